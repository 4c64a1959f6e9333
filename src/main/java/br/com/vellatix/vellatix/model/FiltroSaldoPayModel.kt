/*
 * Immutable value holder: dias defaults to 0, the other four Ints to 1, plus search text.
 */
package br.com.vellatix.vellatix.model

data class FiltroSaldoPayModel(
    val dias: Int = 0,
    val multipay: Int = 1,
    val contadigital: Int = 1,
    val entrada: Int = 1,
    val saida: Int = 1,
    val search: String = ""
)
