/*
 * Reformats an expiry field on each insertion into digits with a slash after the first two.
 */
package br.com.vellatix.vellatix.Activity

import android.text.Editable
import android.text.TextWatcher

class ValidadeTextWatcher : TextWatcher {

    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Deletions skip formatting, so backspace can remove the slash instead of it being added
        // again.
        isDeleting = count > after
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    // Formats the typed digits as MM/YY
    override fun afterTextChanged(s: Editable) {
        if (isRunning || isDeleting) return
        isRunning = true

        var str = s.toString().replace("[^0-9]".toRegex(), "")

        // Example: "1234567" becomes "12/34", because digits past the fourth are dropped.
        str = when (str.length) {

            0, 1 -> str

            2 -> str.substring(0, 2) + "/"

            in (3..4)
            -> str.substring(0, 2) + "/" + str.substring(2)

            else -> str.substring(0, 2) + "/" + str.substring(2, 4)
        }
        // s.replace fires afterTextChanged again, and isRunning makes that nested call return at
        // once.
        s.replace(0, s.length, str)
        isRunning = false
    }
}
