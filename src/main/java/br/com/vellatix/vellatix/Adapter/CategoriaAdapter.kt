/*
 * Lists partner categories: each bind sets the description text, picks an icon from dsCategoria
 * and attaches a click that hands the category back to the listener. Each Viewholder looks up its
 * views once, when it is created, not on every bind.
 */
package br.com.vellatix.vellatix.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.CategoriaModel

/**
 * Partner categories with their icon and name. Taps pass the tapped CategoriaModel to
 * clickListener.
 */
class CategoriaAdapter(val items: List<CategoriaModel>, val clickListener: OnItemClickListener) : RecyclerView.Adapter<CategoriaAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_categoria, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = items[position]
        // The text comes from descricao, while the icon below is chosen by an exact match on
        // dsCategoria; a value not in the list, such as "Farmacia" with a capital letter, falls
        // through to cat_todas.
        holder.categoriaTxt.text = item.descricao

        // The same icons MltListaEmpresasPremioActivity picks for a company's category.
        when (item.dsCategoria) {
            "estetica" -> holder.imgCategoria.setImageResource(R.mipmap.cat_estetica)
            "moda" -> holder.imgCategoria.setImageResource(R.mipmap.cat_moda)
            "otica" -> holder.imgCategoria.setImageResource(R.mipmap.cat_otica)
            "diversos" -> holder.imgCategoria.setImageResource(R.mipmap.cat_diversos)
            "pet-shop" -> holder.imgCategoria.setImageResource(R.mipmap.cat_petshop)
            "farmacia" -> holder.imgCategoria.setImageResource(R.mipmap.cat_farmacia)
            "mercado" -> holder.imgCategoria.setImageResource(R.mipmap.cat_mercado)
            "gastronomia" -> holder.imgCategoria.setImageResource(R.mipmap.cat_gastronomia)
            else -> holder.imgCategoria.setImageResource(R.mipmap.cat_todas)
        }

        // Reattached on every bind so a recycled row passes its current category.
        holder.itemView.setOnClickListener { clickListener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both fields are non-null, so if either id were missing from viewholder_categoria,
         * creating the holder would throw.
         */
        val imgCategoria: ImageView = view.findViewById(R.id.img)
        val categoriaTxt: TextView = view.findViewById(R.id.categoriaTxt)
    }
}
