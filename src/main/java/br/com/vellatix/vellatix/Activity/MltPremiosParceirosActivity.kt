/*
 * Hosts a three-tab screen in fragmentContainerView: tabs 1 and 3 show premiosFragment and tab 2
 * shows parceirosFragment. The starting tab comes from saved state under "SELECTED_TAB". Without
 * it, the tab comes from a "tabNumber" query parameter in the launch URI, and then from a
 * "tabNumber" extra. Tab changes go through selectedTab, which swaps the fragment, slides the
 * previously selected label and restyles all three labels when the slide ends. selectedTabNumber
 * is the shared state: selectedTab reads it as the previous tab before overwriting it, and it is
 * saved and restored across recreation.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.vellatix.vellatix.R

class MltPremiosParceirosActivity : BaseActivity() {

   private lateinit var tabItem1: TextView
   private lateinit var tabItem2: TextView
    private lateinit var tabItem3: TextView
    private lateinit var imgFechar: ImageView
    /**
     * This is null when no launch source supplies a tab, and selectedTab then treats the change as
     * having no previous tab.
     */
    private var selectedTabNumber: Int? = 1
    private val TAG = "PremiosParceirosActivity"

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume - selectedTab: $selectedTabNumber")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mlt_premios_parceiros)

        tabItem1 = findViewById(R.id.tabItem1)
        tabItem2 = findViewById(R.id.tabItem2)
        tabItem3 = findViewById(R.id.tabItem3)
        imgFechar=findViewById(R.id.imgFechar)
        val data = intent.data
        selectedTabNumber = data?.getQueryParameter("tabNumber")?.toIntOrNull()

        // With "tabNumber=2" in the URI the tab is 2. A non-numeric value gives null and falls
        // through to the extra, where Bundle.getInt returns 0 if extras exist without that key.
        if (savedInstanceState != null) {
            selectedTabNumber = savedInstanceState.getInt("SELECTED_TAB", 1)
        } else {
            selectedTabNumber = intent.data?.getQueryParameter("tabNumber")?.toIntOrNull() ?:
                    intent.extras?.getInt("tabNumber")
        }

        // When the screen was launched from a URI, home is first started with SINGLE_TOP. In every
        // case home is then started with the activities above it cleared, and finishAffinity
        // closes this task's activities.
        imgFechar.setOnClickListener {
            if (data != null) {
                val intent = Intent(this, MltHomeFragmentActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }

            val intent = Intent(this, MltHomeFragmentActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finishAffinity()
        }

        selectedTabNumber = selectedTabNumber ?: intent.extras?.getInt("tabNumber")

        // Only 1 and 2 place a fragment here. selectedTab already replaces the fragment; the
        // second replace, holding an empty arguments Bundle, is committed after it and so is the
        // one left shown.
        when (selectedTabNumber) {
            1 -> {
                selectedTab(1)
                replaceFragment(premiosFragment().apply { arguments = Bundle() })
            }
            2 -> {
                selectedTab(2)
                replaceFragment(parceirosFragment().apply { arguments = Bundle() })
            }
        }



        tabItem1.setOnClickListener {
            // When a premiosFragment is found in container_premios, its filter is reset before the
            // tab switch replaces the fragment.
            val premiosFragment = supportFragmentManager.findFragmentById(R.id.container_premios) as premiosFragment?
            premiosFragment?.InicializarFiltro()
            selectedTab(1)
        }

        tabItem2.setOnClickListener {
            selectedTab(2)
        }

        tabItem3.setOnClickListener {
            selectedTab(3)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        selectedTabNumber?.let { selectedTab(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("SELECTED_TAB", selectedTabNumber ?: 1)
    }

    /**
     * onCreate already read this same saved value, so the previous and new tab match here and the
     * slide distance is 0.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        selectedTabNumber = savedInstanceState.getInt("SELECTED_TAB", 1)
        selectedTab(selectedTabNumber ?: 1)
    }

    /**
     * commitAllowingStateLoss lets this run after state is saved, for example from onLowMemory.
     * Such a change can be lost if the activity is later restored.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()
    }

    public fun selectedTab(tabNumber: Int) {
        val selectedTextView: TextView
        val nonSelectedTextView1: TextView
        val nonSelectedTextView2: TextView

        // Any number other than 1 or 2, including 3 and 0, selects the third label and shows
        // premiosFragment.
        when (tabNumber) {
            1 -> {
                selectedTextView = tabItem1
                nonSelectedTextView1 = tabItem2
                nonSelectedTextView2 = tabItem3
                replaceFragment(premiosFragment())
            }
            2 -> {
                selectedTextView = tabItem2
                nonSelectedTextView1 = tabItem1
                nonSelectedTextView2 = tabItem3
                replaceFragment(parceirosFragment())
            }
            else -> {
                selectedTextView = tabItem3
                nonSelectedTextView1 = tabItem1
                nonSelectedTextView2 = tabItem2
                replaceFragment(premiosFragment())
            }
        }

        // Slide distance is the tab difference times the tab width. Going from tab 1 to tab 3 at
        // 200 px wide gives 400 px. Widths are 0 before layout, and with no previous tab there is
        // no slide.
        val translationX = (tabNumber - (selectedTabNumber ?: tabNumber)) * selectedTextView.width.toFloat()
        val translateAnimation = TranslateAnimation(0f, translationX.toFloat(), 0f, 0f).apply {
            duration = 100
        }

        // The slide runs on the previous tab's view, because selectedTabNumber is not yet updated.
        // Going from tab 2 to tab 1 at 200 px wide, tabItem2 moves 200 px left over 100 ms.
        when (selectedTabNumber) {
            1 -> tabItem1.startAnimation(translateAnimation)
            2 -> tabItem2.startAnimation(translateAnimation)
            else -> tabItem3.startAnimation(translateAnimation)
        }

        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (!isFinishing && !isDestroyed)
                selectedTextView.setBackgroundColor(Color.TRANSPARENT)
            }
            override fun onAnimationEnd(animation: Animation?) {
                // Styling waits for the slide to end and is skipped if the activity is finishing
                // or destroyed by then.
                if (!isFinishing && !isDestroyed) {
                selectedTextView.setBackgroundResource(R.drawable.roundback_black_100)
                selectedTextView.setTypeface(null, Typeface.BOLD)
                selectedTextView.setTextColor(Color.WHITE)

                nonSelectedTextView1.setBackgroundColor(Color.TRANSPARENT)
                nonSelectedTextView1.setTypeface(null, Typeface.NORMAL)
                nonSelectedTextView1.setTextColor(Color.parseColor("#212529"))

                nonSelectedTextView2.setBackgroundColor(Color.TRANSPARENT)
                nonSelectedTextView2.setTypeface(null, Typeface.NORMAL)
                nonSelectedTextView2.setTextColor(Color.parseColor("#212529"))
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // This is updated last so that the distance and the animated view above use the previous
        // tab.
        selectedTabNumber = tabNumber
    }
}
