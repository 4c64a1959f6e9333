/*
 * Renders a payment statement, one row per ExtratoPayModel, styled by origem. onBindViewHolder
 * formats valor as Brazilian currency and sets the sign and icon from origem. Only "Pagamento"
 * rows also show the crystal amount in valorTxt and pick their icon from tipoPagamento. Taps reach
 * the OnItemClickPayListener with the row's model through Viewholder.bind.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderExtratoPayBinding
import br.com.vellatix.vellatix.model.ExtratoPayModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

class ExtratoPayAdapter(val items: List<ExtratoPayModel>, val clickListener: OnItemClickPayListener) : RecyclerView.Adapter<ExtratoPayAdapter.Viewholder>() {


    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtratoPayAdapter.Viewholder {
        context=parent.context
        val binding= ViewholderExtratoPayBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Viewholder(binding)

    }



    override fun onBindViewHolder(holder: ExtratoPayAdapter.Viewholder, position: Int) {
        val item = items[position]
        // Both formatters are built on every bind. The currency one always uses pt-BR, so a valor
        // of 1234.5 prints as R$ 1.234,50, while pointFormat groups digits with the device
        // locale's separator.
        val brCurrencyFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val pointFormat = DecimalFormat("#,###")

        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.getDefault())

        // DateTimeFormatter needs API 26
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            TODO("VERSION.SDK_INT < O")
        }
        val outputFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale("pt", "BR"))


        // Recebimento, Deposito and unrecognized origins prepend "+", while Envio and Pagamento
        // prepend "-", giving text like "-R$ 12,00".
        when (item.origem) { "Recebimento" -> {
            holder.binding.nomeTxt.text = item.empresa
            holder.binding.dataTxt.text = item.dataExt
            // Each branch sets valorTxt visibility explicitly, because a recycled holder keeps
            // whatever the previous item left, such as VISIBLE from a Pagamento row.
            holder.binding.valorTxt.visibility=View.GONE
            holder.binding.valorRealTxt.text="+"+ brCurrencyFormat.format(item.valor).toString()


            holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_entrada)

        }
            "Pagamento" -> {

                holder.binding.nomeTxt.text = item.empresa
                holder.binding.dataTxt.text = item.dataExt
                // Groups thousands and drops decimals, so 1500 crystals show as ₵1,500 or ₵1.500
                // depending on the default locale.
                holder.binding.valorTxt.text = "₵" + pointFormat.format(item.cristais).toString()
                holder.binding.valorTxt.visibility=View.VISIBLE
                holder.binding.valorRealTxt.text="-"+brCurrencyFormat.format(item.valor).toString()
                // Only "pix" gets its own icon; "multipay" and any other value fall back to the
                // generic value icon.
                when(item.tipoPagamento){
                    "pix"->{
                        holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_pix)
                    }
                    "multipay"->{
                        holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_valor)
                    }
                    else ->{
                        holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_valor)
                    }
                }
            }
            "Deposito" -> {
            holder.binding.nomeTxt.text = item.empresa
            holder.binding.dataTxt.text = item.dataExt
            holder.binding.valorTxt.visibility=View.GONE
            holder.binding.valorRealTxt.text="+"+brCurrencyFormat.format(item.valor).toString()

            holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_deposito)
             }
            "Envio" -> {
            holder.binding.nomeTxt.text = item.empresa
            holder.binding.dataTxt.text = item.dataExt
            holder.binding.valorTxt.visibility=View.GONE
            holder.binding.valorRealTxt.text="-"+ brCurrencyFormat.format(item.valor).toString()


            holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_saida)

            }

                else -> {
                    holder.binding.nomeTxt.text = item.empresa
                    holder.binding.dataTxt.text = item.dataExt
                    holder.binding.valorTxt.visibility=View.GONE

                    holder.binding.valorRealTxt.text="+"+ brCurrencyFormat.format(item.valor).toString()
                    holder.binding.imgTipo.setImageResource(R.mipmap.ic_extrato_valor)

                }


        }
        holder.bind(items[position], clickListener)
    }

    /**
     * Names over 12 characters become their first 9 plus "...", so a 20-character name becomes 12;
     * names of 12 or fewer pass unchanged.
     */
    fun formatarNome(nome: String): String {
        return if (nome.length > 12) {
            "${nome.substring(0, 9)}..."
        } else {
            nome
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }
    class Viewholder(val binding: ViewholderExtratoPayBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ExtratoPayModel, clickListener:OnItemClickPayListener) {
            // The listener is replaced on every bind, so taps report the item currently shown in a
            // recycled row.
            itemView.setOnClickListener { clickListener.onItemClick(item) }
        }
    }
}
