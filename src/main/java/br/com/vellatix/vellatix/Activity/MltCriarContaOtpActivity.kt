/*
 * Runs the SMS code step of account creation: it reads cpf, celular and email from the launching
 * Intent, shows the target phone, and gates the resend button behind a 60-second countdown.
 * Pressing continue, or passing the biometric prompt built in getBundle, calls validarCodigo,
 * which checks the typed code locally, posts it through ApiMulti and opens
 * MltCriarContaEnderecoActivity with the same extras when the server answers codigo "00".
 * enviaCodiogOTP asks the server for a fresh code and restarts the countdown. The binding and the
 * running timer in timerReenvio are shared by every method, and getBundle must run after
 * setContentView because it writes to bound views.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltCriarContaOtpBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.BiometricPromptManager
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.UserRetorno
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltCriarContaOtpActivity : BaseActivity() {

    /**
     * Lazy, so BiometricPromptManager is built on first use in SalvarPreferencia, after the
     * activity exists, and not during construction.
     */
    private val promptManager by lazy {
        BiometricPromptManager(this)
    }
    /**
     * Assigned in onCreate before getBundle; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMltCriarContaOtpBinding
    /**
     * Holds whichever resend countdown is current so onDestroy can cancel it; enviaCodiogOTP
     * replaces it after each successful resend.
     */
    private var timerReenvio: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltCriarContaOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the views of a destroyed activity;
     * clearing the field drops the reference.
     */
    override fun onDestroy() {
        timerReenvio?.cancel()
        timerReenvio = null
        super.onDestroy()
    }

    /**
     * Any extra missing from the Intent arrives as null and is passed along as such; only the
     * resend handler forces them non-null.
     */
    private fun getBundle() {
        val cpf = intent.getStringExtra("cpf")
        val celular = intent.getStringExtra("celular")
        val email = intent.getStringExtra("email")

        // Authentication success validates the typed code with token true; errors and failed
        // attempts only show a toast and leave the screen as it is.
        val biometricPrompt = BiometricPrompt(this, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(applicationContext, "Erro na autenticação: $errString", Toast.LENGTH_SHORT).show()
            }
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                validarCodigo(binding, celular, email, cpf, true)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(applicationContext, "Falha na autenticação", Toast.LENGTH_SHORT).show()
            }
        })
        binding.imgVoltar.setOnClickListener{
            finish()
        }

        // A missing celular extra is rendered by the string template as the text null.
        binding.mensagemTxt.text = "Insira o código enviado via SMS\npara $celular"


        // Integer division truncates the remaining time, so 59 500 ms left shows 59 s; the button
        // stays disabled until onFinish re-enables it.
        val countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {
                val segundosRestante = p0 / 1000
                binding.btnReenviar.text = "Reenviar código em $segundosRestante s"
                binding.btnReenviar.isEnabled = false
            }
            override fun onFinish() {
                binding.btnReenviar.text = "Reenviar Código"
                binding.btnReenviar.isEnabled = true
            }
        }
        countDownTimer.start()
        timerReenvio = countDownTimer

        // The !! operators throw NullPointerException if any extra is absent; an empty value in
        // any of the three lands in the else branch, which always reports CPF inválido.
        binding.btnReenviar.setOnClickListener {
            when {
                celular!!.length > 0 && email!!.length > 0 && cpf!!.length > 0 -> {
                    enviaCodiogOTP(cpf, celular, email)
                }
                else -> {
                    binding.erroTxt.visibility = View.VISIBLE
                    binding.erroTxt.text = "CPF inválido"
                }
            }
        }

        // Continue always passes token true, the same value as a successful biometric prompt.
        binding.btnContinuar.setOnClickListener {
            validarCodigo(binding, celular, email, cpf, true)
        }
    }

    /**
     * Three outcomes: no hardware or feature does nothing, no enrolled credential opens the system
     * enrollment screen, and anything else starts the prompt built in getBundle.
     */
    private fun SalvarPreferencia(
        binding: ActivityMltCriarContaOtpBinding,
        biometricPrompt: BiometricPrompt,
        titulo: String,
        subtitulo: String,
        descricao: String
    ) {
        val resultado = promptManager.showBiometricPrompt(titulo, subtitulo, descricao)

        if (resultado == BiometricPromptManager.BiometricResult.HardwareUnavailable ||
            resultado == BiometricPromptManager.BiometricResult.FeatureUnavailable
        ) {
            // No biometric hardware or feature: nothing to do
        } else if (resultado == BiometricPromptManager.BiometricResult.AuthenticationNotSet) {
            // ACTION_BIOMETRIC_ENROLL is only available from API 30, so on older devices the
            // no-credential case does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BIOMETRIC_WEAK or DEVICE_CREDENTIAL
                    )
                }
                startActivity(enrollIntent)
            }
        } else {
            // The outcome reaches the callback registered in getBundle, which on success calls
            // validarCodigo.
            biometricPrompt.authenticate(promptManager.promptInfo.build())
        }
    }

    private fun validarCodigo(
        binding: ActivityMltCriarContaOtpBinding,
        celular: String?,
        email: String?,
        cpf: String?, token: Boolean?
    ) {
        // If the layout has no inner EditText, the null text becomes the string null, which is not
        // empty and then fails the numeric check below.
        val codigoOtp = binding.edtCodigo.editText?.text.toString().trim()

        if (codigoOtp.isEmpty()) {
            binding.erroTxt.visibility = View.VISIBLE
            binding.erroTxt.text = "Por favor, insira o código."
            return
        }



        try {
            // Parsed only as a check; the result is discarded and the original string is sent, so
            // leading zeros survive. Digit strings beyond Int.MAX_VALUE, such as 9999999999, throw
            // here and are rejected.
            codigoOtp.toInt()
        } catch (e: NumberFormatException) {
            binding.erroTxt.visibility = View.VISIBLE
            binding.erroTxt.text = "Código inválido. Insira apenas números."
            Log.e("OTPValidation", "Falha ao converter OTP para Int: '$codigoOtp'", e)
            return
        }






        // Every branch of the callback below dismisses this dialog, so it never outlives the
        // request.
        val loadingDialog = LoadingDialog(this)
        loadingDialog.startLoadingDialog()

        // toString on a null argument yields the text null rather than failing.
        val celularS =  celular.toString()
        val emailS =  email.toString()
        // Only email and phone come from the extras; the remaining fields are fixed literals.
        val dados = UserRetorno(
            email = emailS,
            telefoneDDD = celularS,
            sexo = "Mae",
            outras_siglas = "Outros",
            ocupacao = "99",
            escolaridade = "99",
            renda = "99"
        )
        // The cpf string and the operation name are handed to ApiMulti.create, and the typed code
        // travels with the request.
        val api = ApiMulti.create(cpf.toString(), "SetDadosValidaCadastroOtpParticipante", "false")
        api.setDadosValidaCadastroOtpParticipante(codigoOtp, dados)
            .enqueue(object : Callback<ResultModel> {
                override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                    // Success needs both an HTTP 2xx status and a parsed body; the server's own
                    // result is then decided by codigo.
                    if (response.isSuccessful && response.body() != null) {
                        val result = response.body()!!
                        loadingDialog.dismissDialog()

                        // On 00 the error line is cleared and all three extras plus the token flag
                        // move on to the address step.
                        if (result.codigo == "00") {
                            val intent = Intent(
                                this@MltCriarContaOtpActivity,
                                MltCriarContaEnderecoActivity::class.java
                            )
                            binding.erroTxt.visibility = View.GONE
                            binding.erroTxt.text = ""
                            intent.putExtra("cpf", cpf)
                            intent.putExtra("celular", celular)
                            intent.putExtra("email", email)
                            intent.putExtra("token", token)
                            startActivity(intent)
                        } else {
                            // The server's own message is shown for any other codigo, and the user
                            // stays on this screen.
                            binding.erroTxt.visibility = View.VISIBLE
                            binding.erroTxt.text = result.mensagem

                        }

                    } else {
                        // A non-2xx status or an empty body is reported the same way as a wrong
                        // code.
                        loadingDialog.dismissDialog()
                        binding.erroTxt.visibility = View.VISIBLE
                        binding.erroTxt.text = "Código inválido!"

                    }
                }

                // Network or conversion errors also show Código inválido and print the stack
                // trace.
                override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    binding.erroTxt.visibility = View.VISIBLE
                    binding.erroTxt.text = "Código inválido!"
                    t.printStackTrace()
                }
            })
    }


    /**
     * Cancel validates with token false; enable runs SalvarPreferencia, and a successful prompt
     * then validates with token true through the callback in getBundle.
     */
    private fun showBottomSheet(celular: String?, email: String?, cpf: String?, prompt: androidx.biometric.BiometricPrompt) {
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.habilitabiometria_bottomsheets)
        bottomSheetDialog.show()
        // The views come from the sheet's own layout after setContentView, and the safe calls skip
        // wiring for any id the layout lacks.
        val imgFechar: ImageView? = bottomSheetDialog.findViewById(R.id.imgFechar)
        imgFechar?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val btnHabilitar: Button? = bottomSheetDialog.findViewById(R.id.btnHabilitar)
        val btnCancelar: Button? = bottomSheetDialog.findViewById(R.id.btnCancelar)

        btnCancelar?.setOnClickListener {
            bottomSheetDialog.dismiss()
            validarCodigo(binding, celular, email, cpf, false)
        }

        btnHabilitar?.setOnClickListener {
            SalvarPreferencia(binding, prompt ,"Ativar Biometria e Face ID", "Faça login usando sua Biometria e Face ID", "Ative a autenticação Biometrica e Face ID para proteger sua conta")
        }
    }


    /**
     * Parameters are non-null here because the resend handler has already forced and
     * length-checked them.
     */
    fun enviaCodiogOTP(cpf : String, celular: String, email: String ){
        val loadingDialog = LoadingDialog(this)
        loadingDialog.startLoadingDialog()
        val dados = UserRetorno(
            email = email,
            telefoneDDD = celular,
            sexo = "Mae",
            outras_siglas = "Outros",
            ocupacao = "99",
            escolaridade = "99",
            renda = "99"
        )
        // Uses a different operation name from validation and sends no code, only the contact
        // data.
        val api = ApiMulti.create(cpf, "SetDadosOtpCriarParticipante", "false")
        api.setDadosOtpCadastroParticipante( dados)
            .enqueue(object : Callback<ResultModel?> {
                override fun onResponse(call: Call<ResultModel?>, response: Response<ResultModel?>) {
                    if (response.isSuccessful && response.body() != null) {
                        val result = response.body()
                        loadingDialog.dismissDialog()
                        // The body was checked non-null above, so the !! here cannot throw.
                        if (result!!.codigo == "00") {
                            // The previous countdown has already finished, since the resend button
                            // is only enabled in onFinish, so replacing timerReenvio leaves no
                            // other timer running. This copy also restyles the button while it
                            // counts down.
                            val countDownTimer = object : CountDownTimer(60000, 1000) {
                                override fun onTick(p0: Long) {
                                    val segundosRestante = p0 / 1000
                                    binding.btnReenviar.text = "Reenviar código em $segundosRestante s"
                                    binding.btnReenviar.isEnabled = false
                                    binding.btnReenviar.setBackgroundResource(R.drawable.btn_fundo_transparente_preto)
                                    binding.btnReenviar.setTextColor(ContextCompat.getColor(this@MltCriarContaOtpActivity, R.color.multi_text))
                                }
                                override fun onFinish() {
                                    binding.btnReenviar.text = "Reenviar Código"
                                    binding.btnReenviar.isEnabled = true
                                    binding.btnReenviar.setBackgroundResource(R.drawable.btn_fundo_laranja)
                                    binding.btnReenviar.setTextColor(ContextCompat.getColor(this@MltCriarContaOtpActivity, R.color.white))
                                }
                            }
                            countDownTimer.start()
                            timerReenvio = countDownTimer
                            // Reveals the continue button and the code field once a new code has
                            // been sent.
                            binding.btnContinuar.setVisibility(View.VISIBLE)
                            binding.btnContinuar.setVisibility(View.VISIBLE)
                            binding.edtCodigo.visibility = View.VISIBLE
                        } else {
                            // The dialog was already dismissed before the codigo check, so only
                            // the error text needs updating.
                            binding.erroTxt.text = result.mensagem
                            binding.erroTxt.visibility = View.VISIBLE

                        }
                    } else {
                        // An HTTP error or an empty body is treated as a failed send and does not
                        // restart the countdown.
                        loadingDialog.dismissDialog()
                        binding.erroTxt.text = "Falha no envio!"
                        binding.erroTxt.visibility = View.VISIBLE


                    }
                }

                // Network or conversion errors show the same send failure and print the stack
                // trace.
                override fun onFailure(call: Call<ResultModel?>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    binding.erroTxt.text = "Falha no envio!"
                    binding.erroTxt.visibility = View.VISIBLE

                    t.printStackTrace()
                }
            })
    }

}
