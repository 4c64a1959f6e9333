package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import br.com.vellatix.vellatix.R

/**
 * Shows a dialog as a sheet: full width, pinned to the bottom, transparent window background.
 */
fun mostrarBottomSheet(dialog: Dialog) {
    dialog.show()
    dialog.window!!.let {
        it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        it.attributes.windowAnimations = R.style.DialogAnimation
        it.setGravity(Gravity.BOTTOM)
    }
}
