/*
 * Lets a user change their password. The screen reads a UserRetorno from the launching intent,
 * checks three password fields, then sends the CPF with the old and new password through ApiMulti
 * and reports the outcome in an alert. onCreate inflates the view binding before getBundle runs,
 * because getBundle attaches listeners to bound views and builds the API client once from the
 * intent's CPF. A LoadingDialog is shown when a request starts and dismissed on every response and
 * failure path. validaDados and compararSenhas gate the request, and showDadosRejectionDialog is
 * how every error reaches the user.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltAlterarSenhaBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltAlterarSenhaActivity : BaseActivity() {

    private var item: UserRetorno? = null

    private lateinit var binding: ActivityMltAlterarSenhaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltAlterarSenhaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, since getBundle registers click listeners on views from
        // the binding.
        getBundle()
    }

    private fun getBundle() {

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        // On API 33 and above the typed getParcelableExtra overload is used, and older versions
        // use the untyped one with a cast; in both cases element is null when the intent carries
        // no "Object" extra.
        val element: UserRetorno? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "Object",
                    UserRetorno::class.java
                )
            } else {
                intent.getParcelableExtra("Object")
                        as UserRetorno?
            }

        val dialog: LoadingDialog = LoadingDialog(this)
        // The client is built once per screen rather than per click; a null element or cpf becomes
        // the text "null" through the null-safe toString.
        val api = ApiMulti.create(
            Cpf = element?.cpf.toString(), Origem = "SetDadosAlterarSenha", Cripto = "false"
        )

        binding.btnAtualizar.setOnClickListener {
            // Validation runs before the loader starts, so a rejected form never shows the loading
            // dialog.
            if (validaDados()) {

                dialog.startLoadingDialog()

                // Only the new password is sent, not the confirmation field, because validaDados
                // has already required the two to match.
                val senha = User(
                    cpf = element?.cpf.toString()
                    , senhaAntiga = binding.edtSenhaAtual.editText?.text.toString()
                    , senhaNova = binding.edtNovaSenha.editText?.text.toString()
                )

                // enqueue is asynchronous, so the button handler returns at once and the result
                // arrives in one of the two callbacks below.
                api.setNewPassword(senha).enqueue(object : Callback<ResultModel> {
                    override fun onResponse(
                        call: Call<ResultModel>,
                        response: Response<ResultModel>
                    ) {
                        // Only a successful HTTP status with a parsed body reaches the result code
                        // check; anything else shows the HTTP status message in the rejection
                        // dialog.
                        if (response.isSuccessful && response.body() != null) {
                            dialog.dismissDialog()
                            val res = response.body()!!
                            // Code "00" means the change was accepted, and pressing OK closes this
                            // screen; any other code shows the server's mensagem under the default
                            // "Dados Inválidos" title.
                            if (res.codigo.equals("00")) {
                                AlertDialog.Builder(this@MltAlterarSenhaActivity)
                                    .setTitle("Vellatix")
                                    .setMessage("Senha atualizada com sucesso!")
                                    .setPositiveButton("OK") { _, _ ->
                                        finish()
                                    }
                                    .show()

                            } else {
                                dialog.dismissDialog()
                                showDadosRejectionDialog(this@MltAlterarSenhaActivity, res.mensagem)
                            }
                        }else{
                            dialog.dismissDialog()
                            showDadosRejectionDialog(
                                context = this@MltAlterarSenhaActivity,
                                reason = response.message()
                            )
                        }
                    }

                    // A network failure hides the loader, logs the trace and tells the user the
                    // password was not changed.
                    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                        dialog.dismissDialog()
                        t.printStackTrace()
                        showDadosRejectionDialog(
                            context = this@MltAlterarSenhaActivity,
                            reason = "Não foi possível atualizar a senha. Verifique sua conexão e tente novamente.",
                            title = "Vellatix"
                        )
                    }
                })

            }
        }
    }

    /**
     * Checks the current password, then the new one, then the confirmation, then whether they
     * match, and stops at the first failure; for example, with every field empty only the
     * current-password field is focused and marked.
     */
    private fun validaDados(): Boolean {
        // These are the same TextInputLayouts that the binding exposes as edtSenhaAtual and
        // edtNovaSenha, fetched by id.
        val inputSenhaAntiga = findViewById<TextInputLayout>(R.id.edtSenhaAtual)
        val inputSenhaNova = findViewById<TextInputLayout>(R.id.edtNovaSenha)
        val inputConfirmaSenha = findViewById<TextInputLayout>(R.id.edtConfirmaNovaSenha)

        if (inputSenhaAntiga.editText?.text!!.isEmpty()){
            showDadosRejectionDialog(this@MltAlterarSenhaActivity,"Senha inválida")
            inputSenhaAntiga.editText?.apply {
                requestFocus()
                error = "senha atual obrigatória"
            }
            return false
        }
        if (inputSenhaNova.editText?.text!!.isEmpty()){
            showDadosRejectionDialog(this@MltAlterarSenhaActivity,"Senha nova inválida")
            inputSenhaNova.editText?.apply {
                requestFocus()
                error = "senha nova obrigatória"
            }
            return false
        }
        if (inputConfirmaSenha.editText?.text!!.isEmpty()){
            showDadosRejectionDialog(this@MltAlterarSenhaActivity,"Confirmar nova senha inválida")
            inputConfirmaSenha.editText?.apply {
                requestFocus()
                error = "confirmar nova senha obrigatória"
            }
            return false
        }

        // The match check is exact and case-sensitive, so "Abc1" against "abc1" is rejected here.
        if(!compararSenhas(senha = inputSenhaNova, confirmarSenha = inputConfirmaSenha)) {
            showDadosRejectionDialog(this@MltAlterarSenhaActivity,"As senhas não conferem")
            inputConfirmaSenha.editText?.apply {
                requestFocus()
                error = "as senhas não conferem, tente novamente"
            }
            return false
        }

        return true
    }

    /**
     * Shared by validation and network errors; the OK button has no listener, so it only closes
     * the alert.
     */
    fun showDadosRejectionDialog(
        context: Context,
        reason: String,
        title: String = "Dados Inválidos"
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(reason)
            .setPositiveButton("OK", null)
            .show()
    }

    fun compararSenhas(
        senha: TextInputLayout,
        confirmarSenha: TextInputLayout
    ):Boolean {
        // Safe calls give null when a layout has no EditText, and null is then treated like an
        // empty field.
        val senhaStr = senha.editText?.text?.toString()
        val confirmarSenhaStr = confirmarSenha.editText?.text?.toString()

        // True only when both values are non-empty and equal, so two empty fields still count as a
        // mismatch.
        return if (!senhaStr.isNullOrEmpty() && !confirmarSenhaStr.isNullOrEmpty() && senhaStr == confirmarSenhaStr){
            true
        }else{
            false
        }
    }



}
