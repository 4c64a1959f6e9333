/*
 * Handles the reply to a Pix QR code request for MltPagarConfirmaActivity and closes the loading
 * dialog in every outcome. A reply carrying a QR code is shown, and the activity's
 * pixQrCodeRoutine then runs on the Default dispatcher. An empty code or a non-2xx reply shows the
 * rejection dialog instead.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.QrCodePixModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarPixCallback (
    private val loadingDialog: LoadingDialog,
    private val activity: MltPagarConfirmaActivity,
    private val origem: String,
    private val item: PagamentoModel
) : Callback<QrCodePixModel> {

    override fun onResponse(call: Call<QrCodePixModel>, response: Response<QrCodePixModel>) {
        if (response.isSuccessful && response.body() != null) {

            loadingDialog.dismissDialog()

            val model = response.body()!!

            // An empty qrCode counts as a refusal, and the model's nome field becomes the refusal
            // text.
            if (model.qrCode != "") {
                activity.showQrCode(model, origem)
                CoroutineScope(Dispatchers.Default).launch { activity.pixQrCodeRoutine(activity, model, item) }
            } else {
                activity.showPaymentRejectionDialog(activity, model.nome)
            }

        } else {
            loadingDialog.dismissDialog()
            activity.showPaymentRejectionDialog(activity, response.message())
        }
    }

    /**
     * A network failure only closes the loading dialog; no rejection dialog is shown.
     */
    override fun onFailure(call: Call<QrCodePixModel>, t: Throwable) {
        loadingDialog.dismissDialog()
        t.printStackTrace()
    }
}
