/*
 * Robolectric tests that walk the payment flow one screen at a time. Each step takes the intent
 * the previous activity started, checks its target class and builds the next activity from it, so
 * the PagamentoModel or EmpresaModel in the "Object" extra travels down the chain. Tests either
 * enter at the payment-method screen with a hand-built model (forma) or start from home
 * (formaDoInicio). After the password popup, the tests poll with waitUntil for either a queued
 * receipt screen (pagou) or a refusal dialog title (recusa), then read balances, cristais and
 * statement entries back from Backend.
 */
package br.com.vellatix.vellatix

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.MainActivity
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltPagarActivity
import br.com.vellatix.vellatix.Activity.MltPagarAutenticacao3DSActivity
import br.com.vellatix.vellatix.Activity.MltPagarComprovanteActivity
import br.com.vellatix.vellatix.Activity.MltPagarConfirmaActivity
import br.com.vellatix.vellatix.Activity.MltPagarFormaActivity
import br.com.vellatix.vellatix.Activity.MltPagarPreActivity
import br.com.vellatix.vellatix.Activity.MltPagarValorActivity
import br.com.vellatix.vellatix.backend.Backend
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.PagamentoModel
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Paying a partner (Moda Vitória, Shopping Vitória: fator 2, up to 6 installments), from the
 * Pagar button or a checkout link to the amount, and from the payment-method screen on, or
 * Farmácia Saúde+ (fator 5) from the launcher, against the backend stand-in.
 */
class PagarTest : AppTest() {

    /**
     * CPF every test here logs in with except addCardOnThePaymentScreen; the assertions below
     * expect this participant to start at 350.00 balance and 5000 cristais.
     */
    private val maria = "52998224725"
    /**
     * CPF for the card-adding test, whose single() at the end expects exactly one card on the
     * participant once the new one is saved.
     */
    private val joao = "12345678909"

    /** The payment-method screen as MltPagarValorActivity opens it after the amount was typed. */
    private fun forma(valor: Double): MltPagarFormaActivity {
        // The model carries the cristais already worked out for fator 2, truncated to an Int:
        // 100.0 gives 50, 5.0 gives 2, 500.0 gives 250.
        val pagamento = PagamentoModel(
            idPessoaJuridica = 201, idPessoaJuridicaFator = 2.0, valorPagamento = valor,
            valorPagamentoAPI = String.format(java.util.Locale.US, "%.2f", valor), valorPagamentoExt = "R$ $valor",
            origemPagamento = "App", cristais = (valor / 2.0).toInt(), nbParcelas = 6,
            fantasia = "Moda Vitória", unidade = "Shopping Vitória"
        )
        // The model goes under the same "Object" key that the flow's screens read, for example at
        // the confirmation intent in oneInstallmentForDebitAndForFiveReaisOrLess.
        val intent = Intent(app, MltPagarFormaActivity::class.java).putExtra("Object", pagamento)
        // setup() runs the activity through create, start and resume, so its views exist and its
        // first loads have been requested when this returns.
        return Robolectric.buildActivity(MltPagarFormaActivity::class.java, intent).setup().get()
    }

