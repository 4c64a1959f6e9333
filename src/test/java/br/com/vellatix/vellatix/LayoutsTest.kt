/*
 * Inflates every layout that has a generated view-binding class. It then checks that each id the
 * code looks up is present in the layouts inflated without one. The theme wrapper lets themed
 * attributes resolve during inflation. A binding that fails to inflate stops the loop, so reaching
 * the count means every binding matched its layout.
 */
package br.com.vellatix.vellatix

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Layouts the code inflates without a binding class, with the ids it looks up in them. */
    private val lookedUp = mapOf(
        R.layout.activity_main to listOf(R.id.main, R.id.btnAcessarConta, R.id.btnCriarConta, R.id.imgLogoMulti, R.id.texto1Txt, R.id.texto2Txt),
        R.layout.activity_incial to listOf(R.id.main, R.id.txtNome, R.id.txtSaldo),
        R.layout.activity_deep_link to listOf(R.id.main),
        R.layout.activity_recuperar_senha_sucesso to listOf(R.id.main, R.id.txtEmail, R.id.btnAcessar, R.id.imgFechar),
        R.layout.aceitotermos_bottomsheet to listOf(R.id.btnHabilitar, R.id.ckNovidades, R.id.ckTermos, R.id.imgFechar),
        R.layout.bottomsheetlayout to listOf(R.id.cancelButton, R.id.layoutLive, R.id.layoutShorts, R.id.layoutVideo),
        R.layout.spinner_item to listOf(R.id.textViewItem)
    )

    @Test
    fun everyLayoutInflatesWithTheViewsTheCodeUses() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vellatix)
        val inflater = LayoutInflater.from(context)
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // The binding class name comes from the layout name: activity_main becomes
            // ActivityMainBinding.
            val binding = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Layouts with no generated class are skipped here and only counted if bound.
            val cls = runCatching { Class.forName("br.com.vellatix.vellatix.databinding.$binding") }.getOrNull() ?: continue
            // bind() throws naming the first view the binding looks up and the layout lacks.
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, null, false)
            bound++
        }
        // The lower bound of 90 keeps the test from passing if the name mapping finds few or no
        // classes.
        assertTrue("bindings found: $bound", bound >= 90)
        for ((layout, ids) in lookedUp) {
            val root = inflater.inflate(layout, null, false)
            // The failure message is the resource name of the id that is missing.
            for (id in ids) assertNotNull(context.resources.getResourceName(id), root.findViewById(id))
        }
    }
}
