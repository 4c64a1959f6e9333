/*
 * Confirms and sends one payment, read from the PagamentoModel extra "Object", after showing its
 * amount and the panel for its origin. The pay button asks for confirmation by biometrics or by a
 * password check. EfetuarPagamento then reads the CPF from the encrypted "user_prefs" store and
 * routes by origin to a balance call, a QR code call shared by three origins, or the card path.
 * The card path opens MltPagarAutenticacao3DSActivity, and onActivityResult turns its outcome into
 * an authenticated payment, a BIN validation attempt or a rejection dialog. The single
 * loadingDialog is started by one step and dismissed by a later one, often inside a callback class
 * that calls back into this activity.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltPagarConfirmaBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.QrCodePixModel
import kotlinx.coroutines.coroutineScope
import br.com.vellatix.vellatix.model.User
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Every step that needs the payment reads it again from the intent extra "Object" rather than from
 * a stored field.
 */
class MltPagarConfirmaActivity : BaseActivity() {
    private lateinit var binding: ActivityMltPagarConfirmaBinding
    private var item: PagamentoModel? = null
    /**
     * Loaded in getBundle from the "user_bio" preference, with false when the key is absent. The
     * pay button reads it to choose between the device prompt and the password popup.
     */
    private var biometria: Boolean? = false
    /**
     * Built during construction with the activity as its context. This one instance is shared by
     * all payment paths, bottom sheets and callbacks, which start and dismiss it.
     */
    val loadingDialog = LoadingDialog(this)

    companion object {
        // Request code for the 3DS screen opened by chamarWebView. onActivityResult acts only on
        // results that carry it.
        private const val REQUEST_CODE_WEBVIEW = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltPagarConfirmaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All view setup, including the pay button handler, happens here, so it must run after
        // binding is assigned.
        getBundle()

    }

    /**
     * Plain alert used by onActivityResult when a card authentication outcome cannot continue. It
     * has a single OK button that only closes it.
     */
    fun showPaymentRejectionDialog(context: Context, reason: String) {
        AlertDialog.Builder(context)
            .setTitle("Pagamento Reprovado")
            .setMessage("Seu pagamento foi reprovado. Motivo: $reason")
            .setPositiveButton("OK", null)
            .show()
    }



    /**
     * Asks for the account password and checks it on the server before calling
     * onPasswordConfirmed. The dialog stays open on a wrong password, a network failure or a local
     * storage error, so the user can retry or cancel.
     */
    fun showPasswordConfirmationPopup(context: Context, onPasswordConfirmed: (String) -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Confirmação de Senha")
        builder.setMessage("Informe sua senha Vellatix para confirmar o pagamento")

        val dialogView = LayoutInflater.from(context).inflate(R.layout.password_confirmation_popup, null)
        val passwordEditText = dialogView.findViewById<EditText>(R.id.passwordEditText)
        val passwordTextInputLayout = dialogView.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)

        builder.setView(dialogView)

        // A null listener is given here and the real one is attached after show. A button listener
        // set through the builder would close the dialog on every tap, even when the password is
        // wrong.
        builder.setPositiveButton("Confirmar", null)
        builder.setNegativeButton("Cancelar") { dialog, _ -> dialog.cancel() }
        // The pay button disables itself on tap, so cancelling here is what makes it usable again.
        // dismiss() on success does not fire this listener, which keeps the button off while the
        // payment runs.
        builder.setOnCancelListener { binding.btnPagar.isEnabled = true }
        val dialog = builder.create()
        dialog.show()

        // getButton only returns the button once the dialog has been shown, which is why this
        // comes after show().
        val positiveButton = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val password = passwordEditText.text.toString()

