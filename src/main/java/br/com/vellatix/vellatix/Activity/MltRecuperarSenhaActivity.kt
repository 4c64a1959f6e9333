/*
 * Takes the CPF typed on screen, rejects it only when empty, then drops any stored auth token and
 * sends a password-recovery request through ApiMulti while a loading dialog is shown. The reply is
 * handled asynchronously: a successful reply with a body opens the success screen, passing the
 * returned e-mail and a fixed message, and closes this screen. Any other reply or a network
 * failure keeps the user here with an error text. Where the server sends a readable error body,
 * its own messages replace the generic text.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.ErroResponse
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.SessionManager
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Forgotten password: the CPF is sent to the server, which mails the access instructions; the
 * success screen shows the e-mail they went to.
 */
class MltRecuperarSenhaActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; recuperar reads both views, so it can only run after onCreate, which
     * the button click guarantees.
     */
    private lateinit var edtCPF: TextInputLayout
    private lateinit var erroTxt: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_recuperar_senha)

        edtCPF = findViewById(R.id.edtCPF)
        erroTxt = findViewById(R.id.erroTxt)

        findViewById<ImageView>(R.id.imgVoltar).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btnRecuperar).setOnClickListener {
            recuperar()
        }

        // enableEdgeToEdge lets content draw behind the system bars, so the root is padded by
        // their sizes. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun recuperar() {
        // Only emptiness is checked here; the CPF goes to the server exactly as typed.
        val cpf = edtCPF.editText?.text.toString()
        if (cpf.isEmpty()) {
            erroTxt.visibility = View.VISIBLE
            erroTxt.text = "CPF obrigatório, Favor preencher todos os campos."
            edtCPF.editText?.requestFocus()
            edtCPF.editText?.error = "CPF obrigatório"
            return
        }
        // Hides an error left over from an earlier attempt before the new request starts.
        erroTxt.visibility = View.GONE

        // As at login, a token left by another participant is dropped first.
        SessionManager(applicationContext).clearAuthToken()

        // Started before the request is queued, and every callback path dismisses it.
        val loadingDialog = LoadingDialog(this)
        loadingDialog.startLoadingDialog()
        // The CPF is passed both to create and in the User body, whose other two fields are sent
        // empty.
        ApiMulti.create(cpf, "SetRecuperaSenha", "false", applicationContext)
            .sendDadosAcesso(User(cpf, "", ""))
            .enqueue(object : Callback<UserRetorno> {
                override fun onResponse(call: Call<UserRetorno>, response: Response<UserRetorno>) {
                    loadingDialog.dismissDialog()
                    // A 2xx reply with no body also falls into the error branch.
                    if (response.isSuccessful && response.body() != null) {
                        val retorno = response.body()!!
                        val intent = Intent(this@MltRecuperarSenhaActivity, MltRecuperarSenhaSucessoActivity::class.java)
                        intent.putExtra("email", retorno.email)
                        intent.putExtra("mensagem", "Enviamos as instruções de acesso para o seu e-mail.")
                        startActivity(intent)
                        // The success screen only closes itself, so it leads back to the login.
                        finish()
                    } else {
                        // The generic text is set first, so it remains when the error body is
                        // missing or unparseable, or when it has no erros list.
                        erroTxt.text = "Não foi possível recuperar a senha! Tente novamente."
                        val errorBody = response.errorBody()?.string()
                        if (errorBody != null) {
                            try {
                                val errorResponse = Gson().fromJson(errorBody, ErroResponse::class.java)
                                if (errorResponse?.erros != null) {
                                    // Each pass overwrites the text, so only the last message is
                                    // shown. For example, ["A", "B"] shows "B", and an empty list
                                    // keeps the generic text.
                                    for (erro in errorResponse.erros) {
                                        erroTxt.text = erro
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                            }
                        }
                        erroTxt.visibility = View.VISIBLE
                    }
                }

                // Called on a network error or other exception, with no HTTP reply.
                override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    erroTxt.text = "Não foi possível recuperar a senha! Tente novamente."
                    erroTxt.visibility = View.VISIBLE
                    t.printStackTrace()
                }
            })
    }
}
