/*
 * Drives the Início screen against the backend with a stored session. It checks that the name
 * comes from the session while the balance is refreshed from the server and stored back. It also
 * checks that the statement opens from the balance arrow and from the profile tab's balance, and
 * that its filter removes rows. Finally, a cristais transfer must move cristais between two
 * participants, or be refused without changing either balance. sheetWith polls until the newest
 * dialog shows a given id, so each step waits for the sheet the previous tap opened.
 */
package br.com.vellatix.vellatix

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The Início tab: name and balance, the cristais statement and the cristais transfer. */
class HomeTest : AppTest() {

    /**
     * CPFs of two participants the backend holds after reset; the first is logged in and sends,
     * the second receives transfers.
     */
    private val maria = "52998224725"
    private val joao = "12345678909"

    /**
     * Stores a session for the first participant before the activity is built, so the screen finds
     * it when it is created.
     */
    private fun home(): MltHomeFragmentActivity {
        loginAs(maria)
        return Robolectric.buildActivity(MltHomeFragmentActivity::class.java).setup().get()
    }

    /**
     * Polls the main looper until the newest dialog is showing and contains [id]; checking the id
     * tells apart sheets that open over one another, such as the filter over the statement.
     */
    private fun sheetWith(id: Int): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Row count of the statement list in [dialog], or -1 while no adapter is set, so a wait for an
     * exact count cannot pass before the list is filled.
     */
    private fun rows(dialog: Dialog) = dialog.findViewById<RecyclerView>(R.id.viewExtrato).adapter?.itemCount ?: -1

    @Test
    fun homeShowsNameAndTheServersBalance() {
        loginAs(maria)
        // A stale stored balance of 1, so the test can see the screen replace it with the server's
        // 5000 and write that back.
        userPrefs().edit().putString("user_saldo", "1").commit()
        val activity = Robolectric.buildActivity(MltHomeFragmentActivity::class.java).setup().get()

        assertEquals("Maria", activity.findViewById<TextView>(R.id.txtNome).text.toString())
        waitUntil { activity.findViewById<TextView>(R.id.txtSaldo).text.toString() == "5000" }
        assertEquals("5000", userPrefs().getString("user_saldo", null))

        // The partner tiles show their factor; the arrow beside the balance opens the statement.
        val empresas = activity.findViewById<RecyclerView>(R.id.viewEmpresas)
        waitUntil { empresas.adapter != null }
        // The list is measured and laid out by hand, so that child 0 exists before its factor text
        // is read.
        empresas.measure(0, 0); empresas.layout(0, 0, 1000, 2000)
        assertEquals("R$ 1.0 =", empresas.getChildAt(0).findViewById<TextView>(R.id.fatorTxt).text.toString())
        activity.findViewById<View>(R.id.imgAbrirDetalhes).performClick()
        sheetWith(R.id.viewExtrato)
    }

    @Test
    fun balanceTapOnPerfilOpensTheStatementAndTheFilterNarrowsIt() {
        val activity = home()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.perfil
        waitUntil { activity.findViewById<TextView>(R.id.saldoTxt) != null }
        activity.findViewById<TextView>(R.id.saldoTxt).performClick()

        val extrato = sheetWith(R.id.viewExtrato)
        // Three rows after reset; turning the bonus switch off leaves two, so exactly one of the
        // three is a bonus entry.
        waitUntil { rows(extrato) == 3 }

        extrato.findViewById<View>(R.id.imgFiltro).performClick()
        val filtro = sheetWith(R.id.swBonus)
        filtro.findViewById<Switch>(R.id.swBonus).isChecked = false
        filtro.findViewById<View>(R.id.imgFechar).performClick()
        // The narrowed count is awaited only after the filter sheet is closed.
        waitUntil { rows(extrato) == 2 }

        // A row opens its detail.
        val lista = extrato.findViewById<RecyclerView>(R.id.viewExtrato)
        lista.measure(0, 0); lista.layout(0, 0, 1000, 2000)
        // After filtering, position 0 is the exchange with id 402 and a purchase value of R$ 150.
        lista.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detalhe = sheetWith(R.id.idTrocaTxt)
        assertEquals("402", detalhe.findViewById<TextView>(R.id.idTrocaTxt).text.toString())
        assertEquals("R$ 150", detalhe.findViewById<TextView>(R.id.valorCompraTxt).text.toString())
    }

