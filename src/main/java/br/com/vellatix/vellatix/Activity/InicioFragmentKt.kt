/*
 * Keeps file-level state for the module: a view model, a nullable binding and notification icon,
 * and a search flag.
 */
@file:JvmName("InicioFragmentKt")

package br.com.vellatix.vellatix.Activity

import android.widget.ImageView
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.FragmentInicioBinding

private const val ARG_PARAM1 = "param1"

/**
 * This is created once, when the file loads, and every use shares it.
 */
internal val viewModel = MainViewModel()

internal var binding: FragmentInicioBinding? = null

private const val ARG_PARAM2 = "param2"

internal var imgNotificacoes: ImageView? = null

private var isBuscaFeita = false
