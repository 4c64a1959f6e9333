/*
 * Shows a non-cancelable dialog anchored to the bottom of the screen for filtering crystal
 * transactions, and reports the user's choices through FilterDialogCallback. onCreate inflates the
 * layout, sets six switches and the period radio group from `parameters`, then styles the window.
 * Tapping the close icon calls applyFilter, which reads each switch as a 1 or 0 flag and parses
 * the period from the checked radio button's label. It then hands a new FilterParameters to the
 * callback and dismisses. Assign `parameters` before the dialog is first shown, because the views
 * are seeded from it only in onCreate.
 */
package br.com.vellatix.vellatix.model

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import br.com.vellatix.vellatix.R

class FilterCristaisDialog(context: Context, private val callback: FilterDialogCallback) :
    Dialog(context) {

    /**
     * Read only in onCreate. Any value other than 1, including null, leaves the matching switch
     * off.
     */
    var parameters: FilterParameters = FilterParameters()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the layout and call requestWindowFeature()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.filtro_transacoes_cristais_bottomsheetlayout)

        // Back presses and outside taps do nothing, so within the dialog only the close icon
        // closes it, and that path always applies the filter first.
        setCancelable(false)

        findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
            applyFilter()
        }

        findViewById<Switch>(R.id.swPagamentos).isChecked =
            parameters.pagamentos != null && parameters.pagamentos == 1

        findViewById<Switch>(R.id.swBonus).isChecked =
            parameters.bonus != null && parameters.bonus == 1

        findViewById<Switch>(R.id.swResgate).isChecked =
            parameters.resgate != null && parameters.resgate == 1

        findViewById<Switch>(R.id.swTransferencia).isChecked =
            parameters.transferencia != null && parameters.transferencia == 1

        findViewById<Switch>(R.id.swEntradas).isChecked =
            parameters.entrada != null && parameters.entrada == 1

        findViewById<Switch>(R.id.swSaidas).isChecked =
            parameters.saida != null && parameters.saida == 1


        val radioGroup = findViewById<RadioGroup>(R.id.checkoutGroup)
        // Matches the label exactly, so a periodo of 30 selects the button reading "30 dias". A
        // null periodo yields "null dias", and then no button is checked.
        setCheckedRadioButton(radioGroup, "${parameters.periodo} dias")

        // Set up the dialog window to slide up from the bottom of the screen
        window!!.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogAnimation
            setGravity(Gravity.BOTTOM)
        }
    }

    fun applyFilter() {
        val pagamentos = findViewById<Switch>(R.id.swPagamentos)?.isChecked?.let { if (it) 1 else 0 }
        val bonus = findViewById<Switch>(R.id.swBonus)?.isChecked?.let { if (it) 1 else 0}
        val resgate = findViewById<Switch>(R.id.swResgate)?.isChecked?.let { if (it) 1 else 0}
        val transferencia = findViewById<Switch>(R.id.swTransferencia)?.isChecked?.let { if (it) 1 else 0}
        val entradas = findViewById<Switch>(R.id.swEntradas)?.isChecked?.let { if (it) 1 else 0}
        val saidas = findViewById<Switch>(R.id.swSaidas)?.isChecked?.let { if (it) 1 else 0}

        // Find the selected RadioButton in the RadioGroup
        val radioGroup = findViewById<RadioGroup>(R.id.checkoutGroup)
        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
        val selectedRadioButton: Int = if (selectedRadioButtonId != -1) {
            val selectedRadioButtonText = findViewById<RadioButton>(selectedRadioButtonId).text.toString()
            val periodoRegex = "[^0-9]".toRegex() // regular expression to keep numbers only
            // Strips every non-digit, so "30 dias" becomes 30. A label with no digits leaves
            // nothing to parse, and toInt then throws NumberFormatException. When no button is
            // checked, the period is 90.
            val periodo = periodoRegex.replace(selectedRadioButtonText, "").toInt()
            periodo
        } else 90


        // Create the FilterParameters object
        val parameters = FilterParameters(
            pagamentos = pagamentos,
            contaDigital = bonus,
            entrada = entradas,
            saida = saidas,
            periodo = selectedRadioButton,
            bonus = bonus,
            resgate = resgate,
            transferencia = transferencia
        )

        // Call the callback with the FilterParameters object
        callback.onFilterParametersSelected(parameters)

        // Dismiss the dialog
        dismiss()
    }

    /**
     * Checks the first child whose text equals parametro exactly, then stops. If none matches, the
     * group's selection is left as it was. Every child is cast to RadioButton, so the group must
     * hold nothing else.
     */
    fun setCheckedRadioButton(radioGroup: RadioGroup, parametro: String) {
        val childCount = radioGroup.childCount
        for (i in 0 until childCount) {
            val radioButton = radioGroup.getChildAt(i) as RadioButton
            if (radioButton.text == parametro) {
                radioButton.isChecked = true
                break
            }
        }
    }
}
