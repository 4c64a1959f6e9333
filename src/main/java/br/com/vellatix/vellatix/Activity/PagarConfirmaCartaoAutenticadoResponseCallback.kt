/*
 * Handles the reply to setPagamento. Codigo "00" fills the item and opens the receipt screen. For
 * a "Crédito" item, a "51" reply is passed to the activity's PagarCartaoAutenticacaoMulti with the
 * same dialog and API client, which moves the payment onto card authentication. Any other code
 * shows the server's mensagem.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent

import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarConfirmaCartaoAutenticadoResponseCallback(private val loadingDialog: LoadingDialog,
                                             private val item:PagamentoModel,
                                             private val activity: MltPagarConfirmaActivity,
                                             private val cpf:String,
                                             private val apiClient:ApiMulti): Callback<ResultModel> {
    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        if (response.isSuccessful && response.body() != null) {
            // The dialog is closed before codigo is checked, so the "51" reroute starts with it
            // already dismissed.
            loadingDialog.dismissDialog()
            val c = response.body()!!
            if (c.codigo=="00") {
                item.idTransacao = c.idTransacao
                item.nome = c.nome
                var intent = Intent(activity, MltPagarComprovanteActivity::class.java)
                intent.putExtra("Object",item)
                activity.startActivity(intent,ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            }
            else{
                // Only the pair "Crédito" plus "51" triggers the reroute. Other payment types with
                // "51" fall through to the rejection dialog.
                if(item.dsTipo=="Crédito" && c.codigo=="51"){
                    activity.PagarCartaoAutenticacaoMulti(item,cpf,apiClient,"Cartao",loadingDialog)
                }else{
                    loadingDialog.dismissDialog()
                    activity.showPaymentRejectionDialog(activity,c.mensagem)
                }

            }
        }
        else{
            loadingDialog.dismissDialog()
            // Without a usable body, the HTTP status message becomes the rejection text.
            val errorMessage = response.message()
            activity.showPaymentRejectionDialog(activity,errorMessage)
        }
    }

    /**
     * A network failure closes the dialog without showing any message.
     */
    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        loadingDialog.dismissDialog()
        t.printStackTrace()
    }

}
