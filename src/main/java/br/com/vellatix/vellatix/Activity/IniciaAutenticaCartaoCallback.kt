/*
 * Handles the reply to starting a card authentication. A "sucesso" status closes the start dialog
 * and passes the reply and cpf to the fragment's ShowConfirmaAutenticaCartao. Other statuses and
 * HTTP errors keep the dialog open and show a message in its erroTxt label.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IniciaAutenticaCartaoCallback(
    private val fragment: CarteiraFragment,
    private val dialog: Dialog,
    private val cpf: String?
) : Callback<AutenticaCartaoModel> {

    /**
     * A network failure only hides the loading dialog; the start dialog stays open and no error
     * text appears.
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
            val confirmacao = response.body()!!
            if (confirmacao.status == "sucesso") {
                dialog.dismiss()
                fragment.loadingDialog?.dismissDialog()
                fragment.ShowConfirmaAutenticaCartao(confirmacao, cpf)
            } else {
                fragment.loadingDialog?.dismissDialog()
                // The label is looked up in the dialog's own layout, so that layout must contain
                // R.id.erroTxt.
                val erro = dialog.findViewById<TextView>(R.id.erroTxt)
                erro.visibility = View.VISIBLE
                erro.text = confirmacao.mensagem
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
