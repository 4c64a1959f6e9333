/*
 * Verification result with a success flag, challenge timestamp and package name, defaulting to
 * false, zero and empty.
 */
package br.com.vellatix.vellatix.model

data class reCAPTCHAModel(
    val success: Boolean = false,
    val challenge_ts: Long = 0,
    val apk_package_name: String = ""
)
