package br.com.vellatix.vellatix.Activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.vellatix.vellatix.R

/**
 * A simple [Fragment] subclass.
 * Use the [BuscarFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BuscarFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    // Tab - Top Navigation
    private lateinit var tabItem1: TextView
    private lateinit var tabItem2: TextView
    private lateinit var tabItem3: TextView
    private var selectedTabNumber: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * On API 35 and above the color is painted as the decor view background, padded by the
     * status-bar inset; older versions set statusBarColor directly.
     */
    fun setStatusBarColor(window: Window, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                view.setPadding(0, statusBarInsets.top, 0, 0) // Ajusta o padding para não sobrepor a barra
                view.setBackgroundColor(color) // Define a cor manualmente
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        } else {
            window.statusBarColor = color // Usa o método antigo para versões abaixo de Android 15
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var context = context

        activity?.window?.statusBarColor = ContextCompat.getColor(context!!, R.color.multi_gray)

        val window = requireActivity().window // Obtém a janela da Activity
        val color = ContextCompat.getColor(requireContext(), R.color.multi_gray) // Obtém a cor do Fragment

        setStatusBarColor(window, color)

        tabItem1 = view.findViewById(R.id.tabItem1)
        tabItem2 = view.findViewById(R.id.tabItem2)
        tabItem3 = view.findViewById(R.id.tabItem3)

        // getInt returns 0 when "tabNumber" is absent; 0 is also used when the fragment
        // has no arguments at all.
        selectedTabNumber = arguments?.getInt("tabNumber") ?: 0

        // Only tab 1 is taken from the arguments; any other value, including 3 or 0, opens tab 2.
        if (selectedTabNumber != null && selectedTabNumber == 1) {
            this.selectedTab(selectedTabNumber!!)
        }
        else {
            this.selectedTab(2)
        }


        tabItem1.setOnClickListener { selectedTab(1) }
        tabItem2.setOnClickListener { selectedTab(2) }
        tabItem3.setOnClickListener { selectedTab(3) }
    }

    private fun replaceFragment(fragment: Fragment) {
        val childFragmentManager = childFragmentManager
        val currentFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerView)

        // Se o fragment atual já for o mesmo, não faz nada
        if (currentFragment?.javaClass == fragment.javaClass) {
            Log.d("DEBUG", "Fragment já adicionado: ${fragment::class.simpleName}")
            return
        }

        // Cria o FragmentTransaction e inicia a transição
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // Substitui o fragment atual pelo novo fragment
        fragmentTransaction.replace(R.id.fragmentContainerView, fragment)

        // Executa a transição
        fragmentTransaction.commit()
    }

    /**
     * Tab 1 and every number except 2 load premiosFragment; selectedTabNumber must still hold the
     * previous tab when this runs.
     */
    fun selectedTab(tabNumber: Int) {
        // Instancia os fragments sem reanexá-los repetidamente
        val fragment = when (tabNumber) {
            1 -> premiosFragment()  // Aba 1
            2 -> parceirosFragment()  // Aba 2
            else -> premiosFragment()  // Aba 3
        }

        // Substitui o fragment no container
        replaceFragment(fragment)

        // 🔹 Seleciona a aba corretamente
        val newTab = when (tabNumber) {
            1 -> tabItem1
            2 -> tabItem2
            else -> tabItem3
        }

        // oldTab and oldTab2 are always the two tabs other than newTab: for 1 they are 2 and 3,
        // for 2 they are 1 and 3, for 3 they are 1 and 2.
        val oldTab = when (tabNumber) {
            1 -> tabItem2
            else -> tabItem1
        }

        val oldTab2 = when (tabNumber) {
            3 -> tabItem2
            else -> tabItem3
        }

        // 🔹 Cria a animação para a transição suave
        val offsetX = (tabNumber - selectedTabNumber!!) * newTab.width.toFloat()

        // Moving from tab 1 to tab 3 with 120 px tabs gives (3 - 1) * 120 = 240 px. Width is 0
        // before layout, so the first call from onViewCreated does not move.
        val animation = TranslateAnimation(0f, offsetX, 0f, 0f).apply {
            duration = 100
        }

        // 🔹 Inicia a animação na aba antiga
        when (selectedTabNumber) {
            // The previously selected tab is the one animated; any value other than 1 or 2,
            // including 0, animates tab 3.
            1 -> tabItem1.startAnimation(animation)
            2 -> tabItem2.startAnimation(animation)
            else -> tabItem3.startAnimation(animation)
        }

        // Tab styles change only when the 100 ms animation ends, not at the tap.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // 🔹 Ativa o novo botão
                newTab.setBackgroundResource(R.drawable.roundback_black_100)
                newTab.setTypeface(null, Typeface.BOLD)
                newTab.setTextColor(Color.WHITE)

                // 🔹 Desativa o botão antigo
                oldTab.setBackgroundColor(Color.TRANSPARENT)
                oldTab.setTypeface(null, Typeface.NORMAL)
                oldTab.setTextColor(Color.parseColor("#212529"))

                oldTab2.setBackgroundColor(Color.TRANSPARENT)
                oldTab2.setTypeface(null, Typeface.NORMAL)
                oldTab2.setTextColor(Color.parseColor("#212529"))

            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })

        // Atualiza a aba selecionada
        selectedTabNumber = tabNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_buscar, container, false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment BuscarFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BuscarFragment().apply {
                // No "tabNumber" is stored here, so instances built this way open tab 2.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
