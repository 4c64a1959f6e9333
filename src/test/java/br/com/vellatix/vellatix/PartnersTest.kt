package br.com.vellatix.vellatix

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.Activity.MltEmpresaDetalheActivity
import br.com.vellatix.vellatix.Activity.MltNoticiaDetalheActivity
import br.com.vellatix.vellatix.Activity.MltNovidadesPromocoesActivity
import br.com.vellatix.vellatix.Activity.MltPremiosParceirosActivity
import br.com.vellatix.vellatix.model.DadosHomeModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The partners tab and the companies of news and promotions. */
class PartnersTest : AppTest() {

    private val maria = "52998224725"

    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: -1

    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun partnersTabListsSearchesAndOpensACompany() {
        loginAs(maria)
        val intent = Intent(app, MltPremiosParceirosActivity::class.java).putExtra("tabNumber", 2)
        val activity = Robolectric.buildActivity(MltPremiosParceirosActivity::class.java, intent).setup().get()
        val empresas = { activity.findViewById<RecyclerView>(R.id.viewEmpresas) }
        waitUntil { empresas() != null && count(empresas()) == 6 }
        assertEquals(8, count(activity.findViewById(R.id.viewCategorias)))

        activity.findViewById<TextInputLayout>(R.id.edtBuscarEmpresa).editText!!.setText("moda")
        waitUntil { count(empresas()) == 1 }
        clickRow(empresas(), 0)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MltEmpresaDetalheActivity::class.java.name, started.component!!.className)
        assertEquals("Moda Vitória", started.getParcelableExtra<EmpresaModel>("Object")!!.fantasia)
        waitUntil { count(activity.findViewById(R.id.viewRecentes)) == 1 }
    }

    @Test
    fun newsOpensACampaignAndTheUnitsOfACompany() {
        loginAs(maria)
        val intent = Intent(app, MltNovidadesPromocoesActivity::class.java).putExtra("Object", UserRetorno(cpf = maria))
        val activity = Robolectric.buildActivity(MltNovidadesPromocoesActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        waitUntil { shadow.nextStartedActivity == null && activity.findViewById<ImageView>(R.id.imgNova1).hasOnClickListeners() }

        activity.findViewById<View>(R.id.imgCampanha1).performClick()
        var started: Intent? = null
        waitUntil { started = shadow.nextStartedActivity; started != null }
        assertEquals(MltNoticiaDetalheActivity::class.java.name, started!!.component!!.className)
        assertEquals(1, started!!.getParcelableExtra<DadosHomeModel>("Object")!!.idNoticia1)

        // Café Capixaba has two units: they are offered in the unit sheet.
        activity.findViewById<View>(R.id.imgNova1).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.unidadesSpn) != null }
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        val unidades = sheet.findViewById<AutoCompleteTextView>(R.id.unidadesSpn)
        assertEquals(2, unidades.adapter.count)
        unidades.setText(unidades.adapter.getItem(1).toString(), false)
        unidades.onItemClickListener.onItemClick(null, null, 1, 1)
        sheet.findViewById<View>(R.id.btnConfirmar).performClick()

        started = shadow.nextStartedActivity
        assertEquals(MltEmpresaDetalheActivity::class.java.name, started!!.component!!.className)
        assertEquals("102", started!!.getParcelableExtra<EmpresaModel>("Object")!!.idPessoa)
    }
}
