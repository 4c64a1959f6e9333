/*
 * Carries a token string with a name and a person id.
 */
package br.com.vellatix.vellatix.model

data class Token (
    val token:String,
    val nome:String,
    val idPessoa:Int
)
