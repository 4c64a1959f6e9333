package br.com.vellatix.vellatix

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.Activity.MainActivity
import br.com.vellatix.vellatix.Activity.MltEmpresaDetalheActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltPagarFormaActivity
import br.com.vellatix.vellatix.backend.Backend
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.PagamentoModel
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

    fun type(a: Activity, id: Int, text: String) = keys(a.findViewById<TextInputLayout>(id).editText!!, text)

    /** Opens the next screen [from] starts. */
    fun <T : Activity> openNext(from: Activity, cls: Class<T>): T = Robolectric.buildActivity(cls, nextScreen(from, cls)).setup().get()

    /** Clears [field] (when it holds text) and types [text] into it one key at a time, through its key filter and its masks. */
    fun keys(field: EditText, text: String) {
        if (field.length() > 0) field.setText("")
        text.forEach { field.append(it.toString()) }
    }

    /** Waits until no HTTP call is in flight (OkHttp names its thread after the call meanwhile) and their answers were handled. */
    fun waitForCalls() {
        waitUntil { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps row [position] of [list] once it is laid out. */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Picks the unit at [position] in a unit sheet's list. */
    fun pickUnit(sheet: Dialog, position: Int) {
        val unidades = sheet.findViewById<AutoCompleteTextView>(R.id.unidadesSpn)
        unidades.setText(unidades.adapter.getItem(position).toString(), false)
        unidades.onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** What the amount screen [valor] passes to the payment form once [digits] are typed and "Pagar" tapped. */
    fun payAmount(valor: Activity, digits: String): String {
        keys(valor.findViewById(R.id.edtValor), digits)
        valor.findViewById<View>(R.id.btnPagar).performClick()
        val p = nextScreen(valor, MltPagarFormaActivity::class.java).getParcelableExtra("Object", PagamentoModel::class.java)!!
        return "unit ${p.idPessoaJuridica}, R$ ${p.valorPagamento}, ${p.cristais} cristais"
    }

    /** The company a link or tag [intent] opens through MainActivity and home, logged in. */
    fun companyOpenedBy(intent: Intent): EmpresaModel =
        nextScreen(homeFromLauncher(intent), MltEmpresaDetalheActivity::class.java).getParcelableExtra("Object", EmpresaModel::class.java)!!

    /** The home screen MainActivity opens from [intent] (the launcher's by default), with a session stored. */
    fun homeFromLauncher(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MltHomeFragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()
        return openNext(main, MltHomeFragmentActivity::class.java)
    }
}
