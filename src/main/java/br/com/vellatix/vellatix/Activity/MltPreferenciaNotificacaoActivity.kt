/*
 * Shows three notification-preference checkboxes (email, WhatsApp, SMS), seeded from a UserRetorno
 * passed under the "Object" extra, and sends their current states to the server when the update
 * button is tapped. onCreate must inflate and set the binding before getBundle, which wires every
 * listener. A loading dialog opens on each tap, and every callback branch dismisses it. An
 * unsuccessful response, an empty body or a connection failure also shows a rejection dialog.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.databinding.ActivityMltPreferenciaNotificacaoBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.UserRetorno
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltPreferenciaNotificacaoActivity : BaseActivity() {

    // ViewBinding para a Activity
    private lateinit var binding: ActivityMltPreferenciaNotificacaoBinding

    private var item: UserRetorno? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityMltPreferenciaNotificacaoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()

    }

    /**
     * Reads the user's CPF once from the encrypted "user_prefs" store; the update button's
     * listener captures that value and reuses it on every tap.
     */
    private fun getBundle() {
        val loadingDialog = LoadingDialog(this)

        // 1. Instância a classe MasterKey para garantir a segurança
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // 2. Inicializa as preferências criptografadas
        val sharedPref = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // 3. Busca os dados do usuário no SharedPreferences
        val cpf = sharedPref.getString("user_cpf", null)

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        // It stays null when the "Object" extra is absent, which the checkbox setup below handles.
        val item: UserRetorno?
        if (Build.VERSION.SDK_INT >= 33) {
            item = intent.getParcelableExtra("Object", UserRetorno::class.java)

        } else {
            item = intent.getParcelableExtra<UserRetorno>("Object")
        }

        // Each checkbox falls back to false when no UserRetorno arrived, so the screen opens with
        // all three unchecked.
        binding.ckEmail.isChecked=
            if (item != null){
                item.inNewsLetterPessoa
            }else{
                false
            }

        binding.ckWhatsApp.isChecked=
            if (item != null){
                item.inWhatsAppPessoa
            }else{
                false
            }
        binding.ckSMS.isChecked=
            if (item != null){
                item.inSmsPessoa
            }else{
                false
            }

        // Builds a fresh UserRetorno from the checkbox states at tap time, not from the received
        // object, so any field not named here takes its constructor default.
        binding.btnAtualizar.setOnClickListener{
            loadingDialog.startLoadingDialog()
            //Atualiza dados por API
            val api = ApiMulti.create(cpf.toString(), "SetDadosPessoasNotificacao", "false")
            val call = api.setDadosReferenciasParticipante(
                UserRetorno(
                    inNewsLetterPessoa = binding.ckEmail.isChecked,
                    inSmsPessoa = binding.ckSMS.isChecked,
                    inWhatsAppPessoa = binding.ckWhatsApp.isChecked
                )
            )

            // Runs asynchronously, so the loading dialog stays up until one of the two callbacks
            // dismisses it.
            call.enqueue(object : Callback<ResultModel?> {
                override fun onResponse(
                    call: Call<ResultModel?>,
                    response: Response<ResultModel?>
                ) {
                    // Success needs both a 2xx status and a non-null body; the body's contents are
                    // not checked, and nothing is shown to the user on success.
                    if (response.isSuccessful && response.body() != null) {
                        val resultado = response.body()!!


                        loadingDialog.dismissDialog()
                    } else {
                        // Tratar erro na atualização dos dados
                        loadingDialog.dismissDialog()
                        showDadosRejectionDialog(this@MltPreferenciaNotificacaoActivity, "Falha na atualização")

                    }
                }
                // Reached on network or conversion errors. It shows the same message as a rejected
                // response, so the user cannot tell the two apart.
                override fun onFailure(call: Call<ResultModel?>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    showDadosRejectionDialog(this@MltPreferenciaNotificacaoActivity, "Falha na atualização")
                    // Tratar erro de conexão ou outro erro
                    t.printStackTrace()
                }
            })


        }

    }
    /**
     * Builds a dialog with a fixed title and the given reason; its OK button only closes it.
     */
    fun showDadosRejectionDialog(context: Context, reason: String) {
        AlertDialog.Builder(context)
            .setTitle("Dados Inválidos")
            .setMessage(reason)
            .setPositiveButton("OK", null)
            .show()
    }


}
