/*
 * First step of account creation: it reads a CPF, checks its length and check digits locally,
 * clears any stored auth token, and then asks the server through ApiMulti to validate it. Server
 * code "00" opens MltCriarContaContatoActivity with the CPF as the "cpf" extra. Before the layout
 * is inflated, onCreate opens the encrypted "user_prefs" store. If decryption fails with
 * AEADBadTagException, the plain "user_prefs" is cleared, a fixed list of shared_prefs XML files
 * is deleted, and opening is retried. Other exceptions are only logged.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.databinding.ActivityMltCriarContaCpfBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.SessionManager
import java.io.File
import java.security.GeneralSecurityException
import javax.crypto.AEADBadTagException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltCriarContaCpfActivity : BaseActivity() {
    private lateinit var binding: ActivityMltCriarContaCpfBinding
    /**
     * Stays null when opening the encrypted store throws anything other than AEADBadTagException.
     */
    private var sharedPreferences: SharedPreferences? = null

    //Variaveis globais
    private val PREF_NAME = "app_prefs"


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs before the layout is set, so an unreadable store is reset before the screen is
        // shown.
        initializeSharedPreferences()
        binding = ActivityMltCriarContaCpfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBundle()

    }

// Inicialização das SharedPreferences

    private fun initializeSharedPreferences() {
        try {
            // The master key uses the AES256_GCM scheme and is held by the Android Keystore
            // through androidx.security.
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Preference names are encrypted with deterministic AES256_SIV, so the same name
            // always maps to the same stored key; values use AES256_GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                applicationContext,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            Log.d("SharedPreferences", "SharedPreferences criadas com sucesso")
        } catch (e: AEADBadTagException) {
            // The stored data does not authenticate under the current master key. The files are
            // wiped so the recursive call below can create a fresh store.
            Log.e("SharedPreferences", "Erro de descriptografia: ${e.message}")
            // Limpa as SharedPreferences e todas as preferências existentes
            clearSharedPreferences()
            clearAllSharedPreferences()
            // Recria as SharedPreferences
            initializeSharedPreferences()
        } catch (e: GeneralSecurityException) {
            // This catch must follow the AEADBadTagException catch, because that class is a
            // subclass of GeneralSecurityException and would otherwise never be reached.
            Log.e("SharedPreferences", "Erro de segurança: ${e.message}")
        } catch (e: Exception) {
            Log.e("SharedPreferences", "Erro inesperado: ${e.message}")
        }
    }

   private fun clearSharedPreferences() {
        // Opens the same "user_prefs" name through the plain API and empties it; apply writes the
        // change asynchronously.
        val sharedPreferences = getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().apply()
        Log.d("SharedPreferences", "SharedPreferences limpas")
    }

    /**
     * Base file names without ".xml". PREF_NAME equals "app_prefs", which also appears literally,
     * so that file is checked twice and the second pass logs "não encontrado". The list is built
     * at construction, before onCreate.
     */
    private val allSharedPreferencesFiles = listOf(
        PREF_NAME,
        "user_prefs",
        "app_prefs",
        "user_token",
        "user_data",
        "Vellatix",
        "vellatix",
        "app_prefs_device",
        "location_preferences",
        "app_review_prefs",
        "review_requested",
        "error_reports_cache",
        "cached_error_reports",
        "notificacoes_prefs",
        "dados_caixa",
        "dados_acesso",
        "dados_endereco",
        "dados_notificacao",
        "dados_off_pagto",
        "lista_produto_intermediario"
        // Adicione todos os nomes de arquivos de SharedPreferences que você utiliza
    )

    private fun clearAllSharedPreferences() {
        try {
            Log.d("SharedPreferences", "Limpando todas as SharedPreferences...")
            // The framework stores each SharedPreferences as dataDir/shared_prefs/<name>.xml.
            // Deleting the file does not touch an in-memory copy already loaded in this process.
            val sharedPrefsFolder = File(applicationContext.applicationInfo.dataDir, "shared_prefs")
            for (filename in allSharedPreferencesFiles) {
                val file = File(sharedPrefsFolder, "$filename.xml")
                if (file.exists()) {
                    // File.delete reports failure by returning false rather than throwing, so each
                    // outcome is logged separately.
                    val deleted = file.delete()
                    if (deleted) {
                        Log.d("SharedPreferences", "Arquivo $filename.xml removido com sucesso.")
                    } else {
                        Log.e("SharedPreferences", "Falha ao remover o arquivo $filename.xml.")
                    }
                } else {
                    Log.d("SharedPreferences", "Arquivo $filename.xml não encontrado.")
                }
            }
            Log.d("SharedPreferences", "Todas as SharedPreferences foram limpas.")
        } catch (e: Exception) {

        }
    }
