/*
 * Immutable id and descricao pair whose id is a String, unlike ListaSPModel.
 */
package br.com.vellatix.vellatix.model

data class ListaDSModel(
    val id: String,
    val descricao: String
)
