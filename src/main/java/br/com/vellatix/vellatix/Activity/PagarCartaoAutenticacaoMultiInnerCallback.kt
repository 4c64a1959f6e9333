/*
 * Handles the reply to setPagamentoAutentica and routes it by its status. "aprovado" opens the
 * receipt screen and "reprovado" shows the rejection dialog. Any other status lets the activity
 * start card authentication with the item, the reply and the CPF. Every path dismisses the loading
 * dialog.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent

import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagarCartaoAutenticacaoMultiInnerCallback(private val loadingDialog: LoadingDialog,
                                                private val item:PagamentoModel,
                                                private val activity: MltPagarConfirmaActivity,
                                                private val cpf:String): Callback<AutenticaCartaoModel> {
    override fun onResponse(
        call: Call<AutenticaCartaoModel>,
        response: Response<AutenticaCartaoModel>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val result = response.body()!!
            if (result.status == "aprovado") {
                loadingDialog.dismissDialog()
                // The server's transaction id and name are copied into the item before it goes out
                // as the "Object" extra, so the receipt screen reads them from the item.
                item.idTransacao = result.idTransacao
                item.nome = result.nome
                var intent = Intent(activity, MltPagarComprovanteActivity::class.java)
                intent.putExtra("Object",item)
                activity.startActivity(intent,ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            } else if (result.status == "reprovado") {
                loadingDialog.dismissDialog()
                result.mensagem
                result.CodigoRetornoBandeira
                activity.showPaymentRejectionDialog(activity,result.mensagem)
            } else {
                loadingDialog.dismissDialog()
                activity.ShowIniciaAutenticaCartao(item,result,cpf)
            }
        } else {
            // An HTTP error or an empty body only closes the dialog, and no message is shown.
            loadingDialog.dismissDialog()
        }
    }

    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        loadingDialog.dismissDialog()
        t.printStackTrace()
    }

}
