/*
 * Lists companies in a RecyclerView, each row showing the trade name, the fator after a currency
 * sign and a rounded logo. onCreateViewHolder inflates a row and keeps the parent's context for
 * Glide. onBindViewHolder then fills the row and has Viewholder.bind forward taps on it to the
 * listener.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderEmpresaDetalheBinding
import br.com.vellatix.vellatix.model.EmpresaModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class EmpresaDetalheAdapter(val items: List<EmpresaModel>, val clickListener:OnItemClickListener) : RecyclerView.Adapter<EmpresaDetalheAdapter.Viewholder>() {


    /**
     * Assigned in onCreateViewHolder, which always runs before the first bind reads it.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmpresaDetalheAdapter.Viewholder {
        context = parent.context
        val binding=ViewholderEmpresaDetalheBinding.inflate(LayoutInflater.from(parent.context),parent,false )
        return Viewholder(binding)
    }



    override fun onBindViewHolder(holder: EmpresaDetalheAdapter.Viewholder, position: Int) {
        val item=items[position]
        holder.binding.tituloTxt.text=item.fantasia
        holder.binding.fatorTxt.text=  "R$ "+item.fator+" ="

        // Crops to fill the view, then rounds corners with a 30-pixel radius; the placeholder
        // shows while the logo loads.
        Glide.with(context).load(item.logo)
            .transform(CenterCrop(),RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa)
            .into(holder.binding.img)

        holder.bind(items[position],clickListener)
    }

     /**
      * Names over 12 characters become their first 9 plus "...", so a 15-character name becomes 12
      * characters; shorter names pass unchanged.
      */
     fun formatarNome(nome: String): String {
        return if (nome.length > 12) {
            "${nome.substring(0, 9)}..."
        } else {
            nome
        }
    }

    override fun getItemCount(): Int = items.size

    class Viewholder(val binding: ViewholderEmpresaDetalheBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EmpresaModel, clickListener:OnItemClickListener){
            itemView.setOnClickListener{clickListener.onItemClick(item)} }

    }

}
