package br.com.vellatix.vellatix.Activity

import android.text.Editable
import android.text.TextWatcher

class NumeroCartaoTextWatcher : TextWatcher {
    private var isDeleting = false
    private var isRunning = false

    /**
     * Deletions skip reformatting, so backspacing over a space isn't undone at once.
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

            // Adiciona um espaço a cada 4 caracteres
            val formatted = buildString {
                for (i in input.indices) {
                    // Puts a space before every fourth digit after the first group, so "12345678"
                    // becomes "1234 5678".
                    if (i % 4 == 0 && i != 0) {
                        append(" ") // Adiciona espaço a cada 4 caracteres
                    }
                    append(input[i]) // Adiciona o dígito
                }
            }

            // Aqui, removemos espaços antes da validação
            val cleanedNumber = formatted.replace(" ", "")

            // Limita o tamanho do número do cartão, descontando os espaços
            if (cleanedNumber.length > 16) {
                // Remove o último caractere para satisfazer a limitação do comprimento
                s.replace(0, s.length, formatted.substring(0, formatted.length - 1))
            } else {
                // Up to 16 digits, for example "1234 5678 9012 3456", are written back exactly as
                // formatted.
                s.replace(0, s.length, formatted)
            }

            isRunning = false
        }
    }
}
