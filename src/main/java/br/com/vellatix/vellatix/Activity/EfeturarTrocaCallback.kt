package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent

import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.model.ResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of a delivered-prize exchange. Only codigo "00" opens the receipt with item; any other
 * code shows mensagem in the rejection dialog, and a null body or an HTTP error shows it empty.
 */
class EfeturarTrocaCallback(
    private val loadingDialog: LoadingDialog,
    private val activity: MltPremioCommerceDetalheActivity,
    private val item: PremioModel
) : Callback<ResultModel> {

    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        loadingDialog.dismissDialog()
        if (response.isSuccessful && response.body() != null) {
            val resultado = response.body()!!
            if (resultado.codigo == "00") {
                val intent = Intent(activity, MltPremioCommerceDetalheComprovanteActivity::class.java)
                intent.putExtra("Object", item)

                val options = ActivityOptions.makeSceneTransitionAnimation(activity)
                activity.startActivity(intent, options.toBundle())
                // Back from the receipt does not return to an exchange already made.
                activity.finish()
            } else {
                activity.showPaymentRejectionDialog(activity, resultado.mensagem)
            }
        } else {
            activity.showPaymentRejectionDialog(activity, "")
        }
    }

    /**
     * A network failure only closes the loading dialog, so the exchange can be tried again.
     */
    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
    }
}
