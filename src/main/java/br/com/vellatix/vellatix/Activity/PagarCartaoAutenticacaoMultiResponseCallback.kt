/*
 * Handles the card authentication reply and routes by its status string. "aprovado" copies the
 * transaction id and name onto the payment item and opens the deposit receipt. "reprovado" shows
 * the server message as a rejection. Any other value hands the reply and the cpf to the fragment's
 * card authentication screen. Every branch closes the loading dialog before anything else is
 * shown.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ResultModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarCartaoAutenticacaoMultiResponseCallback(
    private val loadingDialog: LoadingDialog,
    private val item: PagamentoModel,
    private val fragment: CarteiraFragment,
    private val cpf: String,
    private val resultModel: ResultModel
) : Callback<AutenticaCartaoModel> {
    override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
        if (response.isSuccessful && response.body() != null) {
            val autenticacaoModel = response.body()!!
            if (autenticacaoModel.status == "aprovado") {
                loadingDialog.dismissDialog()
                // The payment item is changed in place, so the receipt gets the same object the
                // earlier steps built, now carrying the server's transaction id and name.
                item.idTransacao = autenticacaoModel.idTransacao
                item.nome = autenticacaoModel.nome
                fragment.ShowComprovanteDeposito(item)
            } else if (autenticacaoModel.status == "reprovado") {
                loadingDialog.dismissDialog()
                val docCobranca = autenticacaoModel.mensagem
                val cod = autenticacaoModel.CodigoRetornoBandeira
                // The elvis return leaves onResponse with no dialog when the fragment has no
                // context.
                fragment.showPaymentRejectionDialog(fragment.context ?: return, autenticacaoModel.mensagem)
            } else {
                // Any other status requires the card authentication step
                loadingDialog.dismissDialog()
                fragment.ShowIniciaAutenticaCartao(item, autenticacaoModel, cpf)
            }
        } else {
            loadingDialog.dismissDialog()
            // On an HTTP error the shown message comes from the earlier ResultModel, not from this
            // response.
            fragment.showPaymentRejectionDialog(fragment.context ?: return, resultModel.mensagem)
        }
    }

    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        // A transport failure only closes the loading dialog; no rejection dialog is shown.
        loadingDialog.dismissDialog()
        t.printStackTrace()
    }
}
