/*
 * Shows the details of a reward passed in through the intent, loads extra delivery data for it
 * from the server, and lets the user redeem it after confirming identity by biometrics or by app
 * password. onCreate hands off to getBundle, which reads the reward, reads the CPF and biometric
 * flag from encrypted preferences, builds one API client, fills the views and starts the details
 * request. The redeem button appears only after that request succeeds, and both confirmation paths
 * end in EfeturarTroca. The shared item is mutable: the details response writes delivery fields
 * into it before it is sent and forwarded to the receipt screen.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltPremioDetalheBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.model.ResultModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltPremioDetalheActivity : BaseActivity() {

    /**
     * Set in getBundle from the "Object" extra, then enriched by the getPremio response; the same
     * instance is sent by EfeturarTroca and passed on to the receipt activity, so reading it
     * before getBundle runs throws.
     */
    lateinit var item: PremioModel
    private lateinit var binding: ActivityMltPremioDetalheBinding
    /**
     * Read from "user_bio" with a default of false; when false, the redeem tap goes straight to
     * the password popup without checking biometric support.
     */
    private var biometria = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMltPremioDetalheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, since getBundle writes to the binding's views and sets
        // their listeners.
        getBundle()
    }

    private fun getBundle() {
        // A single LoadingDialog serves both the details fetch and every exchange attempt; each
        // request starts it and each of its callback branches dismisses it.
        val dialog = LoadingDialog(this)
        // Obter o intent que iniciou a atividade
        val intent = intent
        // Verificar a versão do SDK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Para SDK 33 ou superior
            item = intent.getParcelableExtra("Object", PremioModel::class.java)!!
        } else {
            // Para SDK abaixo de 33
            @Suppress("DEPRECATION")
            item = intent.getParcelableExtra<PremioModel>("Object") as PremioModel
        }

        // Acessar o Shared Preferences criptografado
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // The popup below opens the same "user_prefs" file with the same key schemes, so both read
        // the same stored CPF; changing one without the other would make them read different data.
        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // cpf is null when nothing was stored, and cpf.toString() on the next line then passes the
        // text "null" to ApiMulti.create.
        val cpf = sharedPreferences.getString("user_cpf", null)
        // Acessar o valor booleano do SharedPreferences
        biometria = sharedPreferences.getBoolean("user_bio", false)
        // This client is reused for getPremio and for every EfeturarTroca call, while the password
        // popup builds its own client per tap with "ValSenha".
        val api = ApiMulti.create(cpf.toString(),"GetValidaSenha",false.toString(),this)


        // Obtendo o Executor principal
        val executor = ContextCompat.getMainExecutor(applicationContext)

        // Configurando o BiometricPrompt
        val biometricPrompt = BiometricPrompt(this,
            executor, object : BiometricPrompt.AuthenticationCallback() {
                // Only the "Cancelar" button falls back to the password popup; other errors, such
                // as lockout or dismissing the prompt, end the attempt with nothing shown, and the
                // redeem button can be tapped again.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Ao tocar em "Cancelar", confirma com a senha
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        // This lambda runs only after the server has accepted the typed password,
                        // so the exchange needs no further check here.
                        showPasswordConfirmationPopup(this@MltPremioDetalheActivity) { password ->
                            EfeturarTroca(api,dialog)
                        }
                    }
                }

                // A recognised biometric goes straight to the exchange with no password step.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Handle successful authentication here
                    EfeturarTroca(api,dialog)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Handle failed authentication (e.g., invalid fingerprint)
                    // Override em caso de erro, mas nao é usado para nada nesse ponto.
                }
            })

        // Because device credentials are not allowed here, BiometricPrompt needs a negative
        // button; its press arrives in onAuthenticationError as ERROR_NEGATIVE_BUTTON.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Confirmação biométrica")
            .setSubtitle("Use sua biometria para concluir a operação")
            .setNegativeButtonText("Cancelar")
            .build()


    // Stays hidden until the details response has filled the delivery fields of item; a failed
    // request, an empty body or a non-2xx reply keeps redemption out of reach.
    binding.btnTrocar.visibility = View.GONE


        // Each listed phrase is removed wherever it occurs, e.g. "Vale X - Não é válido para
        // Medicamentos" becomes "Vale X " with the trailing space kept; a null name stays null.
        val palavrasRemover = listOf("- Não é válido para Medicamentos")
        var nome : String? = item.nome

        for (i in palavrasRemover ) {
            nome = nome?.replace(i,"");

        }

        binding.nomeTxt.text = nome
        binding.descricaoTxt.text = item.descricao
        // An empty valorPor means no discount: valorDe alone is shown as the price, e.g. "150"
        // gives "150 cristais". Otherwise the old price, "Por: 150 cristais" and valorOff are
        // shown; a null valorPor is not equal to "" and takes that second branch.
        if(item.valorPor == ""){
            binding.valorDeTxt.visibility = View.GONE
            binding.valorOffTxt.visibility = View.GONE
            binding.valorPorTxt.text = item.valorDe + " cristais"
        }else {
            binding.valorDeTxt.visibility = View.VISIBLE
            binding.valorOffTxt.visibility = View.VISIBLE
            binding.valorDeTxt.text = "De: " + item.valorDe
            binding.valorPorTxt.text = "Por: " + item.valorPor + " cristais"
            binding.valorOffTxt.text = item.valorOff.toString()
        }
        binding.imgVoltar.setOnClickListener { finish() }

        // The logo is centre-cropped and then given a 30-pixel corner radius, with the company
        // placeholder shown while it loads.
        Glide.with(this)
            .load(item!!.logo)
            .transform(CenterCrop(), RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa)
            .into(binding.imgLogo)

        Glide.with(this)
            .load(item!!.fotoPainel)
            .placeholder(R.mipmap.img_promocao)
            .into(binding.imgPremio)


        // Stays up until one branch of the callback below dismisses it; every branch does.
        dialog.startLoadingDialog();

        // noPremio selects the reward on the server; call!! throws if getPremio returns null.
        val call  = api.getPremio(item!!.noPremio)

        // Retrofit on Android delivers these callbacks on the main thread, which is why the views
        // are updated directly inside them.
        call!!.enqueue(  object:  Callback<PremioModel> {

            override fun onResponse(
                call: Call<PremioModel>,
                response: Response<PremioModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() == null) {
                        dialog.dismissDialog()
                    } else {

                        dialog.dismissDialog()
                        val resultado = response.body()!!

                        // Address, unit and validity come only from this response, not from the
                        // intent's item.
                        binding.enderecoTxt.text = resultado.endereco
                        binding.naUnidadeTxt.text = resultado.unidade
                        binding.validadeTxt.text =resultado.validadeDt

                        // Copies server data into item so the exchange request and the receipt
                        // screen carry it; the address lands in enderecoEntrega.
                        item.enderecoEntrega = resultado.endereco
                        item.validadeDt = resultado.validadeDt
                        item.unidade = resultado.unidade
                        item.empresa = resultado.empresa
                        item.idEmpresa = resultado.idEmpresa
                        item.noEmpresaParticipante = resultado.noEmpresaParticipante
                        // This is the only place redemption becomes possible.
                        binding.btnTrocar.visibility = View.VISIBLE
                    }
                } else {
                    dialog.dismissDialog()
                }
            }

            override fun onFailure(call: Call<PremioModel>, t: Throwable) {
                // A network failure is only logged and the loading dialog closed; the user sees no
                // message and the button stays hidden.
                t.printStackTrace()
                dialog.dismissDialog()
            }
        })

        // Each tap first vibrates, then chooses a confirmation route; nothing prevents repeated
        // taps from opening several prompts or popups.
        binding.btnTrocar.setOnClickListener {
            vibrar(this)
            if(biometria){
                // Verificando se o dispositivo tem suporte a login biométrico
                val biometricManager = BiometricManager.from(this)
                // Only BIOMETRIC_SUCCESS shows the biometric prompt; every other result, including
                // no hardware, none enrolled, hardware unavailable and any other code, falls back
                // to the password popup.
                when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {

                        // O dispositivo tem suporte a login biométrico
                        // Iniciar a atividade de login biométrico aqui
                        biometricPrompt.authenticate(promptInfo)
                        // Use os métodos necessários para autenticar o usuário
                    }
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        // O dispositivo não possui hardware biométrico
                        showPasswordConfirmationPopup(this) { password ->
                            EfeturarTroca(api,dialog)
                        }
                        // Desabilitar o botão de login biométrico ou mostrar uma mensagem alternativa
                    }
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        // Não há autenticação biométrica configurada no dispositivo
                        showPasswordConfirmationPopup(this) { password ->
                            EfeturarTroca(api,dialog)
                        }
                        // Mostrar uma mensagem de configuração ou direcionar o usuário para as configurações biométricas
                    }
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {

                        showPasswordConfirmationPopup(this) { password ->
                            EfeturarTroca(api,dialog)
                        }
                        // Tratar outros erros conforme necessário
                    }
                    else -> {

                        showPasswordConfirmationPopup(this) { password ->
                            EfeturarTroca(api,dialog)
                        }
                        // Tratar outros erros conforme necessário
                    }
                }

            }else{
                // Biometria desativada pelo usuário
                showPasswordConfirmationPopup(this) { password ->
                    EfeturarTroca(api,dialog)
                }
            }

        }
    }

    /**
     * Picks the vibration API by SDK level: on S and above the predefined click effect, on O
     * through R a 500 ms one-shot at default amplitude, and below O the deprecated 500 ms call.
     */
    private fun vibrar(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            val vibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            vibrator.vibrate(vibrationEffect)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(500)
        }
    }


    /**
     * Validates the typed password on the server before calling onPasswordConfirmed. The positive
     * button gets a null listener and its real listener is attached only after show(), because
     * getButton returns null before the dialog is shown and a builder listener would close the
     * dialog even on a wrong password.
     */
    fun showPasswordConfirmationPopup(context: Context, onPasswordConfirmed: (String) -> Unit) {
        // Inicializar o AlertDialog Builder
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Confirmação de Senha")
        builder.setMessage("Informe a senha que você usa para logar no aplicativo para confirmar a troca")

        // Inflar o layout do popup
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.password_confirmation_popup, null)

        // Obter referências aos EditText e TextInputLayout do layout
        val passwordEditText = dialogView.findViewById<EditText>(R.id.passwordEditText)
        val passwordTextInputLayout = dialogView.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)

        // Configurar a visualização personalizada para o AlertDialog
        builder.setView(dialogView)
        // Passing null here keeps the dialog open after a tap, so the listener below decides when
        // to dismiss it.
        builder.setPositiveButton("Confirmar", null)

        // Configurar o botão de cancelar
        builder.setNegativeButton("Cancelar") { dialog, _ ->
            dialog.cancel()
        }

        val dialog = builder.create()
        dialog.show()
        // Guards against running the callback twice, e.g. when two quick taps both get a true
        // reply; the second reply only dismisses the dialog.
        var confirmado = false

        // Sobrescrever o clique do botão "Confirmar" para validar a senha
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Each tap re-opens the preferences, builds a new client and sends a new request.
            val typedPassword = passwordEditText.text.toString()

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
            val cpf = sharedPreferences.getString("user_cpf", null)

            // Inside this lambda this is the activity, so the activity is the context the client
            // receives.
            val api = ApiMulti.create(cpf.toString(),"ValSenha",false.toString(),this)
            val call  = api.getValidaSenha(typedPassword)
            call!!.enqueue(  object:  Callback<Boolean> {

                override fun onResponse(
                    call: Call<Boolean>,
                    response: Response<Boolean>
                ) {
                    // Drops replies that arrive after the activity has closed, so no error is set
                    // on a dead dialog and no exchange starts from a finished screen.
                    if (isFinishing || isDestroyed) return
                    // Every outcome other than a true body, whether null, false, non-2xx or a
                    // network failure, shows "Senha incorreta" and leaves the dialog open for
                    // another try.
                    if (response.isSuccessful) {
                        if (response.body() == null) {
                            passwordTextInputLayout.error = "Senha incorreta"
                        } else {
                            val isValid = response.body()
                            if (isValid!!) {
                                if (!confirmado) {
                                    confirmado = true
                                    onPasswordConfirmed(typedPassword) // Callback com a senha confirmada
                                }
                                dialog.dismiss() // Fechar o popup
                            } else {
                                // Mostrar mensagem de erro no TextInputLayout
                                passwordTextInputLayout.error = "Senha incorreta"
                            }
                        }
                    } else {
                        passwordTextInputLayout.error = "Senha incorreta"
                    }
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    passwordTextInputLayout.error = "Senha incorreta"
                    t.printStackTrace()
                }
            })

        }
    }


    /**
     * Starts the loading dialog, tags item with an origin and posts it. idProdutoVenda above zero
     * gives idOrigem 1; zero or below gives 2, e.g. idProdutoVenda 0 sends idOrigem 2. Both
     * branches use setTrocarPremio.
     */
    private fun EfeturarTroca(api : ApiMulti,dialog: LoadingDialog){
        dialog.startLoadingDialog()
        var call : Call<ResultModel>

        if(item!!.idProdutoVenda > 0){
            item.idOrigem = 1
            call  = api.setTrocarPremio(item)!!
        }else{
            item.idOrigem = 2
            call  = api.setTrocarPremio(item)!!
        }

        // onFailure below only logs and closes the loading dialog, with no message shown to the
        // user.
        call!!.enqueue(  object:  Callback<ResultModel> {

            override fun onResponse(
                call: Call<ResultModel>,
                response: Response<ResultModel>
            ) {
                if (response.isSuccessful) {
                    // An empty body or a non-2xx reply shows the generic rejection dialog with an
                    // empty reason.
                    if (response.body() == null) {
                        dialog.dismissDialog()
                        showPaymentRejectionDialog(this@MltPremioDetalheActivity, "")
                    } else {

                        dialog.dismissDialog()
                        val resultado = response.body()!!
                        // "00" is the only code this screen treats as success: it opens the
                        // receipt screen with the enriched item and finishes, so Back does not
                        // return here. Any other code shows resultado.mensagem.
                        if (resultado.codigo == "00") {
                            val intent = Intent(
                                this@MltPremioDetalheActivity,
                                MltPremioDetalheComprovanteActivity::class.java
                            )
                            intent.putExtra("Object", item)

                            val options =
                                ActivityOptions.makeSceneTransitionAnimation(this@MltPremioDetalheActivity)
                            startActivity(intent, options.toBundle())
                            finish()
                        }else {
                            dialog.dismissDialog()
                            showPaymentRejectionDialog(this@MltPremioDetalheActivity,
                                resultado.mensagem)

                        }
                    }
                } else {
                    dialog.dismissDialog()
                    showPaymentRejectionDialog(this@MltPremioDetalheActivity, "")

                }
            }

            override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                dialog.dismissDialog()
                t.printStackTrace()

            }
        })

    }
    /**
     * Chooses the title by a case-insensitive prefix of reason; the message is shown as given in
     * both branches. An empty reason gives the generic title with an empty message.
     */
    fun showPaymentRejectionDialog(context: Context, reason: String) {
        if (reason.startsWith("Quando o prêmio estiver", ignoreCase = true)) {
            AlertDialog.Builder(context)
                .setTitle("Restrições de Trocas para o Mesmo Prêmio no Mês")
                .setMessage(reason)
                .setPositiveButton("OK", null)
                .show()
        } else {
            AlertDialog.Builder(context)
                .setTitle("Ops! Troca não confirmada.")
                .setMessage(reason)
                .setPositiveButton("OK", null)
                .show()
        }
    }

}
