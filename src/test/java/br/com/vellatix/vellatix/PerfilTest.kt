/*
 * Robolectric tests for the Perfil tab: each logs in, opens home on the Perfil item, waits until
 * the rows have listeners, then taps a row and builds the explicit activity it started. Edits made
 * through screens and dialogs are checked by polling Backend's participant record, and some are
 * read back by opening the screen again. Biometrics are checked in user preferences, and a
 * password change is checked by logging in again. The last tests cover the notification list
 * (swipe to delete, tap to read) and a push delivered through FirebaseMessaging, whose
 * notification tap intent is replayed into the notifications screen.
 */
package br.com.vellatix.vellatix

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.biometrics.BiometricManager
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.MltAlterarSenhaActivity
import br.com.vellatix.vellatix.Activity.MltAutenticacao2FTActivity
import br.com.vellatix.vellatix.Activity.MltCentralAjudaActivity
import br.com.vellatix.vellatix.Activity.MltDadosPessoaisActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltLoginActivity
import br.com.vellatix.vellatix.Activity.MltNotificacoesActivity
import br.com.vellatix.vellatix.Activity.MltNotiticacoesViewActivity
import br.com.vellatix.vellatix.Activity.MltPreferenciaNotificacaoActivity
import br.com.vellatix.vellatix.Activity.MltSegurancaActivity
import br.com.vellatix.vellatix.backend.Backend
import br.com.vellatix.vellatix.model.NotificacaoModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * The jobs of the Perfil tab, each started from its row once the tab has loaded the participant,
 * and the push and its notification, against the backend stand-in.
 */
class PerfilTest : AppTest() {

