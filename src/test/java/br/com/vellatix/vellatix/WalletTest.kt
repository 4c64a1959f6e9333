/*
 * Exercises the Carteira tab of the home screen under Robolectric against the test Backend. It
 * covers the balance and card list, adding and verifying a card with the charge code, choosing the
 * preferred card, removing one, deposits by card and by PIX QR code, the statement with its search
 * and filter, and transfers to another participant. Each test starts from carteira, which logs in,
 * opens the home as the launcher does and selects the tab. From there the test works through the
 * bottom sheets the fragment shows. sheetWith finds each next sheet, because the latest dialog
 * changes only once the new one is showing. Results are checked both on screen and on the
 * participant stored in the Backend.
 */
package br.com.vellatix.vellatix

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.CarteiraFragment
import br.com.vellatix.vellatix.Activity.MltPagarActivity
import br.com.vellatix.vellatix.backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class WalletTest : AppTest() {

    /**
     * maria starts with a balance of 350,00 and one preferred card ending 1111, as the first test
     * checks.
     */
    private val maria = "52998224725"
    /**
     * joao starts with no card, and because he holds 65,00 after receiving 25,00, his starting
     * balance is 40,00.
     */
    private val joao = "12345678909"
    /**
     * ana has two cards ending 4444 and 1881, the 4444 one refused on deposit, and a balance of 0.
     */
    private val ana = "11144477735"

    /** Home of [cpf] as the launcher opens it, on the Carteira tab. */
    private fun carteira(cpf: String): CarteiraFragment {
        loginAs(cpf)
        val home = homeFromLauncher()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.carteira
        // The fragment appears asynchronously, so the wait ends only once it exists and has a view
        // that requireView can return.
        waitUntil { home.supportFragmentManager.fragments.any { it is CarteiraFragment && it.view != null } }
        return home.supportFragmentManager.fragments.first { it is CarteiraFragment } as CarteiraFragment
    }

    /**
     * Reads the balance text; tests compare only its end, such as 350,00.
     */
    private fun CarteiraFragment.saldo() = requireView().findViewById<TextView>(R.id.saldoTxt).text.toString()

    /** The texts of the numeroTxt of the rows shown in [list]. */
    private fun cartoes(list: RecyclerView): List<String> {
        // RecyclerView creates its rows only during layout, so it is measured and laid out in a
        // 1000 by 2000 box before the children are read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.numeroTxt).text.toString() }
    }

    /**
     * Refreshes the layout through cartoes, then returns the first row whose number ends with
     * final; first throws if there is none.
     */
    private fun row(list: RecyclerView, final: String): View {
        cartoes(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.numeroTxt).text.endsWith(final) }
    }

    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The latest dialog can still be the previous sheet until the new one shows, so the wait is
     * for a showing dialog that contains id.
     */
    private fun sheetWith(id: Int): Dialog {
        waitUntil { sheet().isShowing && sheet().findViewById<View>(id) != null }
        return sheet()
    }

    /**
     * Fields are either TextInputLayouts or plain EditTexts, and keys types into the inner
     * EditText.
     */
    private fun Dialog.type(id: Int, text: String) {
        val v = findViewById<View>(id)
        keys(if (v is TextInputLayout) v.editText!! else v as EditText, text)
    }

    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
    }

    /**
     * The digits are read as cents, so 1000 deposits 10,00 and 2550 deposits 25,50.
     */
    private fun depositar(f: CarteiraFragment, digitos: String) {
        f.requireView().findViewById<View>(R.id.btnDepositar).performClick()
        sheetWith(R.id.edtValorCristais).apply { type(R.id.edtValorCristais, digitos); click(R.id.btnTransferirCristais) }
    }

    @Test
    fun balanceAndCardsShown() {
        val f = carteira(maria)
        waitUntil { f.saldo().endsWith("350,00") }
        val list = f.requireView().findViewById<RecyclerView>(R.id.viewCartoes)
        waitUntil { list.adapter?.itemCount == 1 }
        // Card numbers are shown masked, with only the last four digits visible.
        assertEquals(listOf("**** **** **** 1111"), cartoes(list))
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.preferencialTxt).visibility)

        f.requireView().findViewById<View>(R.id.btnPagar).performClick()
        // Pagar leaves the tab and starts the payment activity.
        assertEquals(MltPagarActivity::class.java.name, shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun cardAddedAndAuthenticatedWithTheChargeCode_aWrongCodeIsRefused() {
        val f = carteira(joao)
        // txtCR opens the add-card sheet.
        f.requireView().findViewById<View>(R.id.txtCR).performClick()
        sheetWith(R.id.edtCVV).apply {
            type(R.id.edtCartao, "5555555555554444")
            type(R.id.edtNome, "JOAO P LIMA")
            type(R.id.edtData, "1230")
            type(R.id.edtCVV, "123")
            // Switches on the debit option before the card is added.
            click(R.id.toggleDebito)
            click(R.id.btnAdicionar)
        }
        // The sheet with parte1Txt explains the verification charge, and confirming it makes the
        // Backend create the charge with its code.
        sheetWith(R.id.parte1Txt).click(R.id.btnAdicionar)
        val codigo = sheetWith(R.id.edtCodigo)
        // The real code is read from the Backend's last charge for this CPF.
        val cobranca = Backend.lastCardCharge(joao)!!

        // Picks a code sure to differ from the real one: 2222 when the real code is 1111,
        // otherwise 1111.
        codigo.type(R.id.edtCodigo, (if (cobranca.codigo == 1111) 2222 else 1111).toString())
        codigo.click(R.id.btnValidar)
        val edtCodigo = codigo.findViewById<TextInputLayout>(R.id.edtCodigo)
        waitUntil { edtCodigo.error == "código inválido" }

        codigo.type(R.id.edtCodigo, cobranca.codigo.toString())
        codigo.click(R.id.btnValidar)
        val list = f.requireView().findViewById<RecyclerView>(R.id.viewCartoes)
        // With the right code the sheet closes and the list shows the single new card, which the
        // Backend marks as verified.
        waitUntil { !codigo.isShowing && list.adapter?.itemCount == 1 }
        assertEquals(listOf("**** **** **** 4444"), cartoes(list))
        assertTrue(Backend.participant(joao)!!.cartoes.single().verificado)
    }

    @Test
    fun cardSetPreferredAndRemoved() {
        val f = carteira(ana)
        val list = f.requireView().findViewById<RecyclerView>(R.id.viewCartoes)
        waitUntil { list.adapter?.itemCount == 2 }

        // Tapping a row opens that card's options sheet.
        row(list, "4444").performClick()
        sheetWith(R.id.btnPreferencial).click(R.id.btnPreferencial)
        // The Backend must have 4444 as its only preferred card, and the list must put it first.
        waitUntil { Backend.participant(ana)!!.cartoes.single { it.preferencial }.numero.endsWith("4444") && cartoes(list).first().endsWith("4444") }
        assertEquals(View.VISIBLE, row(list, "4444").findViewById<View>(R.id.preferencialTxt).visibility)
        assertEquals(View.GONE, row(list, "1881").findViewById<View>(R.id.preferencialTxt).visibility)

        row(list, "1881").performClick()
        sheetWith(R.id.btnRemover).click(R.id.btnRemover)
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("**** **** **** 4444"), cartoes(list))
    }

    @Test
    fun depositByCardAndByQrCodeRaisesTheBalance() {
        val f = carteira(maria)
        waitUntil { f.saldo().endsWith("350,00") }

        // Deposits 10,00; the payment-method sheet lists the cards and the PIX option.
        depositar(f, "1000")
        val forma = sheetWith(R.id.edtPagarPix)
        val list = forma.findViewById<RecyclerView>(R.id.viewCartoes)
        waitUntil { list.adapter?.itemCount == 1 }
        row(list, "1111").performClick()
        // The card's first deposit asks for the verification charge; a wrong code is refused.
        sheetWith(R.id.parte1Txt).click(R.id.btnAdicionar)
        val codigo = sheetWith(R.id.edtCodigo)
        val cobranca = Backend.lastCardCharge(maria)!!.codigo
        codigo.type(R.id.edtCodigo, (if (cobranca == 1111) 2222 else 1111).toString())
        codigo.click(R.id.btnValidar)
        waitUntil { codigo.findViewById<TextInputLayout>(R.id.edtCodigo).error == "código inválido" }
        // The wrong code leaves the balance at 350,00.
        assertEquals(350.0, Backend.participant(maria)!!.saldoConta, 0.001)
        codigo.type(R.id.edtCodigo, cobranca.toString())
        codigo.click(R.id.btnValidar)
        val recibo = sheetWith(R.id.comprovanteTxt)
        assertTrue(recibo.findViewById<TextView>(R.id.comprovanteTxt).text.startsWith("Comprovante de depósito #"))
        recibo.click(R.id.btnFechar)
        // 350,00 + 10,00 = 360,00.
        waitUntil { f.saldo().endsWith("360,00") }

        // Later deposits by that card are approved at once.
        depositar(f, "1000")
        val cartoes = sheetWith(R.id.edtPagarPix).findViewById<RecyclerView>(R.id.viewCartoes)
        waitUntil { cartoes.adapter?.itemCount == 1 }
        row(cartoes, "1111").performClick()
        sheetWith(R.id.comprovanteTxt).click(R.id.btnFechar)
        // 360,00 + 10,00 = 370,00, with no verification asked this time.
        waitUntil { f.saldo().endsWith("370,00") }

        depositar(f, "2550")
        // PIX is chosen this time, which shows a QR code and a code that can be copied.
        sheetWith(R.id.edtPagarPix).click(R.id.edtPagarPix)
        sheetWith(R.id.imgQRCode).click(R.id.btnCopiarCodigo)
        // The bank reads the charge id from the PIX code the user copied.
        val pix = (f.requireContext().getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        // The first group is the charge id, and payQrCode is expected to return true for it.
        assertTrue(Backend.payQrCode(Regex("cobranca-(\\d+)@").find(pix)!!.groupValues[1].toInt()))
        sheetWith(R.id.comprovanteTxt).click(R.id.btnFechar)
        // 370,00 + 25,50 = 395,50, checked on screen and in the Backend.
        waitUntil { f.saldo().endsWith("395,50") }
        assertEquals(395.5, Backend.participant(maria)!!.saldoConta, 0.001)
    }

    @Test
    fun depositWithARefusedCardShowsTheReason() {
        val f = carteira(ana)
        depositar(f, "1000")
        val list = sheetWith(R.id.edtPagarPix).findViewById<RecyclerView>(R.id.viewCartoes)
        waitUntil { list.adapter?.itemCount == 2 }
        row(list, "4444").performClick()
        // The refused payment shows an alert whose message carries the reason.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == "Pagamento Reprovado" }
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(alert.message.toString(), alert.message.contains("vencido"))
        assertEquals(0.0, Backend.participant(ana)!!.saldoConta, 0.001)
    }

    @Test
    fun statementListsFiltersAndShowsDetail() {
        val f = carteira(maria)
        f.requireView().findViewById<View>(R.id.btnExtrato).performClick()
        // The statement sheet is found by its list, which holds two entries for this participant.
        val extrato = sheetWith(R.id.viewExtrato)
        val list = extrato.findViewById<RecyclerView>(R.id.viewExtrato)
        fun nomes(): List<String> {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nomeTxt).text.toString() }
        }
        waitUntil { list.adapter?.itemCount == 2 }
        // The entries are checked in the order they are listed.
        assertEquals(listOf("Café Capixaba", "Depósito via PIX"), nomes())
        // One wrong key empties the search; erasing it widens it again.
        extrato.type(R.id.edtBuscarExtrato, "capixx")
        waitUntil { list.adapter?.itemCount == 0 }
        // Deleting the sixth character leaves capix, which matches one entry.
        extrato.findViewById<TextInputLayout>(R.id.edtBuscarExtrato).editText!!.text.delete(5, 6)
        waitUntil { list.adapter?.itemCount == 1 }

        extrato.click(R.id.imgFiltro)
        // Turning off the incoming switch hides the PIX deposit, which leaves one entry.
        sheetWith(R.id.swEntradas).apply { findViewById<android.widget.Switch>(R.id.swEntradas).isChecked = false; click(R.id.imgFechar) }
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Café Capixaba"), nomes())

        list.getChildAt(0).performClick()
        // The detail sheet shows the same name as the tapped row.
        assertEquals("Café Capixaba", sheetWith(R.id.idTrocaTxt).findViewById<TextView>(R.id.nomeTxt).text.toString())
    }

    @Test
    fun balanceTransferMovesMoneyToAnotherParticipant_aWrongPasswordIsRefused() {
        val f = carteira(maria)
        f.requireView().findViewById<View>(R.id.btnTransferir).performClick()
        val cpfSheet = sheetWith(R.id.edtCPF)
        // Typing the CPF looks up the receiver, whose name is shown before the transfer can
        // continue.
        cpfSheet.type(R.id.edtCPF, joao)
        waitUntil { cpfSheet.findViewById<View>(R.id.btnTransferirCristais).visibility == View.VISIBLE }
        assertEquals("João Pereira Lima", cpfSheet.findViewById<TextView>(R.id.nomeParticipanteTxt).text.toString())
        cpfSheet.click(R.id.btnTransferirCristais)

        // Beyond the balance, the server's reason shows.
        val valor = sheetWith(R.id.nomeTransferenciaTxt)
        // 99999 is 999,99, more than the 350,00 balance; once the password is confirmed, the
        // reason shows on the value sheet.
        valor.apply { type(R.id.edtValorCristais, "99999"); click(R.id.btnTransferirCristais) }
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { findViewById<EditText>(R.id.passwordEditText).setText("senha123"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        val erro = valor.findViewById<TextView>(R.id.erroTxt)
        waitUntil { erro.text.startsWith("Saldo insuficiente") }

        valor.apply { type(R.id.edtValorCristais, "2500"); click(R.id.btnTransferirCristais) }
        // The wait is for the password popup to become the latest dialog, since the value sheet is
        // a Dialog too.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val senha = ShadowDialog.getLatestDialog() as AlertDialog
        senha.findViewById<EditText>(R.id.passwordEditText).setText("errada")
        senha.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val layout = senha.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
        waitUntil { layout.error == "Senha incorreta" }
        // A wrong password leaves the balance at 350,00.
        assertEquals(350.0, Backend.participant(maria)!!.saldoConta, 0.001)

        senha.findViewById<EditText>(R.id.passwordEditText).setText("senha123")
        // The same popup takes the right password.
        senha.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val recibo = sheetWith(R.id.idTransferenciaTxt)
        assertEquals("João Pereira Lima", recibo.findViewById<TextView>(R.id.nomeTxt).text.toString())
        // 2500 is 25,00, so the sender goes from 350,00 to 325,00 and the receiver reaches 65,00.
        assertEquals(325.0, Backend.participant(maria)!!.saldoConta, 0.001)
        assertEquals(65.0, Backend.participant(joao)!!.saldoConta, 0.001)
        waitUntil { f.saldo().endsWith("325,00") }
    }
}
