/*
 * A Dialog that opens a FilterDialog with the given parameters and hands it the callback stored by
 * setFilterDialogCallback, so that setter must run before showFilterDialog.
 */
package br.com.vellatix.vellatix.model

import android.app.Dialog
import android.content.Context

class InitialCristaisDialog(context: Context) : Dialog(context), FilterDialogCallback {

    private var filterDialogCallback: FilterDialogCallback? = null

    fun setFilterDialogCallback(callback: FilterDialogCallback) {
        this.filterDialogCallback = callback
    }

    fun showFilterDialog(parameters: FilterParameters) {
        // The !! throws NullPointerException when no callback was stored, so the new dialog is
        // never built with a null callback.
        val filterDialog = FilterDialog(context, filterDialogCallback!!)
        filterDialog.parameters = parameters
        filterDialog.show()
    }

    override fun onFilterParametersSelected(parameters: FilterParameters) {
    }
}
