package br.com.vellatix.vellatix.model

/**
 * A participant's saved card. The add-card form sends number, holder, validity (MM/yy), CVV and
 * isCredito; the card list reads the masked number, the preferred flag and whether the card was
 * verified by the small verification charge.
 */
data class CartaoModel(
    val idCartao: Int = 0,
    val isCredito: Boolean = false,
    val dsBandeira: String = "",
    val dsNumero: String = "",
    val dsTitular: String = "",
    val dsValidade: String = "",
    val dsCVV: String = "",
    val preferencial: Boolean = false,
    val verificado: Boolean = false
)
