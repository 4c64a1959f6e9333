/*
 * Immutable value holder for titulo, descricao and tipo, each optional.
 */
package br.com.vellatix.vellatix.model

data class IntroSlide(
    val titulo: String = "",
    val descricao: String = "",
    val tipo: String = ""
)
