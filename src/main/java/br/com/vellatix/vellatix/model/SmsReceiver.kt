package br.com.vellatix.vellatix.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Receives the system's incoming-SMS broadcast and relays the numeric code of the message as the
 * local broadcast "SMS_RECEIVED" with extra "codigo", which the two-factor validation screen
 * listens for to fill its code field.
 */
class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return

        // A long message can arrive in several parts; they are joined before the code is looked
        // for.
        val texto = Telephony.Sms.Intents.getMessagesFromIntent(intent)
            .joinToString("") { it.messageBody ?: "" }
        val codigo = Regex("\\d{4,8}").find(texto)?.value ?: return

        val relay = Intent("SMS_RECEIVED")
        relay.putExtra("codigo", codigo)
        LocalBroadcastManager.getInstance(context).sendBroadcast(relay)
    }
}
