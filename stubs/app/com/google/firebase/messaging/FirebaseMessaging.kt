// Stand-in for Firebase Cloud Messaging's client, whose tokens and pushes come from Google's servers, which can't be reached here.
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Issues this device's registration token itself (one per process, as a fresh install would get)
 * and keeps the topics it was subscribed to. A run plays the push server through [deliver] and
 * [rotateToken], which hand a message or a new token to the service the app declares.
 */
class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()
        private var deviceToken = newToken()

        private fun newToken() = UUID.randomUUID().toString().replace("-", "")

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        /** Hands [message] to the app's messaging service, as a push arriving on the device. */
        @JvmStatic
        fun deliver(context: Context, message: RemoteMessage) {
            declaredService(context).onMessageReceived(message)
        }

        /** Replaces this device's token, as FCM does now and then, and tells the app's service. */
        @JvmStatic
        fun rotateToken(context: Context): String {
            deviceToken = newToken()
            declaredService(context).onNewToken(deviceToken)
            return deviceToken
        }

        private fun declaredService(context: Context): FirebaseMessagingService {
            val app = context.applicationContext
            val query = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
            val info = app.packageManager.queryIntentServices(query, 0).first().serviceInfo
            val service = Class.forName(info.name).getDeclaredConstructor().newInstance() as FirebaseMessagingService
            service.attach(app)
            return service
        }
    }
}
