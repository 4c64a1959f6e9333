// Stand-in for firebase-messaging's FirebaseMessagingService, the base of the app's service that receives pushes and new tokens.
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Base of the service the app declares with the action com.google.firebase.MESSAGING_EVENT.
 * [FirebaseMessaging.deliver] and [FirebaseMessaging.rotateToken] hand it what the push server
 * would send.
 */
abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    internal fun attach(context: Context) {
        attachBaseContext(context)
        onCreate()
    }
}
