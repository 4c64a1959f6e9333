/*
 * Checks a Boolean reply to a password validation request. Only true runs onPasswordConfirmed with
 * the typed password and closes the dialog. Anything else marks the field with an error and keeps
 * the dialog open for another try.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast

import com.google.android.material.textfield.TextInputLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PasswordConfirmationCallback(
    private val onPasswordConfirmed: (String) -> Unit,
    private val password: String,
    private val dialog: AlertDialog,
    private val passwordTextInputLayout: TextInputLayout,
    private val context: Context
) : Callback<Boolean> {

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        // A second tap's answer, after the first one closed the popup, confirms nothing more.
        if (!dialog.isShowing) return
        // A null body counts as false, since only an explicit true passes.
        if (response.isSuccessful && response.body() == true) {
            onPasswordConfirmed(password)
            dialog.dismiss()
        } else {
            passwordTextInputLayout.error = "Senha incorreta"
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        t.printStackTrace()
        passwordTextInputLayout.error = "Erro de validação"
        Toast.makeText(context, "Falha na validação. Verifique sua conexão.", Toast.LENGTH_SHORT).show()
    }
}
