/*
 * Retrofit callback for the wallet reply after a deposit: a successful body refreshes the balance
 * TextView, and every outcome, network failure included, closes both the fragment's loading dialog
 * and the given dialog.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.widget.TextView
import br.com.vellatix.vellatix.model.CarteiraDigitalModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComprovanteDepositoCallback(
    private val fragment: CarteiraFragment,
    private val dialog: Dialog,
    private val txtSaldo: TextView?
) : Callback<CarteiraDigitalModel> {

    override fun onFailure(call: Call<CarteiraDigitalModel>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
        dialog.dismiss()
    }

    override fun onResponse(
        call: Call<CarteiraDigitalModel>,
        response: Response<CarteiraDigitalModel>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val carteiraDigital = response.body()!!
            txtSaldo?.text = carteiraDigital.saldoExt

            fragment.loadingDialog?.dismissDialog()
            dialog.dismiss()
            return
        }
        // Unsuccessful or empty responses skip the balance update but still close both dialogs, so
        // neither stays open.
        fragment.loadingDialog?.dismissDialog()
        dialog.dismiss()
    }
}
