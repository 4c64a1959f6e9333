/*
 * Immutable filter values: a day count defaulting to 0, integer flags defaulting to 1, and a
 * search string.
 */
package br.com.vellatix.vellatix.model

data class FiltroSaldoCristaisModel(
    val dias: Int = 0,
    val multipay: Int = 1,
    val bonus: Int = 1,
    val resgate: Int = 1,
    val transferencia: Int = 1,
    val entrada: Int = 1,
    val saida: Int = 1,
    val search: String = ""
)
