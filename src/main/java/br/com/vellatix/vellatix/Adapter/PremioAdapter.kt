/*
 * Shows each PremioModel as a row with a cleaned, length-capped description and a rounded image,
 * and opens one of two detail screens when the row is tapped. onCreateViewHolder stores the
 * parent's Context, and onBindViewHolder later uses it both for loading images and for starting
 * activities, so binding relies on a prior create call. The tapped item is handed to the chosen
 * screen under the "Object" extra.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Activity.MltPremioCommerceDetalheActivity
import br.com.vellatix.vellatix.Activity.MltPremioDetalheActivity
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderPremioBinding
import br.com.vellatix.vellatix.model.PremioModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class PremioAdapter (val items: MutableList<PremioModel>)
    :RecyclerView.Adapter<PremioAdapter.Viewholder>() {
    private lateinit var context: Context

    class Viewholder(val binding: ViewholderPremioBinding)
        :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremioAdapter.Viewholder {
        context = parent.context
        val binding = ViewholderPremioBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Viewholder(binding)
    }

    override fun onBindViewHolder(holder: PremioAdapter.Viewholder, position: Int) {
        val item = items[position]

        var descricao = item.descricao
        // Each listed phrase is removed wherever it appears in the description, but the
        // surrounding spaces stay. For example, "X - Não é válido para Medicamentos" becomes "X "
        // with a trailing space.
        val textosIndesejados = listOf("- Não é válido para Medicamentos")

        // Remover os textos indesejados
        textosIndesejados.forEach { texto ->
            descricao = descricao.replace(texto, "")
        }

        // The cap runs after the removal, so the 100-character limit applies to the cleaned text.
        holder.binding.tituloTxt.text = formatarNome(descricao)

        // The placeholder is shown while the photo loads.
        Glide.with(context)
            .load(item.foto)
            .transform(RoundedCorners(50))
            .placeholder(R.mipmap.img_premio)
            .into(holder.binding.img)

        // The item is captured when the row is bound, so a tap opens whatever item this row held
        // at its last bind.
        holder.itemView.setOnClickListener {
            // A positive idProdutoVenda opens the commerce detail screen, while zero or a negative
            // value opens the plain one. For example, 12 leads to MltPremioCommerceDetalheActivity
            // and 0 leads to MltPremioDetalheActivity.
            if(item.idProdutoVenda > 0){
                val intent = Intent(context, MltPremioCommerceDetalheActivity::class.java)
                intent.putExtra("Object", item)
                context.startActivity(intent)
            }else{
                val intent = Intent(context, MltPremioDetalheActivity::class.java)
                intent.putExtra("Object", item)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Used for the title. A 120-character description is cut to its first 97 characters followed
     * by "...", giving 100 characters.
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
