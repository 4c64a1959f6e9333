package br.com.vellatix.vellatix.model

import com.google.gson.annotations.SerializedName

/**
 * Model para tratamento de erros da API
 */
data class ErroResponse(
    @SerializedName("Erro")
    val erros: List<String>
)
