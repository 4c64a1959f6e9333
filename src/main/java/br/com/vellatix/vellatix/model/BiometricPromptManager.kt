/*
 * Configures a biometric prompt for the host activity and checks whether the device can use it.
 * showBiometricPrompt picks an authenticator set from the faceid flag and API level, applies it
 * with the texts to the shared promptInfo builder, then asks BiometricManager about that set.
 * Three error codes map to a BiometricResult; every other outcome returns an empty string, hence
 * the Any return type.
 */
package br.com.vellatix.vellatix.model

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class BiometricPromptManager (
    private val activity: AppCompatActivity,
) {
    private val resultChannel = Channel<BiometricResult>()
    val promptResults = resultChannel.receiveAsFlow()
    /**
     * One builder is shared across calls, so each call overwrites the previous title, texts and
     * authenticators.
     */
    val promptInfo = BiometricPrompt.PromptInfo.Builder()

    enum class BiometricResult {
        HardwareUnavailable,
        FeatureUnavailable,
        AuthenticationError,
        AuthenticationFailed,
        AuthenticationSuccess,
        AuthenticationNotSet
    }

    fun showBiometricPrompt(title: String, subtitle: String, description: String, faceid: Boolean = false, biometric: Boolean = false): Any {
        val manager = BiometricManager.from(activity)
        // Below API 30 the set stays strong biometrics only; from API 30 face mode allows device
        // credential or weak biometrics, the default mode device credential or strong biometrics.
        var authenticators =  BiometricManager.Authenticators.BIOMETRIC_STRONG

        if(faceid){
            if( if(biometric) Build.VERSION.SDK_INT >= 30 else Build.VERSION.SDK_INT >= 30 ){
                authenticators = BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_WEAK
            }
        }else{
            if (Build.VERSION.SDK_INT >= 30) {
                authenticators = BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_STRONG
            }
        }

        promptInfo
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setAllowedAuthenticators(authenticators)
        // Without device credential in the set, BiometricPrompt needs a negative button text
        // before it can build.
        if (Build.VERSION.SDK_INT < 30) {
            promptInfo.setNegativeButtonText("Cancelar")
        }

        when(manager.canAuthenticate(authenticators)){
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                return BiometricResult.HardwareUnavailable
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                return BiometricResult.AuthenticationNotSet
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                return BiometricResult.FeatureUnavailable
            }
            else -> {
                return ""
            }

        }
    }

}
