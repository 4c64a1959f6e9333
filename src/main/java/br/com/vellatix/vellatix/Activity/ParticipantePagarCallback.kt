/*
 * Receives the user lookup and copies the user's phone and email into the payment item before
 * submitting it. The setPagamento reply is handled by
 * PagarConfirmaCartaoAutenticadoResponseCallback, which gets the same dialog, item, CPF and
 * client.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.UserRetorno

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Looks up the user, then chains into setPagamento. The loading dialog stays open until
 * PagarConfirmaCartaoAutenticadoResponseCallback handles that call.
 */
class ParticipantePagarCallback(private val item:PagamentoModel?,
                                     private val apiClient:ApiMulti,
                                     private val loadingDialog: LoadingDialog,
                                     private val activity: MltPagarConfirmaActivity,
                                     private val cpf:String
):
    Callback<UserRetorno> {
    override fun onResponse(
        call: Call<UserRetorno>,
        response: Response<UserRetorno>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val u = response.body()!!
            // Phone and email from the lookup replace whatever the item already held, so
            // setPagamento sends the looked-up contact data.
            item?.telefone = u.telefone
            item?.email = u.email
            val i = apiClient.setPagamento(item!!)
            i.enqueue(
                PagarConfirmaCartaoAutenticadoResponseCallback(
                    loadingDialog,
                    item,
                    activity,
                    cpf,
                    apiClient
                )
            )
        } else {
            // An HTTP error or an empty body ends the flow here and shows the HTTP status message.
            loadingDialog.dismissDialog()
            activity.showPaymentRejectionDialog(activity, response.message())
        }

    }

    /**
     * A network failure closes the dialog and shows a fixed connection-failure message.
     */
    override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
        activity.showPaymentRejectionDialog(activity, "Falha de conexão. Tente novamente.")
    }

}
