/*
 * Lists partner units in a RecyclerView, each row showing unidade and endereco, and opens
 * MltEmpresaDetalheActivity with a scene transition when a row is tapped. The context saved in
 * onCreateViewHolder is the one the click handler uses both for the transition and to start that
 * activity.
 */
package br.com.vellatix.vellatix.Adapter

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Activity.MltEmpresaDetalheActivity
import br.com.vellatix.vellatix.databinding.ViewholderUnidadeBinding
import br.com.vellatix.vellatix.model.EmpresaModel

class UnidadesAdapter(private val items: List<EmpresaModel>): RecyclerView.Adapter<UnidadesAdapter.Viewholder>()  {

    private lateinit  var context: Context
    fun getItems():List<EmpresaModel>{
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        context = parent.context
        val binding = ViewholderUnidadeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding)

    }
    /**
     * Names over 12 characters are cut to 9 plus "..."; e.g. "Unidade Central" (15 characters)
     * becomes "Unidade C...", while names of 12 or fewer pass whole.
     */
    fun formatarNome(nome: String): String {
        val limite = 12 // Define o limite de caracteres que deseja exibir

        return if (nome.length > limite) {
            // Trunca o texto no limite definido e adiciona "..."
            "${nome.substring(0, limite - 3)}..."
        } else {
            // Retorna o texto completo se estiver dentro do limite
            nome
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = items[position]

            holder.binding.unidadeTxt.text = model.unidade
            holder.binding.enderecoTxt.text = model.endereco

            // Set on each bind so the tap sends this row's model under "Object".
            holder.itemView.setOnClickListener {
                val intent = Intent(context, MltEmpresaDetalheActivity::class.java).apply {
                    putExtra("Object", model)
                }
                // The cast needs the RecyclerView's context to be an Activity; any other context
                // makes a tap throw ClassCastException.
                val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                context.startActivity(intent, options.toBundle())
            }

    }

    override fun getItemCount(): Int = items.size

    class Viewholder(val binding: ViewholderUnidadeBinding) : RecyclerView.ViewHolder(binding.root)
}
