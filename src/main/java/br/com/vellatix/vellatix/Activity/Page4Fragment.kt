package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.vellatix.vellatix.databinding.FragmentPage4Binding

/**
 * The last intro page of the sign-up: closing ends the intro, and "Criar conta" starts the sign-up.
 */
class Page4Fragment : Fragment() {
    lateinit var binding: FragmentPage4Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPage4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgFechar.setOnClickListener {
            requireActivity().finish()
        }

        // The last page leads on to the first sign-up step.
        binding.btnCriarConta.setOnClickListener {
            startActivity(Intent(requireContext(), MltCriarContaCpfActivity::class.java))
        }
    }
}
