package br.com.vellatix.vellatix.model

/**
 * A partner category: its code, the key the lists filter on and the name shown.
 */
data class CategoriaModel(
    val codCategoria: Int = 0,
    val dsCategoria: String = "",
    val descricao: String = ""
)
