/*
 * Lists companies in a RecyclerView, filling each row only with a rounded logo. onCreateViewHolder
 * inflates the row and keeps the parent's context for Glide. onBindViewHolder then wires the tap
 * listener through Viewholder.bind and loads the logo.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderEmpresaProximaBinding
import br.com.vellatix.vellatix.model.EmpresaModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class EmpresaProximaAdapter (val items: List<EmpresaModel>,val clickListener:OnItemClickListener):RecyclerView.Adapter<EmpresaProximaAdapter.Viewholder>() {

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        context=parent.context

        val binding= ViewholderEmpresaProximaBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Viewholder(binding)

    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item=items[position]
        holder.bind(items[position],clickListener)


        // CenterInside shrinks the logo to fit whole without cropping, and the corners are then
        // rounded with a 30-pixel radius.
        Glide.with(context).load(item.logo)
            .transform(CenterInside(),RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa)
            .into(holder.binding.img)
    }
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
    class Viewholder(val binding: ViewholderEmpresaProximaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EmpresaModel, clickListener:OnItemClickListener ){
            // Setting the listener on every bind replaces the one left from a recycled row's
            // earlier item, so taps always report the item bound last.
            itemView.setOnClickListener{ clickListener.onItemClick(item) }
        }

    }
}
