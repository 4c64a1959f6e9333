/*
 * Handles the reply that starts card authentication, dismissing the loading indicator on every
 * path. A successful reply with status "sucesso" closes this dialog. It then hands the model and
 * cpf to the activity's ShowConfirmaAutenticaCartao. Any other status shows the server's mensagem
 * in the dialog's error text. A failed or unsuccessful reply shows a fixed message, and the dialog
 * stays open in those cases.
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

class PagarFormaIniciaAutenticaCartaoCallback(
    private val activity: MltPagarFormaActivity,
    private val dialog: Dialog,
    private val cpf: String
) : Callback<AutenticaCartaoModel> {

    /**
     * The loading indicator is dismissed and the dialog stays open with an error text.
     */
    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        activity.loadingDialog?.dismissDialog()
        // erroTxt is looked up inside the dialog's own views, not the activity's layout.
        val erroTxt = dialog.findViewById<TextView>(R.id.erroTxt)
        erroTxt.visibility = View.VISIBLE
        erroTxt.text = "Não foi possível autenticar o cartão."
    }

    override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
        if (response.isSuccessful && response.body() != null) {
            val model = response.body()!!
            // A successful HTTP reply can still carry a status other than "sucesso"; that case is
            // shown as an error with the server's message.
            if (model.status == "sucesso") {
                dialog.dismiss()
                activity.loadingDialog?.dismissDialog()
                activity.ShowConfirmaAutenticaCartao(model, cpf)
            } else {
                activity.loadingDialog?.dismissDialog()
                val erroTxt = dialog.findViewById<TextView>(R.id.erroTxt)
                erroTxt.visibility = View.VISIBLE
                erroTxt.text = model.mensagem
                erroTxt.requestFocus()
            }
        } else {
            activity.loadingDialog?.dismissDialog()
            val erroTxt = dialog.findViewById<TextView>(R.id.erroTxt)
            erroTxt.visibility = View.VISIBLE
            erroTxt.text = "Não foi possível autenticar o cartão."

            erroTxt.requestFocus()
        }
    }
}
