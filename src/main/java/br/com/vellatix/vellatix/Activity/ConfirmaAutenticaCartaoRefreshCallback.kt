/*
 * Handles the server's reply to a card validation code entered outside a payment. On acceptance it
 * closes the code dialog and has the fragment reload its cards through initCartoes. Every other
 * outcome, network failure included, keeps the dialog open. It then shows the error label, marks
 * the code field invalid and clears it for a retry.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmaAutenticaCartaoRefreshCallback(
    private val fragment: CarteiraFragment,
    private val erroTxt: TextView,
    private val edtValidacao: TextInputLayout,
    private val dialog: Dialog
) : Callback<AutenticaCartaoModel> {

    /**
     * Network failures get the same generic invalid-code treatment as refusals and HTTP errors.
     */
    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
        erroTxt.visibility = View.VISIBLE
        edtValidacao.requestFocus()
        edtValidacao.error = "código inválido"
        edtValidacao.editText?.text?.clear()
    }

    override fun onResponse(
        call: Call<AutenticaCartaoModel>,
        response: Response<AutenticaCartaoModel>
    ) {
        // A successful non-empty body counts as success unless its status says "reprovado".
        if (response.isSuccessful && response.body() != null && response.body()!!.status != "reprovado") {
            fragment.loadingDialog?.dismissDialog()
            val confirma = response.body()!!
            dialog.dismiss()
            // The card list is reloaded only on this path; failures leave it as it was.
            fragment.initCartoes()
        } else {
            // HTTP errors, empty bodies and refusals show the generic "código inválido" text and
            // clear the code field.
            fragment.loadingDialog?.dismissDialog()
            erroTxt.visibility = View.VISIBLE
            edtValidacao.requestFocus()
            edtValidacao.error = "código inválido"
            edtValidacao.editText?.text?.clear()
        }
    }
}
