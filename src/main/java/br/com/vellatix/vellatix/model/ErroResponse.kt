package br.com.vellatix.vellatix.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import retrofit2.Response

/**
 * Model para tratamento de erros da API
 */
data class ErroResponse(
    @SerializedName("Erro")
    val erros: List<String>
)

/**
 * The server's reason for a refused request: the first text of its Erro list, else padrao.
 */
fun motivoRecusa(response: Response<*>, padrao: String): String {
    return try {
        Gson().fromJson(response.errorBody()?.string(), ErroResponse::class.java)?.erros?.firstOrNull() ?: padrao
    } catch (e: JsonSyntaxException) {
        padrao
    }
}
