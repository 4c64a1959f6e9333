/*
 * A unit's display name and its numeric id, empty or zero by default.
 */
package br.com.vellatix.vellatix.model

data class UnidadeModel(
    val unidade: String = "",
    val id: Int = 0
)
