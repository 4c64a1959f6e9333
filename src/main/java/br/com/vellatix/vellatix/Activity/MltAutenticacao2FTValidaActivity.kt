/*
 * Runs the second step of a two-factor login. It shows where the code was sent, as a masked phone
 * or e-mail taken from the UserRetorno extra. The user types the code, or an in-process SMS
 * broadcast fills it in, and the server validates it. A valid code stores the session in the
 * encrypted "user_prefs" file and in UserPreferencesRepository, then a bottom sheet offers
 * biometric login; a successful prompt fetches a biometric token and then opens home or a deep
 * link through abriDeepLink. onCreate must bind the views before checkSmsPermission and getBundle,
 * and the lifecycle methods share timerReenvio and isReceiverRegistered to cancel the countdown
 * and keep the receiver registered at most once.
 */
package br.com.vellatix.vellatix.Activity

import android.Manifest
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltAutenticacao2FtvalidaBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.BiometricPromptManager
import br.com.vellatix.vellatix.model.ErroResponse
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.Token
import br.com.vellatix.vellatix.model.UserPreferences
import br.com.vellatix.vellatix.model.UserPreferencesRepository
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Reads three extras: "Object" (a UserRetorno holding the session data), "Opcao" (the channel used
 * for the code), and, when present, "uri", which routes the final step through abriDeepLink
 * instead of the plain home screen.
 */
class MltAutenticacao2FTValidaActivity : BaseActivity() {
    lateinit var binding: ActivityMltAutenticacao2FtvalidaBinding
    /**
     * Guards registerSmsReceiver, so the registration in onCreate and the onResume that follows it
     * do not add the receiver twice. onPause resets the flag, so the next onResume registers
     * again.
     */
    var isReceiverRegistered = false // Flag para rastrear o registro do receiver
    /**
     * Assigned only inside registerSmsReceiver. While the permission is missing it stays
     * uninitialized, and onPause depends on its catch for that case.
     */
    private lateinit var smsReceiver: BroadcastReceiver  // Receiver do código recebido por SMS
    val loadingDialog = LoadingDialog(this)

    /**
     * Must match the check in onRequestPermissionsResult; results for any other request code are
     * ignored there.
     */
    val REQUEST_CODE_RECEIVE_SMS = 10
    /**
     * Holds the countdown most recently started, by getBundle or enviaCodiog2FT, so onDestroy can
     * cancel it and its ticks stop writing to the views once the screen is gone.
     */
    private var timerReenvio: CountDownTimer? = null

