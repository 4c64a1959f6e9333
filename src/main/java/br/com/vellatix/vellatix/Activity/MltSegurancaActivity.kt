/*
 * Runs a security settings screen whose biometric switch shows a BiometricPrompt when turned on
 * and, after a successful prompt, fetches a token from ApiMulti and stores it with the user's
 * profile; turning the switch off stores an empty token instead. getBundle, called once from
 * onCreate, reads profile fields from an encrypted preferences file, builds one shared
 * BiometricPrompt whose callback makes the token request, and wires the back, switch and
 * change-password controls. Both switches go through SalvarPreferencia, which checks readiness
 * through promptManager and then opens enrollment settings, unchecks the switch, or starts the
 * prompt. Each save writes the same snapshot twice: to the encrypted preferences and, in a
 * coroutine, to UserPreferencesRepository.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.content.SharedPreferences
import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Switch
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltSegurancaBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.BiometricPromptManager
import br.com.vellatix.vellatix.model.Token
import br.com.vellatix.vellatix.model.UserPreferences
import br.com.vellatix.vellatix.model.UserPreferencesRepository
import br.com.vellatix.vellatix.model.UserRetorno

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltSegurancaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMltSegurancaBinding

    /**
     * Created on first use, which happens only when a switch is turned on; it supplies both the
     * readiness result and the promptInfo handed to authenticate.
     */
    private val promptManager by lazy {
        BiometricPromptManager(this)
    }

    private var item: UserRetorno? = null

    /**
     * Reassigned with findViewById inside the prompt and network callbacks before each use, so
     * they refer to the same Switch views as binding.btnBio and binding.btnFace.
     */
    lateinit var btnBioAt: Switch
    lateinit var btnFaceIDAt: Switch

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltSegurancaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView because getBundle reads and wires binding views that must
        // already be inflated.
        getBundle()

    }

    private fun getBundle() {
        val nome: String?
        val nomeSimples: String?
        val saldo: String?
        val cpf: String?
        val bio: Boolean
        val faceId: Boolean
        val manterLogado: Boolean
        // Opens the encrypted file user_prefs; names are encrypted with AES256_SIV, which is
        // deterministic, so the same key name always finds the same stored entry, while values use
        // AES256_GCM.
        val masterKeyAlias = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Read once here and captured by the callbacks and listeners below, which write these same
        // values back on every save.
        nomeSimples = sharedPreferences.getString("user_nomeSimples", null)
        saldo = sharedPreferences.getString("user_saldo", null)
        nome = sharedPreferences.getString("user_nome", null)
        cpf = sharedPreferences.getString("user_cpf", null)
        // Missing booleans default to false, so with nothing stored both switches start off.
        bio = sharedPreferences.getBoolean("user_bio", false)
        faceId = sharedPreferences.getBoolean("user_faseid", false)
        manterLogado = sharedPreferences.getBoolean("user_manter", false)

        // One prompt instance serves both switches; its callback cannot tell which switch started
        // it and always saves using the current state of both switches.
        val biometricPrompt = BiometricPrompt(
            this, object : BiometricPrompt.AuthenticationCallback() {
                // Also reached when the user cancels the prompt; unchecking a switch that was on
                // fires its listener with false, which runs the clearing branch of
                // SalvarPreferencia.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    btnBioAt = findViewById<Switch>(R.id.btnBio)

                    btnBioAt.isChecked = false
                    Toast.makeText(
                        applicationContext, "Erro na autenticação: $errString",
                        Toast.LENGTH_SHORT
                    ).show()

                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The server is asked for a token for this cpf only after the user passes the
                    // prompt; enqueue runs the call in the background and delivers the callbacks
                    // on the main thread.
                    ApiMulti.create(cpf.toString(), "GetBio", "false").getTokenBio()
                        .enqueue(object : Callback<Token> {
                            override fun onResponse(call: Call<Token>, response: Response<Token>) {
                                // A body is required as well as a successful status, because the
                                // token is read from it below.
                                if (response.isSuccessful && response.body() != null) {
                                    btnBioAt = findViewById<Switch>(R.id.btnBio)
                                    btnFaceIDAt = findViewById<Switch>(R.id.btnFace)

                                    // Reads the UserRetorno extra passed to this screen; the typed
                                    // overload exists from API 33, older versions use the
                                    // deprecated one.
                                    val item = if (Build.VERSION.SDK_INT >= 33) {
                                        intent.getParcelableExtra(
                                            "Object",
                                            UserRetorno::class.java
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        intent.getParcelableExtra<UserRetorno?>("Object")
                                    }
                                    // 3600000 ms is one hour from now, the value used when the
                                    // session is not kept.
                                    val expiration = System.currentTimeMillis() + 3600000
                                    val expirationBio =
                                        System.currentTimeMillis() + 1471228928

                                    // If the passed user's manterLogado is true, || short-circuits
                                    // and the switch is not read; otherwise a checked biometric
                                    // switch still selects expirationBio, and only both false
                                    // gives the one-hour value.
                                    val expirationFinal = if (item?.manterLogado!! || btnBioAt.isChecked) {
                                        expirationBio
                                    } else {
                                        expiration
                                    }

                                    val t = response.body()!!

                                    // Writes the captured profile back with the new token and
                                    // current switch states; user_manter keeps the value read at
                                    // start, not the one on the passed item.
                                    val editor = sharedPreferences.edit().apply {
                                        putString("user_saldo", saldo)
                                        putString("user_nome", nome)
                                        putString("user_nomeSimples", nomeSimples)
                                        putString("user_cpf", cpf)
                                        putString("user_token", t.token)
                                        putBoolean("user_bio", btnBioAt.isChecked)
                                        putBoolean("user_faseid", btnFaceIDAt.isChecked)
                                        putBoolean("user_manter", manterLogado)
                                        putLong("user_expiration", expirationFinal)
                                    }
                                    // apply updates the in-memory copy at once and writes to disk
                                    // asynchronously.
                                    editor.apply()

                                    // The same snapshot goes to UserPreferencesRepository; the !!
                                    // calls require all four strings to have been stored before
                                    // this screen opened.
                                    val userPreferences = UserPreferences(
                                        userSaldo = saldo!!,
                                        userNome = nome!!,
                                        userNomeSimples = nomeSimples!!,
                                        userCpf = cpf!!,
                                        userToken = t.token,
                                        userBio = btnBioAt.isChecked,
                                        userFaseid = btnFaceIDAt.isChecked,
                                        userManter = manterLogado,
                                        userExpiration = expirationFinal
                                    )

                                    // Launched in lifecycleScope, so the save is cancelled if the
                                    // activity is destroyed first.
                                    lifecycleScope.launch {
                                        UserPreferencesRepository.saveUserPreferences(
                                            this@MltSegurancaActivity,
                                            userPreferences
                                        )
                                    }
                                } else {
                                    // A rejected or empty response turns the switch back off,
                                    // which fires its listener and stores the empty-token state.
                                    btnBioAt = findViewById<Switch>(R.id.btnBio)

                                    btnBioAt.isChecked = false
                                }
                            }

                            // A network failure is handled like a rejected response.
                            override fun onFailure(call: Call<Token>, t: Throwable) {
                                t.printStackTrace()
                                btnBioAt = findViewById<Switch>(R.id.btnBio)

                                btnBioAt.isChecked = false
                            }
                        })
                }

                // Called for each unrecognised attempt while the prompt stays open, so the switch
                // is left as is; only onAuthenticationError resets it.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(applicationContext, "Falha na autenticação", Toast.LENGTH_SHORT)
                        .show()

                }
            })

        binding.imgVoltar.setOnClickListener { finish() }

        val item = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("Object", UserRetorno::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<UserRetorno?>("Object")
        }
        //Desativar botão facial
        binding.constFace.visibility = View.GONE

        // The stored state is set before the listener is attached, so restoring it does not start
        // a prompt.
        binding.btnBio.isChecked = bio
        // isBio true and isFace false choose the BIOMETRIC_STRONG enrollment set if no credential
        // is enrolled.
        binding.btnBio.setOnCheckedChangeListener { view, isChecked ->
            SalvarPreferencia(
                binding,
                isChecked,
                true,
                false,
                sharedPreferences,
                saldo,
                nome,
                nomeSimples,
                cpf,
                biometricPrompt,
                "Ativar Biometria",
                "Faça login usando sua credencial biométrica",
                "Ative a autenticação biométrica para proteger sua conta"

            )
        }

        binding.btnFace.isChecked = faceId
        // isBio false and isFace true choose the BIOMETRIC_WEAK enrollment set; the listener is
        // attached although its row is hidden above.
        binding.btnFace.setOnCheckedChangeListener { view, isChecked ->
            SalvarPreferencia(
                binding,
                isChecked,
                false,
                true,
                sharedPreferences,
                saldo,
                nome,
                nomeSimples,
                cpf,
                biometricPrompt,
                "Ativar FaceID",
                "Faça login usando o FaceID",
                "Ative a autenticação FaceID para proteger sua conta"
            )
        }

        // Forwards the same UserRetorno extra to the password screen with a scene transition
        // animation.
        binding.bntAlterarSenha.setOnClickListener {
            val intent = Intent(this, MltAlterarSenhaActivity::class.java)
            intent.putExtra("Object", item)
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    /**
     * Handles one switch change: when on, it asks promptManager whether biometrics can run and
     * reacts to the result; when off, it saves the profile with an empty token. Nothing is saved
     * on the on path here, since saving happens in the prompt callback after the server returns a
     * token.
     */
    private fun SalvarPreferencia(
        binding: ActivityMltSegurancaBinding,
        isChecked: Boolean,
        isBio: Boolean,
        isFace: Boolean,
        sharedPreferences: SharedPreferences,
        saldo: String?,
        nome: String?,
        nomeSimples: String?,
        cpf: String?,
        biometricPrompt: BiometricPrompt,
        nomeNoPrompt: String,
        descricao: String,
        subtitulo: String,
    ) {
        if (isChecked) {
            // Only the returned result is used here; the prompt itself is started by authenticate
            // in the else branch with promptManager.promptInfo.
            val result = promptManager.showBiometricPrompt(
                nomeNoPrompt,
                descricao,
                subtitulo,
                isFace,
                isBio
            )

            when (result) {
                BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                    // ACTION_BIOMETRIC_ENROLL exists from Android 11 (R); on older versions
                    // nothing is started and the switch stays on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The allowed set follows the flags; for example the biometric switch
                        // (isBio true, isFace false) reaches the second branch and allows
                        // BIOMETRIC_STRONG or DEVICE_CREDENTIAL.
                        val enrollIntent = if (isBio && isFace) {
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL
                                )
                            }
                        } else if (isBio) {
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                                )
                            }
                        } else {
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BIOMETRIC_WEAK or DEVICE_CREDENTIAL
                                )
                            }
                        }
                        startActivity(enrollIntent)

                    }
                }
                // Without usable hardware the switch that triggered the call is unchecked, which
                // re-enters this method with isChecked false and saves the off state.
                BiometricPromptManager.BiometricResult.HardwareUnavailable -> {
                    if (isBio) {
                        binding.btnBio.isChecked = false
                    }
                    if (isFace) {
                        binding.btnFace.isChecked = false
                    }

                }
                // Same handling when the device lacks the feature: the triggering switch is
                // unchecked and its listener saves the off state.
                BiometricPromptManager.BiometricResult.FeatureUnavailable -> {
                    if (isBio) {
                        binding.btnBio.isChecked = false
                    }
                    if (isFace) {
                        binding.btnFace.isChecked = false
                    }
                }
                else -> {
                    // Any other result starts the shared prompt, and its callback decides whether
                    // a token is fetched.
                    biometricPrompt.authenticate(promptManager.promptInfo.build())
                }
            }

        } else {

            // Keeps the profile fields and stores an empty token; user_manter and user_expiration
            // are not written, so this file keeps their earlier values.
            val editor = sharedPreferences.edit().apply {
                putString("user_saldo", saldo)
                putString("user_nome", nome)
                putString("user_nomeSimples", nomeSimples)
                putString("user_cpf", cpf)
                putString("user_token", "")
                putBoolean("user_faseid", binding.btnFace.isChecked)
                putBoolean("user_bio", binding.btnBio.isChecked)
            }
            editor.apply()

            // Unlike the preferences file, the repository copy gets userManter false and
            // expiration 0.
            val userPreferences = UserPreferences(
                userSaldo = saldo!!,
                userNome = nome!!,
                userNomeSimples = nomeSimples!!,
                userCpf = cpf!!,
                userToken = "",
                userBio = binding.btnBio.isChecked,
                userFaseid = binding.btnFace.isChecked,
                userManter = false,
                userExpiration = 0L
            )

            // Saved in lifecycleScope like the on path, so it is dropped if the activity is
            // destroyed first.
            lifecycleScope.launch {
                UserPreferencesRepository.saveUserPreferences(
                    this@MltSegurancaActivity,
                    userPreferences
                )
            }

        }
    }
}
