/*
 * Handles the reply to a card authentication request made from a dialog of
 * MltPagarConfirmaActivity. Every path closes the activity's loading dialog. Only a status of
 * exactly "sucesso" closes the card dialog and passes the payment, the returned model and the CPF
 * to ShowConfirmaAutenticaCartao. Any other status, a non-2xx reply or a missing body leaves the
 * dialog open and shows a message in its erroTxt view.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View.VISIBLE
import android.widget.TextView

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.PagamentoModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProCartaoParticipanteCallback(
    private val activity: MltPagarConfirmaActivity,
    private val dialog: Dialog,
    private val pagto: PagamentoModel,
    private val cpf: String?
) : Callback<AutenticaCartaoModel> {

    /**
     * On failure the loading dialog is dismissed, and the dialog stays open with a message.
     */
    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        activity.loadingDialog?.dismissDialog()
        dialog.findViewById<TextView>(R.id.erroTxt).let {
            it.visibility = VISIBLE
            it.text = "Não foi possível autenticar o cartão."
        }
    }

    override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
        if (response.isSuccessful && response.body() != null) {
            val model = response.body()!!

            // The non-null assertion requires the activity to have set loadingDialog before this
            // request; a null value throws here.
            activity.loadingDialog!!.dismissDialog()

            if (model.status == "sucesso") {
                dialog.dismiss()
                activity.ShowConfirmaAutenticaCartao(pagto, model, cpf)
            } else {
                activity.loadingDialog?.dismissDialog()
                dialog.findViewById<TextView>(R.id.erroTxt).let {
                    it.visibility = VISIBLE
                    // The server's own mensagem is shown, and focus then moves to that view.
                    it.text = model.mensagem
                    it.requestFocus()
                }
            }
        } else {
            activity.loadingDialog?.dismissDialog()
            dialog.findViewById<TextView>(R.id.erroTxt).let {
                it.visibility = VISIBLE
                it.text = "Não foi possível autenticar o cartão."
                it.requestFocus()
            }
        }
    }
}
