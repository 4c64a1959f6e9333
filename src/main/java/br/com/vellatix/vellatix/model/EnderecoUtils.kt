/*
 * Builds a display text for an address from seven Material TextInputLayout fields. Each field's
 * text is trimmed, and a layout without an EditText counts as empty. An empty part is left out
 * together with the separator that comes before it.
 */
package br.com.vellatix.vellatix.model

import com.google.android.material.textfield.TextInputLayout

object EnderecoUtils {

    fun formatarEnderecoCompleto(
        edtLogradouro: TextInputLayout,
        edtNumero: TextInputLayout,
        edtComplemento: TextInputLayout,
        edtBairro: TextInputLayout,
        edtCidade: TextInputLayout,
        edtUF: TextInputLayout,
        edtCEP: TextInputLayout
    ): String {
        // Obtém os textos dos campos
        val logradouro = edtLogradouro.editText?.text?.toString()?.trim() ?: ""
        val numero = edtNumero.editText?.text?.toString()?.trim() ?: ""
        val complemento = edtComplemento.editText?.text?.toString()?.trim() ?: ""
        val bairro = edtBairro.editText?.text?.toString()?.trim() ?: ""
        val cidade = edtCidade.editText?.text?.toString()?.trim() ?: ""
        val uf = edtUF.editText?.text?.toString()?.trim() ?: ""
        val cep = edtCEP.editText?.text?.toString()?.trim() ?: ""

        // Usa StringBuilder para construir o endereço formatado
        return StringBuilder().apply {
            // Example: "Rua A", "10", empty complement, "Centro", "X", "SP" and "01000-000" give
            // "Rua A, 10", a line break, "Centro, X - SP", a line break, and "CEP: 01000-000". An
            // empty street with number "10" makes the text start with ", 10".
            if (logradouro.isNotEmpty()) {
                append(logradouro)
            }
            if (numero.isNotEmpty()) {
                append(", ").append(numero)
            }
            if (complemento.isNotEmpty()) {
                append(" - ").append(complemento)
            }
            if (bairro.isNotEmpty()) {
                // A district starts the second line, and city and UF follow it there; if the
                // district is empty, the city's ", " goes straight after the first line's text.
                append("\n").append(bairro)
            }
            if (cidade.isNotEmpty()) {
                append(", ").append(cidade)
            }
            if (uf.isNotEmpty()) {
                append(" - ").append(uf)
            }
            if (cep.isNotEmpty()) {
                append("\nCEP: ").append(cep)
            }
        }.toString()
    }
}
