/*
 * A frame layout that takes every finger lift over its children and turns it into a click on the
 * edit text inside the edtEndereco field.
 */
package br.com.vellatix.vellatix.model

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import br.com.vellatix.vellatix.R
import com.google.android.material.textfield.TextInputLayout

class TouchableWrapper(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    /**
     * Returning true on ACTION_UP keeps the lift from reaching the children; all other actions
     * pass through.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        val edit = findViewById<TextInputLayout>(R.id.edtEndereco).editText

        if(edit != null){
            edit.performClick()
        }
        return true
    }
}