    /**
     * Built on first use, which happens only in SalvarPreferencia.
     */
    private val promptManager by lazy {
        BiometricPromptManager(this)
    }
    /**
     * binding must exist before checkSmsPermission, because a registered receiver writes into
     * binding.edtCodigo. It must also exist before getBundle, which wires every view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltAutenticacao2FtvalidaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkSmsPermission() // Verifica permissão e registra o receiver

        // Runs once per creation. It reads the extras, starts the first countdown and sets every
        // listener.
        getBundle()
    }
    /**
     * When the permission is missing, registration waits for onRequestPermissionsResult, or for a
     * later onResume that finds the permission granted.
     */
    private fun checkSmsPermission() {
        // Verifica se a permissão está concedida
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)
            != PackageManager.PERMISSION_GRANTED) {

            // Solicita permissão caso não esteja concedida
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECEIVE_SMS),
                REQUEST_CODE_RECEIVE_SMS
            )
        } else {
            // Se a permissão já estiver concedida, registra o receiver
            registerSmsReceiver()
        }
    }
    // Lidar com o resultado da solicitação de permissão
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is read, since only RECEIVE_SMS is requested. An interrupted
        // request delivers empty arrays and registers nothing.
        if (requestCode == REQUEST_CODE_RECEIVE_SMS && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permissão concedida, registra o receiver
                registerSmsReceiver()
            }
        }
    }
    /**
     * The receiver is registered with LocalBroadcastManager, so it only gets in-process broadcasts
     * with the action "SMS_RECEIVED" sent through that same manager, not the system SMS broadcast.
     * The code arrives in the "codigo" extra.
     */
    private fun registerSmsReceiver() {
        if (!isReceiverRegistered) { // Verifica se já foi registrado
            smsReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == "SMS_RECEIVED") {
                        // A missing extra gives null, and setText(null) leaves the field empty.
                        val codigo = intent.getStringExtra("codigo")
                        // Preenche o campo do código
                        binding.edtCodigo.editText?.setText(codigo)
                    }
                }
            }

            val intentFilter = IntentFilter("SMS_RECEIVED")
            LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, intentFilter)
            isReceiverRegistered = true // Marca o receiver como registrado
        }
    }

    /**
     * Registers again after onPause removed the receiver. On the first resume after onCreate the
     * flag turns this call into a no-op.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS)
            == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver()
        }
    }

    override fun onDestroy() {
        // Stops the active countdown so no tick or onFinish touches the binding of a destroyed
        // screen.
        timerReenvio?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // If smsReceiver was never assigned, reading it throws
        // UninitializedPropertyAccessException, which the empty catch absorbs. The flag is reset
        // only when unregistering succeeds.
        try {
            // Desregistra o receiver ao sair da tela
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver)
            isReceiverRegistered = false // Marca como desregistrado
        } catch (e: Exception) {
            // Caso o receiver não tenha sido registrado, evita o erro ao tentar remover
        }
    }
    /**
     * Picks the ID by path length. For the segments a/b/c/d (4) or a/b/c/d/e (5) it returns c,
     * index 2. For a/b/c/d/e/f (6 or more) it returns d, index 3. Fewer than four segments give
     * null.
     */
    private fun extractEmpresaId(uri: Uri): String? {
        // Divide o URI em partes separadas por /
        val pathSegments = uri.pathSegments

        // Verifica se há um padrão esperado (Empresa, ID e Nome)
        if (pathSegments.size >= 4) {
            // Se houver mais de 5 segmentos, o ID fica na quarta parte
            return if (pathSegments.size > 5) {
                pathSegments[3] // ID parte esperada para o formato longo
            } else {
                pathSegments[2] // ID parte esperada para o formato original
            }
        }
        return null // Retorna null se o ID não estiver presente
    }
    /**
     * Always reads index 4, so a/b/c/d/e gives e. With four segments it returns null, even though
     * extractEmpresaId already finds an ID there.
     */
    private fun extractEmpresaNome(uri: Uri): String? {
        // Divide o URI em partes separadas por /
        val pathSegments = uri.pathSegments

        // Verifica se há pelo menos 5 segmentos
        if (pathSegments.size >= 5) {
            // A quinta parte é o nome da empresa
            return pathSegments[4]
        }
        return null // Retorna null se o nome não estiver presente
    }
    /**
     * The ID route needs a stored, non-empty user_cpf and a URI that contains "site/Empresa". In
     * every other case control falls through to the plain home start below. Callers reach this
     * method only when the "uri" extra is present.
     */
    fun abriDeepLink(){
        try {
            val uri = Uri.parse(intent.getStringExtra("uri"))
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Uses the same key scheme, file name and encryption schemes as every other reader in
            // this class, so all of them open the one "user_prefs" file.
            val sharedPreferences = EncryptedSharedPreferences.create(
                applicationContext,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            val cpf = sharedPreferences.getString("user_cpf", null)

            if (cpf != null) {
                if (cpf != "") {
                    // This is a plain substring test on the whole URI text, so the match can sit
                    // anywhere in it, the query included.
                    if (uri.toString().contains("site/Empresa")) {

                        val empresaId = extractEmpresaId(uri)
                        extractEmpresaNome(uri)

                        val intent = Intent(this, MltHomeFragmentActivity::class.java)
                        // empresaId is null when the path has fewer than four segments, and it is
                        // passed along unchanged.
                        intent.putExtra("ID", empresaId)
                        intent.putExtra("ORIGEM", "empresaId")
                        intent.putExtra("CPF", cpf)
                        // Inicie a nova atividade
                        startActivity(intent)

                        // finish and return skip the plain home start below, so only one activity
                        // is launched on this route.
                        finish()
                        return
                    }
                }
            }
            val homeIntent = Intent(this, MltHomeFragmentActivity::class.java)
            val options = ActivityOptions.makeSceneTransitionAnimation(this)
            startActivity(homeIntent, options.toBundle())
        } catch (e: Exception) {
            // Any failure, from the keystore-backed preferences to parsing the URI, is only
            // logged, and no screen is opened.
            Log.e("SharedPreferences", e.message.toString())

        }
    }
    private fun getBundle(){
        // The callbacks set here finish the flow after SalvarPreferencia calls authenticate. They
        // always leave this screen, except for onAuthenticationFailed.
        val biometricPrompt: BiometricPrompt =
            BiometricPrompt(
                this,
                object : BiometricPrompt.AuthenticationCallback() {
                    // BiometricPrompt also reports a user cancel here. A cancel therefore still
                    // moves on to the deep link or home, since the code was already validated
                    // before any prompt is shown.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        Toast.makeText(applicationContext, "Erro na autenticação: $errString", Toast.LENGTH_SHORT).show()
                        if (intent.getStringExtra("uri") != null) {
                            abriDeepLink()
                        } else {
                            val mIntent = Intent(this@MltAutenticacao2FTValidaActivity, MltHomeFragmentActivity::class.java)
                            val options =
                                ActivityOptions.makeSceneTransitionAnimation(this@MltAutenticacao2FTValidaActivity)
                            startActivity(mIntent, options.toBundle())
                        }
                    }

                    // Reads the session stored after code validation and asks the server for a
                    // biometric token for that CPF. Only a successful reply with a body turns the
                    // bio flags on.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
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

                        val nomeSimples = sharedPreferences.getString("user_nomeSimples", null)
                        val Saldo = sharedPreferences.getString("user_saldo", null)
                        val Nome = sharedPreferences.getString("user_nome", null)
                        val Cpf = sharedPreferences.getString("user_cpf", null)
                        val Bio = sharedPreferences.getBoolean("user_bio", false)
                        val faseid = sharedPreferences.getBoolean("user_faseid", false)
                        val Manter = sharedPreferences.getBoolean("user_manter", false)
                        // Falls back to 0 when nothing is stored. The value is written back
                        // unchanged below.
                        val expirationTime = sharedPreferences.getLong("user_expiration", 0)

                        // enqueue runs the request off the main thread, and Retrofit delivers
                        // these callbacks on the Android main thread, so they can start
                        // activities.
                        ApiMulti.create(Cpf.toString(), "GetBio","false")
                            .getTokenBio().enqueue(object: Callback<Token> {
                                override fun onResponse(call: Call<Token>, response: Response<Token>) {
                                    if (response.isSuccessful && response.body() != null) {
                                        val bio = response.body()!!

                                        // Writes back the values read above, adds the new token
                                        // and sets both flags to true. apply commits the write in
                                        // the background.
                                        sharedPreferences.edit().apply {
                                            putString("user_saldo", Saldo)
                                            putString("user_nome", Nome)
                                            putString("user_nomeSimples", nomeSimples)
                                            putString("user_cpf", Cpf)
                                            putString("user_token", bio.token)
                                            putBoolean("user_bio", true)
                                            putBoolean("user_faseid", true)
                                            putBoolean("user_manter", Manter)
                                            putLong("user_expiration", expirationTime)
                                            apply()
                                        }
                                        // Each !! requires that preference to have been stored by
                                        // the code-validation step, or the constructor call
                                        // throws.
                                        val userPreferences = UserPreferences(
                                            userSaldo =Saldo!!,
                                            userNome = Nome!!,
                                            userNomeSimples = nomeSimples!!,
                                            userCpf =Cpf!!,
                                            userToken =bio.token,
                                            userBio =true,
                                            userFaseid = true,
                                            userManter =Manter,
                                            userExpiration =expirationTime
                                        )

                                        // Navigation starts only after the repository save
                                        // returns.
                                        lifecycleScope.launch {
                                            UserPreferencesRepository.saveUserPreferences(this@MltAutenticacao2FTValidaActivity, userPreferences)

                                            if (intent.getStringExtra("uri") != null) {
                                                abriDeepLink()
                                            } else {
                                                val intent =
                                                    Intent(
                                                        this@MltAutenticacao2FTValidaActivity,
                                                        MltHomeFragmentActivity::class.java
                                                    )
                                                val options =
                                                    ActivityOptions.makeSceneTransitionAnimation(
                                                        this@MltAutenticacao2FTValidaActivity
                                                    )
                                                startActivity(intent, options.toBundle())
                                            }
                                        }

                                    } else {
                                        // A failed status or an empty body opens home and changes
                                        // no stored value.
                                        val intent = Intent(this@MltAutenticacao2FTValidaActivity, MltHomeFragmentActivity::class.java)
                                        val options = ActivityOptions.makeSceneTransitionAnimation(this@MltAutenticacao2FTValidaActivity)
                                        startActivity(intent, options.toBundle())
                                    }
                                }

                                // A network or conversion failure also opens home, and the bio
                                // flags stay as they were stored.
                                override fun onFailure(call: Call<Token>, t: Throwable) {
                                    t.printStackTrace()
                                    val intent = Intent(this@MltAutenticacao2FTValidaActivity, MltHomeFragmentActivity::class.java)
                                    val options = ActivityOptions.makeSceneTransitionAnimation(this@MltAutenticacao2FTValidaActivity)
                                    startActivity(intent, options.toBundle())
                                }
                            })
                    }

                    // Called when a biometric is read but not recognized. The prompt stays open,
                    // so only a toast is shown and nothing navigates.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        Toast.makeText(applicationContext, "Falha na autenticação",Toast.LENGTH_SHORT).show()
                    }
                }
            )
        val activity = this
        // CLEAR_TASK together with NEW_TASK empties the task before the login screen starts, so
        // Back cannot return here.
        binding.imgFechar.setOnClickListener {
            val intent = Intent(activity, MltLoginActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // The typed getParcelableExtra overload exists from API 33. Older versions use the untyped
        // form.
        val user: UserRetorno? = if(Build.VERSION.SDK_INT >= 33)  intent.getParcelableExtra("Object", UserRetorno::class.java) else intent.getParcelableExtra<UserRetorno>("Object")


        // Only the exact text "sms" selects the phone. Any other value, or a missing extra (which
        // toString turns into "null"), shows the e-mail.
        if (intent.getStringExtra("Opcao").toString() == "sms"){
            binding.destinoTxt.text = mascararTelefone(user?.telefone!!)
        }else{
            binding.destinoTxt.text = mascararEmail(user?.email!!)

        }


// Configuração do Timer
        val timer = object : CountDownTimer(60000, 1000) {
            // Integer division floors the remaining time, so 45,500 ms left shows "45 s". Every
            // tick keeps the button disabled.
            override fun onTick(millisUntilFinished: Long) {
                binding.btnReenviar.text = "Reenviar código em ${millisUntilFinished / 1000} s"
                binding.btnReenviar.isEnabled = false

            }

            // This is the normal way the resend button becomes usable again.
            override fun onFinish() {
                binding.btnReenviar.text = "Reenviar Código"
                binding.btnReenviar.isEnabled = true
            }
        }
        timer.start()
        // Stored so onDestroy can cancel it. A successful resend later replaces it with a new
        // countdown.
        timerReenvio = timer

        binding.btnOutroMetodo.setOnClickListener {
            // Closes this screen and returns to whatever activity is below it in the task.
            finish()
        }
        binding.btnReenviar.setOnClickListener {
            // Disabled at once so repeated taps do not send twice. The next countdown's onFinish
            // enables it again, or the catch in enviaCodiog2FT does so right away when sending
            // fails.
            binding.btnReenviar.isEnabled = false
            // The extra is passed as text, so a missing one arrives as "null" rather than the
            // "email" default.
            enviaCodiog2FT(intent.getStringExtra("Opcao").toString())
        }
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
        // The CPF is read once, when the screen is created, and a missing one becomes the text
        // "null". Every confirm tap uses this one client.
        val api = ApiMulti.create(cpf.toString(), "validaCodigo2FT","false",applicationContext)


        binding.btnConfirmar.setOnClickListener {
            // Each tap launches its own coroutine. Success stores the session and offers
            // biometrics. Failure writes a message into erroTxt and keeps the user on this screen.
            lifecycleScope.launch {

                try {
                    loadingDialog.startLoadingDialog()

                    // A null editText makes toString return "null". That text, like "12a4" or
                    // digits beyond the Int range such as 99999999999, fails the Int check and
                    // never reaches the server.
                    val codigo = binding.edtCodigo.editText?.text.toString()
                    // An empty code stops here (toInt throws), before any request. The code is
                    // sent as typed, leading zeros included.
                    codigo.toInt()

                    // The returned value is not read. Returning normally counts as a valid code,
                    // and any exception goes to the catch below.
                    api.getValidaCodigo2FT(codigo)
                    // Dismissed before the session is stored. The catch dismisses it as well,
                    // which covers a failure in any earlier step.
                    loadingDialog.dismissDialog()


                    val masterKey = MasterKey.Builder(applicationContext)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()

                    // Opens the same "user_prefs" file as the sharedPreferences read when the
                    // screen was created; this local value shadows that one.
                    val sharedPreferences = EncryptedSharedPreferences.create(
                        applicationContext,
                        "user_prefs",
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                    val session: Long = 1
                    // 1 × 3,600,000 ms gives an expiry one hour from now.
                    var expirationTime = System.currentTimeMillis() +  (session * 3600000) // 1 hora em milissegundos
                    // The 365L below makes the product a Long: 365 × 24 × 3,600,000 =
                    // 31,536,000,000 ms, which is above the Int maximum of 2,147,483,647. A null
                    // user or manterLogado throws here and gets the generic message.
                    if (user?.manterLogado!!){
                        // 365 dias em milissegundos
                        expirationTime = System.currentTimeMillis() + (365L * 24 * 3600000)
                    }

                    // Sets user_bio to false and does not touch user_faseid, which keeps whatever
                    // value it already had.
                    sharedPreferences.edit().apply {
                        putString("user_saldo",user.saldo)
                        putString("user_nome",user.nome)
                        putString("user_nomeSimples",user.nomeSimples)
                        putString("user_cpf", user.cpf)
                        putString("user_token",user.token)
                        putBoolean("user_bio", false)
                        putBoolean("user_manter",user.manterLogado!!)

                        putLong("user_expiration", expirationTime)
                        apply()
                    }



                    // Every field except the expiry comes from the UserRetorno extra, and each !!
                    // requires that value to be present.
                    val userPreferences = UserPreferences(
                       userSaldo =user.saldo!!,
                       userNome = user.nome!!,
                       userNomeSimples = user.nomeSimples!!,
                       userCpf = user.cpf!!,
                       userToken =user.token!!,
                       userBio =false,
                       userManter =user.manterLogado!!,
                       userExpiration =expirationTime,
                   )

                    // The bottom sheet appears only after the repository save returns.
                    lifecycleScope.launch {
                        UserPreferencesRepository.saveUserPreferences(this@MltAutenticacao2FTValidaActivity, userPreferences)
                        showBottomSheet(biometricPrompt)

                    }



                } catch (e: Exception) {
                    e.message
                    // Runs for every failure, including those thrown before the success path's own
                    // dismiss.
                    loadingDialog.dismissDialog()


                    // Tratamento do erro de validação
                    if (e is HttpException) {
                        val response = e.response()
                        // string() consumes the error body, so it is read once and kept in
                        // errorBody.
                        val errorBody = response?.errorBody()?.string()
                        // With no error body, erroTxt is left as it was.
                        if (errorBody != null) {
                            try {
                                // Tenta parsear a resposta como ErroResponse
                                val gson = Gson()
                                val errorResponse = gson.fromJson(errorBody, ErroResponse::class.java)
                                // Each entry overwrites the text, so only the last entry of erros
                                // stays visible. An empty list leaves erroTxt unchanged.
                                for (error in errorResponse.erros) {
                                    binding.erroTxt.text = error

                                    binding.erroTxt.visibility = View.VISIBLE


                                }

                            } catch (parseException: JsonSyntaxException) {
                                // Se falhar, trata como erro genérico
                                binding.erroTxt.text = "Não foi possivel validar o código! Tente novamente."

                                binding.erroTxt.visibility = View.VISIBLE


                            }
                        }
                    } else if (e is IOException) {
                        // Erro de conexão
                        binding.erroTxt.text = "Não foi possivel validar o código! Tente novamente."

                        binding.erroTxt.visibility = View.VISIBLE

                    } else {
                        // Reached by a failed Int check and by the null checks after validation,
                        // since neither is an HttpException or an IOException.
                        binding.erroTxt.text = "Não foi possivel validar o código! Tente novamente."

                        binding.erroTxt.visibility = View.VISIBLE

                    }


                }

            }

        }
    }

    /**
     * Offers biometric login after a valid code. The close icon only dismisses the sheet and
     * leaves the user on this screen. Cancel dismisses it and opens home. Habilitar runs
     * SalvarPreferencia, and the navigation then happens in the prompt callbacks from getBundle.
     */
    fun showBottomSheet(biometricPrompt: BiometricPrompt) {
        val dialog = BottomSheetDialog(this,R.style.BottomSheetDialogTheme)
        dialog.setContentView(R.layout.habilitabiometria_bottomsheets)
        dialog.show()


        dialog.findViewById<ImageView>(R.id.imgFechar)?.setOnClickListener {
            dialog.dismiss()

        }
        dialog.findViewById<Button>(R.id.btnCancelar)?.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this@MltAutenticacao2FTValidaActivity, MltHomeFragmentActivity::class.java)
            val options = ActivityOptions.makeSceneTransitionAnimation(this@MltAutenticacao2FTValidaActivity)
            startActivity(intent, options.toBundle())

        }
        // The sheet stays open here, and the prompt or the enrolment screen opens above it.
        dialog.findViewById<Button>(R.id.btnHabilitar)?.setOnClickListener {
            SalvarPreferencia(binding,biometricPrompt,"Ativar Biometria e Face ID","Faça login usando sua Biometria e Face ID",
                "Ative a autenticação Biometrica e Face ID para proteger sua conta")
        }
    }
    /**
     * The BiometricResult returned by showBiometricPrompt picks the branch. With no credential
     * enrolled, API 30 and up opens enrolment. Missing hardware or a missing feature does nothing.
     * Any other result starts the prompt from getBundle with promptManager's promptInfo.
     */
    private fun SalvarPreferencia(binding: ActivityMltAutenticacao2FtvalidaBinding, biometricPrompt:BiometricPrompt, title:String,subtitle:String,description:String) {
        val biometricResult = promptManager.showBiometricPrompt(
            title = title,
            subtitle = subtitle,
            description = description

        )
        when (biometricResult) {

            BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                // Verifica se a versão do Android é 11+ (API 30)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // ACTION_BIOMETRIC_ENROLL exists only from API 30, so on older versions this
                    // case does nothing. The extra asks the settings screen to accept a weak
                    // biometric or a device credential.
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BIOMETRIC_WEAK or DEVICE_CREDENTIAL
                        )
                    }
                    startActivity(enrollIntent)
                }

            }

            // Neither of these cases shows a prompt or a message, so the bottom sheet stays as it
            // is.
            BiometricPromptManager.BiometricResult.HardwareUnavailable -> {
            }

            BiometricPromptManager.BiometricResult.FeatureUnavailable -> {
            }

            else -> {
                // The outcome arrives in the callbacks created in getBundle, not here.
                biometricPrompt.authenticate(promptManager.promptInfo.build())
            }
        }
    }

    /**
     * Non-digits are removed before counting. "(00) 12345-6789" has 11 digits and becomes
     * "*******6789". Fewer than 8 digits return the input unchanged, formatting included.
     */
    fun mascararTelefone(telefone: String): String {
        val soNumeros = telefone.replace("[^\\d]".toRegex(), "")
        return if (soNumeros.length >= 8) {
            val visiveis = soNumeros.takeLast(4)
            val mascarado = "*".repeat(soNumeros.length - 4)
            mascarado + visiveis
        } else {
            telefone // não mascara se for curto demais
        }
    }
    fun mascararEmail(email: String): String {
        val partes = email.split("@")
        if (partes.size != 2) return email // email inválido

        val nomeUsuario = partes[0]

        val dominio = partes[1]

        // Mascarar o nome de usuário, mostrando apenas os 3 primeiros caracteres

        val nomeUsuarioMascarado = if (nomeUsuario.length > 3) {

            val visivel = nomeUsuario.substring(0, 3) // Primeiros 3 caracteres visíveis

            val mascarado = "*".repeat(nomeUsuario.length - 3) // O resto com asteriscos

            visivel + mascarado

        } else {

            // Se o nome de usuário tiver 3 caracteres ou menos, mostra só o primeiro

            val visivel = nomeUsuario.substring(0, 1) // Apenas o primeiro caractere visível

            // A name of three characters or fewer keeps only its first one: "ab" becomes "a*".
            val mascarado = "*".repeat(nomeUsuario.length - 1) // O restante com asteriscos

            visivel + mascarado

        }

        // Mascarar o domínio, mostrando o primeiro caractere e os 4 últimos
        val dominioMascarado = if (dominio.length > 5) {
            val primeiroCaractere = dominio.substring(0, 1) // Primeiro caractere visível
            val ultimos4Caracteres = dominio.takeLast(4) // Últimos 4 caracteres visíveis
            // The first character and the last four stay visible, so 11 − 5 = 6 stars for
            // "example.com".
            val mascarado = "*".repeat(dominio.length - 5) // Os caracteres do meio com asteriscos
            primeiroCaractere + mascarado + ultimos4Caracteres
        } else {
            // Se o domínio tiver 5 caracteres ou menos, mostra só o primeiro
            val primeiroCaractere = dominio.substring(0, 1) // Primeiro caractere visível
            // A domain of five characters or fewer keeps only its first one: "a.io" becomes
            // "a***".
            val mascarado = "*".repeat(dominio.length - 1) // Resto com asteriscos
            primeiroCaractere + mascarado
        }

        return "$nomeUsuarioMascarado@$dominioMascarado"
    }
    /**
     * Asks the server to send a new code through the given channel, then restarts the 60-second
     * countdown. The default applies only when the method is called without an argument. Both the
     * success path and the error path inside the coroutine dismiss the loading dialog.
     */
    fun enviaCodiog2FT(opcao: String = "email") {
        // Mostrar o loading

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

        val cpf = sharedPreferences.getString("user_cpf", null)
        // Built on each call with the CPF stored at that moment. A missing CPF becomes the text
        // "null".
        val api = ApiMulti.create(cpf.toString(), "SendCodigo2FT","false",applicationContext)

        lifecycleScope.launch {
            try {
                // The returned value is not read, and only an exception counts as a failure.
                val codigo = api.setEnviaCodigo2FT(opcao)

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

                loadingDialog.dismissDialog()

                // Configurar o Timer de 60 segundos
                val timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Atualizar o botão diretamente na tela
                        binding.btnReenviar.text =
                            "Reenviar código em ${millisUntilFinished / 1000} s"
                        binding.btnReenviar.isEnabled = false
                    }

                    override fun onFinish() {
                        // Reativar o botão após o término do contador
                        binding.btnReenviar.text = "Reenviar Código"
                        binding.btnReenviar.isEnabled = true
                    }
                }
                // The countdown it replaces has already finished, because the resend button is
                // enabled only by onFinish or by a failed send.
                timer.start()
                timerReenvio = timer

            } catch (e: Exception) {
                e.message

                loadingDialog.dismissDialog()
                binding.btnReenviar.text = "Reenviar Código"

                // Enabled right away after a failure, so the user can retry without waiting for a
                // countdown.
                binding.btnReenviar.isEnabled = true


                // Tratamento do erro de envio
                if (e is HttpException) {
                    val response = e.response()
                    val errorBody = response?.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            // Tenta parsear a resposta como ErroResponse
                            val gson = Gson()
                            val errorResponse = gson.fromJson(errorBody, ErroResponse::class.java)
                            for (error in errorResponse.erros) {
                                binding.erroTxt.text = error

                                binding.erroTxt.visibility = View.VISIBLE

                            }

                        } catch (parseException: JsonSyntaxException) {
                            // Se falhar, trata como erro genérico
                            binding.erroTxt.text = "Não foi possivel enviar o código! Tente novamente."

                            binding.erroTxt.visibility = View.VISIBLE

                        }
                    }
                } else if (e is IOException) {
                    // Erro de conexão
                    binding.erroTxt.text = "Não foi possivel enviar o código! Tente novamente."

                    binding.erroTxt.visibility = View.VISIBLE

                } else {
                    binding.erroTxt.text = "Não foi possivel enviar o código! Tente novamente."

                    binding.erroTxt.visibility = View.VISIBLE

                }
            }
        }
    }
}
