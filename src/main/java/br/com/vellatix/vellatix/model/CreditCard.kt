/*
 * Immutable card record with five required fields and generated value equality.
 */
package br.com.vellatix.vellatix.model

data class CreditCard(
    val cardNumber: String,
    val expirationDate: String,
    val saveCard: Boolean,
    val brand: String,
    val paymentAccountReference: String
)
