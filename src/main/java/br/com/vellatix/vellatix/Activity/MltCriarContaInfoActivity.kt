/*
 * Runs a four-page slide screen held in a ViewPager2, with a row of page indicator views and a
 * side navigation drawer. Swiping and drawer selections both change the pager's current item, and
 * a page-change callback funnels every selection into updatePageIndicator. The indicator array
 * must be filled before that callback or the initial update runs.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import br.com.vellatix.vellatix.Adapter.ScreenSlidePagerAdapter
import br.com.vellatix.vellatix.R
import com.google.android.material.navigation.NavigationView

class MltCriarContaInfoActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager2
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    /**
     * The array order matches page positions, so indicator i is highlighted when page i is
     * selected.
     */
    private lateinit var pageIndicators: Array<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mlt_criar_conta_info)

        // Verificar se window não é null
        window?.apply {
            statusBarColor = ContextCompat.getColor(this@MltCriarContaInfoActivity, R.color.multi_orange)
        }

        drawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        viewPager = findViewById(R.id.view_pager)

        // Inicialize os indicadores
        pageIndicators = arrayOf(
            findViewById(R.id.indicator_1),
            findViewById(R.id.indicator_2),
            findViewById(R.id.indicator_3),
            findViewById(R.id.indicator_4)
        )

        // Configuração do ViewPager
        val adapter = ScreenSlidePagerAdapter(this)
        viewPager.adapter = adapter

        // Configurar a navegação lateral
        navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                // Each menu item maps to a fixed page index from 0 to 3; an unmatched id leaves
                // the page unchanged, but the drawer still closes.
                R.id.nav_page1 -> viewPager.currentItem = 0
                R.id.nav_page2 -> viewPager.currentItem = 1
                R.id.nav_page3 -> viewPager.currentItem = 2
                R.id.nav_page4 -> viewPager.currentItem = 3
            }
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true reports the menu selection as handled.
            true
        }

        // Adicionar um callback para sincronizar o ViewPager com os indicadores
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both swipes and the drawer's currentItem changes reach this point, so the
                // indicators follow either path.
                updatePageIndicator(position)
            }
        })

        // Iniciar a primeira página por padrão
        viewPager.currentItem = 0
        // Paints the indicators for page 0 directly rather than waiting for the callback.
        updatePageIndicator(0)
    }

    private fun updatePageIndicator(position: Int) {
        // For example, position 2 gives indicator_3 the active drawable and the other three the
        // inactive one; a position outside 0 to 3 leaves all four inactive.
        for (i in pageIndicators.indices) {
            pageIndicators[i].setBackgroundResource(
                if (i == position) R.drawable.page_indicator_active
                else R.drawable.page_indicator_inactive
            )
        }
    }
}
