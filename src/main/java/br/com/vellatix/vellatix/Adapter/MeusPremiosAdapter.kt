/*
 * Shows a list of PremioModel entries in a RecyclerView, one ViewholderPremioParticipanteBinding
 * row per item. onBindViewHolder first strips a fixed text from the name and shortens long strings
 * through formatarNome. It then picks which status string to show from idPedido and loads the
 * photo with Glide into a rounded image. Row clicks are passed to the OnItemClickListener given to
 * the constructor, together with the bound item.
 */
package br.com.vellatix.vellatix.Adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderPremioParticipanteBinding
import br.com.vellatix.vellatix.model.PremioModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MeusPremiosAdapter(val items: List<PremioModel>, val clickListener: OnItemClickListener) : RecyclerView.Adapter<MeusPremiosAdapter.Viewholder>() {
    /**
     * Assigned in onCreateViewHolder and used by Glide in onBindViewHolder, so binding depends on
     * a holder having been created first.
     */
    private lateinit var context: Context
    private lateinit var  premios:List<PremioModel>;

    private lateinit var premiosCopia: List<PremioModel>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MeusPremiosAdapter.Viewholder {
        context = parent.context
        return Viewholder(
            ViewholderPremioParticipanteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MeusPremiosAdapter.Viewholder, position: Int) {
        val item = items[position]

        // Each pattern is removed everywhere it occurs in the name, not only at the end.
        val excludePatterns = listOf("- Não é válido para Medicamentos" )

        var nomeCortado = item.nome

        for (pattern in excludePatterns) {
            nomeCortado = nomeCortado.replace(pattern, "")
        }


        holder.binding.tituloTxt.text = formatarNome(nomeCortado)

        // An idPedido above zero shows statusCommerce. Zero or a negative value shows statusPremio
        // instead.
        if(item.idPedido > 0){
            holder.binding.situacaoTxt.text = formatarNome(item.statusCommerce)
        }
        else{
            holder.binding.situacaoTxt.text = formatarNome(item.statusPremio)
        }

        // The placeholder appears while the image loads. RoundedCorners(30) sets the corner radius
        // in pixels.
        Glide.with(context)
            .load(item.foto) // URL da imagem
            .transform(RoundedCorners(30)) // Raio de 30 para arredondar as bordas
            .placeholder(R.mipmap.img_premio) // Imagem de placeholder enquanto carrega
            .into(holder.binding.img) // ImageView onde a imagem será carregada

        holder.bind(item,clickListener)

    }

    private fun showDialog(){
        val dialog = Dialog(Activity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.bottomsheetlayout)
        dialog.show()
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.windowAnimations = R.style.DialogAnimation
        window.setGravity(Gravity.BOTTOM)

    }


    override fun getItemCount(): Int = items.size

    class Viewholder(val binding: ViewholderPremioParticipanteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A new listener is set on each bind, so a recycled row reports the item it currently
         * shows.
         */
        fun bind(item: PremioModel,clickListener :OnItemClickListener) {
            itemView.setOnClickListener { clickListener.onItemClick(item) }
        }
    }

    // FUNCAO PARA FORMATAR O NOME DO PREMIO (NECESSARIO PARA PREMIOS COM NOMES MUITO LONGOS)

    fun formatarNome(nome: String): String {
        // Example: a 120-character name becomes its first 97 characters plus "...", 100 characters
        // in total. A name of exactly 100 characters is kept whole.
        if (nome.length > 100) {
            return nome.substring(0, 97) + "..."
        }
        return nome

    }

}