    /** Opens the transfer to João, types [cristais] and confirms with [senha]; returns the value sheet. */
    private fun transferir(activity: MltHomeFragmentActivity, cristais: String, senha: String): Dialog {
        activity.findViewById<View>(R.id.linMenuTransferir).performClick()
        val cpfSheet = sheetWith(R.id.edtCPF)
        cpfSheet.findViewById<TextInputLayout>(R.id.edtCPF).editText!!.setText(joao)
        // This wait covers the CPF lookup call: the button is expected once the recipient is
        // found, and the recipient's full name is checked next.
        waitUntil { cpfSheet.findViewById<Button>(R.id.btnTransferirCristais).visibility == View.VISIBLE }
        assertEquals("João Pereira Lima", cpfSheet.findViewById<TextView>(R.id.nomeParticipanteTxt).text.toString())
        cpfSheet.findViewById<Button>(R.id.btnTransferirCristais).performClick()

        val valorSheet = sheetWith(R.id.edtValorCristais)
        // The value is typed in the second sheet, and the password popup, filled by confirmar,
        // then sends it.
        valorSheet.findViewById<EditText>(R.id.edtValorCristais).setText(cristais)
        valorSheet.findViewById<Button>(R.id.btnTransferirCristais).performClick()
        confirmar(senha)
        return valorSheet
    }

    private fun confirmar(senha: String) {
        // The password popup is the latest AlertDialog; its positive button submits the transfer
        // with the typed password.
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        popup.findViewById<EditText>(R.id.passwordEditText).setText(senha)
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun transferMovesCristaisToTheOtherParticipant() {
        val activity = home()
        // Moves 300 of the sender's 5000 cristais, so the balances expected below are 5000 - 300 =
        // 4700 and 800 + 300 = 1100.
        transferir(activity, "300", "senha123")
        // A quick second tap on Confirmar, before the first answer, transfers nothing more.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val comprovante = sheetWith(R.id.idTransferenciaTxt)
        assertEquals("João Pereira Lima", comprovante.findViewById<TextView>(R.id.nomeTxt).text.toString())
        // Waits until every HTTP call is done, including any the second tap could have sent,
        // before the backend balances are read.
        waitForCalls()
        assertEquals(4700, Backend.participant(maria)!!.cristais)
        assertEquals(1100, Backend.participant(joao)!!.cristais)
        // The home balance must also show the new 4700 once the answers are handled.
        waitUntil { activity.findViewById<TextView>(R.id.txtSaldo).text.toString() == "4700" }
    }

    @Test
    fun transferIsRefusedWithAWrongPasswordAndBeyondTheBalance() {
        val activity = home()
        // 6000 is more than the 5000 balance, so once the wrong password is refused, the correct
        // one reaches the balance check.
        val valorSheet = transferir(activity, "6000", "errada")
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        val campo = popup.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
        waitUntil { campo.error == "Senha incorreta" }
        // The popup stays open after a wrong password so the password can be typed again.
        assertTrue(popup.isShowing)

        confirmar("senha123")
        val erro = valorSheet.findViewById<TextView>(R.id.erroTxt)
        waitUntil { erro.visibility == View.VISIBLE }
        assertTrue(erro.text.toString(), erro.text.contains("insuficientes"))
        // Both balances keep their reset values, 5000 and 800.
        assertEquals(5000, Backend.participant(maria)!!.cristais)
        assertEquals(800, Backend.participant(joao)!!.cristais)
    }
}
