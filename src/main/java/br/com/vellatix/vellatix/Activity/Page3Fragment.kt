/*
 * Inflates the third page through view binding, then wires its close icon in onViewCreated.
 * Clicking it finishes the whole hosting activity, so no further pages are shown.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.vellatix.vellatix.databinding.FragmentPage3Binding

/**
 * Intro page 3 of the sign-up (MltCriarContaInfoActivity's pager); closing ends the intro.
 */
class Page3Fragment : Fragment() {
    lateinit var binding: FragmentPage3Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPage3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgFechar.setOnClickListener {
            // requireActivity throws if the fragment is no longer attached to an activity.
            requireActivity().finish()
        }
    }
}
