/*
 * Handles the user profile reply in the direct card deposit path. It copies the returned phone and
 * email onto the payment item, then enqueues setDeposito with
 * PagarCartaoAutenticadoResponseCallback. The loading dialog is left open for that second call. An
 * unsuccessful reply or a transport failure closes the loading dialog and shows a rejection dialog
 * instead.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.UserRetorno
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarCartaoAutenticadoCallback(
    private val item: PagamentoModel?,
    private val apiClient: ApiMulti?,
    private val loadingDialog: LoadingDialog,
    private val fragment: CarteiraFragment
) : Callback<UserRetorno> {
    override fun onResponse(call: Call<UserRetorno>, response: Response<UserRetorno>) {
        if (response.isSuccessful && response.body() != null) {
            val userRetorno = response.body()!!
            // The ?. writes are skipped when item is null.
            item?.telefone = userRetorno.telefone
            item?.email = userRetorno.email
            // Precondition: apiClient and item must be non-null here, or the !! throws before the
            // deposit call is made.
            val call = apiClient!!.setDeposito(item!!)
            call.enqueue(PagarCartaoAutenticadoResponseCallback(loadingDialog, item, fragment))
        } else {
            loadingDialog.dismissDialog()
            fragment.context?.let { fragment.showPaymentRejectionDialog(it, response.message()) }
        }
    }

    override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
        fragment.context?.let { fragment.showPaymentRejectionDialog(it, "Falha de conexão. Tente novamente.") }
    }
}
