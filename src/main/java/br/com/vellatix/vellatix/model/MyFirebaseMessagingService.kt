package br.com.vellatix.vellatix.model

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.app.NotificationCompat

import br.com.vellatix.vellatix.Activity.MltNotificacoesActivity
import br.com.vellatix.vellatix.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the pushes: each one is posted on the channel MainActivity creates, and its tap opens
 * MltNotificacoesActivity with the extras "link", "titulo" and "detalhe" that it reads. A new
 * token is kept where the rest of the app reads it.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val titulo = remoteMessage.data["titulo"]
        val detalhe = remoteMessage.data["detalhe"]
        val link = remoteMessage.data["link"]

        val intent = Intent(this, MltNotificacoesActivity::class.java).apply {
            putExtra("link", link)
            putExtra("titulo", titulo)
            putExtra("detalhe", detalhe)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Each push gets its own id, used as the request code too, so an earlier notification
        // keeps its own extras.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(titulo)
            .setContentText(detalhe)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Same file and key as MainActivity.saveTokenToSharedPreferences.
     */
    override fun onNewToken(token: String) {
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("app_prefs_device", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("fcm_token", token).apply()
    }
}
