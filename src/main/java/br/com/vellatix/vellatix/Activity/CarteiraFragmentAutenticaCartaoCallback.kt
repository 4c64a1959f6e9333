/*
 * Receives the card-authentication reply that follows a successful card registration. A
 * successful, non-empty body closes the registration dialog and passes that body, with the
 * fragment's cpf, to ShowIniciaAutenticaCartao.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog

import br.com.vellatix.vellatix.model.AutenticaCartaoModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraFragmentAutenticaCartaoCallback(private val fragment: CarteiraFragment, private val dialog: Dialog) : Callback<AutenticaCartaoModel> {

    override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
        if (response.isSuccessful && response.body() != null) {
            val autentica = response.body()!!
            dialog.dismiss()
            val cpf = fragment.cpf
            fragment.ShowIniciaAutenticaCartao(autentica, cpf)
        }
        // Runs whether or not the reply succeeded, so the loading spinner left open by the
        // registration step ends either here or in onFailure.
        fragment.loadingDialog?.dismissDialog()
    }

    override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
        t.printStackTrace()
        fragment.loadingDialog?.dismissDialog()
    }
}
