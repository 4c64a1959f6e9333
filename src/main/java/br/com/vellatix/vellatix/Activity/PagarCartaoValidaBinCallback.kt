/*
 * Handles the BIN validation reply for a card payment. On codigo "00" it chains straight into
 * setPagamentoAutentica and gives the same dialog, item and CPF to
 * PagarCartaoAutenticacaoMultiInnerCallback. The loading dialog therefore stays open across both
 * calls, and that next callback closes it. Here it is closed only on refusal or error.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarCartaoValidaBinCallback(private val apiClient:ApiMulti,
                                           private val item:PagamentoModel?, private val loadingDialog: LoadingDialog,
                                           private val activity: MltPagarConfirmaActivity,
                                           private val cpf:String
):
    Callback<ResultModel> {
    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        if (response.isSuccessful && response.body() != null) {
            val c = response.body()!!
            if (c.codigo=="00"){
                // The item is asserted non-null here, so callers must supply one before a "00"
                // reply arrives.
                val i = apiClient.setPagamentoAutentica(item!!)
                i.enqueue(
                    PagarCartaoAutenticacaoMultiInnerCallback(
                        loadingDialog,
                        item,
                        activity,
                        cpf
                    )
                )
            }
            else{
                // Any other codigo shows the server's own mensagem as the reason.
                loadingDialog.dismissDialog()
                activity.showPaymentRejectionDialog(activity,c.mensagem)
            }
        }
        else{
            // HTTP errors, empty bodies and the network failures below all show the same fixed
            // retry message.
            loadingDialog.dismissDialog()
            activity.showPaymentRejectionDialog(activity,"Não foi possível validar o cartão. Tente novamente.")
        }

    }

    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
        activity.showPaymentRejectionDialog(activity,"Não foi possível validar o cartão. Tente novamente.")
    }

}
