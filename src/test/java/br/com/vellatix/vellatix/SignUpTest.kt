/*
 * Walks the account creation screens under Robolectric against the test Backend. It moves from one
 * activity to the next by opening the intent each step starts, which nextScreen yields. The
 * helpers chain the steps in the order the app needs: the CPF, then the contact details, then the
 * OTP screen, with address and personal data after it. One test goes from the intro pager to the
 * two-factor screen after login. The others check that an invalid or registered CPF, a wrong code,
 * a missing number and differing passwords stop the flow without creating the participant.
 */
package br.com.vellatix.vellatix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import br.com.vellatix.vellatix.Activity.MltAutenticacao2FTActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaContatoActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaCpfActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaDadosPessoaisActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaEnderecoActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaInfoActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaOtpActivity
import br.com.vellatix.vellatix.Activity.MltCriarContaSucessoActivity
import br.com.vellatix.vellatix.Activity.MltLoginActivity
import br.com.vellatix.vellatix.Activity.Page4Fragment
import br.com.vellatix.vellatix.backend.Backend
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Creating an account, from the intro pages to a participant who can log in. */
class SignUpTest : AppTest() {

    /**
     * CPF used only for the new account; the last test expects no participant to exist for it
     * after the refusals.
     */
    private val novoCpf = "24681357928"

    /**
     * The intent is passed on unchanged, so it must already name the activity, as the ones from
     * nextScreen do; with null, Robolectric builds a plain intent for cls.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * Opens a fresh CPF screen, types the CPF and continues; the screen is returned so callers can
     * read its error or the activity it started.
     */
    private fun cpfStep(cpf: String): MltCriarContaCpfActivity {
        val step = open(MltCriarContaCpfActivity::class.java)
        type(step, R.id.edtCPF, cpf)
        click(step, R.id.btnContinuar)
        return step
    }

    /** CPF and contact steps done: the sign-up OTP is on its way. */
    private fun otpStep(): MltCriarContaOtpActivity {
        // nextScreen takes the intent the CPF step started, so the contact screen receives the
        // extras the CPF step passed on.
        val contato = open(MltCriarContaContatoActivity::class.java, nextScreen(cpfStep(novoCpf), MltCriarContaContatoActivity::class.java))
        type(contato, R.id.edtCelular, "27999998888")
        type(contato, R.id.edtEmail, "paula.souza@example.com")
        click(contato, R.id.btnContinuar)
        return open(MltCriarContaOtpActivity::class.java, nextScreen(contato, MltCriarContaOtpActivity::class.java))
    }

    private fun personalData(a: Activity, senha: String, confirma: String) {
        type(a, R.id.edtNascimento, "01011990")
        type(a, R.id.edtNome, "Paula Souza")
        // The second argument false sets the text without filtering, so the suggestion dropdown is
        // not opened.
        a.findViewById<AutoCompleteTextView>(R.id.myAutoCompleteTextView).setText("Feminino", false)
        type(a, R.id.edtSenha, senha)
        type(a, R.id.edtConfirmarSenha, confirma)
        click(a, R.id.btnContinuar)
    }

