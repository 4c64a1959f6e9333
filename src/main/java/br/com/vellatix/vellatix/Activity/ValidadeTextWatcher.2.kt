package br.com.vellatix.vellatix.Activity

import android.text.Editable
import android.text.TextWatcher

class ValidadeTextWatcher : TextWatcher {
    private var isDeleting = false
    private var isRunning = false

    /**
     * Deletions skip reformatting, so backspacing over the slash isn't undone at once.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!isRunning && !isDeleting) {
            // This guards against re-entry, because s.replace below fires this callback again.
            isRunning = true

            // Remove qualquer caractere não numérico
            val input = s.toString().replace("[^0-9]".toRegex(), "")

            // Formata o texto para o padrão MM/AA
            val formatted = when {
                // For example, "1" stays, "12" becomes "12/", "123" becomes "12/3", and "12345"
                // becomes "12/34", dropping extra digits.
                input.length in 0..1 -> input // Menos de dois dígitos: mantém como está
                input.length == 2 -> "${input.substring(0, 2)}/" // Adiciona a barra após o mês
                input.length in 3..4 -> "${input.substring(0, 2)}/${input.substring(2)}" // Adiciona a barra entre mês e ano
                else -> "${input.substring(0, 2)}/${input.substring(2, 4)}" // Formato MM/AA
            }

            // Substitui o texto original com o formatado
            s.replace(0, s.length, formatted)

            isRunning = false
        }
    }
}