    /** From the launcher: home, its pay button, [empresa] picked from the list, [digitos] typed as the amount, "Pagar". */
    private fun formaDoInicio(empresa: String, digitos: String): MltPagarFormaActivity {
        val home = homeFromLauncher()
        home.click(R.id.fab)
        // nextScreen returns the intent the home screen started; building from it gives the
        // partner list exactly the extras the app passed.
        val pagar = Robolectric.buildActivity(MltPagarActivity::class.java, nextScreen(home, MltPagarActivity::class.java)).setup().get()
        val lista = pagar.findViewById<RecyclerView>(R.id.viewLista)
        // The partner list fills asynchronously, so rows can only be searched once the adapter
        // reports items.
        waitUntil { (lista.adapter?.itemCount ?: 0) > 0 }
        // Robolectric does not lay out a RecyclerView by itself, so without this pass childCount
        // stays 0 and first() throws; the tall 5000 px height lets every partner row become a
        // child view.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 5000)
        (0 until lista.childCount).map { lista.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tituloTxt).text == empresa }.performClick()
        val valor = next<MltPagarValorActivity>(pagar)
        // The digits are typed as cents: "10000" shows as R$ 100.0 and "2590" as 25.9 in the tests
        // below, so "500" is 5.00.
        keys(valor.findViewById(R.id.edtValor), digitos)
        valor.click(R.id.btnPagar)
        // The reified next infers MltPagarFormaActivity from the return type and fails if the
        // amount screen started anything else.
        return next(valor)
    }

    /** The text of the QR code [img] shows, as the bank's app reads it; null while none is readable. */
    private fun qrLido(img: ImageView): String? {
        // Returns null while the image has no bitmap yet, so callers can keep polling.
        val bmp = (img.drawable as? BitmapDrawable)?.bitmap ?: return null
        // getPixels fills the array with packed ARGB ints row by row, the layout
        // RGBLuminanceSource takes.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // QRCodeReader throws when it finds no code, and runCatching turns that into null, the
        // same answer as an image that has not been drawn yet.
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text }.getOrNull()
    }

    /**
     * Looks the view up by id and taps it, returning performClick's Boolean.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Inline with a reified T so that T::class.java can be used both for the assertion and for
     * building the activity.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // nextStartedActivity takes the intent off the shadow's queue, so a second call sees the
        // following one, or null, and then component!! throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Taps the first card listed once the stand-in's cards arrived. */
    private fun tocarCartao(forma: MltPagarFormaActivity) {
        // Selecting the card option is what makes the saved-cards list appear.
        forma.click(R.id.edtPagarCartao)
        val lista = forma.findViewById<RecyclerView>(R.id.viewCartoes)
        waitUntil { (lista.adapter?.itemCount ?: 0) > 0 }
        // A layout pass so that the first card becomes a child view that can be tapped.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 1000)
        lista.getChildAt(0).performClick()
    }

    /** "Pagar" on the confirmation screen, then the password popup. */
    private fun pagarComSenha(confirma: MltPagarConfirmaActivity, senha: String): AlertDialog {
        // On the balance and card paths "Pagar" opens the password popup rather than paying at
        // once.
        confirma.click(R.id.btnPagar)
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        popup.findViewById<EditText>(R.id.passwordEditText).setText(senha)
        // The positive button sends the password; the popup is returned so callers can look at its
        // field error or tap again.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return popup
    }

    /**
     * Peeks instead of taking the intent, so waitUntil can call it many times and the receipt
     * intent stays queued.
     */
    private fun pagou(confirma: Activity) = shadowOf(confirma).peekNextStartedActivity()?.component?.className ==
        MltPagarComprovanteActivity::class.java.name

    /**
     * Null while no AlertDialog is on top or once it has been dismissed; otherwise its title, such
     * as "Pagamento Reprovado".
     */
    private fun recusa(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.let { shadowOf(it).title?.toString() }

    /** The 3-D Secure screen opened by the card payment; its page answers [retorno] through "Android". */
    private fun autenticar3DS(confirma: MltPagarConfirmaActivity, retorno: String) {
        // Taking the for-result request keeps its intent so the result can be delivered back
        // against it below.
        val pedido = shadowOf(confirma).nextStartedActivityForResult
        val tds = Robolectric.buildActivity(MltPagarAutenticacao3DSActivity::class.java, pedido.intent).setup().get()
        val web = shadowOf(tds.findViewById<WebView>(R.id.webView))
        // The page registers its JavaScript bridge under "Android" only after it has loaded, and
        // the callback below goes through it.
        waitUntil { web.getJavascriptInterface("Android") != null }
        // The hidden form carries the participant's phone, e-mail and name.
        val p = Backend.participant(maria)!!
        // Each value is also the assertion message, so a failure names the missing field; the
        // check looks for value="..." in the HTML given to loadDataWithBaseURL.
        for (v in listOf(p.celular, p.email, p.nome)) assertTrue(v, web.lastLoadDataWithBaseURL.data.contains("value=\"$v\""))
        // The hidden form has gone to the issuer's page, which calls back from there.
        web.pushEntryToHistory("https://app.example/site/pay/autenticationpay")
        (web.getJavascriptInterface("Android") as MltPagarAutenticacao3DSActivity.WebAppInterface).receberRetorno(retorno)
        // Delivers the 3-D Secure screen's result code and data to the confirmation screen's
        // onActivityResult, which then goes on with the payment.
        shadowOf(confirma).receiveResult(pedido.intent, shadowOf(tds).resultCode, shadowOf(tds).resultIntent)
    }

    @Test
    fun pagarFindsThePartnerAndNeedsAUnit() {
        loginAs(maria)
        val home = Robolectric.buildActivity(MltHomeFragmentActivity::class.java).setup().get()
        home.click(R.id.fab)
        val pagar = openNext(home, MltPagarActivity::class.java)
        // "moda" matches a single partner, which the wait below checks.
        type(pagar, R.id.edtBuscarEmpresa, "moda")
        waitUntil { pagar.findViewById<RecyclerView>(R.id.viewLista).adapter?.itemCount == 1 }
        tapRow(pagar.findViewById(R.id.viewLista), 0)
        // The unit sheet opens only after its units load, so the test waits until its drop-down
        // has an adapter.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<AutoCompleteTextView>(R.id.unidadesSpn)?.adapter != null }
        val sheet = ShadowDialog.getLatestDialog()

        // Confirming with no unit picked must show a toast and leave the sheet open.
        sheet.findViewById<View>(R.id.btnConfirmar).performClick()
        assertEquals("Por favor, selecione uma unidade.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)

        // The second unit of the list is unit 202, as the summary below shows.
        pickUnit(sheet, 1)
        sheet.findViewById<View>(R.id.btnConfirmar).performClick()
        // 10000 cents is R$ 100.0, and 100.0 / 2 at fator 2 gives 50 cristais.
        assertEquals("unit 202, R$ 100.0, 50 cristais", payAmount(openNext(pagar, MltPagarValorActivity::class.java), "10000"))
    }

    @Test
    fun prePaymentScreenGoesBackHome() {
        loginAs(maria)
        // The pre-payment screen is given the CPF and the partner id as string extras.
        val pre = Robolectric.buildActivity(MltPagarPreActivity::class.java,
            Intent(app, MltPagarPreActivity::class.java).putExtra("CPF", maria).putExtra("ID", "201")).setup().get()
        waitForCalls()
        pre.click(R.id.imgVoltar)
        // The back arrow starts MainActivity explicitly instead of only finishing the screen.
        assertEquals(MainActivity::class.java.name, shadowOf(pre).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkoutLinkOpensTheAmountOfItsPartner() {
        loginAs(maria)
        // The partner id 201 is the last segment of the checkout link's path.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://rede-pontos.example/site/Pre/Checkout/201"))
        // setClass makes the VIEW intent explicit, so Robolectric builds MainActivity with the
        // link as its data.
        val main = Robolectric.buildActivity(MainActivity::class.java, link.setClass(app, MainActivity::class.java)).setup().get()
        val valor = openNext(main, MltPagarValorActivity::class.java)
        waitUntil { valor.findViewById<TextView>(R.id.fantasiaTxt).text.toString() == "Moda Vitória" }
        waitForCalls() // the partner's fator, which nothing on the screen shows

        // 2590 cents is 25.90, and 25.90 / 2 = 12.95 is truncated to 12 cristais.
        assertEquals("unit 201, R$ 25.9, 12 cristais", payAmount(valor, "2590"))
    }

    @Test
    fun payByBalance() {
        loginAs(maria)
        // The amount screen as MltPagarActivity opens it for the chosen unit.
        val valor = Robolectric.buildActivity(MltPagarValorActivity::class.java,
            Intent(app, MltPagarValorActivity::class.java).putExtra("Object", EmpresaModel("201"))).setup().get()
        // 10000 cents is R$ 100.00.
        keys(valor.findViewById(R.id.edtValor), "10000")
        valor.click(R.id.btnPagar)
        val forma = next<MltPagarFormaActivity>(valor)
        // The balance arrives asynchronously and is shown with a comma as its decimal separator.
        waitUntil { forma.findViewById<TextView>(R.id.valorSaldoTxt).text.contains("350,00") }
        forma.click(R.id.edtPagarSaldo)
        // The chosen option shows in its own colour.
        assertEquals(app.getColor(R.color.multi_orange), (forma.findViewById<View>(R.id.edtPagarSaldo).background.current as GradientDrawable).color!!.defaultColor)
        // Balance selected, so Pagar opens the confirmation screen with that method.
        forma.click(R.id.btnPagar)
        val confirma = next<MltPagarConfirmaActivity>(forma)

        val popup = pagarComSenha(confirma, "senha123")
        // A quick second tap on Confirmar, as a finger gives it: a disabled button takes none.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).let { if (it.isEnabled) it.performClick() }

        waitUntil { pagou(confirma) }
        waitForCalls()
        val p = Backend.participant(maria)!!
        // 350 − 100 = 250 means exactly one debit: the extra tap above did not charge twice.
        assertEquals(250.0, p.saldoConta, 0.001)
        // 5000 + 100 / 2 = 5050.
        assertEquals(5050, p.cristais)
        assertEquals("ContaDigital", p.extratoConta.last().origemPagamento)
        assertEquals(50, p.extratoCristais.last().vlCristais)
    }

    @Test
    fun balancePaymentRefusedForWrongPasswordAndAboveTheBalance() {
        loginAs(maria)
        // 500.00 is more than the 350.00 balance, so even the right password must be refused.
        val forma = forma(500.0)
        forma.click(R.id.edtPagarSaldo)
        forma.click(R.id.btnPagar)
        val confirma = next<MltPagarConfirmaActivity>(forma)
        // Cancelling the password popup lets "Pagar" be tapped again.
        confirma.click(R.id.btnPagar)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Runs what the dialog's cancel posted to the main looper before the button state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirma.findViewById<View>(R.id.btnPagar).isEnabled)

        // A wrong password sets an error on the field and keeps the popup open for another try.
        val popup = pagarComSenha(confirma, "errada")
        val campo = popup.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
        waitUntil { campo.error != null }
        assertTrue(popup.isShowing)

        // With the right password the refusal now comes from the amount being above the balance.
        popup.findViewById<EditText>(R.id.passwordEditText).setText("senha123")
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { recusa() == "Pagamento Reprovado" }
        // Balance and cristais stay at their starting values after the refusal.
        assertEquals(350.0, Backend.participant(maria)!!.saldoConta, 0.001)
        assertEquals(5000, Backend.participant(maria)!!.cristais)
    }

    @Test
    fun payByCardThrough3DSecure() {
        loginAs(maria)
        val forma = forma(100.0)
        tocarCartao(forma)
        // Credit above 5.00 with a 6-installment partner: the installments sheet.
        val parcelas = ShadowDialog.getLatestDialog()
        // Position 2 is the third entry, which the assertion below shows as 3 installments.
        parcelas.findViewById<Spinner>(R.id.parcelaSSpn).setSelection(2)
        parcelas.findViewById<Button>(R.id.btnConfirmar).performClick()
        val confirma = next<MltPagarConfirmaActivity>(forma)
        // 100.00 / 3 = 33.33; the replace accepts the amount whether it was formatted with a dot
        // or a comma.
        assertEquals("3 x de R$ 33,33", confirma.findViewById<TextView>(R.id.parcelaTxt).text.toString().replace('.', ','))

        pagarComSenha(confirma, "senha123")
        // The card payment only goes on after the 3-D Secure screen has been started for a result.
        waitUntil { shadowOf(confirma).peekNextStartedActivityForResult() != null }
        autenticar3DS(confirma, "onSuccess|05|AAABBEg0VhI0VniQEjRWAAAAAAA=|xid1|2.1.0|ref1")

        waitUntil { pagou(confirma) }
        val p = Backend.participant(maria)!!
        // A card payment leaves the account balance at 350 and still adds 50 cristais.
        assertEquals(350.0, p.saldoConta, 0.001)
        assertEquals(5050, p.cristais)
        assertEquals("Cartao", p.extratoConta.last().origemPagamento)
    }

    @Test
    fun payByCardThroughTheVerificationChargeWhen3DSecureFails() {
        loginAs(maria)
        // 500 cents is 5.00 at fator 5, which is worth 1 cristal.
        val forma = formaDoInicio("Farmácia Saúde+", "500")
        tocarCartao(forma)
        // At 5.00 no installments sheet is shown, so tapping the card goes straight to
        // confirmation.
        val confirma = next<MltPagarConfirmaActivity>(forma)
        pagarComSenha(confirma, "senha123")
        waitUntil { shadowOf(confirma).peekNextStartedActivityForResult() != null }
        autenticar3DS(confirma, "onFailure|07|xid1|2.1.0|ref1|05|Autenticação negada")

        // After the 3-D Secure failure, the verification-charge sheet appears in place of a
        // refusal.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.parte1Txt) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAdicionar).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.edtCodigo) != null }
        val codigo = ShadowDialog.getLatestDialog()
        val campo = codigo.findViewById<TextInputLayout>(R.id.edtCodigo)
        val cobranca = Backend.lastCardCharge(maria)!!.codigo
        // Picks a code sure to differ from the real one: 2222 when the charge's code is 1111,
        // otherwise 1111.
        campo.editText!!.setText((if (cobranca == 1111) 2222 else 1111).toString())
        codigo.findViewById<Button>(R.id.btnValidar).performClick()
        waitUntil { campo.error == "código inválido" }
        // A wrong code must not credit any cristais.
        assertEquals(5000, Backend.participant(maria)!!.cristais)
        campo.editText!!.setText(cobranca.toString())
        codigo.findViewById<Button>(R.id.btnValidar).performClick()

        waitUntil { pagou(confirma) }
        val p = Backend.participant(maria)!!
        // 5000 + 5.00 / 5 = 5001.
        assertEquals(5001, p.cristais)
        assertEquals("Cartao", p.extratoConta.last().origemPagamento)
    }

    @Test
    fun expiredCardRefused() {
        loginAs(maria)
        // The card expiry is changed in Backend before the payment screen loads its cards.
        Backend.st.participantes.getValue(maria).cartoes[0].validade = "01/2020"
        val forma = forma(5.0)
        tocarCartao(forma)
        val confirma = next<MltPagarConfirmaActivity>(forma)
        pagarComSenha(confirma, "senha123")
        waitUntil { shadowOf(confirma).peekNextStartedActivityForResult() != null }
        // 3-D Secure succeeds, so the refusal below can only come from the expired card.
        autenticar3DS(confirma, "onSuccess|05|cavv1|xid1|2.1.0|ref1")

        waitUntil { recusa() == "Pagamento Reprovado" }
        assertEquals(5000, Backend.participant(maria)!!.cristais)
    }

    @Test
    fun oneInstallmentForDebitAndForFiveReaisOrLess() {
        loginAs(maria)
        // At 5.00 the amount is not above the limit for installments, so no sheet is shown and the
        // card tap starts confirmation at once.
        val ate5 = forma(5.0)
        tocarCartao(ate5)
        // Reads the model passed to the confirmation screen without building that screen.
        val confirma = shadowOf(ate5).nextStartedActivity.getParcelableExtra("Object", PagamentoModel::class.java)!!
        assertEquals(1, confirma.parcelas)
        assertEquals("Crédito", confirma.dsTipo)

        // The card is turned into debit-only before the next screen loads it.
        Backend.st.participantes.getValue(maria).cartoes[0].isCredito = false
        val debito = forma(100.0)
        debito.click(R.id.edtPagarCartao)
        // Chooses debit, which must give one installment even for 100.00.
        debito.click(R.id.btnDebit)
        tocarCartao(debito)
        val pagamento = shadowOf(debito).nextStartedActivity.getParcelableExtra("Object", PagamentoModel::class.java)!!
        assertEquals(1, pagamento.parcelas)
        assertEquals("Débito", pagamento.dsTipo)
    }

    /** The QR image is decoded as drawn, which needs Android's native graphics. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun payByPixQrCode() {
        loginAs(maria)
        val forma = forma(100.0)
        forma.click(R.id.edtPagarPix)
        forma.click(R.id.btnPagar)
        val confirma = next<MltPagarConfirmaActivity>(forma)
        // For PIX, Pagar leads straight to the QR sheet; no password popup is handled here.
        confirma.click(R.id.btnPagar)

        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.imgQRCode) != null }
        // No cristais are credited until the QR charge is paid.
        assertEquals(5000, Backend.participant(maria)!!.cristais)
        // The bank scans the QR code shown: it holds the PIX code the user can copy.
        val sheet = ShadowDialog.getLatestDialog()
        var lido: String? = null
        // The QR image can be drawn after the sheet appears, so decoding is retried until it
        // succeeds.
        waitUntil { lido = qrLido(sheet.findViewById(R.id.imgQRCode)); lido != null }
        sheet.findViewById<View>(R.id.btnCopiarCodigo).performClick()
        // The copied text must be exactly what the QR code contains.
        assertEquals(app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text, lido)
        // Takes the charge number from the digits between "cobranca-" and "@" in the decoded code
        // and has Backend mark that charge as paid.
        Backend.payQrCode(Regex("cobranca-(\\d+)@").find(lido!!)!!.groupValues[1].toInt())

        waitUntil { pagou(confirma) }
        val p = Backend.participant(maria)!!
        // PIX leaves the account balance unchanged and adds 50 cristais.
        assertEquals(350.0, p.saldoConta, 0.001)
        assertEquals(5050, p.cristais)
        assertEquals("pix", p.extratoConta.last().origemPagamento)
    }

    @Test
    fun addCardOnThePaymentScreen() {
        loginAs(joao)
        val forma = forma(100.0)
        forma.click(R.id.edtPagarCartao)
        // Opens the add-card sheet from the card option.
        forma.click(R.id.constraintAddCartoes)
        val sheet = ShadowDialog.getLatestDialog()
        // Types into the sheet's field with the given TextInputLayout id.
        fun campo(id: Int, texto: String) = keys(sheet.findViewById<TextInputLayout>(id).editText!!, texto)
        campo(R.id.edtCartao, "5555555555554445")
        campo(R.id.edtNome, "JOAO P LIMA")
        campo(R.id.edtData, "1230")
        campo(R.id.edtCVV, "123")
        sheet.findViewById<Button>(R.id.btnAdicionar).performClick()
        // A mistyped number is refused where the card is authenticated, not taken for a saved one.
        val erro = sheet.findViewById<TextView>(R.id.erroTxt)
        // The error appears after the card is sent for authentication, so it is polled for.
        waitUntil { erro.visibility == View.VISIBLE }
        assertEquals("Não foi possível autenticar o cartão.", erro.text.toString())
        // Only the last digit changes, and this number is accepted.
        campo(R.id.edtCartao, "5555555555554444")
        sheet.findViewById<Button>(R.id.btnAdicionar).performClick()

        // A new card goes through the same verification-charge sheets as the failed 3-D Secure
        // payment.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.parte1Txt) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnAdicionar).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.edtCodigo) != null }
        val codigo = ShadowDialog.getLatestDialog()
        // The code of Backend's latest charge for this participant is typed at the first try.
        codigo.findViewById<TextInputLayout>(R.id.edtCodigo).editText!!.setText(Backend.lastCardCharge(joao)!!.codigo.toString())
        codigo.findViewById<Button>(R.id.btnValidar).performClick()

        // The payment screen's card list refreshes with the new card without being reopened.
        waitUntil { forma.findViewById<RecyclerView>(R.id.viewCartoes).adapter?.itemCount == 1 }
        val cartao = Backend.participant(joao)!!.cartoes.single()
        assertEquals("Mastercard", cartao.bandeira)
        assertTrue(cartao.verificado && cartao.isCredito)
    }
}
