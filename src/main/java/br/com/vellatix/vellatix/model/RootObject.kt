/*
 * Groups a merchant order id with its customer and payment.
 */
package br.com.vellatix.vellatix.model

data class RootObject(
    val merchantOrderId: String,
    val customer: Customer,
    val payment: Payment
)
