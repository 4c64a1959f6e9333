/*
 * A Dialog that opens either a FilterDialog or a FilterCristaisDialog with the given parameters.
 * Both receive the single callback stored by setFilterDialogCallback, so that setter must be
 * called before either show method.
 */
package br.com.vellatix.vellatix.model

import android.app.Dialog
import android.content.Context

class InitialDialog(context: Context) : Dialog(context), FilterDialogCallback {

    private var filterDialogCallback: FilterDialogCallback? = null

    fun setFilterDialogCallback(callback: FilterDialogCallback) {
        this.filterDialogCallback = callback
    }

    fun showFilterDialog(parameters: FilterParameters) {
        // Throws NullPointerException here if setFilterDialogCallback has not run yet.
        val filterDialog = FilterDialog(context, filterDialogCallback!!)
        filterDialog.parameters = parameters
        filterDialog.show()
    }

    fun showFilterCristaisDialog(parameters: FilterParameters) {
        // Same precondition as showFilterDialog: the !! fails when no callback is stored.
        val filterDialog = FilterCristaisDialog(context, filterDialogCallback!!)
        filterDialog.parameters = parameters
        filterDialog.show()
    }

    override fun onFilterParametersSelected(parameters: FilterParameters) {
    }
}
