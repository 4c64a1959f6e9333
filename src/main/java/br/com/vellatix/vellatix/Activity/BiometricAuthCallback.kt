/*
 * Turns BiometricPrompt results into two lambdas: success runs onAutenticado, and an error passes
 * its code and text to onErro if one was given.
 */
package br.com.vellatix.vellatix.Activity

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(
    private val onAutenticado: () -> Unit,
    private val onErro: ((code: Int, msg: String) -> Unit)? = null
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onAutenticado()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onErro?.invoke(errorCode, errString.toString())
    }

    /**
     * An unrecognised attempt triggers nothing here.
     */
    override fun onAuthenticationFailed() {

    }
}
