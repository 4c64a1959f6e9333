/*
 * Filter state made of 1/0 flags and a period in days. By default every flag is on and the period
 * is 90.
 */
package br.com.vellatix.vellatix.model

data class FilterParameters(
    val pagamentos: Int? = 1,
    val contaDigital: Int? = 1,
    val entrada: Int? = 1,
    val saida: Int? = 1,
    val periodo: Int? = 90,

    val bonus: Int? = 1,
    val resgate: Int? = 1,
    val transferencia: Int? = 1
)
