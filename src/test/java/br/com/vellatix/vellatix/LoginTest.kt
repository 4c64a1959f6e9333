/*
 * Walks the sign-in flows through real screens against the backend. It covers the password
 * followed by a code sent by e-mail, field and password errors, a code arriving by SMS, and
 * password recovery. It also covers logout from the profile tab, and company links and NFC tags
 * routed through MainActivity. Each screen is opened from the intent the previous one started, as
 * found by nextScreen, so the tests also check which screen each step leads to. Codes are read
 * back from the backend with lastCode.
 */
package br.com.vellatix.vellatix

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.provider.Telephony
import android.view.View
import android.widget.TextView
import br.com.vellatix.vellatix.Activity.MltAutenticacao2FTActivity
import br.com.vellatix.vellatix.Activity.MltAutenticacao2FTValidaActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltLoginActivity
import br.com.vellatix.vellatix.Activity.MltRecuperarSenhaActivity
import br.com.vellatix.vellatix.Activity.MltRecuperarSenhaSucessoActivity
import br.com.vellatix.vellatix.backend.Backend
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in with the second factor, password recovery, logout and the link routing. */
class LoginTest : AppTest() {

    /**
     * CPF of a participant the backend holds after reset, with a password, an e-mail and a full
     * name the tests expect.
     */
    private val cpf = "52998224725"

    /**
     * Builds and sets up the screen with [intent], usually the one a previous screen started, so
     * its extras are present when it is created.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()


    /**
     * Types the CPF and [senha] key by key and taps Entrar; the caller checks which screen or
     * error follows.
     */
    private fun logIn(senha: String): MltLoginActivity {
        val login = open(MltLoginActivity::class.java)
        type(login, R.id.edtCPF, cpf)
        type(login, R.id.edtSenha, senha)
        login.findViewById<View>(R.id.btnEntrar).performClick()
        return login
    }

    @Test
    fun passwordAndEmailCodeReachHome() {
        val login = logIn("senha123")
        val twoFactor = open(MltAutenticacao2FTActivity::class.java, nextScreen(login, MltAutenticacao2FTActivity::class.java))
        // Waits for a click listener on the e-mail link, since tapping before it is set would do
        // nothing.
        waitUntil { twoFactor.findViewById<View>(R.id.emalLink).hasOnClickListeners() }
        twoFactor.findViewById<View>(R.id.emalLink).performClick()

        val valida = open(MltAutenticacao2FTValidaActivity::class.java, nextScreen(twoFactor, MltAutenticacao2FTValidaActivity::class.java))
        // The code the backend generated for this CPF's e-mail second factor.
        type(valida, R.id.edtCodigo, Backend.lastCode(cpf, "2fa-email").toString())
        valida.findViewById<View>(R.id.btnConfirmar).performClick()
        // After confirmation, a dialog with a Cancelar button appears, and cancelling it still
        // leads on to home.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnCancelar) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelar).performClick()

        nextScreen(valida, MltHomeFragmentActivity::class.java)
        assertEquals(cpf, userPrefs().getString("user_cpf", null))
        assertEquals("Maria Oliveira Santos", userPrefs().getString("user_nome", null))
    }

    @Test
    fun loginRefusesEmptyFieldsAndWrongPassword() {
        val empty = open(MltLoginActivity::class.java)
        empty.findViewById<View>(R.id.btnEntrar).performClick()
        // The empty-CPF error is set on the EditText inside the TextInputLayout, not on the layout
        // itself.
        assertEquals("CPF obrigatório", empty.findViewById<TextInputLayout>(R.id.edtCPF).editText!!.error)
        // Nothing is started when the fields fail the screen's own checks.
        assertNull(shadowOf(empty).nextStartedActivity)

        val login = logIn("errada")
        val erro = login.findViewById<TextView>(R.id.erroTxt)
        waitUntil { erro.visibility == View.VISIBLE }
        assertEquals("CPF ou senha inválidos", erro.text.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun smsCodeIsRelayedToTheCodeField() {
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.RECEIVE_SMS)
        userPrefs().edit().putString("user_cpf", cpf).commit() // as the login screen leaves it
        val valida = open(MltAutenticacao2FTValidaActivity::class.java,
            Intent(app, MltAutenticacao2FTValidaActivity::class.java)
                .putExtra("Object", UserRetorno(cpf = cpf, telefone = "(27) 99876-5432")).putExtra("Opcao", "sms"))

        // An SMS-DELIVER PDU from "12345" whose UCS-2 text carries the code.
        val texto = "Seu codigo Vellatix: 482913".toByteArray(Charsets.UTF_16BE)
        val pdu = byteArrayOf(0x00, 0x04, 0x05, 0x81.toByte(), 0x21, 0x43, 0xF5.toByte(), 0x00, 0x08,
            0x52, 0x10, 0x61, 0x21, 0x43, 0x00, 0x00, texto.size.toByte()) + texto
        // The system broadcast carries the PDU under "pdus" in 3gpp format. SmsReceiver rebuilds
        // the text and takes 482913 as its first run of four to eight digits. It then relays that
        // as the local SMS_RECEIVED broadcast, which fills the code field.
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))

        waitUntil { valida.findViewById<TextInputLayout>(R.id.edtCodigo).editText!!.text.toString() == "482913" }
    }

    @Test
    fun recoveryShowsTheEmailTheInstructionsWentTo() {
        val login = open(MltLoginActivity::class.java)
        login.findViewById<View>(R.id.txtEsqueciSenha).performClick()
        val recupera = open(MltRecuperarSenhaActivity::class.java, nextScreen(login, MltRecuperarSenhaActivity::class.java))
        type(recupera, R.id.edtCPF, cpf)
        recupera.findViewById<View>(R.id.btnRecuperar).performClick()

        val sucesso = open(MltRecuperarSenhaSucessoActivity::class.java, nextScreen(recupera, MltRecuperarSenhaSucessoActivity::class.java))
        // The success screen shows the address the instructions went to, partly masked.
        assertEquals("ma***@example.com", sucesso.findViewById<TextView>(R.id.txtEmail).text.toString())
    }

    @Test
    fun logoutFromPerfilClearsTheSessionAndOpensLogin() {
        loginAs(cpf)
        val home = open(MltHomeFragmentActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.perfil
        // Waits until the logout row on the Perfil tab has a click listener before tapping it.
        waitUntil { home.findViewById<View>(R.id.layDadosLogout)?.hasOnClickListeners() == true }
        // Logout asks for confirmation in an AppCompat AlertDialog, and its positive button leads
        // to login.
        home.findViewById<View>(R.id.layDadosLogout).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        nextScreen(home, MltLoginActivity::class.java)
        // The stored CPF is gone after logout, so a later launch would open login.
        assertNull(userPrefs().getString("user_cpf", null))
    }

    @Test
    fun companyLinkWithStoredCpfOpensTheCompany() {
        loginAs(cpf)
        // A company link whose path carries the company id 101.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://rede-pontos.example/site/Empresa/101/cafe-capixaba"))
        assertEquals("Café Capixaba", companyOpenedBy(link).fantasia)
    }

    @Test
    fun nfcTagWithStoredCpfOpensTheCompany() {
        loginAs(cpf)
        val uri = Uri.parse("https://rede-pontos.example/site/Empresa/201/moda-vitoria")
        // The NFC intent carries the link both as its data and inside an NDEF message, in the form
        // a tag dispatch delivers it.
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, uri)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createUri(uri))))
        assertEquals("Moda Vitória", companyOpenedBy(tag).fantasia)
    }
}
