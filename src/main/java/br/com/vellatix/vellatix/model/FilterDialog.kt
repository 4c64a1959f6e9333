/*
 * Shows a non-cancelable bottom-sheet style dialog for filtering transactions, with four switches
 * and a period radio group seeded from `parameters` in onCreate. Its close icon is the only
 * control in the dialog that closes it. That icon runs applyFilter, which converts the switch
 * states to 1 or 0, takes the period from the checked radio label or falls back to 90, and passes
 * a new FilterParameters to the callback before dismissing. Fields the dialog does not show keep
 * their FilterParameters defaults.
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

class FilterDialog(context: Context, private val callback: FilterDialogCallback) :
    Dialog(context) {

    /**
     * Must be set before the first show, since onCreate reads it once. A null flag, or any value
     * other than 1, leaves its switch off.
     */
    var parameters: FilterParameters = FilterParameters()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the layout and call requestWindowFeature()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.filtro_transacoes_pay_bottomsheetlayout)

        setCancelable(false)

        findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
            applyFilter()
        }

        findViewById<Switch>(R.id.swPagamentos).isChecked =
            parameters.pagamentos != null && parameters.pagamentos == 1

        findViewById<Switch>(R.id.swContaDigital).isChecked =
            parameters.contaDigital != null && parameters.contaDigital == 1

        findViewById<Switch>(R.id.swEntradas).isChecked =
            parameters.entrada != null && parameters.entrada == 1

        findViewById<Switch>(R.id.swSaidas).isChecked =
            parameters.saida != null && parameters.saida == 1


        val radioGroup = findViewById<RadioGroup>(R.id.checkoutGroup)
        // The label must equal the period plus " dias" exactly. For example, 90 matches "90 dias";
        // if nothing matches, no radio button is checked.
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
        val contaDigital = findViewById<Switch>(R.id.swContaDigital)?.isChecked?.let { if (it) 1 else 0}
        val entradas = findViewById<Switch>(R.id.swEntradas)?.isChecked?.let { if (it) 1 else 0}
        val saidas = findViewById<Switch>(R.id.swSaidas)?.isChecked?.let { if (it) 1 else 0}

        // Find the selected RadioButton in the RadioGroup
        val radioGroup = findViewById<RadioGroup>(R.id.checkoutGroup)
        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
        val selectedRadioButton: Int = if (selectedRadioButtonId != -1) {
            val selectedRadioButtonText = findViewById<RadioButton>(selectedRadioButtonId).text.toString()
            val periodoRegex = "[^0-9]".toRegex() // regular expression to keep numbers only
            // Keeps only digits, so "7 dias" gives 7. A label without digits makes toInt throw
            // NumberFormatException.
            val periodo = periodoRegex.replace(selectedRadioButtonText, "").toInt()
            periodo
        } else 90


        // Create the FilterParameters object
        val parameters = FilterParameters(
            pagamentos = pagamentos,
            contaDigital = contaDigital,
            entrada = entradas,
            saida = saidas,
            periodo = selectedRadioButton
        )

        // Call the callback with the FilterParameters object
        callback.onFilterParametersSelected(parameters)

        // Dismiss the dialog
        dismiss()
    }

    /**
     * Scans the children in order and checks the first one whose text equals parametro. Later
     * duplicates are ignored, and if there is no match the selection is unchanged. Each child must
     * be a RadioButton, or the cast throws.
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
