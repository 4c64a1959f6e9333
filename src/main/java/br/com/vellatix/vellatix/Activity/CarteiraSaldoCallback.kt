/*
 * Retrofit callback that writes the wallet balance text into a TextView when the balance request
 * returns a usable body.
 */
package br.com.vellatix.vellatix.Activity

import android.widget.TextView
import br.com.vellatix.vellatix.model.CarteiraDigitalModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraSaldoCallback(private val txtSaldo: TextView?) : Callback<CarteiraDigitalModel> {

    override fun onFailure(call: Call<CarteiraDigitalModel>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<CarteiraDigitalModel>,
        response: Response<CarteiraDigitalModel>
    ) {
        // Failed or empty responses leave the current text untouched, and a null TextView makes
        // the update a no-op.
        if (response.isSuccessful && response.body() != null) {
            val carteiraDigital = response.body()!!
            txtSaldo?.text = carteiraDigital.saldoExt
        }
    }
}
