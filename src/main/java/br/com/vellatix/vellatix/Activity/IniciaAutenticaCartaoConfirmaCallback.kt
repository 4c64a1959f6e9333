/*
 * Handles the reply to starting card authentication during a payment. It works like
 * IniciaAutenticaCartaoCallback but also passes the pending payment pagto, together with the reply
 * and cpf, to ShowConfirmaAutenticaCartao on "sucesso". Refusals show the server message in the
 * dialog's erroTxt label and HTTP errors show a fixed text there, leaving the dialog open.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.PagamentoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IniciaAutenticaCartaoConfirmaCallback(
    private val fragment: CarteiraFragment,
    private val dialog: Dialog,
    private val pagto: PagamentoModel?,
    private val cpf: String?
) : Callback<AutenticaCartaoModel> {

    /**
     * On network failure only the loading dialog closes; no message appears and the start dialog
     * stays open.
     */
    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
    }

    override fun onResponse(
        call: Call<AutenticaCartaoModel>,
        response: Response<AutenticaCartaoModel>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val autentica = response.body()!!
            // The loading dialog is closed before branching, so both branches run with it already
            // hidden.
            fragment.loadingDialog?.dismissDialog()
            if (autentica.status == "sucesso") {
                dialog.dismiss()
                fragment.ShowConfirmaAutenticaCartao(pagto, autentica, cpf)
            } else {
                fragment.loadingDialog?.dismissDialog()
                val erro = dialog.findViewById<TextView>(R.id.erroTxt)
                erro.visibility = View.VISIBLE
                erro.text = autentica.mensagem
                erro.requestFocus()
            }
        } else {
            fragment.loadingDialog?.dismissDialog()
            val erro = dialog.findViewById<TextView>(R.id.erroTxt)
            erro.visibility = View.VISIBLE
            erro.text = "Não foi possível autenticar o cartão."
            erro.requestFocus()
        }
    }
}
