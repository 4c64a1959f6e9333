package br.com.vellatix.vellatix.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.vellatix.vellatix.Activity.MainActivity

/**
 * Started by the alarm that MainActivity.clearAppDataAndRestart sets: opens the app again.
 */
class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val restart = Intent(context, MainActivity::class.java)
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(restart)
    }
}
