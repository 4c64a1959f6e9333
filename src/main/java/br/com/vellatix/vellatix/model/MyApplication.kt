/*
 * Sets up process-wide state when the app starts: it stores the application context, opens the
 * encrypted "user_prefs" store, installs a crash handler that reports fatal errors, and sends
 * cached error reports in the background. The companion object holds this state, and onCreate
 * fills it in a fixed order so that appContext exists before the other steps run. If decryption
 * fails, the known preference files are wiped and opening is retried. The crash handler wraps the
 * handler that was there before it, so the platform's normal crash handling still runs after the
 * report.
 */
package br.com.vellatix.vellatix.model

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.utils.ErrorReporter
import java.io.File
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class MyApplication : Application() {

    /**
     * Everything here is set only in onCreate; because the fields are lateinit, reading
     * encryptedSharedPreferences before then, or after opening failed with a non-decryption error,
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
        private lateinit var encryptedSharedPrefs: EncryptedSharedPreferences

        val encryptedSharedPreferences: EncryptedSharedPreferences
            get() = encryptedSharedPrefs
    }
    /**
     * Base names of preference files deleted after a decryption failure, with ".xml" added to
     * each; "app_prefs" appears twice, so the second pass finds no file and only logs.
     */
    private val allSharedPreferencesFiles = listOf(
        "app_prefs", "user_prefs",  // Arquivos de configuração do app
        "app_prefs", "user_token", "user_data",  // Token e dados do usuário
        "Vellatix", "vellatix",
        "app_prefs_device", "location_preferences", "app_review_prefs",  // Configurações de dispositivo, localização, avaliação
        "review_requested", "error_reports_cache", "cached_error_reports",  // Informações de revisão e reporte de erro
        "notificacoes_prefs", "dados_caixa", "dados_acesso",  // Outras preferências importantes
        "dados_endereco", "dados_notificacao", "dados_off_pagto",  // Dados de endereço e notificação
        "lista_produto_intermediario"
    )

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that the steps below and any class using the static appContext can
        // rely on it.
        appContext = applicationContext
        // Inicializa SharedPreferences
        initializeSharedPreferences()

        // Configura manipulador global de exceções não tratadas
        setupExceptionHandler()

        // Verifica relatórios pendentes para enviar
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Runs on the IO dispatcher so startup is not blocked, and sends only when at least
            // one report is cached.
            val pendingReports = ErrorReporter.getCachedReportsCount()
            if (pendingReports > 0) {
                Timber.d("Há $pendingReports relatórios pendentes de envio")
                ErrorReporter.sendCachedReports()
            }
        }
    }

    private fun initializeSharedPreferences() {
        try {
            // The master key uses the AES256-GCM scheme and is kept in the Android Keystore, not
            // in the preference file.
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            // Key names are encrypted with AES256-SIV, which maps the same name to the same stored
            // name every time; values use AES256-GCM. The cast is needed because create returns
            // plain SharedPreferences.
            encryptedSharedPrefs = EncryptedSharedPreferences.create(
                applicationContext,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
            android.util.Log.d("SharedPreferences", "SharedPreferences criadas com sucesso")
        } catch (e: AEADBadTagException) {
            android.util.Log.e("SharedPreferences", "Erro de descriptografia: ${e.message}")
            clearSharedPreferences()
            clearAllSharedPreferences()
            initializeSharedPreferences()
        } catch (e: GeneralSecurityException) {
            // In this branch encryptedSharedPrefs stays uninitialized.
            android.util.Log.e("SharedPreferences", "Erro de segurança: ${e.message}")
        } catch (e: Exception) {
            android.util.Log.e("SharedPreferences", "Erro inesperado: ${e.message}")
        }
    }

    private fun clearSharedPreferences() {
        // apply() writes in the background, and the file deletions below follow right after it.
        getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().clear().apply()
        android.util.Log.d("SharedPreferences", "SharedPreferences limpas")
    }

    private fun clearAllSharedPreferences() {
        try {
            android.util.Log.d("SharedPreferences", "Limpando todas as SharedPreferences...")

            // Diretório onde os arquivos de SharedPreferences são armazenados
            val sharedPrefsDir = File(applicationContext.applicationInfo.dataDir, "shared_prefs")

            // Limpar todos os arquivos conhecidos
            for (prefFile in allSharedPreferencesFiles) {
                // For example, "user_prefs" resolves to shared_prefs/user_prefs.xml.
                val file = File(sharedPrefsDir, "$prefFile.xml")
                if (file.exists()) {
                    val deleted = file.delete()
                    if (deleted) {
                        android.util.Log.d("SharedPreferences", "Arquivo $prefFile.xml removido com sucesso.")
                    } else {
                        android.util.Log.e("SharedPreferences", "Falha ao remover o arquivo $prefFile.xml.")
                    }
                } else {
                    android.util.Log.d("SharedPreferences", "Arquivo $prefFile.xml não encontrado.")
                }
            }

            android.util.Log.d("SharedPreferences", "Todas as SharedPreferences foram limpas.")
        } catch (e: Exception) {
        }
    }

    private fun setupExceptionHandler() {
        // Saved before it is replaced so that the crash still reaches default handling once the
        // report has been tried.
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()

        // The report runs in a coroutine that the crashing thread does not wait on; the thread
        // sleeps 2 seconds to give it time, then hands the crash to the original handler, or does
        // nothing more if there was none.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            // Tenta enviar o relatório de erro de forma assíncrona
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            scope.launch {
                try {
                    // Marked fatal, with the crash time as HH:mm:ss in the default locale (no
                    // date) and the name of the thread that crashed.
                    ErrorReporter.sendReport(
                        error = throwable,
                        isFatal = true,
                        customData = mapOf(
                            "crash_time" to SimpleDateFormat("HH:mm:ss").format(Date()),
                            "thread_name" to thread.name
                        )
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Falha ao enviar relatório de erro fatal")
                }
            }

            // Aguarda um curto período para tentar garantir que o relatório seja enviado
            Thread.sleep(2000) // Espera 2 segundos para o envio do relatório

            // Passa a exceção para o handler original
            originalHandler?.uncaughtException(thread, throwable)
        }
    }
}
