/*
 * Completes a digital account payment. On success, the reply's transaction id and name are copied
 * into the item, which is sent to the receipt screen as the "Object" extra. Otherwise the
 * rejection dialog explains the refusal.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent

import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Digital account payment. A successful response whose codigo is "00" is treated as completed.
 */
class PagarContaDigitalCallback(private val loadingDialog: LoadingDialog,
                                private val item:PagamentoModel,
                                private val activity: MltPagarConfirmaActivity):Callback<ResultModel>{

    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        // body() is read with ?., so a missing body compares as null here and takes the refusal
        // branch even when the HTTP code is successful.
        if(response.isSuccessful && response.body()?.codigo == "00"){
            loadingDialog.dismissDialog()
            val resultModel = response.body()!!
            item.nome = resultModel.nome
            item.idTransacao = resultModel.idTransacao
            var i = Intent(activity, MltPagarComprovanteActivity::class.java)
            // The receipt screen receives the item under the "Object" key, the same key the other
            // payment callbacks use.
            i.putExtra("Object",item)
            activity.startActivity(i,ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        }
        else{
            loadingDialog.dismissDialog()
            // A refusal shows the server's mensagem. With no body, the HTTP status message is
            // shown.
            val errorMessage = response.body()?.mensagem ?: response.message()
            activity.showPaymentRejectionDialog(activity,errorMessage)
        }
    }

    /**
     * A network failure closes the dialog and only prints the stack trace, so the user sees no
     * message.
     */
    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        loadingDialog.dismissDialog()
        t.printStackTrace()
    }

}
