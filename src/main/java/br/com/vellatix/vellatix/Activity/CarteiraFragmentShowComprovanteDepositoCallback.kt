/*
 * Handles the reply to a wallet balance request made while a deposit receipt dialog is open. A
 * successful reply with a body writes its formatted balance into the text view. Every outcome,
 * including a network failure, closes both the fragment's loading dialog and the receipt dialog.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.widget.TextView
import br.com.vellatix.vellatix.model.CarteiraDigitalModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraFragmentShowComprovanteDepositoCallback(
    private val fragment: CarteiraFragment,
    private val dialog: Dialog,
    private val txtSaldo: TextView?
) : Callback<CarteiraDigitalModel?> {
    override fun onResponse(
        call: Call<CarteiraDigitalModel?>,
        response: Response<CarteiraDigitalModel?>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val carteiraDigitalModel = response.body()
            // txtSaldo may be null; the balance is then dropped, but both dialogs still close.
            txtSaldo?.text = carteiraDigitalModel!!.saldoExt
            fragment.loadingDialog?.dismissDialog()
            dialog.dismiss()
        } else {
            fragment.loadingDialog?.dismissDialog()
            dialog.dismiss()
        }
    }

    override fun onFailure(call: Call<CarteiraDigitalModel?>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
        dialog.dismiss()
    }
}
