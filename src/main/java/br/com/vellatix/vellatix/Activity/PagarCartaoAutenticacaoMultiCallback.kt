/*
 * First step of a card deposit in the authenticated path; it receives a ResultModel reply. When
 * codigo is "00", it enqueues setDepositoAutentica for the same payment item, with
 * PagarCartaoAutenticacaoMultiResponseCallback as the handler. It passes this reply along so the
 * next step can reuse its message. Any other code, an unsuccessful HTTP reply or a transport
 * failure closes the loading dialog and shows a rejection dialog. The loading dialog stays open
 * only while the second call is pending.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ResultModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarCartaoAutenticacaoMultiCallback(
    private val apiClient: ApiMulti?,
    private val item: PagamentoModel,
    private val loadingDialog: LoadingDialog,
    private val fragment: CarteiraFragment,
    private val cpf: String
) : Callback<ResultModel> {
    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        if (response.isSuccessful && response.body() != null) {
            val resultModel = response.body()!!
            // Only "00" continues. From here the next callback is responsible for closing the
            // loading dialog.
            if (resultModel.codigo == "00") {
                val call2 =
                    apiClient!!.setDepositoAutentica(item)
                call2.enqueue(
                    PagarCartaoAutenticacaoMultiResponseCallback(
                        loadingDialog,
                        item,
                        fragment,
                        cpf,
                        resultModel
                    )
                )
            } else {
                loadingDialog.dismissDialog()
                // context is null once the fragment is detached, and no dialog is shown then.
                fragment.context?.let { fragment.showPaymentRejectionDialog(it, resultModel.mensagem) }
            }
        } else {
            loadingDialog.dismissDialog()
            fragment.context?.let {
                fragment.showPaymentRejectionDialog(it, response.message())
            }
        }
    }

    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
        fragment.context?.let {
            // A transport error carries no server message, so a fixed text is shown instead.
            fragment.showPaymentRejectionDialog(it, "Falha de conexão. Tente novamente.")
        }
    }
}
