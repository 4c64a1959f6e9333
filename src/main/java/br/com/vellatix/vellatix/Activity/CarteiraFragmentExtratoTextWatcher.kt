/*
 * Drives the statement list from a search field. After each edit the text is trimmed; an empty
 * result reloads the statement through loadExtratoPayUsuario with the filter held in the shared
 * prm and context references, while any other text asks the view model's searchExtratoPay for
 * matches. Both paths show the progress bar, and the extratoPay observer registered on the search
 * path rebuilds the list and hides it again.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Adapter.ExtratoPayAdapter
import br.com.vellatix.vellatix.model.FilterParameters
import br.com.vellatix.vellatix.model.FiltroSaldoPayModel

import kotlin.jvm.internal.Ref

class CarteiraFragmentExtratoTextWatcher(
    private val progressBarExtrato: ProgressBar,
    private val fragment: CarteiraFragment,
    private val prm: Ref.ObjectRef<FilterParameters>,
    private val context: Ref.ObjectRef<Context>,
    private val viewExtrato: RecyclerView
) : TextWatcher {

    /**
     * Remembers the view lifecycle owner an observer was attached to; a new owner, as after the
     * fragment's view is recreated, gets a fresh observer, while the same owner is never observed
     * twice.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // For example "  pix " becomes "pix" and is searched, while text of only spaces counts as
        // empty and reloads the filtered statement instead.
        val searchQuery = s.toString().trim()
        if (searchQuery.isEmpty()) {
            progressBarExtrato.visibility = View.VISIBLE
            val filtroModel = FiltroSaldoPayModel(
                prm.element.periodo!!,
                prm.element.pagamentos!!,
                prm.element.contaDigital!!,
                prm.element.entrada!!,
                prm.element.saida!!
            )
            fragment.viewModel.loadExtratoPayUsuario(context.element!!, filtroModel)
        } else {
            progressBarExtrato.visibility = View.VISIBLE
            val owner = fragment.viewLifecycleOwner
            if (observedOwner !== owner) {
                observedOwner = owner
                fragment.viewModel.extratoPay.observe(owner) { extratoItems ->
                    viewExtrato.layoutManager = LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false)
                    val listener = CarteiraFragmentExtratoItemListener(fragment)
                    viewExtrato.adapter = ExtratoPayAdapter(extratoItems, listener)
                    progressBarExtrato.visibility = View.GONE
                }
            }
            fragment.viewModel.searchExtratoPay(searchQuery)
        }
    }
}
