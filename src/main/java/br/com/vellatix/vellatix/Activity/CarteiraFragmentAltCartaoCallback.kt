/*
 * Reacts to a card-update reply: on a successful, non-empty body it reloads the fragment's cards
 * through initCartoes and closes the edit dialog. The loading dialog is dismissed on every path,
 * including network failure, while the edit dialog stays open when the request does not succeed.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraFragmentAltCartaoCallback(private val fragment: CarteiraFragment, private val dialog: Dialog) : Callback<Boolean> {

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        if (response.isSuccessful && response.body() != null) {
            val altCartao = response.body()!!
            fragment.initCartoes()
            dialog.dismiss()
            fragment.loadingDialog?.dismissDialog()
        } else {
            fragment.loadingDialog?.dismissDialog()
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
    }
}