            // 1. Criar a chave mestre (AES256_GCM)
            val masterKey = try {
                // Each failure below writes an error on the field and returns, so the dialog stays
                // open and nothing is sent.
                MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
                passwordTextInputLayout.error = "Erro de segurança: não foi possível acessar os dados"
                Toast.makeText(context, "Erro ao acessar segurança do dispositivo", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            // 2. Criar o EncryptedSharedPreferences
            val sharedPreferences = try {
                // This is the same "user_prefs" file and scheme pair used by getBundle,
                // EfetuarPagamento and onActivityResult. They must stay identical or the stored
                // values cannot be read.
                EncryptedSharedPreferences.create(
                    context,
                    "user_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                e.printStackTrace()
                passwordTextInputLayout.error = "Erro interno: falha ao acessar preferências"
                Toast.makeText(context, "Erro ao acessar preferências seguras", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 3. Recuperar CPF salvo
            val savedCpf = sharedPreferences.getString("user_cpf", null)

            // A null or empty CPF stops here before any request is built.
            if (savedCpf.isNullOrEmpty()) {
                passwordTextInputLayout.error = "Erro interno: CPF não encontrado"
                Toast.makeText(context, "CPF não disponível. Tente novamente.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 4. Chamar o service com o CPF real
            val service = ApiMulti.create(savedCpf, "ValSenha", "false")
            val callManager = service.getValidaSenha(password)
            // Turned off while the request is in flight so a second tap cannot send a duplicate
            // check. Both failure branches turn it back on.
            positiveButton.isEnabled = false

            callManager.enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // Only an HTTP success whose body is exactly true confirms. A null
                    // body, false or an error code all count as an invalid password.
                    if (response.isSuccessful && response.body() == true) {
                        passwordTextInputLayout.error = null
                        dialog.dismiss()

                        // Callers receive the typed password. The callers in this class ignore it
                        // and go straight to EfetuarPagamento.
                        onPasswordConfirmed(password)


                    } else {
                        positiveButton.isEnabled = true
                        passwordTextInputLayout.error =
                            "Senha inválida. Tente novamente ou clique em ‘Esqueci minha senha’"
                    }
                }

                // Transport failures, such as no network or a timeout, land here instead of in
                // onResponse. They keep the dialog open with a retry message.
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    positiveButton.isEnabled = true
                    passwordTextInputLayout.error = "Erro de conexão. Tente mais tarde."
                }
            })
        }
    }


    private fun getBundle() {
        // Inside the object expressions below, this would refer to the callback object, so the
        // activity is captured as act.
        val act = this

        /// DEFESA BIOMÉTRICA
        val masterKey = MasterKey.Builder(this.applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            this.applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val savedCpf = sharedPreferences.getString("user_cpf", null)
        // getBoolean returns the false default when the key was never written.
        this.biometria = sharedPreferences.getBoolean("user_bio", false)

        val executor = ContextCompat.getMainExecutor(this.applicationContext)

        val biometricPrompt = BiometricPrompt(
            act,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        act.showPasswordConfirmationPopup(act) { senha ->
                            act?.EfetuarPagamento(loadingDialog)
                        }
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    act?.EfetuarPagamento(loadingDialog)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    act.showPasswordConfirmationPopup(act) { senha ->
                        act?.EfetuarPagamento(loadingDialog)
                    }
                }
            })


        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Confirmação biométrica")
            .setSubtitle("Use sua biometria para concluir a operação")
            .setNegativeButtonText("Cancelar")
            .build()

        // The back arrow closes the screen without sending anything.
        binding.imgVoltar.setOnClickListener {
            act.finish()
        }

        // From API 33 the typed overload is used and older versions fall back to the deprecated
        // one. Both return null when the extra is missing.
        val item = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("Object", PagamentoModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PagamentoModel>("Object")
        }

        // A missing extra throws here, so any caller must pass a PagamentoModel under "Object".
        item!!.let {
            binding.valorTxt.text = it.valorPagamentoExt
            binding.fantasiaTxt.text = it.fantasia
            binding.unidadeTxt.text = it.unidade
            binding.cristaisTxt.text = it.cristais.toString()
            binding.txtTipoCartao.text = "Cartão de " + it.dsTipo


            // The match here is case-sensitive on the exact origin strings, and any other value
            // falls to else. Each branch shows one panel and hides the others.
            when (it.origemPagamento) {

                "ContaDigital" -> {
                    binding.constraintSaldo.setVisibility(View.VISIBLE)
                    binding.constraintPix.setVisibility(View.GONE)
                    binding.constraintMP.setVisibility(View.GONE)
                    binding.constraintPP.setVisibility(View.GONE)
                    binding.constraintCartao.setVisibility(View.GONE)
                }

                "Pix" -> {
                    binding.constraintPix.setVisibility(View.VISIBLE)
                    binding.constraintSaldo.setVisibility(View.GONE)
                    binding.constraintMP.setVisibility(View.GONE)
                    binding.constraintPP.setVisibility(View.GONE)
                    binding.constraintCartao.setVisibility(View.GONE)
                }

                "MercadoPago" -> {
                    binding.constraintPix.setVisibility(View.GONE)
                    binding.constraintSaldo.setVisibility(View.GONE)
                    binding.constraintMP.setVisibility(View.VISIBLE)
                    binding.constraintPP.setVisibility(View.GONE)
                    binding.constraintCartao.setVisibility(View.GONE)
                }

                "PicPay" -> {
                    binding.constraintPix.setVisibility(View.GONE)
                    binding.constraintSaldo.setVisibility(View.GONE)
                    binding.constraintMP.setVisibility(View.GONE)
                    binding.constraintPP.setVisibility(View.VISIBLE)
                    binding.constraintCartao.setVisibility(View.GONE)
                }

                "Cartao" -> {
                    binding.constraintPix.setVisibility(View.GONE)
                    binding.constraintSaldo.setVisibility(View.GONE)
                    binding.constraintMP.setVisibility(View.GONE)
                    binding.constraintPP.setVisibility(View.GONE)
                    binding.constraintCartao.setVisibility(View.VISIBLE)
                    // The per-installment value is the total divided by parcelas, formatted with
                    // two decimals in the device locale. For example, 150.00 in 3 installments
                    // reads "3 x de R$ 50.00", and on a pt-BR device it reads "50,00".
                    binding.parcelaTxt.text =
                        it.parcelas.toString() + " x de R$ " + String.format(
                            "%.2f",
                            (it.valorPagamento / it.parcelas)
                        )

                }

                else -> {
                    // The card panel is not touched here, so it keeps whatever visibility the
                    // layout gives it.
                    binding.constraintSaldo.setVisibility(View.VISIBLE)
                    binding.constraintPix.setVisibility(View.GONE)
                    binding.constraintMP.setVisibility(View.GONE)
                    binding.constraintPP.setVisibility(View.GONE)
                }

            }
            // Keeps the pay button above the navigation bar in edge-to-edge mode by adding the
            // bar's bottom inset to a 16dp base. For example, at density 2.75 with a 63px bar the
            // margin is 44 + 63 = 107px.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // Exemplo: adiciona 16dp no mínimo e soma inset embaixo
                val baseMargin = 16f.dpToPx()
                val bottomMargin = baseMargin + systemBarsInsets.bottom

                val layoutParams = binding.btnPagar.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = bottomMargin
                binding.btnPagar.layoutParams = layoutParams

                // The insets are returned unconsumed so other views under R.id.main still receive
                // them.
                insets
            }

            // The button is turned off first so repeated taps cannot start a second payment. The
            // catch block here and a cancelled password popup turn it back on.
            binding.btnPagar.setOnClickListener {
                try {
                    binding.btnPagar.isEnabled = false
                    // The haptic tick happens before any branching, so every tap that passes the
                    // disable step vibrates.
                    vibrar(act)

                    // 1) Log de origem
                    Log.d("PAGAMENTO", "Botão clicado. Origem: ${item.origemPagamento}")

                    // 2) Se a origem não requer biometria, segue direto
                    val requerBiometria =
                        item.origemPagamento == "ContaDigital" || item.origemPagamento == "Cartao" || item.origemPagamento == "Cartao"
                    // Origins outside the two listed, such as the QR code origins, go straight to
                    // payment with no biometric or password step.
                    if (!requerBiometria) {
                        Log.d("PAGAMENTO", "Origem de pagamento não requer biometria")
                        act.EfetuarPagamento(loadingDialog)
                        return@setOnClickListener
                    }

                    // A card origin whose idCartao is zero or negative skips confirmation too. For
                    // example, idCartao 0 pays at once.
                    if (item.origemPagamento == "Cartao" && item.idCartao <= 0) {
                        act.EfetuarPagamento(loadingDialog)
                        return@setOnClickListener
                    }

                    // 3) Usuário pode desativar biometria via preferências
                    val escolheuBiometria = this.biometria == true
                    // When the stored preference is off, the password popup is the only
                    // confirmation. Cancelling it re-enables the button through its cancel
                    // listener.
                    if (!escolheuBiometria) {
                        Log.d("PAGAMENTO", "Biometria desativada pelo usuário")
                        act.showPasswordConfirmationPopup(act) { senha ->
                            act?.EfetuarPagamento(loadingDialog)
                        }
                        return@setOnClickListener
                    }

                    if (this.biometria == true) {
                        // If the device cannot authenticate, or the user cancels or errors out of
                        // the prompt, onErro falls back to the password popup. Either path ends in
                        // the same EfetuarPagamento call.
                        autenticarUsuario(
                            act,
                            this.biometria!!,
                            onAutenticado = {
                                act?.EfetuarPagamento(loadingDialog)
                            },
                            onErro = { codigo, mensagem ->
                                act.showPasswordConfirmationPopup(act) { senha ->
                                    act?.EfetuarPagamento(loadingDialog)
                                }
                            }
                        )
                    }
                } catch (e: Exception) {
                    // Only exceptions thrown synchronously in this handler are caught. Errors
                    // inside later callbacks do not reach this block.
                    Log.e("PAGAMENTO", "Erro ao tentar pagar", e)
                    binding.btnPagar.isEnabled = true
                }
            }
        }

    }

    /**
     * Shows the system prompt and reports the outcome through the two callbacks on the main
     * thread. onAutenticado runs at most once per call, and onErro receives either a
     * BiometricManager status code or a BiometricPrompt error code with its text.
     */
    fun autenticarUsuario(
        activity: FragmentActivity,
        usarBiometriaApp: Boolean,             // sua flag interna
        onAutenticado: () -> Unit,            // continuar fluxo
        onErro: ((Int, String) -> Unit)? = null
    ) {
        // Se o app não usar autenticação, apenas segue o fluxo
        if (!usarBiometriaApp) {
            onAutenticado()
            return
        }

        val biometricManager = BiometricManager.from(activity)

        // Biometria forte, com PIN/padrão/senha como fallback
        val allowedAuthenticators =
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL

        // Verifica se o device consegue autenticar com qualquer desses métodos
        val canAuthenticate = biometricManager.canAuthenticate(allowedAuthenticators)
        // Any status other than success, for example no biometric and no screen lock enrolled, is
        // reported to onErro without showing a prompt.
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            onErro?.invoke(canAuthenticate, "Nenhum método de autenticação disponível")
            return
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Confirme sua identidade")
            .setSubtitle("Use biometria ou PIN/padrão/senha")
            .setAllowedAuthenticators(allowedAuthenticators)
            .build()

        // Callbacks are delivered on the main executor, so the lambdas passed in may touch views
        // directly.
        val biometricPrompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onAutenticado()
                }

                // This covers final outcomes, including the user cancelling or the system locking
                // out after too many tries. Each is forwarded with its code and message.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    println(errorCode)
                    onErro?.invoke(errorCode, errString.toString())
                }

                // This fires on each rejected biometric attempt while the prompt is still on
                // screen. The prompt stays open for another try, so it is not reported to the
                // caller.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }
        )

        biometricPrompt.authenticate(promptInfo)
    }


    /**
     * Converts dp to pixels using the system display density and truncates toward zero. For
     * example, 16f at density 2.625 gives 42.0, so 42.
     */
    fun Float.dpToPx(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale).toInt()
    }


    /**
     * Picks the vibration call by API level. API 31 and above use the default vibrator's
     * predefined click, API 26 to 30 a 500 ms one-shot at default amplitude, and older versions
     * the legacy 500 ms call.
     */
    private fun vibrar(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ usa VibratorManager
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(
                VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8+ até Android 11
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            // Android antigo
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(500)
        }
    }

    /**
     * Single dispatch point for every confirmed payment. It starts the shared loading dialog,
     * reads the CPF and the payment again, and hands both to the method for the payment's origin.
     * Dismissing the dialog is left to that method or its callback.
     */
    private fun EfetuarPagamento(loadingDialog: LoadingDialog) {
        loadingDialog.startLoadingDialog()
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )


        val savedCpf = sharedPreferences.getString("user_cpf", null)

        // A CPF absent from the store becomes the text "null" through toString() on a nullable
        // String. This client is passed to every branch.
        val service = ApiMulti.create(savedCpf.toString(), "SetPagamento", "false")
        val item = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("Object", PagamentoModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PagamentoModel>("Object")
        }

        // The origin is lowercased here, so "Pix" and "PIX" both reach the QR code branch, unlike
        // the case-sensitive match in getBundle. An unknown origin is paid from the account
        // balance.
        when (item!!.origemPagamento.lowercase()) {
            "contadigital" -> {
                PagarContaDigital(item, savedCpf, service, loadingDialog)
            }

            "pix" -> {
                // The lowercase label passed here replaces the item's origemPagamento inside
                // PagarPix. It also picks the texts in showQrCode.
                PagarPix(item, savedCpf, service, "pix", loadingDialog)
            }

            "mercadopago" -> {
                PagarPix(item, savedCpf, service, "mercadopago", loadingDialog)
            }

            "picpay" -> {
                PagarPix(item, savedCpf, service, "picpay", loadingDialog)
            }

            "cartao" -> {
                // The card path does not pay yet. PagarCartao dismisses the loading dialog this
                // method just started and opens the 3DS screen.
                PagarCartao(item, savedCpf, service, "Cartao", loadingDialog)
            }


            else -> {
                // Caso padrão (por exemplo, tratar como ContaDigital)
                PagarContaDigital(item, savedCpf, service, loadingDialog)
            }


        }

    }


    /**
     * Sends the card payment to MltPagarAutenticacao3DSActivity under the same "Object" key. Its
     * result comes back through onActivityResult with REQUEST_CODE_WEBVIEW.
     */
    fun chamarWebView(item: PagamentoModel?) {
        val act = this

        val intent = Intent(act, MltPagarAutenticacao3DSActivity::class.java).apply {
           putExtra("Object", item) // Passa o objeto
        }

        // Inicia a Activity esperando o resultado
        startActivityForResult(intent, REQUEST_CODE_WEBVIEW)
    }


    // Recebe o resultado da WebView
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with another request code, or with a result code other than RESULT_OK, pass
        // through with no action.
        if (requestCode == REQUEST_CODE_WEBVIEW && resultCode == RESULT_OK) {
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            val sharedPreferences = EncryptedSharedPreferences.create(
                applicationContext,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            val savedCpf = sharedPreferences.getString("user_cpf", null)
            val service = ApiMulti.create(savedCpf.toString(), "SetPagamentoAutenticado", "false")
            // intent here is this activity's own launch intent, not the returned data. The fields
            // set below are written onto that re-read payment before it is forwarded.
            val item = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("Object", PagamentoModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<PagamentoModel>("Object")
            }


            // The 3DS screen reports its outcome under "autenticado". The branches handle
            // "onSuccess", "onDisabled", "onUnsupportedBrand", "onFailure" and "onUnenrolled", and
            // any other value, including null, goes to the final else.
            val cancelar = data?.getStringExtra("autenticado")

            if (cancelar == "onSuccess") {
                // A missing extra becomes the text "null", because toString() on a null String?
                // yields that word.
                item?.cavv = data?.getStringExtra("cavv").toString()
                item?.eci = data?.getStringExtra("eci").toString()
                item?.xid = data?.getStringExtra("xid").toString()
                item?.version = data?.getStringExtra("version").toString()
                item?.referenceId = data?.getStringExtra("referenceId").toString()


                // Only a successful authentication carries cavv and the full field set into the
                // authenticated card payment.
                PagarCartaoAutenticado(item, savedCpf, service, "Cartao", loadingDialog)


            } else if (cancelar == "onDisabled") {
                // This outcome ends handling here. No payment is sent and no dialog is shown.
                return
            } else if (cancelar == "onUnsupportedBrand") {
                item?.eci = data?.getStringExtra("eci").toString()
                item?.xid = data?.getStringExtra("xid").toString()

                item?.returnCode = data?.getStringExtra("returnCode").toString()
                item?.returnMessage = data?.getStringExtra("returnMessage").toString()

                // The four non-success outcomes share one rule: a payment whose dsTipo is exactly
                // "Crédito" tries the BIN validation path, and any other type sees a rejection
                // dialog. They differ only in which fields are copied and in the message.
                if (item?.dsTipo == "Crédito") {

                    PagarCartaoAutenticacaoMulti(item, savedCpf, service, "Cartao", loadingDialog)
                    return

                } else {

                    showPaymentRejectionDialog(this, "Bandeira não suportada para autenticação.")
                    return
                }
            } else if (cancelar == "onFailure") {

                // Unlike the unsupported-brand case, this outcome also forwards version and
                // referenceId.
                item?.eci = data?.getStringExtra("eci").toString()
                item?.xid = data?.getStringExtra("xid").toString()

                item?.version = data?.getStringExtra("version").toString()
                item?.referenceId = data?.getStringExtra("referenceId").toString()
                item?.returnCode = data?.getStringExtra("returnCode").toString()
                item?.returnMessage = data?.getStringExtra("returnMessage").toString()

                if (item?.dsTipo == "Crédito") {

                    PagarCartaoAutenticacaoMulti(item, savedCpf, service, "Cartao", loadingDialog)
                    return

                } else {

                    showPaymentRejectionDialog(
                        this,
                        "Cartão elegível para autenticação, porém o portador finalizou com falha."
                    )
                    return
                }
            } else if (cancelar == "onUnenrolled") {

                item?.eci = data?.getStringExtra("eci").toString()
                item?.xid = data?.getStringExtra("xid").toString()

                item?.version = data?.getStringExtra("version").toString()
                item?.referenceId = data?.getStringExtra("referenceId").toString()
                item?.returnCode = data?.getStringExtra("returnCode").toString()
                item?.returnMessage = data?.getStringExtra("returnMessage").toString()

                if (item?.dsTipo == "Crédito") {

                    PagarCartaoAutenticacaoMulti(item, savedCpf, service, "Cartao", loadingDialog)
                    return

                } else {

                    showPaymentRejectionDialog(
                        this,
                        "Cartão não elegível para autenticação (não autenticável)."
                    )
                    return
                }
            } else {

                // The catch-all also receives a null outcome, for example when data is null. Every
                // field copied then reads "null".
                item?.eci = data?.getStringExtra("eci").toString()
                item?.xid = data?.getStringExtra("xid").toString()

                item?.returnCode = data?.getStringExtra("returnCode").toString()
                item?.returnMessage = data?.getStringExtra("returnMessage").toString()
                item?.referenceId = data?.getStringExtra("referenceId").toString()

                if (item?.dsTipo == "Crédito") {

                    PagarCartaoAutenticacaoMulti(item, savedCpf, service, "Cartao", loadingDialog)
                    return

                } else {

                    showPaymentRejectionDialog(this, "Erro no processo de autenticação.")
                    return
                }
            }

        }
    }


    /**
     * Starts the loading dialog and sends the payment to the BIN validation endpoint through a
     * client of its own. It throws if item is null. PagarCartaoValidaBinCallback receives the
     * client, payment, loading dialog, activity and CPF to carry the flow on.
     */
    fun PagarCartaoAutenticacaoMulti(
        item: PagamentoModel?,
        cpf: String?,
        apiClient: ApiMulti,
        origem: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.startLoadingDialog()
        val service = ApiMulti.create(cpf.toString(), "SetPagamentoValidaBIN", "false")
        val callManager = service.setPagamentoValidaBIN(item!!)

        callManager.enqueue(PagarCartaoValidaBinCallback(service, item, loadingDialog, this, cpf.toString()))

    }

    /**
     * Bottom sheet that explains the small verification charge of vlAutenticacao before the card
     * is added. It is not cancelable, so only its close, cancel and add buttons leave it.
     */
    fun ShowIniciaAutenticaCartao(
        pagto: PagamentoModel,
        item: AutenticaCartaoModel?,
        cpf: String?
    ) {
        // pt-BR currency formatting. For example, 1.5 is shown as "R$ 1,50".
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val decimalFormat = DecimalFormat("#,###")

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cartao_inicia_autenticacao_bottomsheetlayout)
        dialog.setCancelable(false)
        val act = this

        dialog.findViewById<ImageView>(R.id.imgFechar).apply {
            setOnClickListener {
                // The loading dialog may still be showing from the step that opened this sheet, so
                // closing dismisses both.
                loadingDialog.dismissDialog()
                dialog.dismiss()
            }
        }

        dialog.findViewById<Button>(R.id.btnCancelar).apply {
            setOnClickListener {
                loadingDialog.dismissDialog()
                dialog.dismiss()
            }
        }

        dialog.findViewById<Button>(R.id.btnAdicionar).apply {
            setOnClickListener {
                loadingDialog.startLoadingDialog()
                val service = ApiMulti.create(cpf.toString(), "processaAutenticacaoAddCartao", "false")
                // Requires a non-null AutenticaCartaoModel, because its idAutenticacao identifies
                // the verification. The callback receives this sheet so it can close it.
                val callManager = service.proCartaoParticipante(item!!.idAutenticacao)
                callManager.enqueue(ProCartaoParticipanteCallback(act,dialog,pagto,cpf))
            }
        }

        dialog.findViewById<TextView>(R.id.parte1Txt).apply {
            text =
                Html.fromHtml(
                    "Vamos realizar uma cobrança de <b>" + format.format(item?.vlAutenticacao)
                            + "</b> no seu cartão, com o nome: MULTI.", Html.FROM_HTML_MODE_LEGACY
                )
        }

        dialog.findViewById<TextView>(R.id.parte2Txt).apply {
            text =
                Html.fromHtml(
                    "Na tela seguinte, basta informar esse código numérico para concluir. Não se preocupe, esse valor de <b>"
                            + format.format(item?.vlAutenticacao)
                            + "</b> será estornado em seguida.", Html.FROM_HTML_MODE_LEGACY
                )
        }

        ///Dispara
        dialog.show()
        // Window settings take effect only after show(). Full width, a transparent background and
        // bottom gravity make the dialog sit like a bottom sheet, and the same block is repeated
        // in the other two sheets.
        dialog.window!!.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // largura total
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Animação padrão de slide up (estilo BottomSheet)
            it.attributes.windowAnimations = R.style.DialogAnimation

            it.setGravity(Gravity.BOTTOM) // garante que fique grudado na parte inferior
        }
    }

    /**
     * Bottom sheet where the user types the numeric code shown on the verification charge. A valid
     * number is sent with the AutenticaCartaoModel, and the result is handled by
     * ValidaAutenticacaoCallback.
     */
    fun ShowConfirmaAutenticaCartao(
        pagto: PagamentoModel,
        item: AutenticaCartaoModel?,
        cpf: String?
    ) {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val decimalFormat = DecimalFormat("#,###")

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cartao_valida_autenticacao_bottomsheetlayout)
        dialog.setCancelable(false)

        var edtcodigo: TextInputLayout = dialog.findViewById(R.id.edtCodigo)
        var erroTxt: TextView = dialog.findViewById(R.id.erroTxt)

        val act = this

        dialog.findViewById<ImageView>(R.id.imgFechar).apply {
            setOnClickListener {
                loadingDialog.dismissDialog()
                dialog.dismiss()
            }
        }

        dialog.findViewById<Button>(R.id.btnValidar).apply {
            text = "Autenticar e Pagar"
            setOnClickListener {
                loadingDialog.startLoadingDialog()
                ///Valida Código Digitado
                val service = ApiMulti.create(cpf.toString(), "validaAutenticacaoAddCartao", "false")
                // pega o editText dentro do TextInputLayout
                val editText = edtcodigo.editText

                // toIntOrNull rejects empty text, non-digits and values beyond Int range. For
                // example, "12a" gives null and the error path, while "0042" is sent as 42.
                val value = editText?.text.toString().toIntOrNull()
                if(value != null) {
                    item!!.codigoValidacao = value
                    val callManager = service.setPagamentoProcessa(item!!)
                    // The callback receives the error views and the sheet, so it can show a
                    // server-side rejection or close the sheet.
                    callManager.enqueue(ValidaAutenticacaoCallback(act,erroTxt,edtcodigo,pagto,dialog))
                } else {
                    // On bad input the loading dialog started above is dismissed, the field is
                    // cleared and focus returns to it. The sheet stays open.
                    loadingDialog.dismissDialog()
                    erroTxt.visibility = View.VISIBLE
                    edtcodigo.requestFocus()
                    edtcodigo.error = "Digite um código válido"
                    editText?.text?.clear()
                    return@setOnClickListener
                }
            }
        }


        dialog.findViewById<TextView>(R.id.mensagemTxt).apply {
            text =
                Html.fromHtml(
                    "Digite o código numérico de verificação que aparece na cobrança <b>"
                            + format.format(item?.vlAutenticacao)
                            + "</b>, com nome MULTI.", Html.FROM_HTML_MODE_LEGACY
                )
        }

        ///Dispara
        dialog.show()
        dialog.window!!.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // largura total
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Animação padrão de slide up (estilo BottomSheet)
            it.attributes.windowAnimations = R.style.DialogAnimation

            it.setGravity(Gravity.BOTTOM) // garante que fique grudado na parte inferior
        }
    }

    /**
     * Prepares the card payment and hands it to the 3DS screen. Only an exact "Débito" dsTipo
     * becomes a debit with one installment, and every other value is sent as credit with its
     * installments unchanged.
     */
    private fun PagarCartao(
        item: PagamentoModel,
        cpf: String?,
        apiClient: ApiMulti,
        origem: String,
        loadingDialog: LoadingDialog
    ) {
        // The next step is another activity, so the loading dialog started by EfetuarPagamento is
        // closed first.
        loadingDialog.dismissDialog()

        item?.cpf = cpf.toString()

        if (item.dsTipo == "Débito") {
            item?.paymentMethod = "Debit"
            item?.parcelas = 1
            item?.nbParcelas = 1
        } else {
            item?.paymentMethod = "Credit"
        }

        chamarWebView(item)
    }


    /**
     * Prepares the card payment after a successful 3DS result, using the same debit or credit rule
     * as PagarCartao. It starts a participant lookup by CPF and hands the payment and client to
     * ParticipantePagarCallback to continue.
     */
    private fun PagarCartaoAutenticado(
        item: PagamentoModel?,
        cpf: String?,
        apiClient: ApiMulti,
        origem: String,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.startLoadingDialog()

        item?.cpf = cpf.toString()

        // The participant lookup needs only the CPF, so the other two User fields are empty
        // strings.
        var user = User(cpf.toString(), "", "")

        if (item?.dsTipo == "Débito") {
            item?.paymentMethod = "Debit"
            item?.parcelas = 1
            item?.nbParcelas = 1
        } else {
            item?.paymentMethod = "Credit"
        }

        val service = ApiMulti.create(cpf.toString(), "GetParticipantePagar", "false")
        val callManager = service.getParticipante(user)

        callManager.enqueue(ParticipantePagarCallback(item, service, loadingDialog, this,cpf.toString()))


    }

    /**
     * Sends a QR code charge for the three QR origins. It forces a single installment and stamps
     * the CPF and the lowercase origin label on the payment. PagarPixCallback receives the loading
     * dialog, activity, label and payment.
     */
    private fun PagarPix(
        item: PagamentoModel,
        cpf: String?,
        apiClient: ApiMulti,
        origem: String?,
        loadingDialog: LoadingDialog
    ) {
        item?.parcelas = 1
        item?.cpf = cpf.toString()
        item.origemPagamento = origem.toString()

        val callManager = apiClient.setQrCodePix(item)

        callManager.enqueue(PagarPixCallback(loadingDialog, this, origem.toString(), item))
    }

    /**
     * Polls the QR code charge until the bank has paid it, then opens the receipt.
     */
    suspend fun pixQrCodeRoutine(activity: MltPagarConfirmaActivity, model: QrCodePixModel, item: PagamentoModel) {
        // coroutineScope returns only after every coroutine launched in the scope passed to run
        // has finished. Cancelling the caller cancels them too.
        coroutineScope { PagarPixOnResponseCoroutine(activity, model, item).run(this) }
    }

    /**
     * Shows the QR code charge as a bottom sheet. It throws if item is null. The image comes from
     * qrCode, while the copy or open button uses qrCodePix.
     */
    fun showQrCode(item: QrCodePixModel?, origem: String?) {
        val context = applicationContext
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.qrcode_pagar_bottomsheetlayout)
        dialog.setCancelable(false)
        val act = this

        dialog.findViewById<ImageView>(R.id.imgFechar).apply {
            setOnClickListener {
                // Closing the sheet also calls dismissDialog on the shared loading dialog, since
                // it may still be up from the payment request.
                loadingDialog.dismissDialog()
                dialog.dismiss()
            }
        }

        val btnCopiarCodigo = dialog.findViewById<Button>(R.id.btnCopiarCodigo)
        val imgQRCode = dialog.findViewById<ImageView>(R.id.imgQRCode)

        // Textos conforme a origem do pagamento
        when (origem) {

            "picpay" -> {
                dialog.findViewById<TextView>(R.id.tituloTxt).text =
                    "Escaneie para depositar com sua\n conta PicPay"
                btnCopiarCodigo.text = "Abrir PicPay"
                dialog.findViewById<TextView>(R.id.opcaoTxt).text =
                    "Ou clique no botão abaixo para abrir o app PicPay"
            }

            "pix" -> {
                dialog.findViewById<TextView>(R.id.tituloTxt).text =
                    "Escaneie para pagar com\n sua conta"
                btnCopiarCodigo.text = "Copiar código PIX"
            }

            "mercadopago" -> {
                dialog.findViewById<TextView>(R.id.tituloTxt).text =
                    "Escaneie para depositar com sua\n conta Mercado Pago"
                btnCopiarCodigo.text = "Copiar código"
            }

            else -> {
                dialog.findViewById<TextView>(R.id.tituloTxt).text =
                    "Escaneie para pagar com\n sua conta"
                btnCopiarCodigo.text = "Copiar código PIX"
            }
        }

        // Glide shows the placeholder until the image loads, and it ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(item!!.qrCode).placeholder(R.mipmap.img_promo_p).into(imgQRCode)

        // Abre o PicPay ou copia o código para a área de transferência
        btnCopiarCodigo.setOnClickListener {
            // For this label, qrCodePix is opened as a URL in a Custom Tab instead of being
            // copied, and the button stays enabled.
            if(origem == "picpay") {
                abrirUrlCustomTabs(item.qrCodePix)
               return@setOnClickListener
            }
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipboardData = ClipData.newPlainText("text", item.qrCodePix)
            clipboardManager.setPrimaryClip(clipboardData)

            btnCopiarCodigo.text = "Copiado"
            btnCopiarCodigo.setBackgroundResource(R.drawable.btn_fundo_transparente_preto)
            btnCopiarCodigo.setTextColor(getColorStateList(R.color.multi_text))
            // After a copy, the button shows "Copiado" and is disabled, so each sheet copies at
            // most once.
            btnCopiarCodigo.setEnabled(false)
        }
        dialog.show()
        dialog.window!!.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // largura total
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Animação padrão de slide up (estilo BottomSheet)
            it.attributes.windowAnimations = R.style.DialogAnimation

            it.setGravity(Gravity.BOTTOM) // garante que fique grudado na parte inferior
        }


    }

    /**
     * Opens the URL in a Custom Tab with default styling. toUri does not check the scheme, so any
     * string is passed through.
     */
    fun abrirUrlCustomTabs(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()

        // Launch Custom Tabs

        customTabsIntent.launchUrl(this, url.toUri())

    }


    /**
     * Pays from the account balance in a single installment, using the client built by
     * EfetuarPagamento. PagarContaDigitalCallback receives the loading dialog, payment and
     * activity to handle the reply.
     */
    private fun PagarContaDigital(
        item: PagamentoModel,
        cpf: String?,
        apiClient: ApiMulti,
        loadingDialog: LoadingDialog
    ) {
        item?.parcelas = 1
        item?.cpf = cpf.toString()

        val callManager = apiClient.setPagamento(item)

        callManager.enqueue(PagarContaDigitalCallback(loadingDialog, item, this))

    }

}
