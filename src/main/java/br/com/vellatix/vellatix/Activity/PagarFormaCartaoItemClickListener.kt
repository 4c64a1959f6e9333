/*
 * Handles a tap on a saved card during payment. It reads the pending payment from the activity's
 * intent and tags it with the card id and a credit or debit label. It then decides the installment
 * count. With a positive count already set on the activity, or a debit card, or nbParcelas below
 * 2, it opens the confirmation screen with the payment attached. Otherwise it asks the activity to
 * show the installment choices.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import br.com.vellatix.vellatix.Adapter.OnItemClickCartaoListener
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.PagamentoModel

class PagarFormaCartaoItemClickListener(private val activity: MltPagarFormaActivity) : OnItemClickCartaoListener {
    override fun onItemClick(item: CartaoModel) {
        activity.vibrar(activity)

        // Android 13 and later use the typed getParcelableExtra overload; older versions use the
        // untyped one, both under the key "Object".
        val pagamento: PagamentoModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.intent.getParcelableExtra("Object", PagamentoModel::class.java)
        } else {
            activity.intent.getParcelableExtra<PagamentoModel>("Object")
        }

        // A payment of 5.00 or less sets one installment, so it always reaches the confirmation
        // screen below; for example 4.90 gives parcelas 1.
        if (pagamento!!.valorPagamento <= 5.00) {
            activity.parcelas = 1
        }

        pagamento?.let {
            it.origemPagamento = "Cartao"
            it.valorPagamentoExt = activity.formatToBrazilianCurrency(pagamento.valorPagamento)
            it.idCartao = item.idCartao
            it.dsTipo = if (item.isCredito) "Crédito" else "Débito"
        }

        if (activity.parcelas!! > 0) {
            pagamento.parcelas = activity.parcelas!!

            val intent = Intent(activity, MltPagarConfirmaActivity::class.java)
            intent.putExtra("Object", pagamento)

            val options = ActivityOptions.makeSceneTransitionAnimation(activity)
            activity.startActivity(intent, options.toBundle())
        } else {
            // For example, a credit card with nbParcelas 3 shows the choices, passing
            // verificarValor(3); a debit card with the same nbParcelas confirms with one
            // installment.
            if (pagamento.dsTipo != "Débito" && pagamento.nbParcelas >= 2) {
                activity.showParcelas(
                    activity.verificarValor(pagamento.nbParcelas),
                    pagamento.valorPagamento,
                    pagamento
                )
            } else {
                pagamento.parcelas = 1
                val intent = Intent(activity, MltPagarConfirmaActivity::class.java)
                intent.putExtra("Object", pagamento)

                val options = ActivityOptions.makeSceneTransitionAnimation(activity)
                activity.startActivity(intent, options.toBundle())
            }
        }
    }
}
