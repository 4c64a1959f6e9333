/*
 * Retrofit callback that fills one prize row's address and deadline views once a prize lookup
 * returns. Only a successful response with a body changes anything. The item's idPedido then picks
 * which address and deadline label to show, and the address view gets a tap handler that opens a
 * dialog on the given activity. Failures only print the stack trace.
 */
package br.com.vellatix.vellatix.Activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import br.com.vellatix.vellatix.model.PremioModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremioResponseCallback(
    private val item: PremioModel,
    private val enderecoPremio: TextView,
    private val prazoPremio: TextView,
    private val labelPrazoPremio: TextView,
    private val layLinha: LinearLayout,
    private val layPrazo: LinearLayout,
    private val activity: MltMeusPremiosActivity
) : Callback<PremioModel> {
    override fun onResponse(call: Call<PremioModel>, response: Response<PremioModel>) {
        if (response.isSuccessful() && response.body() != null) {
            val premioModel = response.body()!!

            // An idPedido above zero shows the delivery address, while zero or below shows the
            // prize's own address.
            if (item.idPedido > 0) {
                enderecoPremio.text = premioModel.enderecoEntrega
            } else {
                enderecoPremio.text = premioModel.endereco
            }

            // Tapping the address shows the full delivery address in a dialog
            enderecoPremio.setOnClickListener {
                val bld = AlertDialog.Builder(activity)
                // Kotlin's String replace is literal here, not a regex, so only a newline followed
                // by a question mark becomes a blank line.
                bld.setMessage(
                    premioModel.enderecoEntrega.replace(
                        "\n?",
                        "\n\n"
                    )
                )
                bld.setNegativeButton("Fechar") { dialog, which -> }
                bld.show()
            }

            // Order rows leave the visibility of layLinha and layPrazo as it already is.
            if (item.idPedido > 0) {
                prazoPremio.text = premioModel.validadeDt
                labelPrazoPremio.text = "Prazo de entrega:"
            } else {
                // When inEntregaCompra is true, the deadline row and its separator are hidden
                // instead of filled.
                if (!premioModel.inEntregaCompra) {
                    prazoPremio.text = premioModel.validadeDt
                    labelPrazoPremio.text = "Validade para utilização:"
                    layLinha.visibility = View.VISIBLE
                    layPrazo.visibility = View.VISIBLE
                } else {
                    layLinha.visibility = View.GONE
                    layPrazo.visibility = View.GONE
                }
            }

        }
    }

    override fun onFailure(call: Call<PremioModel>, t: Throwable) {
        t.printStackTrace()
    }
}
