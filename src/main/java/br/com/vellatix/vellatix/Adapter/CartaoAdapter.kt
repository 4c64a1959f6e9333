/*
 * Picks the row layout for each card from its verificado flag and uses that layout id as the view
 * type, so onCreateViewHolder inflates whatever getItemViewType returned and the two kinds of rows
 * are recycled separately. Binding writes the card number, sets the preferred label where the
 * layout has one, and reattaches the click through Viewholder.bind.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.CartaoModel

/**
 * Saved cards. A verified card uses viewholder_cartao, where the preferred one shows its label; a
 * card not yet verified uses viewholder_cartao_off. Taps pass the CartaoModel to clickListener.
 */
class CartaoAdapter(val items: List<CartaoModel>, val clickListener: OnItemClickCartaoListener) : RecyclerView.Adapter<CartaoAdapter.Viewholder>() {

    private lateinit var context: Context

    override fun getItemViewType(position: Int): Int {
        // Returning a layout id as the view type keeps the type and the layout to inflate as one
        // value.
        return if (items[position].verificado) R.layout.viewholder_cartao else R.layout.viewholder_cartao_off
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartaoAdapter.Viewholder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: CartaoAdapter.Viewholder, position: Int) {
        val item = items[position]

        holder.itemView.findViewById<TextView>(R.id.numeroTxt).text = item.dsNumero
        // Only viewholder_cartao has the label.
        holder.itemView.findViewById<TextView>(R.id.preferencialTxt)?.visibility =
            if (item.preferencial) View.VISIBLE else View.GONE

        // Set on every bind so a recycled row reports the card it shows now, not the one it showed
        // before.
        holder.bind(item, clickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: CartaoModel, clickListener: OnItemClickCartaoListener) {
            itemView.setOnClickListener { clickListener.onItemClick(item) }
        }
    }
}
