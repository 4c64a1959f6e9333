/*
 * Holds a CPF string and four read-only boolean flags, each defaulting to false.
 */
package br.com.vellatix.vellatix.model

data class ParticipanteModel (
        val cpf: String = "",
        val email: Boolean = false,
        val inWhatsAppPessoa:Boolean = false,
        val inSmsPessoa:Boolean = false,
        val inNewsLetterPessoa:Boolean = false
)
