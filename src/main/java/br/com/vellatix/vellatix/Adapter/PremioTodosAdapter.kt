/*
 * Lists every prize in a RecyclerView, with paging and name filtering done directly on the list
 * passed in. adicionarPremios appends a page, announces only the new rows and clears the loading
 * flag that callers set with setEstaCarregando, while filter rewrites the same list and redraws
 * all rows. onBindViewHolder does the per-row work itself: it cleans and truncates the name,
 * chooses a one-price or from/to layout, loads the photo with Glide and wires the tap to one of
 * two detail screens.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Activity.MltPremioCommerceDetalheActivity
import br.com.vellatix.vellatix.Activity.MltPremioDetalheActivity
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderPremiotodosBinding
import br.com.vellatix.vellatix.model.PremioModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * items is the caller's list, changed in place by adicionarPremios and filter and returned as is
 * by getItems.
 */
class PremioTodosAdapter(private val items: MutableList<PremioModel>) :
    RecyclerView.Adapter<PremioTodosAdapter.Viewholder>() {

    private lateinit var context: Context
    private var premios: List<PremioModel>? = null
    private var premiosCopia: List<PremioModel>? = null
    private var estaCarregandoMais = false

    fun getItems(): MutableList<PremioModel> {
        return items
    }

    fun estaCarregando(): Boolean {
        return estaCarregandoMais
    }

    fun setEstaCarregando(estaCarregandoMais: Boolean) {
        this.estaCarregandoMais = estaCarregandoMais
    }

    /**
     * Every row in novosPremios is appended without a duplicate check; e.g. 20 rows plus a page of
     * 10 announces positions 20 to 29. An empty page inserts nothing but still clears the loading
     * flag.
     */
    fun adicionarPremios(novosPremios: List<PremioModel>) {
        val startPosition = items.size
        items.addAll(novosPremios)
        notifyItemRangeInserted(startPosition, novosPremios.size)
        // Clearing the flag here ends the loading state as soon as a page has been added.
        estaCarregandoMais = false
    }

    /**
     * Keeps only rows whose nome contains text, ignoring case; null or empty text keeps all. items
     * itself shrinks, so later calls search only what earlier ones left.
     */
    fun filter(text: CharSequence?) {
        // premioAntigo is a separate copy of items, narrowed to the matching rows
        val premioAntigo = items.toMutableList()
        if (!TextUtils.isEmpty(text)) {
            for (premio in items) {
                if (!premio.nome.contains(text.toString(), ignoreCase = true)) {
                    premioAntigo.remove(premio)
                }
            }
        }
        items.clear()
        items.addAll(premioAntigo)
        notifyDataSetChanged()
        premioAntigo.clear()

    }

    /**
     * The context saved here is read in onBindViewHolder; RecyclerView creates a holder before
     * binding one, so it is set by then.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        context = parent.context
        val binding = ViewholderPremiotodosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding)

    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = items[position]
        // Each listed phrase is removed from the name before the 100-character limit is applied.
        val oldChars: List<String> = listOf("- Não é válido para Medicamentos")
        var nomeReplace = model.nome
        for (oldChar in oldChars) {
            nomeReplace = nomeReplace.replace(oldChar, "")
        }
        holder.binding.tituloTxt.text = formatarNome(nomeReplace)
        // An empty valorPor shows valorDe alone as the price and hides the from and discount
        // views.
        if (model.valorPor == "") {
            holder.binding.valorDeTxt.visibility = View.GONE
            holder.binding.valorOffTxt.visibility = View.GONE
            holder.binding.valorPorTxt.text = "${model.valorDe} cristais"
        } else {
            // Reset to VISIBLE because a recycled holder may carry views hidden by a single-price
            // row.
            holder.binding.valorDeTxt.visibility = View.VISIBLE
            holder.binding.valorOffTxt.visibility = View.VISIBLE
            holder.binding.valorPorTxt.visibility = View.VISIBLE
            holder.binding.valorDeTxt.text = "De: ${model.valorDe}"
            holder.binding.valorPorTxt.text = "Por: ${model.valorPor} cristais"
            holder.binding.valorOffTxt.text = model.valorOff.toString()
        }
        Glide.with(context)
            .load(model.foto)
            .transform(RoundedCorners(50))
            .placeholder(R.mipmap.img_premio)
            .into(holder.binding.img)

        // Set again on each bind so the click uses the model of the row now shown.
        holder.itemView.setOnClickListener {

            // A positive idProdutoVenda opens the commerce detail and any other value the plain
            // one, each receiving the model under "Object".
            if(model.idProdutoVenda > 0){
                val intent = Intent(context, MltPremioCommerceDetalheActivity::class.java).apply {
                    putExtra("Object", model)
                }
                context.startActivity(intent)
            }else{
                val intent = Intent(context, MltPremioDetalheActivity::class.java).apply {
                    putExtra("Object", model)
                }
                context.startActivity(intent)

            }


        }
    }

    /**
     * Names over 100 characters become the first 97 plus "...", e.g. 120 characters in gives 100
     * out; names of 100 or fewer pass unchanged.
     */
    fun formatarNome(nome: String): String {
        val limite = 100 // Define o limite de caracteres que deseja exibir

        return if (nome.length > limite) {
            // Trunca o texto no limite definido e adiciona "..."
            "${nome.substring(0, limite - 3)}..."
        } else {
            // Retorna o texto completo se estiver dentro do limite
            nome
        }
    }

    override fun getItemCount(): Int = items.size

    class Viewholder(val binding: ViewholderPremiotodosBinding) :
        RecyclerView.ViewHolder(binding.root)

}
