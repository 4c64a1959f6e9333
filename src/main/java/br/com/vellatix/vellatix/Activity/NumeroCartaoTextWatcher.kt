package br.com.vellatix.vellatix.Activity

import android.text.Editable
import android.text.TextWatcher

class NumeroCartaoTextWatcher : TextWatcher {

    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Deletions skip formatting so backspace can remove a separating space.
        isDeleting = count > after
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    // Groups the digits in blocks of four and keeps at most 16 digits
    override fun afterTextChanged(s: Editable) {
        if (isRunning || isDeleting) return
        // s.replace below re-enters afterTextChanged, and this flag stops that recursion.
        isRunning = true

        val userInput = s.toString().replace("[^0-9]".toRegex(), "")
        val cleanString: StringBuilder = StringBuilder()

        for (i in 0 until userInput.length) {
            // A space goes before every fourth digit, so "12345678" becomes "1234 5678".
            if (i % 4 == 0 && i != 0)
                cleanString.append(" ")
            cleanString.append(userInput[i])
        }

        // Beyond 16 digits, trailing characters are dropped, along with any space left at the end.
        while (cleanString.toString().replace(" ", "").length > 16 || cleanString.endsWith(" "))
            cleanString.deleteAt(cleanString.length - 1)

        s.replace(0, s.length, cleanString.toString())
        isRunning = false
    }
}
