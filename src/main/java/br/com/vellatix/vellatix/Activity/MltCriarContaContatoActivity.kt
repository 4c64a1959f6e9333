/*
 * Collects a phone number and an email for the CPF passed in the launching intent, then requests a
 * verification code for them. onCreate wires the views through getBundle. On every keystroke the
 * phone field is reformatted to the "(##) #####-####" mask. The continue button checks that both
 * fields are filled, that the phone is fully masked and that the email matches a pattern, and only
 * then calls enviaCodiogOTP. That method posts the contact data through ApiMulti; server code "00"
 * opens MltCriarContaOtpActivity with cpf, celular and email as extras, and every other outcome
 * shows a message in erroTxt.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import br.com.vellatix.vellatix.databinding.ActivityMltCriarContaContatoBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.UserRetorno
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.activity.enableEdgeToEdge

class MltCriarContaContatoActivity : BaseActivity() {
    /**
     * Set in onCreate before getBundle runs; the listeners and network callbacks all read views
     * through it.
     */
    private lateinit var binding: ActivityMltCriarContaContatoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltCriarContaContatoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, because it attaches listeners to views of the inflated
        // binding.
        getBundle()

    }
//-----------------------------------------------------------------------------------------------------

    // GetBundle
    private fun getBundle(){
        val binding = binding
        val activity = this

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        // Rebuilds the whole masked text from its digits on each change, instead of patching the
        // inserted characters.
        binding.edtCelular.editText?.addTextChangedListener(object : TextWatcher {
            private val mascara = "(##) #####-####"
            // setText below fires this watcher again; this flag makes that nested call return at
            // once, so the watcher does not recurse.
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isUpdating) return

                isUpdating = true
                // Strips everything but digits, so masks typed or pasted earlier are discarded and
                // reapplied from scratch.
                val unmasked = s.toString().replace("[^\\d]".toRegex(), "")
                val formatted = StringBuilder()

                var index = 0
                // Each '#' consumes the next digit; a literal is added only while digits remain,
                // so no trailing punctuation appears. Digits "1198" give "(11) 98". Digits beyond
                // the eleventh are dropped, because the mask has eleven '#'.
                mascara.forEach { char ->
                    if (char == '#' && index < unmasked.length) {
                        formatted.append(unmasked[index++])
                    } else if (index < unmasked.length) {
                        formatted.append(char)
                    }
                }

                // Atualiza o campo de texto
                binding.edtCelular.editText?.setText(formatted.toString())
                // setText moves the cursor, so it is put at the end; an edit in the middle of the
                // number also leaves the cursor at the end.
                binding.edtCelular.editText?.setSelection(formatted.length) // Ajusta a posição do cursor

                isUpdating = false
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnContinuar.setOnClickListener {
            // The launching intent must carry a "cpf" string; it is dereferenced with !! below.
            val cpf = intent.getStringExtra("cpf")
            val celular = binding.edtCelular.editText?.text.toString()
            val email = binding.edtEmail.editText?.text.toString()

            if (celular.isNotEmpty() && email.isNotEmpty()) {
                if (cpf!!.isNotEmpty()) {
                    // 15 is the length of a fully masked number, e.g. "(11) 98765-4321"; ten
                    // digits give only 14 characters and are rejected.
                    if (celular.length < 15) {
                        binding.erroTxt.visibility = View.VISIBLE
                        binding.erroTxt.text = "Celular incompleto, verifique o número e tente novamente."
                        binding.edtCelular.editText?.requestFocus()
                        binding.edtCelular.editText?.error = "Celular incompleto"
                        return@setOnClickListener
                    }
                    if (activity.isValidEmail(email)){
                        activity.enviaCodiogOTP(cpf, celular, email)
                        return@setOnClickListener
                    } else {
                        binding.erroTxt.visibility = View.VISIBLE
                        binding.erroTxt.text = "Email Inválido"
                        binding.edtEmail.editText?.requestFocus()
                        binding.edtEmail.editText?.error = "Email Inválido"
                        return@setOnClickListener
                    }
                }
            }
            // Reached when a field is empty or the CPF is empty. The final else covers an empty
            // CPF with both fields filled.
            if (celular.isEmpty()) {
                binding.erroTxt.visibility = View.VISIBLE
                binding.erroTxt.text = "Celular obrigatório, Favor preencher todos os campos."
                binding.edtCelular.editText?.requestFocus()
                binding.edtCelular.editText?.error = "Celular obrigatório"
            } else if (email.isEmpty()) {
                binding.erroTxt.visibility = View.VISIBLE
                binding.erroTxt.text = "email obrigatório, Favor preencher todos os campos. "
                binding.edtEmail.editText?.requestFocus()
                binding.edtEmail.editText?.error = "email obrigatório"
            } else {
                binding.erroTxt.visibility = View.VISIBLE
                binding.erroTxt.text = "Dados Inválidos"
            }
        }
    }

    fun isValidEmail(email: String): Boolean {
        val emailPattern = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
        return emailPattern.matches(email)
    }

    fun enviaCodiogOTP(cpf: String, celular: String, email: String){
        val loadingDialog = LoadingDialog(this)
        loadingDialog.startLoadingDialog()
        // A new client is created on every call, keyed by the CPF and the fixed arguments shown.
        val multi = ApiMulti.create(cpf, "SetDadosOtpCriarParticipante", "false")
        // Cria o objeto UserRetorno com dados de exemplo
        val userData = UserRetorno(
            email = email,
            celular = celular,
            ddi = "99",
            ddd = "99",
            fone = "99",
            nome = "Mae",
            profissao = "Outros",
        )
        // enqueue runs asynchronously; the callbacks below are the only place the loading dialog
        // is dismissed.
        multi.setDadosOtpCadastroParticipante(userData)
            .enqueue(object : Callback<ResultModel> {
                override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        loadingDialog.dismissDialog()
                        val dados = response.body()!!
                        // Only "00" advances. This activity is not finished, so Back from the OTP
                        // screen returns here with the fields kept.
                        if (dados.codigo == "00"){

                            val intentOk = Intent(this@MltCriarContaContatoActivity, MltCriarContaOtpActivity::class.java).apply {
                                putExtra("cpf", cpf)
                                putExtra("celular", celular)
                                putExtra("email", email)
                            }
                            startActivity(intentOk)

                        } else {
                            // Shows the server's own message; the dialog was already dismissed
                            // above.
                            binding.erroTxt.text = dados.mensagem
                            binding.erroTxt.visibility = View.VISIBLE
                        }
                    } else {
                        loadingDialog.dismissDialog()
                        binding.erroTxt.text = "Falha no envio!"
                        binding.erroTxt.visibility = View.VISIBLE
                    }
                }
                // Network or parsing failure: shows the same message as an unsuccessful HTTP
                // response and prints the stack trace.
                override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    binding.erroTxt.text = "Falha no envio!"
                    binding.erroTxt.visibility = View.VISIBLE
                    t.printStackTrace()
                }
            })
    }

//-----------------------------------------------------------------------------------------------------

}
