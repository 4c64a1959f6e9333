/*
 * Answers OkHttp authentication challenges by renewing the session token with the held cpf, origem
 * and cripto, then replays the failed request once with the new Bearer header.
 */
package br.com.vellatix.vellatix.model

import android.content.Context
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthenticateApi(private val context: Context, internal val cpf: String, internal val origem: String, internal val cripto: String) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this request was already retried, so returning null stops
        // repeated renewals.
        if (response.priorResponse != null) {
            return null
        }

        val sessionManager = SessionManager(context)

        // Renovar o token de forma síncrona
        val newToken = runBlocking {
            sessionManager.renovarToken(cpf, origem, cripto)
        }

        if (newToken != null) {
            // Atualizar o request original com o novo token
            return response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        }

        return null
    }
}
