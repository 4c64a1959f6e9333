/*
 * Drives the prize screens end to end under Robolectric against the test Backend. It covers the
 * partner catalogue with its category and search filters, paging on the search tab, exchanging a
 * voucher prize and a delivered prize, and the list of a participant's prizes. It also covers the
 * refusals for a wrong password, a repeated prize and too few cristais. Each test logs in as the
 * participant in maria, opens an activity with open, waits with waitUntil for the asynchronous
 * answers, and then reads the views or the Backend state. A successful exchange follows one order:
 * Trocar becomes visible, its tap shows a password popup, and confirming it starts a receipt
 * activity, which started pulls from the started-activity queue.
 */
package br.com.vellatix.vellatix

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.MltHomeFragmentActivity
import br.com.vellatix.vellatix.Activity.MltMeusPremiosActivity
import br.com.vellatix.vellatix.Activity.MltPremioCommerceDetalheActivity
import br.com.vellatix.vellatix.Activity.MltPremioCommerceDetalheComprovanteActivity
import br.com.vellatix.vellatix.Activity.MltPremioDetalheActivity
import br.com.vellatix.vellatix.Activity.MltPremioDetalheComprovanteActivity
import br.com.vellatix.vellatix.Activity.MltPremiosParceirosActivity
import br.com.vellatix.vellatix.backend.Backend
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.PremioModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

class PrizesTest : AppTest() {

    /**
     * CPF of the participant every test logs in as; the assertions expect it to start with 5000
     * cristais.
     */
    private val maria = "52998224725"
    /**
     * Voucher prize with only valorDe set; the voucher test expects 1200 cristais to be taken for
     * it.
     */
    private val almoco = PremioModel(noPremio = 2, nome = "Almoço executivo", valorDe = "1200")
    /**
     * Prize with an idProdutoVenda, opened on the commerce detail screen that asks for a delivery
     * address; the prizes list test also seeds an exchange of it.
     */
    private val camiseta = PremioModel(noPremio = 3, nome = "Camiseta básica", valorDe = "2500", valorPor = "2000", idProdutoVenda = 7001)

