package br.com.vellatix.vellatix.model

/**
 * Body of the login, lookup and password calls: the CPF, the two password slots, and for the
 * kept-session refresh the session token and the device position.
 */
data class User(
    val cpf: String = "",
    val senhaAntiga: String = "",
    val senhaNova: String = "",
    val token: String = "",
    val latitude: String = "",
    val longitude: String = ""
)
