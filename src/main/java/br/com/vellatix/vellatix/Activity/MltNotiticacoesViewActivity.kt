/*
 * Shows one notification's link inside a WebView. The NotificacaoModel arrives as the "Object"
 * extra, and only http or https links are loaded. Any link tapped inside the page is handed to
 * another app. The back button walks WebView history first. It then finishes when a "user_cpf" is
 * stored in the encrypted preferences, or else restarts MainActivity in a fresh task.
 */
package br.com.vellatix.vellatix.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltNotiticacoesViewBinding
import br.com.vellatix.vellatix.model.NotificacaoModel

class MltNotiticacoesViewActivity : BaseActivity() {

    private lateinit var binding : ActivityMltNotiticacoesViewBinding
    private var item: NotificacaoModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()       // desenha o conteúdo por trás das barras do sistema

        super.onCreate(savedInstanceState)
        binding = ActivityMltNotiticacoesViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The transparent colour set below overrides this one, so the final status bar is
        // transparent.
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.multi_red)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT 
        
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        getBundle()
    }

    private fun getBundle() {

        binding.backButton.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                val masterKey = MasterKey.Builder(applicationContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()

                val encryptedPrefs = EncryptedSharedPreferences.create(
                    applicationContext,
                    "user_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

                val userCpf = encryptedPrefs.getString("user_cpf", null)

                if (userCpf != null) {
                    // Se tiver CPF salvo, o usuário está logado -> finaliza a WebView normalmente
                    finish()
                } else {
                    // Se CPF não existe, o usuário está deslogado -> reinicia a MainActivity
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity becomes
                    // its only screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }

        val rectangle = Rect()
        // Posted so it runs after layout, when the visible frame is known; its top is the status
        // bar height, used as top padding so the page starts below the bar.
        window.decorView.post {
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            val statusBarHeight = rectangle.top

            binding.webview.setPadding(0, statusBarHeight, 0, 0)
        }

        binding.webview.webViewClient = object : WebViewClient() {
            // Returning true for every request means the WebView never follows links itself; each
            // goes to an ACTION_VIEW intent, and if no app handles it the tap is ignored.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }

        binding.webview.settings.javaScriptEnabled = true

        val notificacao: NotificacaoModel?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificacao = intent.getParcelableExtra("Object", NotificacaoModel::class.java)
        } else {
            notificacao = intent.getParcelableExtra("Object")
        }
        
        // A missing model or link yields an empty string with no scheme, so nothing loads. Schemes
        // are lowercased first, so "HTTPS" loads while "mailto" or a schemeless link does not.
        val url = notificacao?.dsLink ?: ""
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            binding.webview.loadUrl(url)
        }

    }

}
