/*
 * Immutable value holder: two required strings, plus five optional ones defaulting to empty.
 */
package br.com.vellatix.vellatix.model

data class Credenciais(
    val EstablishmentCode: String,
    val MerchantKey: String,
    val Cpf: String = "",
    val Cripto: String = "",
    val Origem: String = "",
    val Operacao: String = "",
    val ChaveDispositivo: String = ""
)
