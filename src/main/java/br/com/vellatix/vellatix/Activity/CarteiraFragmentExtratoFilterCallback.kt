/*
 * Applies choices from a filter dialog to the statement list. The selected parameters are written
 * into the shared prm reference, so other code holding prm sees them too. An observer on the view
 * model's extratoPay is attached once, then a reload is requested with a FiltroSaldoPayModel built
 * from prm. When the view model publishes a result, the observer rebuilds the RecyclerView's
 * adapter and hides the progress bar.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Adapter.ExtratoPayAdapter
import br.com.vellatix.vellatix.model.FilterDialogCallback
import br.com.vellatix.vellatix.model.FilterParameters
import br.com.vellatix.vellatix.model.FiltroSaldoPayModel

import kotlin.jvm.internal.Ref

class CarteiraFragmentExtratoFilterCallback(
    private val prm: Ref.ObjectRef<FilterParameters>,
    private val progressBarExtrato: ProgressBar,
    private val fragment: CarteiraFragment,
    private val context: Ref.ObjectRef<Context>,
    private val viewExtrato: RecyclerView
) : FilterDialogCallback {

    /**
     * Kept per callback instance so repeated filter selections do not stack observers that would
     * rebuild the adapter several times.
     */
    private var isObservingExtrato = false

    override fun onFilterParametersSelected(parameters: FilterParameters) {
        prm.element = parameters
        progressBarExtrato.visibility = View.VISIBLE
        if (!isObservingExtrato) fragment.viewModel.extratoPay.observe(fragment.viewLifecycleOwner) { extratoItems ->
            viewExtrato.layoutManager = LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false)
            val listener = CarteiraFragmentExtratoFilterItemListener(fragment)
            viewExtrato.adapter = ExtratoPayAdapter(extratoItems!!, listener)
            progressBarExtrato.visibility = View.GONE
        }
        isObservingExtrato = true
        // Each of the five parameter fields must be non-null, since any !! throws otherwise.
        val filtroModel = FiltroSaldoPayModel(
            prm.element.periodo!!,
            prm.element.pagamentos!!,
            prm.element.contaDigital!!,
            prm.element.entrada!!,
            prm.element.saida!!
        )
        fragment.viewModel.loadExtratoPayUsuario(context.element!!, filtroModel)
    }
}
