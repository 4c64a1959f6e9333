/*
 * Shows a fixed list of profession strings, one spinner_item row each with the text in
 * textViewItem, and reports a tap by passing that row's string to the onItemClick callback given
 * at construction.
 */
package br.com.vellatix.vellatix.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.R

class ProfissaoAdapter(
    private val profissoes: List<String>,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<ProfissaoAdapter.ProfissaoViewHolder>() {

    /**
     * An inner class so bind can reach the adapter's onItemClick; the listener is reset on each
     * bind so a recycled row passes the string it now shows.
     */
    inner class ProfissaoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewProfissao: TextView = itemView.findViewById(R.id.textViewItem)

        fun bind(profissao: String) {
            textViewProfissao.text = profissao
            itemView.setOnClickListener { onItemClick(profissao) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfissaoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        return ProfissaoViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ProfissaoViewHolder, position: Int) {
        holder.bind(profissoes[position])
    }

    override fun getItemCount(): Int{
        return profissoes.size
    }


}
