package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.ErroResponse
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.SessionManager
import br.com.vellatix.vellatix.model.User
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Login with CPF and password. A right password leads to the two-factor screens, which finish the
 * session; the "uri" extra (a link or NFC tag that opened the app) is passed on to them.
 */
class MltLoginActivity : AppCompatActivity() {
    private lateinit var edtCPF: TextInputLayout
    private lateinit var edtSenha: TextInputLayout
    private lateinit var erroTxt: TextView
    val loadingDialog = LoadingDialog(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_login)

        edtCPF = findViewById(R.id.edtCPF)
        edtSenha = findViewById(R.id.edtSenha)
        erroTxt = findViewById(R.id.erroTxt)

        findViewById<Button>(R.id.btnEntrar).setOnClickListener {
            entrar()
        }

        findViewById<TextView>(R.id.txtEsqueciSenha).setOnClickListener {
            startActivity(Intent(this, MltRecuperarSenhaActivity::class.java))
        }

        findViewById<Button>(R.id.btnCriarConta).setOnClickListener {
            startActivity(Intent(this, MltCriarContaInfoActivity::class.java))
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun entrar() {
        val cpf = edtCPF.editText?.text.toString()
        val senha = edtSenha.editText?.text.toString()

        if (cpf.isEmpty()) {
            erroTxt.visibility = View.VISIBLE
            erroTxt.text = "CPF obrigatório, Favor preencher todos os campos."
            edtCPF.editText?.requestFocus()
            edtCPF.editText?.error = "CPF obrigatório"
            return
        }
        if (senha.isEmpty()) {
            erroTxt.visibility = View.VISIBLE
            erroTxt.text = "Senha obrigatória, Favor preencher todos os campos."
            edtSenha.editText?.requestFocus()
            edtSenha.editText?.error = "Senha obrigatória"
            return
        }
        erroTxt.visibility = View.GONE

        // The session token is bound to the CPF it was issued for, so one left by an earlier
        // participant is dropped and the first call asks for a new one.
        SessionManager(applicationContext).clearAuthToken()

        loadingDialog.startLoadingDialog()
        val api = ApiMulti.create(cpf, "GetLogin", "false", applicationContext)
        lifecycleScope.launch {
            try {
                // The password goes in both password slots of the body.
                val retorno = api.getDados(User(cpf, senha, senha))
                loadingDialog.dismissDialog()

                // The two-factor screens read the CPF from "user_prefs"; the rest of the session
                // is written there once the code is validated.
                val sharedPreferences = MyApplication.encryptedSharedPreferences
                sharedPreferences.edit().apply {
                    putString("user_cpf", retorno.cpf)
                    apply()
                }

                val intent2 = Intent(this@MltLoginActivity, MltAutenticacao2FTActivity::class.java)
                intent2.putExtra("Object", retorno)
                intent2.putExtra("uri", intent.getStringExtra("uri"))
                startActivity(intent2)
            } catch (e: Exception) {
                loadingDialog.dismissDialog()
                erroTxt.text = "Não foi possível acessar sua conta! Tente novamente."

                if (e is HttpException) {
                    val errorBody = e.response()?.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            val errorResponse = Gson().fromJson(errorBody, ErroResponse::class.java)
                            // Only the last message of the list stays visible.
                            if (errorResponse?.erros != null) {
                                for (erro in errorResponse.erros) {
                                    erroTxt.text = erro
                                }
                            }
                        } catch (parseException: JsonSyntaxException) {
                        }
                    }
                }
                erroTxt.visibility = View.VISIBLE
            }
        }
    }
}