    /**
     * CPF every test here logs in with.
     */
    private val maria = "52998224725"

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Home, tab Perfil, once its rows answer taps (after POST Participante). */
    private fun perfil(): MltHomeFragmentActivity {
        loginAs(maria)
        val home = Robolectric.buildActivity(MltHomeFragmentActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.perfil
        // The row listeners are set only after the participant loads, so they show the tab is
        // ready for taps.
        waitUntil { home.findViewById<View>(R.id.layDadosCentral)?.hasOnClickListeners() == true }
        return home
    }

    /** The screen a tap on [row] of [home] opens. */
    private inline fun <reified T : Activity> abrir(home: Activity, row: Int): T {
        // Taps the row on home, then builds the screen the tap started.
        home.click(row)
        // Skips intents without a component, such as implicit ones, until an explicit start turns
        // up; the sequence stops at the first null, and first() then throws.
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * A layout pass so the list creates view holders that can be looked up and tapped.
     */
    private fun RecyclerView.lay() { measure(0, 0); layout(0, 0, 1000, 2000) }

    /**
     * The EditText inside the TextInputLayout with that id.
     */
    private fun Activity.campo(id: Int): EditText = findViewById<TextInputLayout>(id).editText!!

    /** The message of the alert on top, if one is showing. */
    private fun alerta(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.let { shadowOf(it).message?.toString() }

    /** Real JPEG bytes need Android's native graphics. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoTakenAndUploaded() {
        // Gallery access is granted beforehand so that picking the photo asks for no permission.
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = perfil()
        home.click(R.id.imgCarregarFoto)
        val opcoes = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Position 0 is the camera option, as the capture intent checked below shows.
        opcoes.listView.performItemClick(null, 0, 0)

        // The camera answers with its thumbnail. Declaring CAMERA, never requested, would make it throw.
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertFalse(Manifest.permission.CAMERA in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val foto = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The thumbnail is returned in the "data" extra, as an image capture without an output
        // file returns it.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", foto))

        // The upload is done once the participant's photo path is under Participante/Foto/.
        waitUntil { Backend.participant(maria)!!.foto.startsWith("Participante/Foto/") }
    }

    @Test
    fun personalDataAndAddressSavedAndShownAgain() {
        // Stored as "F", which the screen must show as "Feminino".
        Backend.st.participantes.getValue(maria).genero = "F"   // the gender kept as its code
        val home = perfil()
        val dados = abrir<MltDadosPessoaisActivity>(home, R.id.layDadosPessoais)
        // Marital status is shown as number and label, "2-Casado(a)", and saved as the label only,
        // as the check below shows.
        waitUntil { dados.campo(R.id.edtEstadoCivil).text.toString() == "2-Casado(a)" }
        assertEquals("Feminino", dados.findViewById<AutoCompleteTextView>(R.id.myAutoCompleteTextView).text.toString())

        // Mother's name typed, marital status picked from its list, then "Atualizar".
        dados.campo(R.id.edtMae).setText("Helena Oliveira Santos")
        dados.campo(R.id.edtEstadoCivil).performClick()
        val opcoes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        opcoes.lay()
        // Position 0 is "Solteiro(a)", which comes back on reopening as "1-Solteiro(a)".
        opcoes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dados.click(R.id.btnAtualizar)
        waitUntil { Backend.participant(maria)!!.estadoCivil == "Solteiro(a)" }
        assertEquals("Helena Oliveira Santos", Backend.participant(maria)!!.mae)

        // The address sheet, opened from the address field.
        dados.campo(R.id.edtEndereco).performClick()
        val endereco = ShadowDialog.getLatestDialog()
        endereco.findViewById<TextInputLayout>(R.id.edtLogradouro).editText!!.setText("Rua Chapot Presvot")
        endereco.findViewById<TextInputLayout>(R.id.edtNumero).editText!!.setText("389")
        endereco.findViewById<View>(R.id.btnAdicionar).performClick()
        // The field shows street and number as "street, number" once the sheet saves.
        waitUntil { dados.campo(R.id.edtEndereco).text.startsWith("Rua Chapot Presvot, 389") }
        dados.campo(R.id.edtEndereco).performClick()
        // Opening the sheet again fills it with the saved number.
        assertEquals("389", ShadowDialog.getLatestDialog().findViewById<TextInputLayout>(R.id.edtNumero).editText!!.text.toString())

        val deNovo = abrir<MltDadosPessoaisActivity>(home, R.id.layDadosPessoais)
        waitUntil { deNovo.campo(R.id.edtEstadoCivil).text.toString() == "1-Solteiro(a)" }
        assertEquals("Helena Oliveira Santos", deNovo.campo(R.id.edtMae).text.toString())
        assertTrue(deNovo.campo(R.id.edtEndereco).text.startsWith("Rua Chapot Presvot, 389"))
    }

    @Test
    fun emailChanged() {
        val home = perfil()
        home.click(R.id.layDadosEmail)
        val dialogo = ShadowDialog.getLatestDialog()
        dialogo.findViewById<TextInputLayout>(R.id.edtEmail).editText!!.setText("maria@example.org")
        dialogo.findViewById<View>(R.id.btnAdicionar).performClick()
        waitUntil { !dialogo.isShowing }
        // The dismissed dialog is still the latest one, and its field holds the new address.
        assertEquals("maria@example.org", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.edtEmail).text.toString())
        val p = Backend.participant(maria)!!
        assertEquals("maria@example.org", p.email)
        // A changed e-mail is kept as not yet validated.
        assertFalse(p.emailValido)
    }

    @Test
    fun phoneChangedWithTheRightCodeOnly() {
        val home = perfil()
        home.click(R.id.layDadosTelefone)
        val dialogo = ShadowDialog.getLatestDialog()
        keys(dialogo.findViewById<TextInputLayout>(R.id.edtCelular).editText!!, "27999990000")
        dialogo.findViewById<View>(R.id.btnEnviar).performClick()
        val codigo = dialogo.findViewById<TextInputLayout>(R.id.edtCodigo)
        // The code field appears only after the code has been sent.
        waitUntil { codigo.visibility == View.VISIBLE }

        codigo.editText!!.setText("1")
        dialogo.findViewById<View>(R.id.btnConfirmar).performClick()
        // With a wrong code the phone number in Backend stays unchanged.
        waitUntil { alerta() == "Código inválido ou expirado" }
        assertEquals("(27) 99876-5432", Backend.participant(maria)!!.celular)

        // Backend's latest code for this participant and purpose is the right one.
        codigo.editText!!.setText(Backend.lastCode(maria, "otp-celular").toString())
        dialogo.findViewById<View>(R.id.btnConfirmar).performClick()
        waitUntil { !dialogo.isShowing }
        // Saved formatted: the typed digits 27999990000 become "(27) 99999-0000".
        assertEquals("(27) 99999-0000", Backend.participant(maria)!!.celular)
    }

    @Test
    fun channelsSaved() {
        val canais = abrir<MltPreferenciaNotificacaoActivity>(perfil(), R.id.layDadosNotificacoes)
        val email = canais.findViewById<CheckBox>(R.id.ckEmail)
        val whats = canais.findViewById<CheckBox>(R.id.ckWhatsApp)
        // On opening, e-mail is checked and WhatsApp is not.
        assertTrue(email.isChecked)
        assertFalse(whats.isChecked)
        // Each click toggles its box: e-mail off and WhatsApp on.
        email.performClick()
        whats.performClick()
        canais.click(R.id.btnAtualizar)
        // The save is done once WhatsApp is on in Backend.
        waitUntil { Backend.participant(maria)!!.inWhatsAppPessoa }
        val p = Backend.participant(maria)!!
        assertFalse(p.inNewsLetterPessoa)
        assertTrue(p.inSmsPessoa)
    }

    @Test
    fun biometricsOnThenOff() {
        // A device with an enrolled fingerprint.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val seguranca = abrir<MltSegurancaActivity>(perfil(), R.id.layDadosSeguranca)
        val bio = seguranca.findViewById<Switch>(R.id.btnBio)
        // Biometrics start off.
        assertFalse(bio.isChecked)

        bio.performClick()
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A first finger is not recognised; the prompt stays for another try.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A successful prompt stores a token and turns user_bio on.
        waitUntil { userPrefs().getString("user_token", "")!!.isNotEmpty() }
        assertTrue(userPrefs().getBoolean("user_bio", false))

        bio.performClick()
        // Turning it off clears the token and turns the flag off at once, with no prompt.
        assertEquals("", userPrefs().getString("user_token", null))
        assertFalse(userPrefs().getBoolean("user_bio", true))
    }

    @Test
    fun passwordChangedOnlyWithTheCurrentOneThenUsedToLogIn() {
        val seguranca = abrir<MltSegurancaActivity>(perfil(), R.id.layDadosSeguranca)
        val senha = abrir<MltAlterarSenhaActivity>(seguranca, R.id.bntAlterarSenha)
        // A current password that is not the participant's.
        senha.campo(R.id.edtSenhaAtual).setText("senha124")
        senha.campo(R.id.edtNovaSenha).setText("cristal42")
        senha.campo(R.id.edtConfirmaNovaSenha).setText("cristal42")
        senha.click(R.id.btnAtualizar)
        waitUntil { alerta() == "Senha atual incorreta" }

        senha.campo(R.id.edtSenhaAtual).setText("senha123")
        senha.click(R.id.btnAtualizar)
        waitUntil { alerta() == "Senha atualizada com sucesso!" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { senha.isFinishing }

        val login = Robolectric.buildActivity(MltLoginActivity::class.java).setup().get()
        login.campo(R.id.edtCPF).setText(maria)
        login.campo(R.id.edtSenha).setText("cristal42")
        login.click(R.id.btnEntrar)
        // Logging in with the new password reaches the two-factor screen, the step after a correct
        // password.
        waitUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == MltAutenticacao2FTActivity::class.java.name }
    }

    @Test
    fun notificationsListedReadAndDeleted() {
        val notificacoes = abrir<MltNotificacoesActivity>(perfil(), R.id.imgNotificacoesPesoa)
        val lista = notificacoes.findViewById<RecyclerView>(R.id.viewNotificacoes)
        // The participant has three notifications.
        waitUntil { lista.adapter?.itemCount == 3 }
        lista.lay()

        // Swiping the newest (502) away; the swipe handler is the one the screen attached.
        val touch = (0 until lista.itemDecorationCount).map { lista.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper has no public getter for its callback, so the private mCallback field is
        // read by reflection.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        // Position 0 is the newest notification, 502.
        swipe.onSwiped(lista.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        waitUntil { lista.adapter!!.itemCount == 2 }
        // Only the swiped one is deleted in Backend.
        assertEquals(setOf(501, 503), Backend.participant(maria)!!.notificacoes.map { it.idNotificacao }.toSet())

        // The oldest (501, unread) moved up a row without being bound again: tapping it reads it.
        lista.lay()
        lista.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val aberta = shadowOf(notificacoes).nextStartedActivity
        assertEquals(MltNotiticacoesViewActivity::class.java.name, aberta.component!!.className)
        assertEquals(501, aberta.getParcelableExtra("Object", NotificacaoModel::class.java)!!.idNotificacao)
        // Tapping marks 501 as read in Backend by setting its read date.
        waitUntil { Backend.participant(maria)!!.notificacoes.single { it.idNotificacao == 501 }.dataLeitura.isNotEmpty() }
    }

    @Test
    fun pushShownAndItsTapOpensTheNotification() {
        loginAs(maria)
        val token = FirebaseMessaging.rotateToken(app)
        // The rotated token is saved under "fcm_token" in the device preferences.
        assertEquals(token, app.getSharedPreferences("app_prefs_device", Context.MODE_PRIVATE).getString("fcm_token", null))

        // A data message; its titulo, detalhe and link keys become the notification and the model
        // opened later.
        FirebaseMessaging.deliver(app, RemoteMessage(mapOf(
            "titulo" to "Semana da Moda", "detalhe" to "Cristais em dobro", "link" to "https://example.com/semana-da-moda")))
        // Exactly one notification is posted, on the default channel.
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), aviso.channelId)
        assertEquals("Semana da Moda", shadowOf(aviso).contentTitle)

        // The intent inside the notification's PendingIntent, replayed as if the user tapped it.
        val toque = shadowOf(aviso.contentIntent).savedIntent
        val notificacoes = Robolectric.buildActivity(MltNotificacoesActivity::class.java, toque).setup().get()
        // The notifications screen opens the pushed notification by itself.
        val aberta = generateSequence { shadowOf(notificacoes).nextStartedActivity }.first { it.component != null }
        assertEquals(MltNotiticacoesViewActivity::class.java.name, aberta.component!!.className)
        val model = aberta.getParcelableExtra("Object", NotificacaoModel::class.java)!!
        // The link and title from the push reach the opened notification.
        assertEquals("https://example.com/semana-da-moda", model.dsLink)
        assertEquals("Semana da Moda", model.dsNotificacao)
    }

    @Test
    fun helpRowsOpenAndClose() {
        val ajuda = abrir<MltCentralAjudaActivity>(perfil(), R.id.layDadosCentral)
        val resposta = ajuda.findViewById<TextView>(R.id.detalhe03Txt)
        // Answers start hidden, and their button toggles them.
        assertEquals(View.GONE, resposta.visibility)
        ajuda.click(R.id.btn03)
        assertEquals(View.VISIBLE, resposta.visibility)
        ajuda.click(R.id.btn03)
        assertEquals(View.GONE, resposta.visibility)

        ajuda.click(R.id.btnAtendimentoWhats)
        val whats = shadowOf(ajuda).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whats.action)
        // The help WhatsApp button opens a wa.me link.
        assertEquals("wa.me", whats.data!!.host)
        ajuda.click(R.id.imgVoltar)
        // The back arrow finishes the screen.
        assertTrue(ajuda.isFinishing)
    }
}
