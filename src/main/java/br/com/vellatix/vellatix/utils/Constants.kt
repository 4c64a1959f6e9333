/*
 * Payment request settings: accepted card networks and auth methods, shipping countries, Brazilian
 * country and currency codes, environment, and gateway and direct tokenization parameter sets.
 */
package br.com.vellatix.vellatix.utils

object Constants {
    val SUPPORTED_NETWORKS: List<String> = listOf(
        "MASTERCARD",
        "AMEX",
        "ELO",
        "DISCOVER",
        "VISA"
    )

    val SUPPORTED_METHODS: List<String> = listOf(
        "CRYPTOGRAM_3DS"
    )

    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

    const val COUNTRY_CODE = "BR"

    const val CURRENCY_CODE = "BRL"

    const val PAYMENTS_ENVIRONMENT = 1

    // Payment gateway tokenization settings for Cielo.
    const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "cielo"

    /**
     * The gateway entry reuses PAYMENT_GATEWAY_TOKENIZATION_NAME, so renaming the gateway changes
     * both in one place.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
    )

    const val DIRECT_TOKENIZATION_PUBLIC_KEY = "YOUR_DIRECT_TOKENIZATION_PUBLIC_KEY"

    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to DIRECT_TOKENIZATION_PUBLIC_KEY
    )
}
