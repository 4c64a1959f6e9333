package br.com.vellatix.vellatix.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.com.vellatix.vellatix.Activity.Page1Fragment
import br.com.vellatix.vellatix.Activity.Page2Fragment
import br.com.vellatix.vellatix.Activity.Page3Fragment
import br.com.vellatix.vellatix.Activity.Page4Fragment

class ScreenSlidePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must match the when branches below. Raising it without adding a branch makes the new
     * position show Page1Fragment.
     */
    override fun getItemCount(): Int = 4 // NÃºmero de fragmentos no carousel
    /**
     * FragmentStateAdapter expects a new fragment instance on every call. Valid positions are 0 to
     * 3.
     */
    override fun createFragment(position: Int): Fragment {
        // Retorne o fragmento correspondente com base na posiÃ§Ã£o
        return when (position) {
            0 -> Page1Fragment() // Fragmento da primeira pÃ¡gina
            1 -> Page2Fragment() // Fragmento da segunda pÃ¡gina
            2 -> Page3Fragment() // Fragmento da terceira pÃ¡gina
            3 -> Page4Fragment() // Fragmento da quarta pÃ¡gina
            else -> Page1Fragment() // Retorne um fragmento padrÃ£o, se necessÃ¡rio
        }

    }
}
