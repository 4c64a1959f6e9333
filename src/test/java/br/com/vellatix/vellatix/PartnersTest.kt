/*
 * Robolectric tests for partner browsing: the partners tab's categories, search, recents and
 * company list, a partner's detail screen, and the companies reached from the news screen. Each
 * test logs in, builds a screen, waits with waitUntil for adapter counts or click listeners that
 * show its asynchronous loads have finished, then taps and inspects the intent that was started.
 * Most checks read the EmpresaModel or other model from the started intent's "Object" extra rather
 * than building the next screen.
 */
package br.com.vellatix.vellatix

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.MltEmpresaDetalheActivity
import br.com.vellatix.vellatix.Activity.MltListaEmpresasPremioActivity
import br.com.vellatix.vellatix.Activity.MltNoticiaDetalheActivity
import br.com.vellatix.vellatix.Activity.MltNovidadesPromocoesActivity
import br.com.vellatix.vellatix.Activity.MltPagarValorActivity
import br.com.vellatix.vellatix.Activity.MltPremioDetalheActivity
import br.com.vellatix.vellatix.Activity.MltPremiosParceirosActivity
import br.com.vellatix.vellatix.Activity.MltPremiosUnidadeActivity
import br.com.vellatix.vellatix.backend.Backend
import br.com.vellatix.vellatix.model.DadosHomeModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The partners tab and the companies of news and promotions. */
class PartnersTest : AppTest() {

    /**
     * CPF every test here logs in with.
     */
    private val maria = "52998224725"

    /**
     * Returns -1 when the list has no adapter yet, so a list that is not loaded never matches an
     * expected 0 or 6.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: -1

    /** The partners tab once its six companies are listed. */
    private fun parceiros(): MltPremiosParceirosActivity {
        loginAs(maria)
        // tabNumber 2 is the extra this screen is opened with.
        val intent = Intent(app, MltPremiosParceirosActivity::class.java).putExtra("tabNumber", 2)
        val activity = Robolectric.buildActivity(MltPremiosParceirosActivity::class.java, intent).setup().get()
        // The view may not exist yet, so ?.let keeps the check false until the list is there with
        // all six companies.
        waitUntil { activity.findViewById<RecyclerView>(R.id.viewEmpresas)?.let { count(it) } == 6 }
        return activity
    }

