/*
 * Same reaction to a card-update reply as the fuller callback, reloading cards and closing the
 * dialog on success, but it never touches the fragment's loading dialog, and on failure it only
 * prints the stack trace.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraFragmentAltCartaoSimpleCallback(private val fragment: CarteiraFragment, private val dialog: Dialog) : Callback<Boolean> {

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        if (response.isSuccessful && response.body() != null) {
            val altCartao = response.body()!!
            fragment.initCartoes()
            dialog.dismiss()
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        t.printStackTrace()
    }
}
