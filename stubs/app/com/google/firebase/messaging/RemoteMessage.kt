// Stand-in for firebase-messaging's RemoteMessage, a push as the app's service receives it.
package com.google.firebase.messaging

/** The push's data payload: key/value pairs the sender chose. */
class RemoteMessage(val data: Map<String, String>)
