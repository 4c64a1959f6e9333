package br.com.vellatix.vellatix.model

/**
 * The device position sent to look up the nearest partners.
 */
data class LocalizacaoModel(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
