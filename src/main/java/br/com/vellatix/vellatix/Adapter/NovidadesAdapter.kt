/*
 * Supplies a RecyclerView with one row per NovidadeModel, each inflated from the
 * ViewholderNovidadesBinding layout. The row count follows the live size of the list passed in, so
 * any change to that list needs a matching notify call on the adapter before the view reads it
 * again.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.databinding.ViewholderNovidadesBinding
import br.com.vellatix.vellatix.model.NovidadeModel

class NovidadesAdapter (val items: MutableList<NovidadeModel>)
    :RecyclerView.Adapter<NovidadesAdapter.Viewholder>() {
    /**
     * Set from the parent in onCreateViewHolder, so it is only initialized once the first row has
     * been created.
     */
    private lateinit var context: Context

    class Viewholder(val binding: ViewholderNovidadesBinding)
        :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovidadesAdapter.Viewholder {
        context = parent.context
        val binding = ViewholderNovidadesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Viewholder(binding)
    }

    override fun onBindViewHolder(holder: NovidadesAdapter.Viewholder, position: Int) {
        val item = items[position]
    }

    /**
     * Caps a string at 100 characters. A 150-character name becomes its first 97 characters plus
     * "...", exactly 100 in all, while a 100-character name is returned unchanged.
     */
    fun formatarNome(nome: String): String {
        var nome = nome
        val limite = 100

        // Verifica se o nome ultrapassa 100 caracteres
        if (nome.length > limite) {
            // Se ultrapassar, seleciona os primeiros 97 caracteres e adiciona "..."
            nome = nome.substring(0, limite - 3) + "..."
        }

        return nome
    }

    override fun getItemCount(): Int = items.size
}