    /**
     * setup creates, starts and resumes the activity before it is returned, and setClass changes
     * the passed intent in place, so the caller's extras go with it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * Reads tituloTxt from each row added to container_premios, in order, so tests can compare the
     * listed prizes with an exact list.
     */
    private fun titles(activity: Activity): List<String> {
        val container = activity.findViewById<LinearLayout>(R.id.container_premios)
        return (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.tituloTxt).text.toString() }
    }

    /** Types the password in the confirmation popup and confirms it. */
    private fun confirmPassword(senha: String): AlertDialog {
        // The most recent AlertDialog is the popup the Trocar tap just showed; it is returned so
        // tests can read its error afterwards.
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        popup.findViewById<EditText>(R.id.passwordEditText).setText(senha)
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return popup
    }

    /**
     * Drains the activity's queue of started intents until one names cls. The sequence stops at
     * the first null, and intents before the match are consumed, so a later call will not see them
     * again.
     */
    private fun started(activity: Activity, cls: Class<*>): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /** Opens the voucher screen for [premio], taps "Trocar" and confirms with [senha]. */
    private fun exchangeVoucher(premio: PremioModel, senha: String): Pair<MltPremioDetalheActivity, AlertDialog> {
        val screen = open(MltPremioDetalheActivity::class.java, Intent().putExtra("Object", premio))
        val trocar = screen.findViewById<View>(R.id.btnTrocar)
        // The button is tapped only once it has become visible.
        waitUntil { trocar.visibility == View.VISIBLE }
        trocar.performClick()
        return screen to confirmPassword(senha)
    }

    private fun waitRejection(): AlertDialog {
        // Waits for an alert whose title starts with Ops or Restri, the two rejection titles
        // checked in the last test, and returns it.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.startsWith("Ops") || shadowOf(it).title.startsWith("Restri") } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun catalogueListsOnFirstOpeningAndFiltersByCategoryAndSearch() {
        loginAs(maria)
        // tabNumber 1 is passed as an extra, and the first opening is expected to list 10 prizes
        // without any filter.
        val screen = open(MltPremiosParceirosActivity::class.java, Intent().putExtra("tabNumber", 1))
        waitUntil { titles(screen).size == 10 }

        // The fashion category leaves two prizes, in this order.
        screen.findViewById<View>(R.id.linMenuModas).performClick()
        waitUntil { titles(screen) == listOf("Camiseta básica", "Vale-compras R$ 50") }

        val busca = screen.findViewById<TextInputLayout>(R.id.edtBuscarPremio).editText!!
        // setText replaces the whole query at once, unlike the key-by-key typing below.
        busca.setText("cinema")
        waitUntil { titles(screen) == listOf("Ingresso de cinema") }

        // Typed key by key, only the answer to the whole text is listed.
        keys(busca, "camiseta")
        waitUntil { titles(screen) == listOf("Camiseta básica") }
        // After the pending requests finish, the list must still hold only the full-text answer,
        // so a late reply for a shorter prefix has not replaced it.
        waitForCalls()
        assertEquals(listOf("Camiseta básica"), titles(screen))
    }

    @Test
    fun searchTabLoadsTheNextPageAtTheBottomAfterTheScreenIsRecreated() {
        loginAs(maria)
        // The controller is kept so the activity can be recreated, as on a configuration change.
        val controller = Robolectric.buildActivity(MltHomeFragmentActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.buscar
        waitUntil { titles(controller.get()).size == 10 }
        // Recreating replaces the activity and its fragments, so the first page has to load again,
        // and paging must work on the new instance.
        controller.recreate()
        val screen = controller.get()
        waitUntil { titles(screen).size == 10 }
        val scroll = screen.findViewById<ScrollView>(R.id.scrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).bottom)
        // dispatchOnScrollChanged is a hidden method, so it is called by reflection to deliver the
        // scroll to the tree observer's listeners without drawing a frame.
        ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
        // 10 rows from the first page plus 2 from the next page give 12.
        waitUntil { titles(screen).size == 12 }
    }

    @Test
    fun voucherExchangedLowersTheCristais() {
        loginAs(maria)
        val (screen, _) = exchangeVoucher(almoco, "senha123")
        waitUntil { started(screen, MltPremioDetalheComprovanteActivity::class.java) != null }
        // The voucher costs its valorDe: 5000 - 1200 leaves 3800 cristais.
        assertEquals(5000 - 1200, Backend.participant(maria)!!.cristais)
    }

    @Test
    fun deliveredPrizeExchangedWithNewAddressShowsItOnTheReceipt() {
        loginAs(maria)
        val screen = open(MltPremioCommerceDetalheActivity::class.java, Intent().putExtra("Object", camiseta))
        val trocar = screen.findViewById<View>(R.id.btnTrocar)
        waitUntil { trocar.visibility == View.VISIBLE }
        trocar.performClick()

        // The Trocar tap shows the delivery sheet as the latest dialog; its fields sit inside
        // TextInputLayouts, so field reaches their EditText.
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        fun field(id: Int) = sheet.findViewById<TextInputLayout>(id).editText!!
        sheet.findViewById<View>(R.id.btnTrocarEndereco).performClick()
        val cep = field(R.id.edtCEP)
        keys(cep, "01310100")
        // The address lookup runs when the CEP field loses focus, so the listener is called
        // directly with hasFocus false.
        cep.onFocusChangeListener.onFocusChange(cep, false)
        waitUntil { field(R.id.edtLogradouro).text.toString() == "Avenida Paulista" }
        // The state field shows the city with the state abbreviation in parentheses.
        assertEquals("São Paulo (SP)", field(R.id.edtUF).text.toString())
        field(R.id.edtNumero).setText("1000")
        sheet.findViewById<View>(R.id.btnContinuar).performClick()
        confirmPassword("senha123")

        lateinit var receipt: Intent
        // started consumes the queue, so the matching intent is saved the moment it is found and
        // then used to open the receipt with the same extras.
        waitUntil { started(screen, MltPremioCommerceDetalheComprovanteActivity::class.java)?.also { receipt = it } != null }
        val shown = open(MltPremioCommerceDetalheComprovanteActivity::class.java, receipt)
            .findViewById<TextView>(R.id.enderecoTxt).text.toString()
        // The receipt shows the street and then the number; the shown text is the assertion
        // message, so a failure prints it.
        assertTrue(shown, shown.startsWith("Avenida Paulista, 1000"))
    }

    @Test
    fun myPrizesListsBothKindsAndOpensOne() {
        loginAs(maria)
        // Seeds an exchange of camiseta through the API, with idOrigem 1 and a delivery address,
        // so the list holds it next to the participant's other prize.
        ApiMulti.create(maria, "GetPremios", "false").setTrocarPremio(camiseta.copy(idOrigem = 1, dsEnderecoEntrega = "Rua Sete", dsNumero = "7")).execute()
        // The exchange just made is the last entry in the participant's prizes, and its
        // noTransacao is what the sheet must show.
        val pedido = Backend.participant(maria)!!.premios.last().noTransacao

        val screen = open(MltMeusPremiosActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.viewPremios)
        // Both the adapter count and the laid-out children are awaited, since the rows are read
        // from the RecyclerView's children.
        waitUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }
        // Compared as a set, so the order of the two rows is not checked.
        assertEquals(setOf("Pedido recebido", "Utilizado"), rows.map { it.findViewById<TextView>(R.id.situacaoTxt).text.toString() }.toSet())

        // Only the delivered prize shows Pedido recebido, and tapping it opens its detail sheet.
        rows.first { it.findViewById<TextView>(R.id.situacaoTxt).text == "Pedido recebido" }.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(pedido.toString(), sheet.findViewById<TextView>(R.id.idTrocaTxt).text.toString())
        // The delivery-time label is filled after the transaction id, so it is awaited before the
        // address is read.
        waitUntil { sheet.findViewById<TextView>(R.id.prazoLabelTxt).text == "Prazo de entrega:" }
        assertTrue(sheet.findViewById<TextView>(R.id.enderecoTxt).text.startsWith("Rua Sete, 7"))

        // The copy icon puts the transaction number on the system clipboard, which is read back
        // here.
        sheet.findViewById<View>(R.id.imgCopiarTransacao).performClick()
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals(pedido.toString(), clip.toString())
        // Trocar on the sheet leads to the commerce detail screen, so the prize can be exchanged
        // again.
        sheet.findViewById<View>(R.id.btnTrocar).performClick()
        assertEquals(MltPremioCommerceDetalheActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordIsRefused() {
        loginAs(maria)
        val (_, popup) = exchangeVoucher(almoco, "errada")
        val layout = popup.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
        // A refused password leaves the popup open with the error on its layout, and no cristais
        // are taken.
        waitUntil { layout.error == "Senha incorreta" }
        assertTrue(popup.isShowing)
        assertEquals(5000, Backend.participant(maria)!!.cristais)
    }

    @Test
    fun samePrizeTwiceInAMonthAndNotEnoughCristaisAreRejected() {
        loginAs(maria)
        // valorPor is what gets charged, as the 2000 left at the end shows: 5000 - 3000 = 2000.
        val limpeza = PremioModel(noPremio = 7, nome = "Limpeza de pele", valorDe = "3500", valorPor = "3000")
        val (first, _) = exchangeVoucher(limpeza, "senha123")
        waitUntil { started(first, MltPremioDetalheComprovanteActivity::class.java) != null }

        // A second exchange of prize 7 in the same month is refused with the monthly restriction
        // dialog.
        exchangeVoucher(limpeza, "senha123")
        assertEquals("Restrições de Trocas para o Mesmo Prêmio no Mês", shadowOf(waitRejection()).title)

        // 5000 cristais are asked while 2000 remain, so the exchange is refused for lack of
        // cristais and the balance stays at 2000.
        exchangeVoucher(PremioModel(noPremio = 4, nome = "Vale-compras R$ 50", valorDe = "5000"), "senha123")
        val rejection = waitRejection()
        assertEquals("Ops! Troca não confirmada.", shadowOf(rejection).title)
        assertTrue(shadowOf(rejection).message.contains("cristais suficientes"))
        assertEquals(2000, Backend.participant(maria)!!.cristais)
    }
}
