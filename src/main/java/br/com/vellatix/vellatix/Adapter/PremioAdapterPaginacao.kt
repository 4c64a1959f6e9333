/*
 * Shows prize rows in a RecyclerView that grows page by page: adicionarPremios appends a fetched
 * page to the shared items list and announces only the new range, while filter narrows that same
 * list by name and redraws every row. Each row is drawn by Viewholder.bind, which cleans and
 * truncates the name, picks a one-price or from/to price layout and loads the photo with Glide.
 * Tapping a row opens one of two detail screens, chosen by idProdutoVenda. The loading flag is
 * only stored and returned here; no method in this class changes it on its own.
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
 * items is the caller's list itself, not a copy: adicionarPremios and filter change it in place
 * and getItems hands back the same object, so any change made from outside needs a matching notify
 * call.
 */
class PremioAdapterPaginacao(private val items: MutableList<PremioModel>) :
    RecyclerView.Adapter<PremioAdapterPaginacao.Viewholder>() {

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

    fun adicionarPremios(novosPremios: List<PremioModel>) {
        // An empty page returns before any notify call, so no zero-length insert is announced.
        if (novosPremios.isEmpty()) return

        // Filtra os novos prêmios para garantir que não haja duplicatas
        val premiosAdicionar = novosPremios.filter { !items.contains(it) }

        // New rows start right after the current last one; e.g. with 20 rows and 5 new ones,
        // positions 20 to 24 are announced.
        val startPosition = items.size
        // Duplicates are judged by PremioModel's equals against items as it stood before this
        // call, and the count announced is that of the filtered list, not of novosPremios.
        items.addAll(premiosAdicionar)
        notifyItemRangeInserted(startPosition, premiosAdicionar.size)
    }

    /**
     * Overwrites items with the rows whose nome contains text, ignoring case; null or empty text
     * keeps every row. Because items itself shrinks, a later call only searches the rows left by
     * earlier calls, and a whole-list refresh is announced because rows can drop out anywhere.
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
        // items is cleared and refilled rather than reassigned because it is a val shared with the
        // caller.
        items.clear()
        items.addAll(premioAntigo)
        notifyDataSetChanged()
        premioAntigo.clear()
    }

    /**
     * Saves the parent's context and hands it to the holder, which needs it for Glide and for
     * starting activities.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        context = parent.context
        val binding = ViewholderPremiotodosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding, context)

    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * Names over 100 characters are cut to 97 plus "...", so the result never exceeds 100; e.g. a
     * 130-character name becomes its first 97 characters and "...", while one of exactly 100 is
     * left whole.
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

    class Viewholder(val binding: ViewholderPremiotodosBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same 100-character rule as the adapter's formatarNome, kept here so bind can reach it
         * without a reference to the adapter.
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

        fun bind(item: PremioModel) {
            // Each listed phrase is removed wherever it occurs in the name before the length limit
            // applies, so the cut is made on the cleaned text.
            val oldChars: List<String> = listOf("- Não é válido para Medicamentos")
            var nomeReplace = item.nome
            for (oldChar in oldChars) {
                nomeReplace = nomeReplace.replace(oldChar, "")
            }
            binding.tituloTxt.text = formatarNome(nomeReplace)
            // An empty valorPor means a single price: the from and discount views are hidden and
            // valorDe is shown as the price.
            if (item.valorPor == "") {
                binding.valorDeTxt.visibility = View.GONE
                binding.valorOffTxt.visibility = View.GONE
                binding.valorPorTxt.text = "${item.valorDe} cristais"
            } else {
                // Set back to VISIBLE because a recycled holder may still have views hidden by an
                // earlier single-price row.
                binding.valorDeTxt.visibility = View.VISIBLE
                binding.valorOffTxt.visibility = View.VISIBLE
                binding.valorPorTxt.visibility = View.VISIBLE
                binding.valorDeTxt.text = "De: ${item.valorDe}"
                binding.valorPorTxt.text = "Por: ${item.valorPor} cristais"
                binding.valorOffTxt.text = item.valorOff.toString()
            }
            // RoundedCorners(50) rounds the image with a 50-pixel radius, and the placeholder
            // shows until the photo loads.
            Glide.with(context)
                .load(item.foto)
                .transform(RoundedCorners(50))
                .placeholder(R.mipmap.img_premio)
                .into(binding.img)

            // The listener is replaced on each bind, so it always refers to the item now shown.
            itemView.setOnClickListener {

                // A positive idProdutoVenda opens the commerce detail screen and zero or negative
                // opens the plain one; both receive the whole item under the key "Object".
                if(item.idProdutoVenda > 0){
                    val intent = Intent(context, MltPremioCommerceDetalheActivity::class.java).apply {
                        putExtra("Object", item)
                    }
                    context.startActivity(intent)
                }else{
                    val intent = Intent(context, MltPremioDetalheActivity::class.java).apply {
                        putExtra("Object", item)
                    }
                    context.startActivity(intent)

                }

            }


        }
    }


}
