/*
 * Polls the server until a PIX QR code deposit is confirmed. Each pass reads the user's cpf from
 * encrypted preferences, builds an ApiMulti client and calls getValidaDepositoQrCode with the QR
 * model's transaction id. A codigo of "00" switches to the main thread, runs PagarPixConfirmation
 * and stops. Other codes and exceptions lead to a retry after one second, so the loop ends only on
 * confirmation or when the given scope is cancelled.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.QrCodePixModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PagarPixPolling(
    private val context: Context?,
    private val c: QrCodePixModel,
    private val item: PagamentoModel,
    private val origem: String,
    private val dialog: Dialog,
    private val dialogQR: Dialog,
    private val fragment: CarteiraFragment
) {
    
    // Polls every second until the PIX deposit is confirmed or the scope is cancelled
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // context must be non-null; a null context throws here on the first pass.
            val masterKey = MasterKey.Builder(context!!)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            val sharedPreferences = EncryptedSharedPreferences.create(
                context,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            // A missing cpf yields null, and toString below turns it into the text "null" sent to
            // the client.
            val userCpf = sharedPreferences.getString("user_cpf", null)
            val apiClient = ApiMulti.create(userCpf.toString(), "GetValidaDepositoQrCode", "false")
            try {
                val response = apiClient!!.getValidaDepositoQrCode(c.idTransacao)
                // Any other code is handled like a pending deposit: the loop waits and asks again.
                if (response.codigo == "00") {
                    withContext(Dispatchers.Main) {
                        PagarPixConfirmation(item, c, origem, dialog, dialogQR, fragment).run()
                    }
                    // break ends the loop, so the confirmation runs once.
                    break
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // delay is cancellable, so cancelling the scope also stops the wait between passes.
            delay(1000)
        }
    }
}
