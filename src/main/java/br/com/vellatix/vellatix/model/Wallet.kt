/*
 * Immutable record of one wallet's type, key, ECI, additional data and transfer type.
 */
package br.com.vellatix.vellatix.model

data class Wallet(
	val type: String,
	val walletKey: String,
	val eci: Int,
	val additionalData: AdditionalData,
	val transferType: String
)
