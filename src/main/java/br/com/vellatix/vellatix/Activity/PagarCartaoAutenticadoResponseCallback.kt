/*
 * Final step of the direct card deposit. A successful reply with codigo "00" stores the
 * transaction id and name on the payment item and opens the fragment's deposit receipt. Any other
 * code shows the server message, and an HTTP error shows the HTTP message. The loading dialog is
 * closed on each path before anything else is shown.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ResultModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarCartaoAutenticadoResponseCallback(
    private val loadingDialog: LoadingDialog,
    private val item: PagamentoModel,
    private val fragment: CarteiraFragment
) : Callback<ResultModel> {
    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        if (response.isSuccessful && response.body() != null) {
            loadingDialog.dismissDialog()
            val resultModel = response.body()
            // item is the same object the profile step filled with phone and email, so the receipt
            // gets all of these fields together.
            if (resultModel!!.codigo == "00") {
                item.idTransacao = resultModel.idTransacao
                item.nome = resultModel.nome
                fragment.ShowComprovanteDeposito(item)
            } else {
                loadingDialog.dismissDialog()
                fragment.context?.let { fragment.showPaymentRejectionDialog(it, resultModel.mensagem) }
            }
        } else {
            loadingDialog.dismissDialog()
            fragment.context?.let { fragment.showPaymentRejectionDialog(it, response.message()) }
        }
    }

    /**
     * A transport failure only closes the loading dialog and shows no rejection dialog.
     */
    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        loadingDialog.dismissDialog()
        t.printStackTrace()
    }
}
