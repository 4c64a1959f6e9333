package br.com.vellatix.vellatix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.Activity.MainActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.backend.Backend
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider

/**
 * Base of the app's tests: the device's keystore stand-in, the backend stand-in reset to its
 * starting data, and this device's push token stored where MainActivity stores it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Retrofit posts callbacks to the main looper only on Android's VM (its name, as on a
            // device); otherwise they run on OkHttp's threads.
            System.setProperty("java.vm.name", "Dalvik")
            AndroidKeyStoreProvider.install()
            Backend.start()
        }
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetBackend() {
        Backend.reset()
        app.getSharedPreferences("app_prefs_device", Context.MODE_PRIVATE).edit()
            .putString("fcm_token", FirebaseMessaging.getInstance().token.result).commit()
    }

    /** The encrypted "user_prefs" store, opened as the app opens it. */
    fun userPrefs(): SharedPreferences {
        val key = MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        return EncryptedSharedPreferences.create(app, "user_prefs", key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    /** Stores the session that the two-factor screen stores after a login of this participant. */
    fun loginAs(cpf: String) {
        val p = Backend.participant(cpf)!!
        userPrefs().edit()
            .putString("user_cpf", cpf)
            .putString("user_nome", p.nome)
            .putString("user_nomeSimples", p.nomeSimples)
            .putString("user_saldo", p.cristais.toString())
            .putBoolean("user_bio", false)
            .putBoolean("user_manter", false)
            .putLong("user_expiration", System.currentTimeMillis() + 3600000)
            .commit()
    }

    /** Runs the main looper until the condition holds, while the app's HTTP calls finish. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in $timeoutMs ms")
    }

    /** Waits for the next screen [from] starts (permission requests have no component). */
    fun nextScreen(from: Activity, cls: Class<*>): Intent {
        var next: Intent? = null
        waitUntil { next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }; next != null }
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }

    /** The home screen MainActivity opens from the launcher's intent, with a session stored. */
    fun homeFromLauncher(): MltHomeFragmentActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        return Robolectric.buildActivity(MltHomeFragmentActivity::class.java, nextScreen(main, MltHomeFragmentActivity::class.java)).setup().get()
    }

    fun type(a: Activity, id: Int, text: String) = a.findViewById<TextInputLayout>(id).editText!!.setText(text)
}
