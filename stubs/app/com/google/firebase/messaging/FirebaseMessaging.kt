// Stand-in for Firebase Cloud Messaging's client, whose tokens and pushes come from Google's servers, which can't be reached here.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Issues this device's registration token itself (one per process, as a fresh install would get)
 * and keeps the topics it was subscribed to.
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
        private val deviceToken = UUID.randomUUID().toString().replace("-", "")

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
