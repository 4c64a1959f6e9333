/*
 * Handles the server's reply to a card validation code entered during a payment. An "aprovado"
 * status copies the transaction id and name into the pending payment, opens the deposit receipt
 * through the fragment and closes the code dialog. Any other status, an HTTP error, an empty body
 * or a network failure keeps the dialog open. In those cases it shows the error label, focuses the
 * code field, sets an error message on it and clears it for another attempt.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.PagamentoModel
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmaAutenticaCartaoCallback(
    private val fragment: CarteiraFragment,
    private val erroTxt: TextView,
    private val edtValidacao: TextInputLayout,
    private val pagto: PagamentoModel?,
    private val dialog: Dialog
) : Callback<AutenticaCartaoModel> {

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
        if (response.isSuccessful && response.body() != null) {
            fragment.loadingDialog?.dismissDialog()
            val confirma = response.body()!!
            if (confirma.status == "aprovado") {
                // pagto may be null; the copies are then skipped, but the receipt is still
                // requested with null.
                pagto?.idTransacao = confirma.idTransacao
                pagto?.nome = confirma.nome
                fragment.ShowComprovanteDeposito(pagto)
                dialog.dismiss()
            } else if (confirma.status == "reprovado") {
                fragment.loadingDialog?.dismissDialog()
                erroTxt.visibility = View.VISIBLE
                edtValidacao.requestFocus()
                // A refusal joins the two return codes and the two messages with " - " into one
                // error line.
                edtValidacao.error =
                    "${confirma.CodigoRetorno} - ${confirma.mensagem} - ${confirma.CodigoRetornoBandeira} - ${confirma.MensagemRetorno}"
                edtValidacao.editText?.text?.clear()
            } else {
                fragment.loadingDialog?.dismissDialog()
                erroTxt.visibility = View.VISIBLE
                edtValidacao.requestFocus()
                edtValidacao.error = confirma.mensagem
                edtValidacao.editText?.text?.clear()
            }
        } else {
            fragment.loadingDialog?.dismissDialog()
            erroTxt.visibility = View.VISIBLE
            edtValidacao.requestFocus()
            edtValidacao.error = "código inválido"
            edtValidacao.editText?.text?.clear()
        }
    }
}
