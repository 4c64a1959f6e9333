/*
 * Checks a typed password against the server's Boolean answer while a password popup is open. Only
 * a successful reply whose body is true calls onPasswordConfirmed with the typed password and then
 * closes the popup; a false body, an error response or a network failure all leave the popup open
 * with the "Senha incorreta" error on the input layout.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog

import com.google.android.material.textfield.TextInputLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarteiraFragmentPasswordCallback(
    private val onPasswordConfirmed: (String) -> Unit,
    private val password: String,
    private val dialog: AlertDialog,
    private val passwordTextInputLayout: TextInputLayout
) : Callback<Boolean> {

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        // A second tap's answer, after the first one closed the popup, confirms nothing more.
        if (!dialog.isShowing) return
        if (response.isSuccessful && response.body() != null) {
            val isPasswordCorrect = response.body()!!
            if (isPasswordCorrect) {
                onPasswordConfirmed(password)
                dialog.dismiss()
            } else {
                passwordTextInputLayout.error = "Senha incorreta"
            }
        } else {
            passwordTextInputLayout.error = "Senha incorreta"
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        passwordTextInputLayout.error = "Senha incorreta"
        t.printStackTrace()
    }
}
