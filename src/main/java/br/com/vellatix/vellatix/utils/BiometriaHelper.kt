/*
 * Asks the androidx BiometricManager whether the device can authenticate with strong biometrics or
 * the device credential, passing the same combined authenticator mask in every call.
 * isBiometriaDisponivel reduces the answer to a boolean. getBiometriaStatus returns the raw status
 * code, and logBiometriaStatus maps that code to a Portuguese debug message.
 */
package br.com.vellatix.vellatix.utils

import android.content.Context
import android.util.Log

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

object BiometriaHelper {
    fun isBiometriaDisponivel(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // True only for BIOMETRIC_SUCCESS; every other status code becomes false.
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    fun getBiometriaStatus(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
    }

    fun logBiometriaStatus(context: Context) {
        // Status codes not listed here fall through to the generic unknown-error message.
        when (getBiometriaStatus(context)) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                Log.d("Biometria", "Biometria disponível")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                Log.d("Biometria", "Dispositivo sem hardware de biometria")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                Log.d("Biometria", "Hardware de biometria indisponível")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                Log.d("Biometria", "Usuário não cadastrou nenhuma biometria")
            else ->
                Log.d("Biometria", "Erro desconhecido na verificação de biometria")
        }
    }
}
