/*
 * Picks the first screen at launch from the intent action and the session kept in the encrypted
 * "user_prefs" store. It sends NFC, link and plain launches to the home, payment or login screen,
 * and finishes itself when it starts one of them. Otherwise it installs the splash screen, and the
 * splash exit listener hands over to IniciaHome. IniciaHome either refreshes a kept session from
 * the server and forwards after a delay, or shows the login buttons with an optional biometric
 * check. Along the way it stores the FCM token and the last known location, subscribes to a topic
 * and creates the notification channel. The lateinit sharedPreferences field is assigned by
 * initializeSharedPreferences, which must run before any code that reads it.
 */
package br.com.vellatix.vellatix.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.BiometricPromptManager
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.LocationUtils
import br.com.vellatix.vellatix.model.RestartReceiver
import br.com.vellatix.vellatix.model.SessionManager
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserPreferencesRepository
import br.com.vellatix.vellatix.model.UserRetorno
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The fields below are shared between onCreate, IniciaHome and the callbacks they register, so
 * they outlive any single method call.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate right before the first getLocation call. onRequestPermissionsResult
     * calls getLocation later, so it also relies on this assignment having happened.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Created on first use, which only happens in IniciaHome's biometric branch. Its promptInfo
     * builder is used when BiometricPrompt.authenticate is called.
     */
    private val promptManager by lazy {
        BiometricPromptManager(this)
    }
    /**
     * Unlike lifecycleScope, this scope is not cancelled automatically; onDestroy cancels it.
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * onRequestPermissionsResult compares against this code to know the answer belongs to the
     * location request made in getLocation.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 123
    /**
     * Set only by initializeSharedPreferences. Until that call succeeds, any read throws
     * UninitializedPropertyAccessException. The local variables of the same name in onCreate's
     * routing branches shadow it and are separate instances.
     */
    lateinit var sharedPreferences: SharedPreferences
    private var sharedPreferencesDIP:SharedPreferences?=null
    /**
     * Delay in milliseconds before the kept-session path navigates to home. It rises to 1500 once
     * the remote background has loaded. It is read when postDelayed is called, so the longer delay
     * only applies if the image finished first.
     */
    var tempo:Long=500

    /**
     * Assigned with findViewById in IniciaHome after setContentView. The authentication callbacks
     * read it, so it must be set before any of them can fire.
     */
    lateinit var btnAcessarConta: Button

    /**
     * Same lifecycle as btnAcessarConta: hidden while a kept session is refreshed, shown again on
     * every failure path.
     */
    lateinit var btnCriarConta: Button


    // Defina as chaves corretamente
    private val PREF_NAME = "app_prefs"
    private val KEY_LINKS_DIALOG_SHOWN = "links_dialog_shown"
    private val SPLASH_SCREEN_SHOWN = "splash_screen_shown"


    // Lista de todos os arquivos de SharedPreferences do app
    private val allSharedPreferencesFiles = listOf(
        "app_prefs",
        "user_prefs",
        PREF_NAME,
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
    )

    /**
     * On API 26 and above, registers one high-importance channel whose id comes from a string
     * resource. Below API 26 nothing happens, because channels do not exist there. Calling it on
     * every launch with the same id does not add a second channel.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = "Notificações Multi" // Nome visível para o usuário
            val channelDescription = "Notificações da Plataforma Multi, incluindo alertas de transações, novidades e promoções."
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = channelDescription
            }

            // Registrar o canal de notificações no sistema
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }



    /**
     * Stores the token unencrypted in "app_prefs_device" under "fcm_token". That file name is in
     * allSharedPreferencesFiles, so a decryption failure in initializeSharedPreferences deletes
     * it. The token is written again on the next launch when the fetch succeeds.
     */
    @SuppressLint("UseKtx")
    private fun saveTokenToSharedPreferences(token: String) {
        // Cria uma instância SharedPreferences com o nome "app_prefs_device"
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("app_prefs_device", Context.MODE_PRIVATE)

        // Cria um editor para modificar as SharedPreferences
        val editor = sharedPreferences.edit()

        // Salva o token com a chave "fcm_token"
        editor.putString("fcm_token", token)

        // Aplica as alterações de forma assíncrona
        editor.apply()
    }

    private fun isAppRunning(
        context: Context,
        packageName: String
    ): Boolean {
        val activityManager =
            context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses

        if (runningAppProcesses == null) {
            return false
        }

        for (processInfo in runningAppProcesses) {
            if (processInfo.processName == packageName) {
                return true
            }
        }

        return false
    }


    /**
     * Routing runs first, each branch opening its own copy of the encrypted store. Calling
     * finish() does not stop onCreate: FCM, Clarity, the expiry wipe, location and the splash
     * listener still run after a branch has started another screen. Only a launch that no branch
     * routes away keeps this activity visible and reaches IniciaHome's UI.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Quando o app é aberto via NFC
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED && intent.data != null) {
            val uri = intent.data!!
            // Built the same way in every branch and in initializeSharedPreferences, so all of
            // them open the one "user_prefs" file with the same key scheme.
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()



            // Null when the store cannot be opened; cpfDaSessao then returns null and the user is
            // treated as logged out.
            val sharedPreferences = abrirPreferenciasUsuario(masterKey!!)
            val userCpf =cpfDaSessao(sharedPreferences)


            // Logged in: a URI containing "site/Empresa" opens the home screen for that company,
            // and one containing "site/Pre/Checkout" opens the payment screen. Any other tag URI
            // starts nothing here, and the splash flow continues.
            if (!userCpf.isNullOrEmpty()) {
                    if (uri.toString().contains("site/Empresa")) {
                        // See extractEmpresaId for which path segment becomes the id. For a path
                        // with fewer than 4 segments the id is null and is passed as a null extra.
                        val empresaId = extractEmpresaId(uri)
                        val empresaNome = extractEmpresaNome(uri)

                        // Chamar finish() antes de lançar a nova Activity
                        val intent = Intent(
                            this,
                            MltHomeFragmentActivity::class.java
                        )
                        intent.putExtra("ID", empresaId)
                        intent.putExtra("ORIGEM", "empresaId")
                        intent.putExtra("CPF", userCpf)
                        startActivity(intent)
                        finish() // Finalizando a MainActivity
                    } else if (uri.toString().contains("site/Pre/Checkout")) {
                        // Takes the fourth path segment. For "/site/Pre/Checkout/123" the segments
                        // are [site, Pre, Checkout, 123], so the id is "123". With fewer segments
                        // getOrNull returns null.
                        val empresaId = uri.pathSegments?.getOrNull(3)

                        // Chamar finish() antes de lançar a nova Activity
                        val intent = Intent(
                            this,
                            MltPagarValorActivity::class.java
                        )
                        val empresaModel = EmpresaModel()
                        // toString() on a null id stores the text "null" in idPessoa rather than
                        // leaving it null.
                        empresaModel.idPessoa = empresaId.toString()
                        intent.putExtra("Object", empresaModel)
                        intent.putExtra("ORIGEM", "empresaId")
                        startActivity(intent)
                        finish() // Finalizando a MainActivity
                    }

            } else {
                // Chamar finish() antes de lançar a nova Activity
                val intent = Intent(this, MltLoginActivity::class.java)
                intent.putExtra("uri", uri.toString())
                startActivity(intent)
                finish() // Finalizando a MainActivity
            }


        } else if (intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()



            val sharedPreferences = abrirPreferenciasUsuario(masterKey!!)
            val userCpf =cpfDaSessao(sharedPreferences)

            // A null or empty CPF, or an expired session, is excluded here. Then this branch
            // starts nothing, and the splash flow below takes over.
            if (!userCpf.isNullOrEmpty()) {

                    val intent = Intent(
                        this,
                        MltHomeFragmentActivity::class.java
                    )
                    // NEW_TASK with CLEAR_TASK empties the current task, so home becomes its root
                    // and Back does not return to this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK) // Para garantir que a Activity de destino seja aberta
                    startActivity(intent)
                    finish()

            }

        } else {

            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()



            val sharedPreferences = abrirPreferenciasUsuario(masterKey!!)
            val userCpf =cpfDaSessao(sharedPreferences)

            // A link opened from outside. Unlike the NFC branch, a logged-in user always leaves
            // this activity here, because unmatched links fall through to home.
            if (intent.action == Intent.ACTION_VIEW) {
                if (!userCpf.isNullOrEmpty()) {
                    // An ACTION_VIEW intent reaching this line must carry data, because the !!
                    // throws on a null URI.
                    val uri = intent.data!!
                    if (uri.toString().contains("site/Empresa")) {
                        val empresaId = extractEmpresaId(uri)
                        val empresaNome = extractEmpresaNome(uri)

                        // Chamar finish() antes de lançar a nova Activity
                        val intent = Intent(
                            this,
                            MltHomeFragmentActivity::class.java
                        )
                        intent.putExtra("ID", empresaId)
                        intent.putExtra("ORIGEM", "empresaId")
                        intent.putExtra("CPF", userCpf)
                        startActivity(intent)
                        finish() // Finalizando a MainActivity
                    } else if (uri.toString().contains("site/Pre/Checkout")) {
                        val empresaId = uri.pathSegments?.getOrNull(3)

                        // Chamar finish() antes de lançar a nova Activity
                        val intent = Intent(
                            this,
                            MltPagarValorActivity::class.java
                        )
                        val empresaModel = EmpresaModel()
                        empresaModel.idPessoa = empresaId.toString()
                        intent.putExtra("Object", empresaModel)
                        intent.putExtra("ORIGEM", "empresaId")
                        startActivity(intent)
                        finish() // Finalizando a MainActivity
                    } else {
                        // Chamar finish() antes de lançar a nova Activity
                        val intent = Intent(
                            this,
                            MltHomeFragmentActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK) // Para garantir que a Activity de destino seja aberta
                        startActivity(intent)
                        finish() // Finalizando a MainActivity
                    }

                } else {
                    // Chamar finish() antes de lançar a nova Activity
                    startActivity(Intent(this, MltLoginActivity::class.java))
                    finish() // Finalizando a MainActivity
                }
            } else {

                // When biometrics are enabled nothing starts, so IniciaHome runs after the splash.
                // IniciaHome only shows the prompt when "user_manter" is false. When it is true,
                // the kept-session refresh runs instead.
                if (!userCpf.isNullOrEmpty() && (sharedPreferences?.getBoolean("user_bio", false) == true || sharedPreferences?.getBoolean("user_faseid", false) == true)) {
                    // Com biometria ativa, segue para o fluxo da splash, que pede a verificação
                } else if (!userCpf.isNullOrEmpty()) {
                    // Chamar finish() antes de lançar a nova Activity
                    val intent = Intent(
                        this,
                        MltHomeFragmentActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK) // Para garantir que a Activity de destino seja aberta
                    startActivity(intent)
                    finish() // Finalizando a MainActivity
                } else {
                    // Chamar finish() antes de lançar a nova Activity
                    startActivity(Intent(this, MltLoginActivity::class.java))
                    finish() // Finalizando a MainActivity
                }

            }


        }






        //Motor do token

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                try {
                    // On failure the token is neither saved nor used, and the topic subscription
                    // below is skipped for this launch.
                    if (!task.isSuccessful) {
                        Log.w("FCM_TOKEN", "Falha ao obter o token do FCM", task.exception)
                        return@addOnCompleteListener
                    }

                    // The token is saved and the subscription requested on every launch where the
                    // fetch succeeds, not only when the token changes.
                    val token = task.result
                    Log.e("FCM_TOKEN", "Novo Token recebido")
                    saveTokenToSharedPreferences(token)

                    // Subscrever ao tópico "marketing"
                    var TOPIC = "marketing"
                    FirebaseMessaging.getInstance().subscribeToTopic(TOPIC)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                Log.d("FCM_SUBSCRIBE", "Inscrito no tópico '$TOPIC' com sucesso!")
                            } else {
                                Log.w(
                                    "FCM_SUBSCRIBE",
                                    "Falha ao inscrever no tópico '$TOPIC'",
                                    task.exception
                                )
                            }
                        }

                } catch (e: Exception) {
                    // Any exception thrown inside the listener, including from the save, is only
                    // logged and does not reach onCreate.
                    Log.e("SharedPreferences", e.message.toString())
                }
            }




        // Initialize Clarity
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        // Initialized with the application context, so it is not tied to this activity instance or
        // recreated by recreate().
        Clarity.initialize(applicationContext, config)


        // Define o modo padrão como Light Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)



        // Must come before the block below, which reads the field this call assigns. When it ends
        // in a security or other exception the field stays unassigned and that read throws.
        initializeSharedPreferences()

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed.
        // The DataStore flow is collected only when no simple name is stored. The collection keeps
        // running until that cancellation, because a DataStore flow does not complete.
        lifecycleScope.launch {
            // Verifica se os dados estão nas SharedPreferences
            val userNameSimples = sharedPreferences.getString("user_nomeSimples", null)

            // Se os dados não estiverem disponíveis, coleta do DataStore
            if (userNameSimples == null || userNameSimples == "") {
                // Só coleta se os dados não estiverem nas SharedPreferences
                UserPreferencesRepository.userPreferencesFlow(this@MainActivity)
                    .collect { userPreferences ->
                        if (userPreferences.userManter) {
                            // Salva no SharedPreferences apenas uma vez
                            val editor = sharedPreferences.edit()
                            // Copies every field, expiration included, so the expiry check in the
                            // recreated activity compares against the DataStore value instead of
                            // the default 0 and does not wipe what was just written.
                            editor.putString("user_saldo", userPreferences.userSaldo)
                            editor.putString("user_nome", userPreferences.userNome)
                            editor.putString("user_nomeSimples", userPreferences.userNomeSimples)
                            editor.putString("user_cpf", userPreferences.userCpf)
                            editor.putString("user_pws", userPreferences.userPws)
                            editor.putString("user_token", userPreferences.userToken)
                            editor.putBoolean("user_bio", userPreferences.userBio)
                            editor.putBoolean("user_faseid", userPreferences.userFaseid)
                            editor.putBoolean("user_manter", userPreferences.userManter)
                            editor.putLong(
                                "user_expiration",
                                userPreferences.userExpiration
                            ) // Salvando a expiração
                            // apply() updates the in-memory values at once and writes to disk
                            // later. recreate() then runs onCreate again, where a non-empty name
                            // skips this collection and the copied session routes normally.
                            editor.apply()

                            // Após salvar os dados, recria a Activity
                            recreate()
                        }
                    }

            }
        }

        // Verifica se a sessão expirou
        val expirationTimestamp = sharedPreferences.getLong("user_expiration", 0L)
        // Expiration is an epoch time in milliseconds. A missing value reads as 0 and counts as
        // expired, so a store without it is always wiped. For example, a stored 1000 is below any
        // current time.
        val currentTimestamp = System.currentTimeMillis()
        // Strictly greater, so a timestamp equal to now still counts as valid. This matches the <=
        // test in cpfDaSessao, which made the routing decision above.
        if (currentTimestamp > expirationTimestamp) {
            // Se a sessão expirou, limpa os dados sensíveis de SharedPreferences
            val editor = sharedPreferences.edit()
            editor.putString("user_saldo", "")
            editor.putString("user_nome", "")
            editor.putString("user_nomeSimples", "")
            editor.putString("user_cpf", "")
            editor.putString("user_pws", "")
            editor.putString("user_token", "")
            editor.putBoolean("user_bio", false)
            editor.putBoolean("user_faseid", false)
            editor.putBoolean("user_manter", false)
            editor.putLong("user_expiration", 0L) // Reseta o tempo de expiração
            editor.putInt("lastversion",-1)
            // Also resets "lastversion" to -1. The wipe writes empty strings rather than removing
            // keys, so the reads below return "" instead of null.
            editor.apply()
        }

        // Recuperar valores das SharedPreferences
        val userNameSimples =
            sharedPreferences.getString("user_nomeSimples", null)
        // Read after the possible wipe, so an expired session arrives in IniciaHome as empty
        // strings with all flags false. With "user_manter" false, that means the login-button
        // path.
        val userSaldo = sharedPreferences.getString("user_saldo", null)
        val userName = sharedPreferences.getString("user_nome", null)
        val userCpf = sharedPreferences.getString("user_cpf", null)
        val userToken = sharedPreferences.getString("user_token", null)
        val useBio = sharedPreferences.getBoolean("user_bio", false)
        val useFaceID = sharedPreferences.getBoolean("user_faseid", false)
        val manterLogado = sharedPreferences.getBoolean("user_manter", false)
        val userApp = sharedPreferences.getInt("lastversion", -1)

        // Inicializar o FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Obter a localização do dispositivo
        getLocation()


        // Runs on every launch; see createNotificationChannel for the API level check.
        createNotificationChannel(this)
        // This second token request only logs the outcome; the first listener saves the token and
        // subscribes to the topic.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM Token", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }

                Log.d("FCM Token", "Current token obtained")

            }

        // Create a SessionManager instance
        val sessionManager = SessionManager(applicationContext!!)

        // Clear any existing authentication token
        sessionManager.clearAuthToken()

        // Built once here and passed to IniciaHome for the kept-session refresh. A null CPF
        // becomes the text "null".
        val retrofit = ApiMulti.create(userCpf.toString(),"GetLoginBio","false")


        // pegando a localizacao do ultimo login
        // getLocation above saves its result asynchronously, so this read need not see it.
        val(latitude,longitude) = LocationUtils.getLocationFromSharedPreferences(applicationContext!!)


        // The exit listener fires when the splash is ready to leave. IniciaHome sets the content
        // view inside it, so this activity has no layout of its own until then.
        val splashScreen = installSplashScreen()
        // With a custom exit listener the splash view has to be removed by hand; without
        // View.remove() it would stay over the content.
        splashScreen.setOnExitAnimationListener {    View ->
            IniciaHome(manterLogado, userCpf, userToken, latitude, longitude,
                retrofit, sharedPreferences, useBio, useFaceID, userSaldo, userName, userNameSimples)

            // Após a animação, remover a SplashScreen
            View.remove()
        }
    }


    /**
     * Returns the installed versionName, or "1.0" when it is null or the package lookup throws.
     */
    fun getCurrentAppVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: "1.0"
        } catch (e: Exception) {
            "1.0"
        }
    }

    /**
     * Compares the versionName saved under "last_version" in "app_prefs" with the installed one.
     * No saved value means nothing is cleared. If "3.0.0" is saved and the installed version
     * differs, clearAppData runs and the saved value is replaced with the installed version.
     */
    fun checkAndClearAppDataIfNeeded(context: Context) {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val currentVersion = getCurrentAppVersion(context)
        val savedVersion = prefs.getString("last_version", null)

        if (savedVersion != null && savedVersion != currentVersion) {
            clearAppData(context)
        }

        if (savedVersion == "3.0.0") {

            // Atualiza a versão salva
            prefs.edit().putString("last_version", currentVersion).apply()

        }
    }

    // Função para limpar os dados do app via comando pm
    fun clearAppData(context: Context) {
        try {
            val packageName = context.packageName
            // Starts "pm clear" for this package through Runtime.exec and returns without waiting
            // for or reading the process.
            val process = Runtime.getRuntime().exec("pm clear $packageName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Função para limpar todos os caches que o Retrofit pode criar
    fun clearRetrofitCache(context: Context) {
        // Deletes the "okhttp_cache" folder under the cache directory with everything in it.
        // deleteRecursively returns false on a partial delete, and that result is not checked.
        try {
            // Caso você tenha algum cache personalizado no Retrofit, ajuste o caminho
            val cacheDir = File(context.cacheDir, "okhttp_cache")
            cacheDir.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Função para limpar o cache de cookies
    fun clearCookies(context: Context) {
        // Passing null means no callback is told when removal finishes; flush() then writes the
        // cookie store to persistent storage.
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

    }
    /**
     * The encrypted "user_prefs" for routing at launch, or null when they cannot be opened;
     * initializeSharedPreferences recovers the file afterwards.
     */
    private fun abrirPreferenciasUsuario(masterKey: MasterKey): SharedPreferences? = try {
        EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // Any exception, decryption errors included, gives null here. Recovery is left to
        // initializeSharedPreferences, which onCreate calls after routing.
        Log.e("SharedPreferences", "Erro ao abrir: ${e.message}")
        null
    }

    /** The stored CPF while the session has not expired; null otherwise. */
    private fun cpfDaSessao(sharedPreferences: SharedPreferences?): String? =
        sharedPreferences?.takeIf { System.currentTimeMillis() <= it.getLong("user_expiration", 0L) }?.getString("user_cpf", null)

    /**
     * Opens the encrypted "user_prefs" and assigns it to the field. AEADBadTagException is a
     * subclass of GeneralSecurityException, so its catch has to come first or the wipe-and-retry
     * path would never run.
     */
    private fun initializeSharedPreferences() {
        try {
            val masterKey = MasterKey.Builder(applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            val sharedPreferences = EncryptedSharedPreferences.create(applicationContext,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            Log.d("SharedPreferences", "SharedPreferences criadas com sucesso")
            // The field is assigned only on success; every catch leaves it as it was.
            this.sharedPreferences = sharedPreferences
        }  catch (e: AEADBadTagException) {
            // Raised when stored values cannot be decrypted with the current keys. The library
            // keeps its encrypted keysets inside the same preferences file, so deleting the files
            // lets the retry create new keysets.
            Log.e("SharedPreferences", "Erro de descriptografia: ${e.message}")
            // Limpa as SharedPreferences para evitar problemas futuros
            clearSharedPreferences()
            // Chama o método para limpar as SharedPreferences
            clearAllSharedPreferences()


            // Retries from scratch after the wipe. A successful retry assigns the field; another
            // AEADBadTagException wipes and retries again.
            initializeSharedPreferences() // Recrie as SharedPreferences

        } catch (e: GeneralSecurityException) {
            Log.e("SharedPreferences", "Erro de segurança: ${e.message}")
        } catch (e: Exception) {
            Log.e("SharedPreferences", "Erro inesperado: ${e.message}")
        }
    }
    /**
     * Same as clearAppData(context), but takes the package name from applicationContext and
     * discards any exception.
     */
    fun clearAppData() {
        try {
            val packageName = applicationContext.packageName // Obtenha o nome do pacote do aplicativo
            val runtime = Runtime.getRuntime()

            // Executar o comando para limpar os dados do aplicativo
            runtime.exec("pm clear $packageName")
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * True when lastUpdateTime differs from firstInstallTime. If the package lookup throws, both
     * stay 0 and the result is false.
     */
    private fun isAppUpdated(context: Context): Boolean {
        val packageManager = context.packageManager
        val packageName = context.packageName
        var installTime: Long = 0
        var updateTime: Long = 0

        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            installTime = packageInfo.firstInstallTime
            updateTime = packageInfo.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Se o tempo da última atualização for diferente da primeira instalação, significa que a app foi atualizada
        return installTime != updateTime
    }


    /**
     * Order matters: the alarm is registered before killProcess, because the alarm is held by the
     * system and outlives this process. It fires a broadcast to RestartReceiver about 1000 ms
     * later. RTC does not wake a sleeping device, so delivery can wait until the device wakes.
     */
    @Throws(IOException::class)
    fun clearAppDataAndRestart(context: Context) {
        // Limpa os dados do app
        val packageName = context.packageName
        val process = Runtime.getRuntime().exec("pm clear $packageName")

        // Criar um PendingIntent para reiniciar a app
        val restartIntent = Intent(context, RestartReceiver::class.java)
        // The explicit FLAG_IMMUTABLE meets the API 31 rule that every PendingIntent declare its
        // mutability. FLAG_UPDATE_CURRENT replaces the extras of an existing match with request
        // code 0.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            restartIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Reiniciar a app
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)

        // Fechar a app atual
        android.os.Process.killProcess(android.os.Process.myPid())
    }





    /**
     * Opens the encrypted file without encryption and removes every entry, keysets included;
     * clearAllSharedPreferences then deletes the file itself.
     */
    private fun clearSharedPreferences() {
        val sharedPreferences = getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().apply()
        Log.d("SharedPreferences", "SharedPreferences limpas")
    }
    /**
     * Deletes each listed XML file directly from the data directory. "app_prefs" appears twice
     * because PREF_NAME has the same value, so its second pass logs "not found". Deleting files
     * bypasses the framework's in-memory cache, so an instance already open in this process can
     * still return old values. Any exception ends the loop with no log.
     */
    private fun clearAllSharedPreferences() {
        try {
            Log.d("SharedPreferences", "Limpando todas as SharedPreferences...")

            val prefsDir = File(applicationContext.applicationInfo.dataDir, "shared_prefs")

            allSharedPreferencesFiles.forEach { fileName ->
                val prefsFile = File(prefsDir, "$fileName.xml")
                if (prefsFile.exists()) {
                    if (prefsFile.delete()) {
                        Log.d("SharedPreferences", "Arquivo $fileName.xml removido com sucesso.")
                    } else {
                        Log.e("SharedPreferences", "Falha ao remover o arquivo $fileName.xml.")
                    }
                } else {
                    Log.d("SharedPreferences", "Arquivo $fileName.xml não encontrado.")
                }
            }

            Log.d("SharedPreferences", "Todas as SharedPreferences foram limpas.")
        } catch (e: Exception) {
        }
    }


    /**
     * Called from the splash exit listener on the main thread. With manterLogado it refreshes the
     * session from the server and forwards to home; on error it wipes the session and shows the
     * login buttons. Without it, the login buttons show at once over a random local background,
     * and a biometric prompt runs when either flag is set.
     */
    private fun IniciaHome(manterLogado: Boolean, userCpf: String?, userToken: String?, latitude1: Double?, longitude1:
        Double?, retrofit: ApiMulti, sharedPreferences: SharedPreferences, useBio: Boolean,
                           useFaceID: Boolean, userSaldo: String?, userName: String?, userNameSimples: String?) {
        if (manterLogado) {
            // The content view is first set here, not in onCreate; edge-to-edge makes the layout
            // draw behind the system bars.
            enableEdgeToEdge()
            setContentView(R.layout.activity_main)

            btnAcessarConta=findViewById(R.id.btnAcessarConta)
            // Buttons, logo and texts stay hidden while the refresh runs; the logo and texts come
            // back only if the background fails or the activity is finishing.
            btnAcessarConta.visibility=View.GONE
            btnCriarConta=findViewById(R.id.btnCriarConta)
            btnCriarConta.visibility=View.GONE


            val imageView = findViewById<ImageView>(R.id.imgLogoMulti)
            imageView.visibility=View.GONE
            val txt1= findViewById<TextView>(R.id.texto1Txt)
            txt1.visibility=View.GONE
            val txt2= findViewById<TextView>(R.id.texto2Txt)
            txt2.visibility=View.GONE

            // Setando a imagem de fundo aleatoriamente
            val layout = findViewById<ConstraintLayout>(R.id.main)
            // Gera um número aleatório entre 1 e 3
            val randomNumber = (1..3).random()



            // Already on the main thread here, so runOnUiThread runs the block immediately instead
            // of posting it.
            runOnUiThread {





                // Construa a URL com base no número aleatório gerado
                val imageUrl = "https://rewards.example/imagens/App/capa${randomNumber}.jpg"
                // Glide.with throws for a destroyed activity, so the load starts only while the
                // activity is neither destroyed nor finishing.
                if(isActivityValid(this@MainActivity)){
                    // Memory and disk caching are both off, so each launch fetches the image over
                    // the network.
                    Glide.with(this@MainActivity)
                        .load(imageUrl)
                        .skipMemoryCache(true) // Evita o cache em memória
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // Evita o cache em disco
                        .error(
                            when (randomNumber) {
                                // The error drawable matches the random number, so a failed
                                // download still shows the chosen cover; else cannot be reached
                                // with 1..3.
                                1 -> R.mipmap.capa1
                                2 -> R.mipmap.capa2
                                3 -> R.mipmap.capa3
                                else -> R.mipmap.capa3
                            }
                        ) // Exibe uma imagem padrão em caso de erro
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Raising tempo only lengthens the delay if this runs before
                                // postDelayed reads it after the server reply.
                                layout.background = resource
                                tempo=1500
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // The error drawable becomes the background, and the logo and
                                // texts are shown over it.
                                layout.background = errorDrawable
                                imageView.visibility=View.VISIBLE
                                txt1.visibility=View.VISIBLE
                                txt2.visibility=View.VISIBLE
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }else{
                    // Reached when the activity is finishing: no image is loaded, and only the
                    // logo and texts are revealed.
                    imageView.visibility=View.VISIBLE
                    txt1.visibility=View.VISIBLE
                    txt2.visibility=View.VISIBLE
                }
            }


            // Null CPF, token or coordinates become the text "null" here. The coordinates are the
            // last ones saved, not the fix getLocation may still be fetching.
            val user =
                User(userCpf.toString(), "pws","pws", userToken.toString(), latitude1.toString(), longitude1.toString())


            lifecycleScope.launch {


                try {
                    // A suspend call; any exception, network or HTTP, jumps to the catch below and
                    // abandons the navigation.
                    val returno = retrofit.getDadosManter(user)


                    // Salvar dados no SharedPreferences
                    val editor = sharedPreferences.edit()
                    // Name, balance and CPF come from the server; token and flags keep their local
                    // values. "user_expiration" is not written, so the session keeps its current
                    // expiry.
                    editor.putString("user_saldo", returno.saldo)
                    editor.putString("user_nome", returno.nome)
                    editor.putString(
                        "user_nomeSimples",
                        returno.nomeSimples
                    )
                    editor.putString("user_cpf", returno.cpf)
                    editor.putString("user_token", userToken)
                    editor.putBoolean("user_bio", useBio)
                    editor.putBoolean("user_faseid", useFaceID)
                    editor.putBoolean("user_manter", manterLogado)
                    editor.apply()


                    // Posted on the main looper with the current tempo: 500 ms, or 1500 if the
                    // background already loaded.
                    Handler(Looper.getMainLooper())
                        .postDelayed({

                            // Verifica se o app foi aberto por um link
                            if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
                                val uri = intent.data!!
                                val empresaId = extractEmpresaId(uri)
                                val empresaNome = extractEmpresaNome(uri)

                                // Read back from the store just written with the server's CPF;
                                // apply() has already updated the in-memory value.
                                val userCpf = sharedPreferences.getString("user_cpf", null)

                                if (uri.toString().contains("site/Empresa")) {

                                    if (userCpf != null) {
                                        val intent = Intent(
                                            this@MainActivity,
                                            MltHomeFragmentActivity::class.java
                                        )
                                        intent.putExtra("ID", empresaId)
                                        intent.putExtra("ORIGEM", "empresaId")
                                        intent.putExtra("CPF", userCpf)
                                        startActivity(intent)
                                        finish() // Finalizando a MainActivity
                                    }
                                } else if (uri.toString().contains("site/pay/checkout")) {
                                    // Checkout não é tratado aqui
                                }
                            } else {
                                // Redireciona para Home se não houver link
                                startActivity(
                                    Intent(
                                        this@MainActivity,
                                        MltHomeFragmentActivity::class.java
                                    )
                                )
                                finish() // Finalizando a MainActivity
                            }


                        }, tempo)


                } catch (e: Exception) {
                    // Clears name, balance, CPF, password, token and flags, but not
                    // "user_expiration". The login layout is then rebuilt from scratch.
                    val error: String? = e.message
                    // Save empty data to SharedPreferences
                    val editor = sharedPreferences.edit()
                    editor.putString("user_saldo", "")
                    editor.putString("user_nome", "")
                    editor.putString("user_nomeSimples", "")
                    editor.putString("user_cpf", "")
                    editor.putString("user_pws", "")
                    editor.putString("user_token", "")
                    editor.putBoolean("user_bio", false)
                    editor.putBoolean("user_faseid", false)
                    editor.putBoolean("user_manter", false)
                    editor.apply()

                    // setContentView replaces the layout set at the start of this path, so both
                    // buttons must be looked up again before listeners are attached.
                    enableEdgeToEdge()
                    setContentView(R.layout.activity_main)
                    val loadingDialog = LoadingDialog(this@MainActivity)


                    btnAcessarConta = findViewById(R.id.btnAcessarConta)
                    // Scene transition options animate the move to the login screen; this activity
                    // is not finished, so Back returns here.
                    btnAcessarConta.setOnClickListener {
                        // Inicia a MltLoginActivity com animação
                        startActivity(
                            Intent(this@MainActivity, MltLoginActivity::class.java),
                            ActivityOptions.makeSceneTransitionAnimation(this@MainActivity).toBundle()
                        )
                    }


                    btnCriarConta = findViewById(R.id.btnCriarConta)
                    btnCriarConta.setOnClickListener {
                        // Inicia a MltCriarContaInfoActivity com animação
                        startActivity(
                            Intent(this@MainActivity, MltCriarContaInfoActivity::class.java),
                            ActivityOptions.makeSceneTransitionAnimation(this@MainActivity).toBundle()
                        )
                    }



                    // Configurando o listener de pré-desenho
                    setupPreDrawListener()

                    // Pads the root view by the system bar insets, since edge-to-edge lets content
                    // draw under the status and navigation bars.
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                        insets
                    }

                }

            }

        } else {


            // Login-button path, taken when the session is not kept, including right after an
            // expiry wipe.
            enableEdgeToEdge()
            setContentView(R.layout.activity_main)
            // Started only after a successful biometric check and dismissed in every callback that
            // follows.
            val loadingDialog = LoadingDialog(this)

            btnAcessarConta = findViewById(R.id.btnAcessarConta)
            btnAcessarConta.setOnClickListener {
                // Inicia a MltLoginActivity com animação
                startActivity(
                    Intent(this@MainActivity, MltLoginActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(this@MainActivity).toBundle()
                )
            }


            btnCriarConta = findViewById(R.id.btnCriarConta)
            btnCriarConta.setOnClickListener {
                // Inicia a MltCriarContaInfoActivity com animação
                startActivity(
                    Intent(this@MainActivity, MltCriarContaInfoActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(this@MainActivity).toBundle()
                )
            }

            // Configurando o listener de pré-desenho
            setupPreDrawListener()

            // Setando a imagem de fundo aleatoriamente
            val layout = findViewById<ConstraintLayout>(R.id.main)
            // Gera um número aleatório entre 1 e 3
            val randomNumber = (1..3).random()

            // Local covers only; this path makes no network request for the background.
            when (randomNumber) {
                1 -> layout.setBackgroundResource(R.mipmap.capa1)
                2 -> layout.setBackgroundResource(R.mipmap.capa2)
                3 -> layout.setBackgroundResource(R.mipmap.capa3)
            }

            if (userCpf == null && (!useBio || !useFaceID)) {
                activityScope.launch {
                    try {
                        // Aguarda um tempo em segundo plano
                        withContext(Dispatchers.IO) {
                            Thread.sleep(1500)
                        }

                    } catch (e: Exception) {
                    }
                }

            }
            // Runs when either stored flag is set; both flags are passed so the prompt manager can
            // choose the authenticators.
            if (useBio || useFaceID) {
                // Exibir o diálogo biométrico
                val promptResult = promptManager.showBiometricPrompt(
                    "Verificar identidade",
                    "Faça login usando sua credencial biométrica",
                    "",
                    useFaceID,
                    useBio
                )

                // The first two cases change nothing on screen, and no authentication starts.
                when (promptResult) {
                    BiometricPromptManager.BiometricResult.HardwareUnavailable -> {
                        // Dispositivo sem suporte a biometria

                    }


                    BiometricPromptManager.BiometricResult.FeatureUnavailable -> {
                        // Funcionalidade de biometria não disponível

                    }

                    // On API 30 and above, opens the system enrollment screen allowing weak
                    // biometrics or the device credential; below that nothing happens.
                    BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                        // Autenticação biométrica não configurada, redirecionar para configurações
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                )
                            }
                            startActivity(enrollIntent)
                        }
                    }


                    else -> {
                        // Realizar a autenticação biométrica
                        val biometricPrompt = BiometricPrompt(
                            this, // ou outra Activity
                            object : BiometricPrompt.AuthenticationCallback() {
                                // Also called when the user cancels the prompt. The buttons are
                                // shown so the user can log in with a password instead.
                                override fun onAuthenticationError(
                                    errorCode: Int,
                                    errString: CharSequence
                                ) {
                                    super.onAuthenticationError(errorCode, errString)
                                    loadingDialog.dismissDialog()
                                    Toast.makeText(
                                        this@MainActivity,
                                        "Falha na autenticação: $errString",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    btnAcessarConta.visibility=View.VISIBLE
                                    btnCriarConta.visibility=View.VISIBLE
                                }

                                // Refreshes the session with the stored CPF and token through an
                                // asynchronous Retrofit call; the loading dialog covers the wait.
                                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                    super.onAuthenticationSucceeded(result)


                                    loadingDialog.startLoadingDialog()


                                    val sessionManager = SessionManager(applicationContext!!)

                                    // Clear any existing authentication token
                                    sessionManager.clearAuthToken()

                                    val retrofit = ApiMulti.create(userCpf.toString(),"GetLoginBio","false")
                                    val call =
                                        retrofit.getDadosBio(userData = User(userCpf.toString(), "pws", "pws",userToken.toString()))
                                    // Retrofit on Android delivers enqueue callbacks on the main
                                    // thread, so the toasts and view changes inside need no thread
                                    // switch.
                                    call.enqueue(object : Callback<UserRetorno> {
                                        override fun onResponse(
                                            call: Call<UserRetorno>,
                                            response: Response<UserRetorno>
                                        ) {
                                            loadingDialog.dismissDialog()
                                            // Only the presence of a body is checked. The values
                                            // written below are the ones read at launch, not
                                            // fields from the response.
                                            if (response.isSuccessful && response.body() != null) {
                                                val returno = response.body()!!

                                                val editor = sharedPreferences.edit()
                                                editor.putString("user_saldo", userSaldo)
                                                editor.putString("user_nome", userName)
                                                editor.putString(
                                                    "user_nomeSimples",
                                                    userNameSimples
                                                )
                                                editor.putString("user_cpf", userCpf)
                                                editor.putString("user_token", userToken)
                                                editor.putBoolean("user_bio", useBio)
                                                editor.putBoolean("user_faseid", useFaceID)
                                                // "user_manter" and "user_expiration" are left as
                                                // they are, so the next launch again takes the
                                                // biometric path.
                                                editor.apply()

                                                // Iniciar a MltHomeFragmentActivity com animação
                                                startActivity(
                                                    Intent(
                                                        this@MainActivity,
                                                        MltHomeFragmentActivity::class.java
                                                    ),
                                                    ActivityOptions.makeSceneTransitionAnimation(
                                                        this@MainActivity
                                                    ).toBundle()
                                                )


                                            } else {
                                                // Covers non-2xx replies and 2xx replies with no
                                                // body.
                                                Toast.makeText(
                                                    this@MainActivity,
                                                    "Falha na autenticação",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                btnAcessarConta.visibility=View.VISIBLE
                                                btnCriarConta.visibility=View.VISIBLE
                                            }
                                        }

                                        // Network errors and failures to convert the response land
                                        // here.
                                        override fun onFailure(
                                            call: Call<UserRetorno>,
                                            t: Throwable
                                        ) {
                                            loadingDialog.dismissDialog()
                                            t.printStackTrace()
                                            Toast.makeText(
                                                this@MainActivity,
                                                "Falha na autenticação",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            btnAcessarConta.visibility=View.VISIBLE
                                            btnCriarConta.visibility=View.VISIBLE
                                        }
                                    })
                                }

                                // Called for one rejected attempt while the prompt stays open for
                                // another try. The dialog is dismissed and the buttons shown, but
                                // the prompt remains.
                                override fun onAuthenticationFailed() {
                                    super.onAuthenticationFailed()
                                    loadingDialog.dismissDialog()
                                    Toast.makeText(
                                        this@MainActivity,
                                        "Falha na autenticação",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    btnAcessarConta.visibility=View.VISIBLE
                                    btnCriarConta.visibility=View.VISIBLE
                                }
                            })

                        // Chama o método de autenticação
                        biometricPrompt.authenticate(promptManager.promptInfo.build())
                    }
                }
            } else {
                // No biometrics are configured, so the buttons are the only way forward.
                btnAcessarConta.visibility=View.VISIBLE
                btnCriarConta.visibility=View.VISIBLE
            }

            // Acessa o layout principal para configurar o listener de insets
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Same insets handling as in the failure branch of the kept-session path.
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )
                insets
            }
        }


    }

    // Função para carregar dados e navegar para MltPagarForma
    private fun loadDataAndNavigateToMltPagarForma(idP: String?, cpf: String?) {
        val intent = Intent(this@MainActivity, MltPagarFormaActivity::class.java)
        intent.putExtra("idP", idP)
        intent.putExtra("cpf", cpf)
        startActivity(intent)
        finish() // Finalizando a MainActivity
    }

    // Função para extrair ID da empresa da URI
    internal fun extractEmpresaId(uri: Uri): String? {
        // Uses index 2 for 4 or 5 segments and index 3 for 6 or more. "/site/Empresa/42/Nome"
        // gives [site, Empresa, 42, Nome], size 4, so the id is "42". "/pt/site/Empresa/42/Nome/x"
        // has size 6, so index 3 is again "42". Fewer than 4 segments gives null.
        val pathSegments = uri.pathSegments
        return if (pathSegments.size >= 4) {
            // Verifica se o pathSegments tem mais de 5 elementos
            if (pathSegments.size > 5) {
                pathSegments[3] // Retorna o ID da empresa se houver 6 ou mais elementos
            } else {
                pathSegments[2] // Retorna o ID da empresa se houver 4 ou 5 elementos
            }
        } else {
            null // Retorna null se não houver elementos suficientes
        }
    }

    // Função para extrair o nome da empresa da URI
    internal fun extractEmpresaNome(uri: Uri): String? {
        // Needs at least 5 segments. "/pt/site/Empresa/42/Nome" gives [pt, site, Empresa, 42,
        // Nome], so the name is "Nome"; "/site/Empresa/42/Nome" has only 4 and gives null.
        val pathSegments = uri.pathSegments
        return if (pathSegments.size >= 5) {
            pathSegments[4] // O índice gerado vai ser o nome da empresa
        } else {
            null // Retorna null se não houver elementos suficientes
        }
    }



    fun setBackgroundImageUrl(
        constraintLayout: ConstraintLayout,
        imageUrl: String,
        context: Context)

    {
        // No converter is added, so calls can only return raw types such as ResponseBody, which is
        // what getImage is used with here.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://rewards.example/") // A base URL não é importante neste caso
            .build()

        val api = retrofit.create(ApiMulti::class.java)

        api.getImage(imageUrl).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // isSuccessful already covers 200 to 299, so the extra check narrows success to
                // exactly 200; a 204, for example, takes the fallback cover.
                if (response.isSuccessful && response.code() == 200) {
                    val inputStream: InputStream? = response.body()?.byteStream()
                    // Checks this activity even though Glide receives the passed context, so a
                    // finishing MainActivity skips the load.
                    if(isActivityValid(this@MainActivity)){
                        Glide.with(context) // Use o contexto passado
                            .load(inputStream)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    constraintLayout.background = resource
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }

                } else {
                    // Any non-200 reply falls back to the first local cover.
                    constraintLayout.setBackgroundResource(R.mipmap.capa1)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network or conversion failure also shows the first local cover.
                constraintLayout.setBackgroundResource(R.mipmap.capa1)
            }
        })
    }

    /**
     * Needs fine or coarse location; either one is enough. Without both it asks for both and
     * returns, and onRequestPermissionsResult calls it again on a grant.
     */
    private fun getLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Solicitar permissões se não foram concedidas
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return
        }

        // Obter a última localização conhecida
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // lastLocation is the cached fix and can be null when the device has none yet;
                    // only a non-null fix is saved.
                    val latitude = location.latitude
                    val longitude = location.longitude

                    // Salvar latitude e longitude nas SharedPreferences
                    saveLocationToSharedPreferences(latitude, longitude)

                    // Log ou manipulação da localização
                    Log.d("Location", "Latitude: $latitude, Longitude: $longitude")
                } else {
                    Log.w("Location", "Localização não disponível")
                }
            }
            .addOnFailureListener { e ->
                Log.e("Location", "Erro ao obter a localização", e)
            }
    }

    private fun saveLocationToSharedPreferences(latitude: Double, longitude: Double) {
        val sharedPreferences = getSharedPreferences("location_preferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Salvar a latitude e longitude como strings
        editor.putString("latitude", latitude.toString())
        editor.putString("longitude", longitude.toString())

        editor.apply()
    }

    /**
     * Values that are missing or do not parse come back as null, not 0.0.
     */
    private fun getLocationFromSharedPreferences(): Pair<Double?, Double?> {
        val sharedPreferences = getSharedPreferences("location_preferences", Context.MODE_PRIVATE)

        // Recuperar latitude e longitude das SharedPreferences
        val latitude = sharedPreferences.getString("latitude", null)?.toDoubleOrNull()
        val longitude = sharedPreferences.getString("longitude", null)?.toDoubleOrNull()

        return Pair(latitude, longitude)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Se a solicitação de permissão for bem-sucedida, obter a localização
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which is fine location because it comes first in
            // the request. A grant of coarse location alone does not call getLocation here, and a
            // denial is not asked again until the next launch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            }
        }
    }

    // Método para configurar o listener de ViewTreeObserver para atrasar o desenho da tela
    internal fun setupPreDrawListener() {
        // Holds back the first draw of the content view by 500 ms on the main thread, then removes
        // itself so later frames are not delayed. Returning true lets that first frame draw.
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Simula um atraso antes de permitir o desenho
                Thread.sleep(500)
                content.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    /**
     * lifecycleScope cancels itself; activityScope has to be cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancela todas as corrotinas associadas ao escopo
        activityScope.cancel()

    }


    // Método para verificar se a Activity ainda é válida
    fun isActivityValid(activity: Activity): Boolean {
        // True only while the activity is neither destroyed nor finishing.
        return !activity.isDestroyed && !activity.isFinishing
    }


}
