/*
 * Runs a card-payment 3-D Secure authentication step inside a WebView and hands its outcome back
 * to the screen that started it. onCreate shows a loading dialog and calls getBundle, which reads
 * the PagamentoModel extra and fetches the payer's contact and address through ApiMulti. From
 * these it builds a self-submitting HTML form that posts card and payer data to the authentication
 * page. After each page load the dialog is dismissed and bpmpi_authenticate() is invoked one
 * second later. The page reports back through the WebAppInterface bridge, whose pipe-separated
 * string becomes extras on a RESULT_OK intent before the activity finishes.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltPagarAutenticacao3DsactivityBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltPagarAutenticacao3DSActivity : BaseActivity() {

    private lateinit var binding: ActivityMltPagarAutenticacao3DsactivityBinding
    private lateinit var webView: WebView
    /**
     * Created with the activity as its context; shown in onCreate and again when a result arrives,
     * and dismissed on page load or in onDestroy.
     */
    val loadingDialog = LoadingDialog(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Shown before the layout is inflated so it covers both the participant lookup and the
        // first page load.
        loadingDialog.startLoadingDialog()
        binding = ActivityMltPagarAutenticacao3DsactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Definir a cor da barra de status
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.multi_red)

        // The status bar colour only takes effect while this flag is set and the
        // translucent-status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        // All remaining setup, including the network call and WebView wiring, happens here.
        getBundle()
    }

    /**
     * The close button only finishes the screen without setting a result, so the caller sees
     * RESULT_CANCELED.
     */
    private fun getBundle() {
        binding.imgFechar.setOnClickListener {
            finish()
        }

        // API 33 and up use the typed overload; older versions cast the untyped result, and both
        // give null when the "Object" extra is absent.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("Object", PagamentoModel::class.java)
        } else {
            intent.getParcelableExtra("Object") as PagamentoModel?
        }


        // When data is null, data?.cpf.toString() yields the text "null", and that text is what is
        // sent to the lookup and used in the request.
        val userPerfil = User(data?.cpf.toString(),"","")
        val url =  "https://app.example/site/pay/autenticationpay"
        // The lookup runs asynchronously; every WebView step below waits for its callback, so
        // nothing is loaded until the participant data arrives.
        val call = ApiMulti.create(data?.cpf.toString(),"GetParticipante3DS","false").getParticipante(userPerfil)
            call.enqueue(object : Callback<UserRetorno> {
                // A network error closes the screen without a result, so the caller sees
                // RESULT_CANCELED.
                override fun onFailure(call: Call<UserRetorno?>, t: Throwable) {
                    t.printStackTrace()
                    finish()

                }override fun onResponse(call: Call<UserRetorno?>, response: Response<UserRetorno?>) {
                    // A non-2xx status or an empty body also finishes the screen with no result
                    // set.
                    if (response.isSuccessful && response?.body() != null) {
                        val responseUser: UserRetorno = response?.body()!!
                        val celular = responseUser?.celular
                        val emailUsuario = responseUser?.email
                        val nomeUsuario  = responseUser?.nome
                        val logradouro = responseUser?.logradouro
                        val bairro = responseUser?.bairro
                        val cidade = responseUser?.cidade
                        val uf = responseUser?.uf
                        val cep = responseUser?.cep
                        val header = HashMap<String, String>(). apply {
                            put("Cache-Control", "no-cache")
                        }
                        // JavaScript must be on for both the onload auto-submit and the later
                        // bpmpi_authenticate() call; the bridge is exposed to the page as
                        // window.Android.
                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.settings.domStorageEnabled = true
                        binding.webView.addJavascriptInterface(WebAppInterface(this@MltPagarAutenticacao3DSActivity), "Android")

                        val postData = mapOf(
                            "Origin" to "https://app.example",
                            "User-Agent" to "MyAppWebView"
                        )

                        // Card and payment fields come from the intent's PagamentoModel, while
                        // contact and address fields come from the lookup response.
                        val idcartao = data?.idCartao
                        val valor = data?.valorPagamentoAPI
                        val paymentMethod = data?.paymentMethod
                        val cpf = data?.cpf
                        val parcela = data?.parcelas
                        val nbParcela = data?.nbParcelas
                        val telefone = celular
                        val email  = emailUsuario
                        val nome = nomeUsuario
                        val dsCVV = data?.dsCVV
                        val dsNumero = data?.dsNumero
                        val dsValidade = data?.dsValidade

                        // Escapa os valores inseridos nos atributos do formulário HTML
                        fun esc(value: Any?): String = TextUtils.htmlEncode(value.toString())

                        // Each value passes through esc, so a name such as A & B becomes A &amp; B
                        // and cannot break out of its value attribute. Null fields are posted as
                        // the text "null".
                        val html = """
    <html>
    <head>
    <meta http-equiv="Content-Type" content="application/x-www-form-urlencoded">
    <meta http-equiv="Origin" content="https://app.example">
    </head>
    <body onload="document.getElementById('form').submit()">
        <form id="form" action="$url" method="post" enctype="application/x-www-form-urlencoded">
            <input type="hidden" name="idCard" value="${esc(idcartao)}">
            <input type="hidden" name="valor" value="${esc(valor)}">
            
            <input type="hidden" name="paymentMethod" value="${esc(paymentMethod)}">
            <input type="hidden" name="cpf" value="${esc(cpf)}">
            <input type="hidden" name="parcelas" value="${esc(parcela)}">
            <input type="hidden" name="nbParcelas" value="${esc(nbParcela)}">
            <input type="hidden" name="telefone" value="${esc(telefone)}">
            <input type="hidden" name="email" value="${esc(email)}">
            
            <input type="hidden" name="nome" value="${esc(nome)}">
            <input type="hidden" name="logradouro" value="${esc(logradouro)}">
            <input type="hidden" name="bairro" value="${esc(bairro)}">
            <input type="hidden" name="cidade" value="${esc(cidade)}">
            
            <input type="hidden" name="uf" value="${esc(uf)}">
            <input type="hidden" name="cep" value="${esc(cep)}">
            <input type="hidden" name="dsCVV" value="${esc(dsCVV)}">
            
            <input type="hidden" name="dsCVV" value="${esc(dsCVV)}">
            <input type="hidden" name="dsNumero" value="${esc(dsNumero)}">
            <input type="hidden" name="dsValidade" value="${esc(dsValidade)}">            
        </form>
    </body>
    </html>
"""

                        // Loading with this base URL gives the in-memory page the app's origin,
                        // which is also what origemPermitida later compares against.
                        binding.webView.loadDataWithBaseURL("https://app.example", html, "text/html", "UTF-8", null)



                        // These callbacks fire for every page, so they run both for the in-memory
                        // form and for the page returned by the POST.
                        binding.webView.webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                // Executar JavaScript para chamar a função bpmpi_authenticate()
                                if (!isFinishing && !isDestroyed) {
                                    // The check skips the dismissal when the activity is already
                                    // closing, because the dialog's window may no longer be
                                    // attached.
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismissDialog()
                                    }
                                } else {
                                    // A Activity está finalizando, não tente dispensar o dialog
                                    Log.w("3DSActivity", "Activity está finalizando ou destruída, não tentando dispensar o dialog.")
                                }
                                val handler = Handler(Looper.getMainLooper())
                                // The one-second delay gives scripts on the loaded page time to
                                // define bpmpi_authenticate before it is called.
                                handler.postDelayed({
                                    binding.webView.evaluateJavascript("javascript:bpmpi_authenticate()", null)
                                }, 1000)
                            }
                            // Any load error closes the screen without a result, which the caller
                            // sees as RESULT_CANCELED.
                            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                                Toast.makeText(this@MltPagarAutenticacao3DSActivity, "Erro ao carregar a página", Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }
                    } else {
                        finish()
                    }
                }
            })

    }
    suspend fun fazerPostEExibirNoWebView() {
        val url = "https://seusite.com/api" // Substitua pela URL do seu endpoint
        val postData = "param1=valor1&param2=valor2".toByteArray(Charsets.UTF_8)

        try {
            val response = withContext(Dispatchers.IO) {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.doOutput = true

                connection.outputStream.use { os ->
                    os.write(postData)
                }

                connection.inputStream.bufferedReader().use { it.readText() }
            }

            webView.loadData(response, "text/html", "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Compares the WebView's current URL with the expected origin by scheme, host and port. A null
     * URL returns false. Uri.getPort returns -1 when no port is written, so a URL with the same
     * host but an explicit port is rejected.
     */
    private fun origemPermitida(): Boolean {
        val atual = binding.webView.url?.let { Uri.parse(it) } ?: return false
        val esperada = Uri.parse("https://app.example")
        return atual.scheme == esperada.scheme && atual.host == esperada.host && atual.port == esperada.port
    }

    inner class WebAppInterface(private val context: Context) {
        @JavascriptInterface
        fun receberRetorno(resultado: String) {
            // Bridge calls arrive on a WebView background thread, so the work is moved to the UI
            // thread, where reading webView.url and finishing the activity are allowed.
            runOnUiThread {
                if (!origemPermitida()) {
                    Log.w("3DSActivity", "Retorno ignorado: página de origem não reconhecida.")
                    return@runOnUiThread
                }
                try {

                    // The dialog stays up until onDestroy dismisses it as the activity finishes.
                    loadingDialog.startLoadingDialog()
                    // Parse do resultado recebido. Esperamos algo como "onSuccess|eci|cavv|xid|version|referenceId"
                    val resultados = resultado.split("|")
                    // Missing fields default to an empty string through getOrNull, so a short
                    // string yields blanks instead of throwing.
                    val tipo = resultados.getOrNull(0) ?: ""

                    // Every branch returns RESULT_OK; the caller must read the "autenticado" extra
                    // to learn the outcome, and unknown types are reported as "onFalhaMulti".
                    when (tipo) {
                        "onSuccess" -> {
                            // Field order for success is eci, cavv, xid, version, referenceId. For
                            // example, "onSuccess|a|b" gives eci "a", cavv "b" and empty strings
                            // for the rest.
                            val eci = resultados.getOrNull(1) ?: ""
                            val cavv = resultados.getOrNull(2) ?: ""
                            val xid = resultados.getOrNull(3) ?: ""
                            val version = resultados.getOrNull(4) ?: ""
                            val referenceId = resultados.getOrNull(5) ?: ""

                            val resultIntent = Intent().apply {
                                putExtra("autenticado", tipo)
                                putExtra("eci", eci)
                                putExtra("cavv", cavv)
                                putExtra("xid", xid)
                                putExtra("version", version)
                                putExtra("referenceId", referenceId)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()

                        }
                        "onUnenrolled" -> {
                            // Unenrolled results carry no cavv, so the positions shift: eci, xid,
                            // version, referenceId.
                            val eci = resultados.getOrNull(1) ?: ""
                            val xid = resultados.getOrNull(2) ?: ""
                            val version = resultados.getOrNull(3) ?: ""
                            val referenceId = resultados.getOrNull(4) ?: ""

                            val resultIntent = Intent().apply {
                                putExtra("autenticado", tipo)
                                putExtra("eci", eci)
                                putExtra("xid", xid)
                                putExtra("version", version)
                                putExtra("referenceId", referenceId)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)

                            finish()

                        }
                        "onFailure" -> {
                            // Failure order is eci, xid, version, referenceId, returnCode,
                            // returnMessage, so returnCode sits at index 5 and returnMessage at
                            // index 6.
                            val eci = resultados.getOrNull(1) ?: ""
                            val xid = resultados.getOrNull(2) ?: ""
                            val version = resultados.getOrNull(3) ?: ""
                            val referenceId = resultados.getOrNull(4) ?: ""
                            val returnCode = resultados.getOrNull(5) ?: ""
                            val returnMessage = resultados.getOrNull(6) ?: ""

                            val resultIntent = Intent().apply {
                                putExtra("autenticado", tipo)
                                putExtra("eci", eci)
                                putExtra("returnCode", returnCode)
                                putExtra("returnMessage", returnMessage)
                                putExtra("xid", xid)
                                putExtra("version", version)
                                putExtra("referenceId", referenceId)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)

                            finish()

                        }
                        "onDisabled" -> {
                            // Only the type is returned; any further fields in the string are
                            // ignored.
                            val resultIntent = Intent().apply {
                                putExtra("autenticado", tipo)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()

                        }
                        "onUnsupportedBrand" -> {
                            // Order here is eci, xid, returnCode, returnMessage, with no version
                            // or referenceId.
                            val eci = resultados.getOrNull(1) ?: ""
                            val xid = resultados.getOrNull(2) ?: ""
                            val returnCode = resultados.getOrNull(3) ?: ""
                            val returnMessage = resultados.getOrNull(4) ?: ""

                            val resultIntent = Intent().apply {
                                putExtra("autenticado", tipo)
                                putExtra("eci", eci)
                                putExtra("returnCode", returnCode)
                                putExtra("returnMessage", returnMessage)
                                putExtra("xid", xid)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)

                            finish()

                        }
                        else -> {
                            // Covers any other type, including an empty string or text with no
                            // "|".
                            val resultIntent = Intent().apply {
                                putExtra("autenticado", "onFalhaMulti")
                            }
                            setResult(Activity.RESULT_OK, resultIntent)

                            finish()

                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // Set a default failure result
                    val resultIntent = Intent().apply {
                        // Reports the same "onFalhaMulti" outcome as an unrecognised type.
                        putExtra("autenticado", "onFalhaMulti")
                    }
                    setResult(Activity.RESULT_OK, resultIntent)

                    finish()
                }
            }
        }
    }
    /**
     * Dismissing the dialog here keeps its window from outliving the activity when it is still
     * showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog()
        }
    }

    /**
     * Not calling super keeps Back from closing the screen. The only exits are the close button, a
     * load or lookup failure, or a result from the page.
     */
    override fun onBackPressed() {
        // Prevents navigating back
    }

}
