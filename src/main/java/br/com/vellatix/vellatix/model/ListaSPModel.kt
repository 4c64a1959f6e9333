/*
 * Immutable id and descricao pair with an Int id, otherwise like ListaDSModel.
 */
package br.com.vellatix.vellatix.model

data class ListaSPModel(
    val id: Int,
    val descricao: String
)
