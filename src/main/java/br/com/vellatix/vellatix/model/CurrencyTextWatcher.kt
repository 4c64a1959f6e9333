/*
 * Reformats an EditText as Brazilian-real currency after each edit, reading the typed digits as
 * cents. afterTextChanged strips the symbols, rescales, writes the text back and caches it in
 * current, so that its own write-back is ignored.
 */
package br.com.vellatix.vellatix.model

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale

class CurrencyTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Last text this watcher wrote; input equal to it is skipped.
     */
    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString() != current) {
            // Detached during the rewrite so setText does not re-enter this watcher.
            editText.removeTextChangedListener(this)

            var parsed = s.toString().replace("[R$,.\u00A0]".toRegex(), "") // remove símbolos e não-quebráveis
            var formatted: String

            if (parsed.isEmpty() || parsed.matches("0+".toRegex())) {
                formatted = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(0.0)
            } else {
                val amount = parsed.toDoubleOrNull()!!
                // Typing 5 after R$ 12,34 gives 12345, then 123.45, shown as R$ 123,45.
                val value = amount / 100
                formatted = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value)
            }

            current = formatted
            editText.setText(formatted)
            editText.setSelection(formatted.length)

            editText.addTextChangedListener(this)
        }
    }
}
