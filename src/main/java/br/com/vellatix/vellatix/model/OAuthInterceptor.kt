/*
 * Stamps each OkHttp request passing through it with an Authorization header joined from the token
 * type and token.
 */
package br.com.vellatix.vellatix.model

import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor(private val tokenType: String, private val accessToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any existing Authorization value rather than adding another.
        val authorisedRequest = request.newBuilder()
                .header("Authorization", "$tokenType $accessToken")
                .build()

        return chain.proceed(authorisedRequest)
    }
}
