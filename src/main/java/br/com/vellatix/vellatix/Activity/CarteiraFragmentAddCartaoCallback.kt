/*
 * Handles the server's reply to a card-registration request and chains the next step. A successful
 * reply whose codigo is "00" starts autCartaoParticipante, whose result goes to
 * CarteiraFragmentAutenticaCartaoCallback with the same fragment and dialog. Any other code, or an
 * unsuccessful or empty response, shows the error text inside the open dialog and closes the
 * fragment's loading dialog.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.TextView

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.ResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraFragmentAddCartaoCallback(
    private val fragment: CarteiraFragment,
    private val apiClient: ApiMulti,
    private val cartao: CartaoModel?,
    private val dialog: Dialog
) : Callback<ResultModel> {

    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
        if (response.isSuccessful && response.body() != null) {
            val result = response.body()!!
            if (result.codigo == "00") {
                // cartao is nullable in the constructor but must be non-null by now or the !!
                // throws; the loading dialog stays open here because the chained callback
                // dismisses it.
                val authCallback = apiClient.autCartaoParticipante(cartao!!)
                authCallback.enqueue(CarteiraFragmentAutenticaCartaoCallback(fragment, dialog))
            } else {
                val errorTextView = dialog.findViewById<TextView>(R.id.erroTxt)
                errorTextView.visibility = View.VISIBLE
                errorTextView.text = "Cartão já cadastrado!"
                errorTextView.requestFocus()
                fragment.loadingDialog?.dismissDialog()
            }
        } else {
            val errorTextView = dialog.findViewById<TextView>(R.id.erroTxt)
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = "Cartão já cadastrado!"
            errorTextView.requestFocus()
            fragment.loadingDialog?.dismissDialog()
        }
    }

    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
    }
}
