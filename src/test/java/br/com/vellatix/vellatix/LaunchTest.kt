/*
 * Checks where MainActivity sends a launcher start. With no stored CPF it goes to login, and with
 * a session stored by loginAs it goes to home. When that session's expiration time is already
 * past, it goes back to login. launch skips started intents without a component, such as
 * permission requests, and returns the first one that names a screen.
 */
package br.com.vellatix.vellatix

import android.content.Intent
import br.com.vellatix.vellatix.Activity.MainActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    /** The screen MainActivity routes to, among the intents it starts (permission requests too). */
    private fun launch(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }
    }

    @Test
    fun launcherOpensLoginWithoutStoredCpf() {
        assertEquals(MltLoginActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun launcherOpensHomeWithStoredCpf() {
        loginAs("52998224725")
        assertEquals(MltHomeFragmentActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun launcherOpensLoginWhenTheSessionExpired() {
        loginAs("52998224725")
        // An expiration one second in the past, so the stored session counts as expired.
        userPrefs().edit().putLong("user_expiration", System.currentTimeMillis() - 1000).commit()
        assertEquals(MltLoginActivity::class.java.name, launch().component!!.className)
    }
}
