/*
 * Receives the FilterParameters that a filter dialog builds when applying its selection.
 */
package br.com.vellatix.vellatix.model

interface FilterDialogCallback {
    fun onFilterParametersSelected(parameters: FilterParameters)
}
