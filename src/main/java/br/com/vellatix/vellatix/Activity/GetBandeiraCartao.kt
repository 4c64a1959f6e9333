package br.com.vellatix.vellatix.Activity

import android.util.Log
import br.com.vellatix.vellatix.model.ApiMulti
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns mensagem as the brand only when codigo is "00". Every other outcome, including an
 * exception other than cancellation, gives "".
 */
suspend fun getBandeiraCartao(multi: ApiMulti, activity: MltPagarFormaActivity, numeroCartao: String): String {
    try {
        val bin = activity.getBinCartao(numeroCartao)
        val retorno = multi.getBandeiraBin(bin)
        if (retorno != null && retorno.codigo == "00")
            return retorno.mensagem
        return ""
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("getBandeiraCartao", "Erro ao obter bandeira do cartão", e)
    }
    return ""
}
