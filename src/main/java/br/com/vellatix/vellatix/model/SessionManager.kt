/*
 * Keeps an auth token and its expiry time in app-private shared preferences, and asks the remote
 * API for a new token when the stored one is missing or expired. ensureTokenDisponivel is the
 * entry point: it tries fetchAuthToken first and calls renovarToken only on null. renovarToken
 * reads the device key from a separate preferences file, sends credentials, and saves the returned
 * token for one hour.
 */
package br.com.vellatix.vellatix.model

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import br.com.vellatix.vellatix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SessionManager(private val context: Context) {

    private var prefs: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    companion object {
        const val USER_TOKEN = "user_token"
        const val TOKEN_EXP = "token_exp"
    }

    /**
     * Reads from a different preferences file than prefs, and returns null when no device key has
     * been stored.
     */
    fun retrieveTokenFromSharedPreferences(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("app_prefs_device", Context.MODE_PRIVATE)

        val token = sharedPreferences.getString("fcm_token", null)

        return token

    }

    /**
     * An expiry of 0 makes fetchAuthToken treat the token as already expired.
     */
    fun saveAuthToken(token: String, expMillis: Long = 0L) {
        val editor = prefs.edit()
        editor.putString(USER_TOKEN, token)
        editor.putLong(TOKEN_EXP, expMillis)
        editor.apply()
    }
    /**
     * Returns null once the current time reaches exp. For example, a token saved at time t with
     * exp t+3,600,000 ms is returned until t+3,599,999.
     */
    fun fetchAuthToken(): String? {
        val token = prefs.getString(USER_TOKEN, null)
        val exp = prefs.getLong(TOKEN_EXP, 0L)

        // Verifica expiração
        return if (token != null && System.currentTimeMillis() < exp) {
            token
        } else {
            null
        }
    }

    fun clearAuthToken() {
        // Clears every key in prefs, the token and the expiry alike.
        prefs.edit().clear().apply()
    }
    suspend fun renovarToken(cpf: String, origem: String, cripto: String): String? {
        // Runs on the IO dispatcher; any exception is logged and turned into null, so callers see
        // either a token or null.
        return withContext(Dispatchers.IO) {
            try {
                val retrofit = Retrofit.Builder()
                    .baseUrl(ApiURL.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                val newApi = retrofit.create(ApiMulti::class.java)

                val chaveDispositivo = retrieveTokenFromSharedPreferences(context);

                if (chaveDispositivo == null) {
                    Log.e("renovarToken", "Token vazio na resposta da API")
                    return@withContext null
                }
                val credenciais = Credenciais(
                    EstablishmentCode = "CHAVE_SEGURANCA_PLACEHOLDER",
                    MerchantKey = "IV_SEGURANCA_PLACEHOLDER",
                    Cpf = cpf,
                    Cripto = cripto,
                    Origem = origem,
                    Operacao = "GET",
                    ChaveDispositivo = chaveDispositivo ,
                )

                val response = newApi.getToken(credenciais)

                // Token válido por uma hora
                if (!response.token.isNullOrBlank()) {
                // 60*60*1000 = 3,600,000 ms, which fits in an Int before being added to the Long
                // time.
                val expMillis = System.currentTimeMillis() + 60 * 60 * 1000
                saveAuthToken(response.token, expMillis)
                response.token
            } else {
                    Log.e("renovarToken", "Token vazio na resposta da API")
                    null
                }

            } catch (e: Exception) {
                Log.e("renovarToken", "Erro ao renovar token", e)
                null
            }
        }
    }

    suspend fun ensureTokenDisponivel(cpf: String, origem: String, cripto: String): String? {
        val token = fetchAuthToken()
        return token ?: renovarToken(cpf, origem, cripto)
    }

}