//-----------------------------------------------------------------------------------------------------

    // GetBundle
    private fun getBundle(){
        val activity = this

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        binding.btnContinuar.setOnClickListener {
            // The read is posted to the field's queue, so it runs after UI events already queued,
            // such as a pending text change.
            binding.edtCPF.post {
                val cpf = binding.edtCPF.editText?.text.toString()
                // The raw text must be exactly 11 characters. A formatted entry like
                // "123.456.789-09" fails here, even though isValidCPF would strip its punctuation.
                if (cpf.length != 11 || !activity.isValidCPF(cpf)){
                    binding.erroTxt.visibility = View.VISIBLE
                    binding.erroTxt.text = "CPF inválido"
                    return@post
                }

                val sessionManager = SessionManager(applicationContext)
                // Any stored auth token is removed before this validation request is sent.
                sessionManager.clearAuthToken()

                val multi = ApiMulti.create(cpf, "validarCPF", "false")
                val loadingDialog = LoadingDialog(activity)
                loadingDialog.startLoadingDialog()
                multi.getValidaCPFParticipante()
                    .enqueue(object : Callback<ResultModel> {
                        override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                            if (response.isSuccessful && response.body() != null) {
                                loadingDialog.dismissDialog()
                                val dados = response.body()!!
                                // Only "00" advances; any other code shows the server's mensagem.
                                if (dados.codigo == "00"){
                                    val intentOk = Intent(activity, MltCriarContaContatoActivity::class.java).apply {
                                        putExtra("cpf", cpf)
                                    }
                                    startActivity(intentOk)
                                    return
                                } else {
                                    loadingDialog.dismissDialog()
                                    binding.erroTxt.visibility = View.VISIBLE
                                    binding.erroTxt.text = dados.mensagem
                                    return
                                }
                            } else {
                                loadingDialog.dismissDialog()
                                binding.erroTxt.visibility = View.VISIBLE
                                binding.erroTxt.text = "CPF inválido"
                                return
                            }
                        }
                        // On network failure only the dialog is dismissed and the trace printed;
                        // erroTxt keeps its previous state.
                        override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                            loadingDialog.dismissDialog()
                            t.printStackTrace()
                        }
                    })
            }
        }
    }

    /**
     * Applies the mod-11 check-digit rule: the tenth and eleventh digits must equal values
     * computed from the digits before them.
     */
    fun isValidCPF(cpf: String): Boolean {
        // Remove qualquer caractere não numérico do CPF
        val cleanedCPF = cpf.replace("[^0-9]".toRegex(), "")

        // Check if CPF is valid length (11 digits)
        if (cleanedCPF.length != 11) return false

        // Check if the CPF has repetitive numbers (e.g., "111.111.111-11", etc.), which are invalid
        val invalidCPFs = (0..9).map { it.toString().repeat(11) } // Create list of invalid CPFs
        // Repeated digits pass the arithmetic. For "11111111111" the weights 10..2 sum to 54, and
        // 540 % 11 = 1, which matches the tenth digit. So they are rejected explicitly.
        if (cleanedCPF in invalidCPFs) return false

        // Calculate validation digits for the CPF
        var sum = 0
        var weight = 10

        // First verification
        for (i in 0..8) {
            // The post-decrement uses the weight before lowering it, so the nine digits get
            // weights 10 down to 2.
            sum += cleanedCPF[i].digitToInt() * weight--
        }
        // A first-pass sum of 295 gives 2950 % 11 = 2, so the tenth digit must be 2. A remainder
        // of 10 maps to 0 on the next line.
        var firstDigit = sum * 10 % 11
        if (firstDigit == 10) firstDigit = 0

        // Second verification
        sum = 0
        weight = 11
        // The second pass covers the first ten digits, including the first check digit, with
        // weights 11 down to 2.
        for (i in 0..9) {
            sum += cleanedCPF[i].digitToInt() * weight--
        }
        var secondDigit = sum * 10 % 11
        if (secondDigit == 10) secondDigit = 0

        // Validate calculated digits with provided CPF digits
        return cleanedCPF[9].digitToInt() == firstDigit && cleanedCPF[10].digitToInt() == secondDigit
    }

}
