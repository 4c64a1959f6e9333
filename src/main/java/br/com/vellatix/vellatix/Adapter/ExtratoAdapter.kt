/*
 * Renders a statement of crystal transactions, one row per ExtratoModel. onBindViewHolder builds
 * the title from the first two ';'-separated parts of dsLocalPOS and signs the crystal amount by
 * tipo. It then normalizes statusTp into one of a few labels and picks the type icon from that
 * label. For transfers, the title and date lines are replaced by a direction label and the
 * counterpart's name. Viewholder.bind sends taps with the row's model to the listener.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderExtratoCristaisBinding
import br.com.vellatix.vellatix.model.ExtratoModel

class ExtratoAdapter(val items: List<ExtratoModel>, val clickListener:OnItemClickListener):RecyclerView.Adapter<ExtratoAdapter.Viewholder>(){

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtratoAdapter.Viewholder {
        context=parent.context
        val binding=ViewholderExtratoCristaisBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return Viewholder(binding)


    }

    override fun onBindViewHolder(holder: ExtratoAdapter.Viewholder, position: Int) {
        val item=items[position]
        // dsLocalPOS needs at least one ';' because parts[1] is read; "Loja;Centro;X" gives the
        // title "Loja Centro".
        val parts = item.dsLocalPOS.split(";")

        //parts representa um array contendo as partes da string dividida, com partes[0] sendo a primeira parte e partes[1] sendo a segunda parte.
        holder.binding.nomeTxt.text="${parts[0]} ${parts[1]}"
        holder.binding.dataTxt.text=item.dataExt
        holder.binding.img.setImageResource(R.mipmap.ic_bg)
        // Only tipo "Débito" gets a minus; any other value shows as a credit with "+".
        holder.binding.valorTxt.text=if (item.tipo=="Débito"){
            "-₵ ${item.vlCristaisTransacao}"

        }else{
            "+₵ ${item.vlCristaisTransacao}"

        }
        if(item.valor=="Pagamento" && item.statusTp=="Pagamento") {
            item.statusTp = "Pagamento"
        }
        // Writes into the model itself, so the label sticks for later binds. For example, valor
        // "Bônus" with statusTp "Pagamento" becomes "Bônus", while "Transferência" and "Resgate"
        // are kept as they are.
        if((item.valor=="Bônus" || item.statusTp=="Bonus") && item.statusTp !="Transferência" && item.statusTp !="Resgate"){
            item.statusTp="Bônus"
        }

        // Every branch sets imgTipo, so a recycled row never keeps the icon of its previous item.
        when (item.statusTp) {
            "Pagamento" -> {
                holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_valor)
            }
            "Resgate" -> {
                holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_premio)
            }
            "Bônus" -> {
                holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_bonus)
            }
            "Transferência" -> {
                // nomeTxt and dataTxt were already set above for every row, so these overwrites do
                // not carry over into recycled rows.
                if( item.tipo=="Débito") {
                    holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_saida)
                    holder.binding.nomeTxt.text="Transferido para"
                    holder.binding.dataTxt.text=item.nome
                }else{
                    holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_entrada)
                    holder.binding.nomeTxt.text="Recebido de"
                    holder.binding.dataTxt.text=item.nome

                }


            }
            else -> {
                holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_valor)
            }
        }
        holder.bind(items[position],clickListener)


    }
    fun formatarNome(nome: String): String {
        return if (nome.length > 12) {
            "${nome.substring(0, 9)}..."
        } else {
            nome
        }
    }






    override fun getItemCount(): Int {
     return items.size   }
    class Viewholder(val binding: ViewholderExtratoCristaisBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExtratoModel, clickListener:OnItemClickListener){
            itemView.setOnClickListener{clickListener.onItemClick(item)} }

    }
}
