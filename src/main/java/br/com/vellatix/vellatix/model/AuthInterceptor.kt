/*
 * Adds the stored session token as a Bearer Authorization header to each outgoing OkHttp request,
 * fetching it from SessionManager on every call.
 */
package br.com.vellatix.vellatix.model

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val context: Context)  : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authToken = SessionManager(context).fetchAuthToken()
        val requestBuilder = chain.request().newBuilder()
        // Adicionar o header ao request
        if (!authToken.isNullOrBlank()) {
            requestBuilder.addHeader("Authorization", "Bearer $authToken")
        }
        // Prosseguir com o request
        return chain.proceed(requestBuilder.build())
    }
}
