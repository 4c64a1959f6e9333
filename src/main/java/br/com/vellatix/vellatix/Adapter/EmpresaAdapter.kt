/*
 * Shows one card per company: bind shortens the trade name, puts "R$" before the factor, loads the
 * logo through Glide into a rounded, center-cropped image and reattaches the click. The Glide
 * context is taken from the parent in onCreateViewHolder, which runs before any bind of that
 * holder.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.EmpresaModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Company cards with logo, name and factor (recently visited, home list). Taps pass the tapped
 * EmpresaModel to clickListener.
 */
class EmpresaAdapter(val items: List<EmpresaModel>, val clickListener: OnItemClickListener) : RecyclerView.Adapter<EmpresaAdapter.Viewholder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_empresa, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = items[position]
        holder.tituloTxt.text = formatarNome(item.fantasia)
        // Concatenation uses fator's own text form, so a value that prints as 5 shows as "R$ 5 =".
        holder.fatorTxt.text = "R$ " + item.fator + " ="

        // RoundedCorners takes its radius in pixels; the placeholder logo shows until the image
        // loads, and stays if loading fails since no error image is set.
        Glide.with(context).load(item.logo)
            .transform(CenterCrop(), RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa)
            .into(holder.img)

        holder.bind(items[position], clickListener)
    }

    /**
     * Names over 12 characters keep their first 9 and gain "...", giving 12 in all: "Supermercado
     * Central" becomes "Supermerc...", while a name of exactly 12 stays whole.
     */
    fun formatarNome(nome: String): String {
        return if (nome.length > 12) {
            "${nome.substring(0, 9)}..."
        } else {
            nome
        }
    }

    override fun getItemCount(): Int = items.size

    class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.img)
        val tituloTxt: TextView = view.findViewById(R.id.tituloTxt)
        val fatorTxt: TextView = view.findViewById(R.id.fatorTxt)

        fun bind(item: EmpresaModel, clickListener: OnItemClickListener) {
            itemView.setOnClickListener { clickListener.onItemClick(item) }
        }
    }
}
