/*
 * Feeds a list of IntroSlide models to a RecyclerView, one slide per item, inflating
 * slide_item_container for each. onCreateViewHolder stores the parent's context. The inner view
 * holders later use that context to start activities from their button's click listener. Each
 * bound slide sets the title and description text, and its tipo value picks the button label and
 * the target activity.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Activity.MltPagarActivity
import br.com.vellatix.vellatix.Activity.MltPremiosParceirosActivity
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.IntroSlide

class IntroSliderAdapter(private val introSlides: List<IntroSlide>) :
    RecyclerView.Adapter<IntroSliderAdapter.IntroSlideViewHolder>() {
        /**
         * Assigned in onCreateViewHolder. Because it is lateinit, reading it before any holder has
         * been created would throw.
         */
        private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroSlideViewHolder {
             // Stored so that the inner IntroSlideViewHolder's click listeners can build Intents
             // and start activities.
             context = parent.context
        return IntroSlideViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.slide_item_container, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: IntroSlideViewHolder, position: Int) {
        holder.bind(introSlides[position])
    }

    override fun getItemCount(): Int = introSlides.size

    /**
     * Declared inner so that it can read the adapter's context field.
     */
    inner class IntroSlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textTitle: TextView = view.findViewById(R.id.tituloTxt)
        private val textDescription: TextView = view.findViewById(R.id.descricaoTxt)
        private val btnAction: Button = view.findViewById(R.id.btnAction)

        fun bind(introSlide: IntroSlide) {
            textTitle.text = introSlide.titulo
            textDescription.text = introSlide.descricao
            // Matching is exact, case-sensitive string equality. "Cristais" and "Premios" open the
            // same activity, with tabNumber extras of 2 and 1. "Pagamento" and any other value
            // both go to MltPagarActivity with no extra.
            when(introSlide.tipo)
            {
                "Cristais" -> {
                    btnAction.text="Conhecer Parceiros"
                    // The listener is replaced on every bind, so a recycled holder never keeps the
                    // action of a previous slide.
                    btnAction.setOnClickListener {
                        val intent = Intent(context, MltPremiosParceirosActivity::class.java)
                        // Put the tab number as an extra to indicate which tab to open
                        intent.putExtra("tabNumber", 2)
                        context.startActivity(intent)
                    }
                }
                "Premios" -> {
                    btnAction.text="Catálogo de prêmios"
                    btnAction.setOnClickListener {
                        val intent = Intent(context, MltPremiosParceirosActivity::class.java)
                        // Put the tab number as an extra to indicate which tab to open
                        intent.putExtra("tabNumber", 1)
                        context.startActivity(intent)
                    }
                }
                "Pagamento" -> {
                    btnAction.text="Efetuar pagamento"
                    btnAction.setOnClickListener {
                        val intent = Intent(context, MltPagarActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                else -> {
                    btnAction.text="Efetuar pagamento"
                    btnAction.setOnClickListener {
                        val intent = Intent(context, MltPagarActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
