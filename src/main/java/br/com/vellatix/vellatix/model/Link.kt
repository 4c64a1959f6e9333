/*
 * Immutable value holder of three required strings: method, rel, href.
 */
package br.com.vellatix.vellatix.model

data class Link(
    val method: String,
    val rel: String,
    val href: String
)
