@file:JvmName("CarteiraFragmentKt")

package br.com.vellatix.vellatix.Activity

/**
 * Private to this file, so other files cannot reference these names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
