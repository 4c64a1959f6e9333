/*
 * Wraps one signature string in an immutable value with generated equality.
 */
package br.com.vellatix.vellatix.model

data class AdditionalData(
    val signature: String
)
