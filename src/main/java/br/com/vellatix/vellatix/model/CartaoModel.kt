package br.com.vellatix.vellatix.model

/**
 * A participant's saved card.
 */
data class CartaoModel(
    val idCartao: Int = 0,
    val isCredito: Boolean = false,
    val dsBandeira: String = ""
)
