package br.com.vellatix.vellatix.Activity

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

/**
 * Keeps the CEP field to digits only, at most 8, the form the look-up on focus loss expects:
 * "01310-100" becomes "01310100".
 */
class ShowEnderecoTextWatcher(private val edtCEP: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val texto = s.toString()
        val cep = texto.filter { it.isDigit() }.take(8)
        // Replacing the text calls this again; the second pass finds nothing to change.
        if (cep != texto) {
            edtCEP.editText?.setText(cep)
            edtCEP.editText?.setSelection(cep.length)
        }
    }
}