    @Test
    fun partnersTabListsSearchesAndOpensACompany() {
        val activity = parceiros()
        // A lambda so that each use finds the list again instead of keeping one reference.
        val empresas = { activity.findViewById<RecyclerView>(R.id.viewEmpresas) }
        assertEquals(8, count(activity.findViewById(R.id.viewCategorias)))

        // One wrong key empties the list; erasing it widens the search again.
        val busca = activity.findViewById<TextInputLayout>(R.id.edtBuscarEmpresa).editText!!
        // Typed key by key, so each keystroke refreshes the search and "modax" leaves nothing.
        keys(busca, "modax")
        waitUntil { count(empresas()) == 0 }
        // delete(4, 5) removes the fifth character, the "x", leaving "moda", which matches one
        // company.
        busca.text.delete(4, 5)
        waitUntil { count(empresas()) == 1 }
        tapRow(empresas(), 0)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MltEmpresaDetalheActivity::class.java.name, started.component!!.className)
        assertEquals("Moda Vitória", started.getParcelableExtra<EmpresaModel>("Object")!!.fantasia)
        // Opening a company adds it to the recents list.
        waitUntil { count(activity.findViewById(R.id.viewRecentes)) == 1 }
    }

    @Test
    fun partnerDetailStartsItsContactsOtherUnitsPrizesAndPay() {
        val tab = parceiros()
        // The first company of the list, whose detail screen is unit 101.
        tapRow(tab.findViewById(R.id.viewEmpresas), 0)
        val detalhe = openNext(tab, MltEmpresaDetalheActivity::class.java)
        // The prizes button gets its listener only after the detail load, so its presence means
        // the screen is ready.
        waitUntil { detalhe.findViewById<View>(R.id.btnPremios).hasOnClickListeners() }

        // The device's dialer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:2732001010")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        // Taps the view and returns the intent it started, taking it off the queue for the next
        // call.
        fun contato(id: Int): Intent { detalhe.findViewById<View>(id).performClick(); return shadowOf(detalhe).nextStartedActivity }
        assertEquals("tel:2732001010", contato(R.id.telefoneTxt).data.toString())
        assertEquals("contato@cafecapixaba.example", contato(R.id.emailTxt).getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("https://api.whatsapp.com/send?phone=5527999001010", contato(R.id.whatsappTxt).data.toString())
        assertEquals("https://www.instagram.com/cafecapixaba/", contato(R.id.instagramTxt).data.toString())
        // schemeSpecificPart drops the scheme and leaves the coordinates and the query with the
        // address.
        assertEquals("0,0?q=Rua Joaquim Lírio, 300 - Praia do Canto, Vitória/ES", contato(R.id.enderecoTxt).data!!.schemeSpecificPart)

        detalhe.findViewById<View>(R.id.outrasUnidadesTxt).performClick()
        val unidades = openNext(detalhe, MltListaEmpresasPremioActivity::class.java)
        // This partner has two units.
        waitUntil { count(unidades.findViewById(R.id.viewUnidades)) == 2 }
        tapRow(unidades.findViewById(R.id.viewUnidades), 1)
        // The second unit is 102.
        assertEquals("102", nextScreen(unidades, MltEmpresaDetalheActivity::class.java).getParcelableExtra("Object", EmpresaModel::class.java)!!.idPessoa)

        detalhe.findViewById<View>(R.id.btnPremios).performClick()
        val premios = openNext(detalhe, MltPremiosUnidadeActivity::class.java)
        waitUntil { count(premios.findViewById(R.id.viewUnidades)) == 1 }
        tapRow(premios.findViewById(R.id.viewUnidades), 0)
        assertEquals(1, nextScreen(premios, MltPremioDetalheActivity::class.java).getParcelableExtra("Object", PremioModel::class.java)!!.noPremio)

        detalhe.findViewById<View>(R.id.layPagar).performClick()
        // The pay button opens the amount screen for the unit on show, 101.
        assertEquals("101", nextScreen(detalhe, MltPagarValorActivity::class.java).getParcelableExtra("Object", EmpresaModel::class.java)!!.idPessoa)
    }

    @Test
    fun newsOpensACampaignAndTheUnitsOfACompany() {
        loginAs(maria)
        // The news screen gets the participant only through the CPF in a UserRetorno.
        val intent = Intent(app, MltNovidadesPromocoesActivity::class.java).putExtra("Object", UserRetorno(cpf = maria))
        val activity = Robolectric.buildActivity(MltNovidadesPromocoesActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        // Polling nextStartedActivity also drains anything started while loading, so the intent
        // read after the tap is the tap's own.
        waitUntil { shadow.nextStartedActivity == null && activity.findViewById<ImageView>(R.id.imgNova1).hasOnClickListeners() }

        activity.findViewById<View>(R.id.imgCampanha1).performClick()
        var started: Intent? = null
        // The campaign opens asynchronously, so the started intent is polled for.
        waitUntil { started = shadow.nextStartedActivity; started != null }
        assertEquals(MltNoticiaDetalheActivity::class.java.name, started!!.component!!.className)
        assertEquals(1, started!!.getParcelableExtra<DadosHomeModel>("Object")!!.idNoticia1)

        // Café Capixaba has two units: they are offered in the unit sheet.
        activity.findViewById<View>(R.id.imgNova1).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.unidadesSpn) != null }
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        // The sheet offers the company's two units.
        assertEquals(2, sheet.findViewById<AutoCompleteTextView>(R.id.unidadesSpn).adapter.count)
        // Index 1 picks unit 102, which is then opened.
        pickUnit(sheet, 1)
        sheet.findViewById<View>(R.id.btnConfirmar).performClick()

        started = shadow.nextStartedActivity
        assertEquals(MltEmpresaDetalheActivity::class.java.name, started!!.component!!.className)
        assertEquals("102", started!!.getParcelableExtra<EmpresaModel>("Object")!!.idPessoa)
    }

    @Test
    fun newsScreenStaysOpenWithoutNews() {
        loginAs(maria)
        (Backend.st.novidades as MutableList<*>).clear()
        val intent = Intent(app, MltNovidadesPromocoesActivity::class.java).putExtra("Object", UserRetorno(cpf = maria))
        val activity = Robolectric.buildActivity(MltNovidadesPromocoesActivity::class.java, intent).setup().get()
        waitForCalls()
        // With no news, the screen must stay open and leave the campaign image without a tap
        // handler.
        assertFalse(activity.isFinishing)
        assertFalse(activity.findViewById<ImageView>(R.id.imgCampanha1).hasOnClickListeners())
    }
}
