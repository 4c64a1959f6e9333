/*
 * Handles the reply to validating an authentication code for a card payment. An "aprovado" status
 * stores the returned transaction id and name in the payment, opens MltPagarComprovanteActivity
 * with a scene transition and closes the code dialog. Every other outcome keeps the dialog open
 * and shows erroTxt. It also focuses the code field, sets the field's error text and clears what
 * was typed so a new code can be entered.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.view.View.VISIBLE
import android.widget.TextView

import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.PagamentoModel

import com.google.android.material.textfield.TextInputLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidaAutenticacaoCallback (
    private val activity: MltPagarConfirmaActivity,
    private val erroTxt: TextView,
    private val edtValidacao: TextInputLayout,
    private val pagto: PagamentoModel?,
    private val dialog: Dialog
) : Callback<AutenticaCartaoModel> {

    /**
     * A network failure is reported the same way as a non-2xx reply.
     */
    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        activity.loadingDialog?.dismissDialog()
        erroTxt.visibility = VISIBLE
        edtValidacao.requestFocus()
        edtValidacao.error = "código inválido"
        edtValidacao.editText?.text?.clear()
    }

    override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
        if (response.isSuccessful && response.body() != null) {
            activity.loadingDialog!!.dismissDialog()
            val model = response.body()!!

            if (model.status == "aprovado") {

                // With a null pagto these assignments are skipped, and the receipt activity
                // receives a null Object extra.
                pagto?.idTransacao = model.idTransacao
                pagto?.nome = model.nome

                val i = Intent(activity, MltPagarComprovanteActivity::class.java)
                i.putExtra("Object", pagto)

                val options = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                activity.startActivity(i, options)

                dialog.dismiss()
            } else if (model.status == "reprovado") {
                activity.loadingDialog!!.dismissDialog()
                erroTxt.visibility = VISIBLE
                edtValidacao.requestFocus()
                // Joins four fields with " - ": code C, mensagem M, brand code B and brand message
                // R give "C - M - B - R".
                edtValidacao.error = "${model.CodigoRetorno} - ${model.mensagem} - ${model.CodigoRetornoBandeira} - ${model.MensagemRetorno}"
                edtValidacao.editText?.text?.clear()
            } else {
                activity.loadingDialog!!.dismissDialog()
                erroTxt.visibility = VISIBLE
                edtValidacao.requestFocus()
                edtValidacao.error = model.mensagem
                edtValidacao.editText?.text?.clear()
            }

        } else {
            activity.loadingDialog!!.dismissDialog()
            erroTxt.visibility = VISIBLE
            edtValidacao.requestFocus()
            edtValidacao.error = "código inválido"
            edtValidacao.editText?.text?.clear()
        }
    }
}
