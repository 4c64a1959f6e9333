/*
 * Holds a user's stored values in one immutable data class, so updates use copy and comparisons
 * compare field values.
 */
package br.com.vellatix.vellatix.model

/**
 * Every field defaults to an empty string, false or 0L, so a no-argument instance works as an
 * empty starting state.
 */
data class UserPreferences(
    val userSaldo: String = "",
    val userNome: String = "",
    val userNomeSimples: String = "",
    val userCpf: String = "",
    val userPws: String = "",
    val userToken: String = "",
    val userBio: Boolean = false,
    val userFaseid: Boolean = false,
    val userManter: Boolean = false,
    val userExpiration: Long = 0L
)
