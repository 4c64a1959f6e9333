package br.com.vellatix.vellatix

import android.content.Intent
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.Activity.MainActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltLoginActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AndroidKeyStoreProvider.install()
    }

    /** The screen MainActivity routes to, among the intents it starts (permission requests too). */
    private fun launch(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }
    }

    @Test
    fun launcherOpensLoginWithoutStoredCpf() {
        assertEquals(MltLoginActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun launcherOpensHomeWithStoredCpf() {
        val context = RuntimeEnvironment.getApplication()
        val key = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        EncryptedSharedPreferences.create(context, "user_prefs", key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).edit().putString("user_cpf", "52998224725").commit()
        assertEquals(MltHomeFragmentActivity::class.java.name, launch().component!!.className)
    }
}
