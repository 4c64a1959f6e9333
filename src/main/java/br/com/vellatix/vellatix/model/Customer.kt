/*
 * Immutable customer record holding a name, an identity value and its type.
 */
package br.com.vellatix.vellatix.model

data class Customer(val name: String, val identity: String, val identityType: String)
