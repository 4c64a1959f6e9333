/*
 * Waits for a Pix QR code payment to be confirmed by calling getValidaPagamentoQrCode again and
 * again with the QR code's transaction id. Once the payment is confirmed, it opens the receipt
 * screen with the item filled from the QR code model. The caller's scope controls the loop:
 * cancelling it ends polling. Exceptions from a poll are printed and the loop carries on.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent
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

class PagarPixOnResponseCoroutine(private val activity: MltPagarConfirmaActivity, private val c:QrCodePixModel, private val item: PagamentoModel) {
    // Polls the QR code payment status once per second until it is confirmed or the scope is cancelled
    suspend fun run(scope: CoroutineScope){
        while (scope.isActive) {
            // The master key, the encrypted preferences and the API client are rebuilt on every
            // pass, so each request reads the CPF stored at that moment.
            val masterKey = MasterKey.Builder(activity)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            val sharedPreferences = EncryptedSharedPreferences.create(
                activity,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            // Stored as "user_cpf" and passed as the CPF. When absent, toString() turns null
            // into the text "null".
            val cpf = sharedPreferences.getString("user_cpf", null)
            val apiClient = ApiMulti.create(cpf.toString(), "GetValidaPagamentoQrCode", "false")
            try {
                // Exceptions thrown here, such as network errors, are caught below, so one failed
                // poll does not end the loop.
                val response = apiClient.getValidaPagamentoQrCode(c.idTransacao)
                if (response.codigo == "00") {
                    // Building the Intent and starting the activity run on the main thread.
                    withContext(Dispatchers.Main) {
                        // Name and transaction id come from the QR code model, not from the status
                        // reply.
                        item.nome = c.nome
                        item.idTransacao = c.idTransacao
                        var i = Intent(activity, MltPagarComprovanteActivity::class.java)
                        i.putExtra("Object", item)
                        activity.startActivity(
                            i,
                            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                        );
                    }
                    // Leaving the loop after navigating stops the polling. Without it, the receipt
                    // screen would be opened again each second.
                    break
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }
            // The one-second wait also runs after a caught exception, and because delay is
            // cancellable, cancelling the scope stops the loop while it waits.
            delay(1000)
        }
    }

}
