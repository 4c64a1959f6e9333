/*
 * Handles the reply to the card authentication code check, dismissing the loading indicator on
 * every path. A network failure, an unsuccessful or empty reply, or a status of "reprovado" all
 * lead to the same error display. That display shows the error text, focuses the code field, marks
 * it invalid and clears it.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarFormaConfirmaAutenticaCartaoCallback(
    private val activity: MltPagarFormaActivity,
    private val erroTxt: TextView,
    private val edtValidacao: TextInputLayout,
    private val dialog: Dialog
) : Callback<AutenticaCartaoModel> {

    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        activity.loadingDialog?.dismissDialog()

        erroTxt.visibility = View.VISIBLE

        edtValidacao.requestFocus()
        edtValidacao.error = "código inválido"
        // Clearing the typed code leaves the field empty with the error shown, so the user enters
        // a new code in the same dialog.
        edtValidacao.getEditText()?.text?.clear()
    }

    override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
        if (response.isSuccessful && response.body() != null && response.body()!!.status != "reprovado") {
            activity.loadingDialog?.dismissDialog()
            val model = response.body()!!
            // The dialog closes and the card list reloads only on a successful reply with a body
            // that is not "reprovado".
            dialog.dismiss()
            activity.initCartoes()
        } else {
            activity.loadingDialog?.dismissDialog()
            erroTxt.visibility = View.VISIBLE

            edtValidacao.requestFocus()
            edtValidacao.error = "código inválido"
            edtValidacao.getEditText()?.text?.clear()
        }
    }
}