    @Test
    fun newParticipantSignsUpAndLogsIn() {
        val info = open(MltCriarContaInfoActivity::class.java)
        // Jumps without animation to the fourth page, which holds the create-account button.
        info.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(3, false)
        // ViewPager2 tags its fragments with f plus the item id, so f3 is the fourth page once it
        // has been attached.
        waitUntil { info.supportFragmentManager.findFragmentByTag("f3") != null }
        (info.supportFragmentManager.findFragmentByTag("f3") as Page4Fragment).binding.btnCriarConta.performClick()
        nextScreen(info, MltCriarContaCpfActivity::class.java)

        val otp = otpStep()
        // The code the Backend recorded for this CPF under otp-cadastro is typed, as the user
        // would type it from the message.
        type(otp, R.id.edtCodigo, Backend.lastCode(novoCpf, "otp-cadastro").toString())
        click(otp, R.id.btnContinuar)

        val endereco = open(MltCriarContaEnderecoActivity::class.java, nextScreen(otp, MltCriarContaEnderecoActivity::class.java))
        // Typing the CEP fills the street from the lookup, and the city is checked later on the
        // stored participant.
        type(endereco, R.id.edtCEP, "29090100")
        val logradouro = endereco.findViewById<TextInputLayout>(R.id.edtLogradouro).editText!!
        waitUntil { logradouro.text.toString() == "Avenida Dante Michelini" }
        type(endereco, R.id.edtNumero, "250")
        click(endereco, R.id.btnContinuar)

        val dados = open(MltCriarContaDadosPessoaisActivity::class.java, nextScreen(endereco, MltCriarContaDadosPessoaisActivity::class.java))
        personalData(dados, "paula123", "paula123")
        // Continuing from personal data shows the terms dialog, and the terms must be checked and
        // enabled to reach the success screen.
        val termos = ShadowDialog.getLatestDialog()
        termos.findViewById<CheckBox>(R.id.ckTermos).isChecked = true
        termos.findViewById<View>(R.id.btnHabilitar).performClick()

        val sucesso = open(MltCriarContaSucessoActivity::class.java, nextScreen(dados, MltCriarContaSucessoActivity::class.java))
        // Biometrics chosen at the OTP step: the new session keeps the name that was sent.
        waitUntil { userPrefs().getString("user_nome", null) == "Paula Souza" }
        // The short name kept for the session is the first word of the full name typed in
        // personalData.
        assertEquals("Paula", userPrefs().getString("user_nomeSimples", null))
        val novo = Backend.participant(novoCpf)!!
        assertEquals("Vitória", novo.cidade)
        assertEquals("250", novo.numero)

        click(sucesso, R.id.btnContinuar)
        // The new account logs in with the password it chose and is taken to the two-factor
        // screen.
        val login = open(MltLoginActivity::class.java, nextScreen(sucesso, MltLoginActivity::class.java))
        type(login, R.id.edtCPF, novoCpf)
        type(login, R.id.edtSenha, "paula123")
        click(login, R.id.btnEntrar)
        nextScreen(login, MltAutenticacao2FTActivity::class.java)
    }

    @Test
    fun invalidAndRegisteredCpfsAreRefused() {
        // This CPF is refused as invalid, shown in erroTxt.
        val invalido = cpfStep("12345678900")
        waitUntil { invalido.findViewById<TextView>(R.id.erroTxt).text.toString() == "CPF inválido" }

        // This CPF belongs to a participant the Backend already has, so it is refused as already
        // registered.
        val cadastrado = cpfStep("52998224725")
        val erro = cadastrado.findViewById<TextView>(R.id.erroTxt)
        waitUntil { erro.visibility == View.VISIBLE }
        assertEquals("CPF já cadastrado. Faça login ou recupere sua senha.", erro.text.toString())
        // The elvis chain is null only if neither screen started an activity.
        assertNull(shadowOf(invalido).nextStartedActivity ?: shadowOf(cadastrado).nextStartedActivity)
    }

    @Test
    fun wrongOtpMissingAddressAndDifferingPasswordsAreRefused() {
        val otp = otpStep()
        // A one-digit code is refused with the invalid or expired message.
        type(otp, R.id.edtCodigo, "1")
        click(otp, R.id.btnContinuar)
        val erro = otp.findViewById<TextView>(R.id.erroTxt)
        waitUntil { erro.visibility == View.VISIBLE }
        assertEquals("Código inválido ou expirado", erro.text.toString())

        // These are the extras the earlier steps would pass on, so the address and personal data
        // screens can be tested without a valid OTP; token is passed as a boolean.
        val extras = Intent().putExtra("cpf", novoCpf).putExtra("celular", "(27) 99999-8888")
            .putExtra("email", "paula.souza@example.com").putExtra("token", false)
        // Intent(extras) copies the extras into a new intent, so each screen gets its own.
        val endereco = open(MltCriarContaEnderecoActivity::class.java, Intent(extras).setClass(app, MltCriarContaEnderecoActivity::class.java))
        type(endereco, R.id.edtCEP, "29090100")
        // The CEP lookup fills the city; continuing with no number then sets the error on the
        // number field.
        waitUntil { endereco.findViewById<TextInputLayout>(R.id.edtCidade).editText!!.text.isNotEmpty() }
        click(endereco, R.id.btnContinuar)
        assertEquals("Número obrigatório", endereco.findViewById<TextInputLayout>(R.id.edtNumero).editText!!.error)

        val dados = open(MltCriarContaDadosPessoaisActivity::class.java, Intent(extras).setClass(app, MltCriarContaDadosPessoaisActivity::class.java))
        // The passwords differ only in their last character and are refused with an alert.
        personalData(dados, "paula123", "paula124")
        assertEquals("As senhas não conferem", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        assertNull(shadowOf(otp).nextStartedActivity ?: shadowOf(endereco).nextStartedActivity ?: shadowOf(dados).nextStartedActivity)
        // None of the refused steps created the participant.
        assertNull(Backend.participant(novoCpf))
    }
}
