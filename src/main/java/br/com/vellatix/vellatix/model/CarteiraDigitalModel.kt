package br.com.vellatix.vellatix.model

/**
 * The digital account; saldoExt is the balance already formatted for display.
 */
data class CarteiraDigitalModel(
    val saldoExt: String = ""
)
