/*
 * Fills in and forwards the sign-up address. Each edit of the CEP field strips non-digits. At
 * exactly eight digits it starts a server lookup that overwrites street, complement, district,
 * city and state, then moves the focus to the number. The continue button checks the required
 * fields from top to bottom and stops at the first empty one. It then forwards the typed address
 * with the cpf, celular, email and token read on entry; that same cpf also builds the lookup
 * client.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.enableEdgeToEdge
import br.com.vellatix.vellatix.databinding.ActivityMltCriarContaEnderecoBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.EnderecoCEPModel
import br.com.vellatix.vellatix.model.LoadingDialog
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Address step of the sign-up, between the OTP and the personal data. A complete CEP fills the
 * address from the server; the address and the earlier steps' extras go on to
 * MltCriarContaDadosPessoaisActivity.
 */
class MltCriarContaEnderecoActivity : BaseActivity() {
    private lateinit var binding: ActivityMltCriarContaEnderecoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltCriarContaEnderecoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBundle()
    }

    private fun getBundle() {
        val cpf = intent.getStringExtra("cpf")
        val celular = intent.getStringExtra("celular")
        val email = intent.getStringExtra("email")
        // A missing token extra reads as false and is forwarded unchanged.
        val token = intent.getBooleanExtra("token", false)

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        // The lookup runs once the field holds the 8 digits of a CEP, e.g. "01310100".
        binding.edtCEP.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Separators are dropped first, so a masked "01310-100" also counts as eight
                // digits.
                val cep = s.toString().replace("[^\\d]".toRegex(), "")
                if (cep.length == 8) {
                    // Any edit that leaves exactly eight digits queries again, each time with its
                    // own loading dialog. A missing cpf extra reaches the client as the text
                    // "null" through toString.
                    buscarCep(cpf.toString(), cep)
                }
            }
        })

        binding.btnContinuar.setOnClickListener {
            // The || chain short-circuits, so only the first empty field in this order gets the
            // focus and the error. complemento is never checked.
            if (!obrigatorio(binding.edtCEP, "CEP obrigatório") ||
                !obrigatorio(binding.edtLogradouro, "Logradouro obrigatório") ||
                !obrigatorio(binding.edtNumero, "Número obrigatório") ||
                !obrigatorio(binding.edtBairro, "Bairro obrigatório") ||
                !obrigatorio(binding.edtCidade, "Cidade obrigatória") ||
                !obrigatorio(binding.edtUF, "UF obrigatória")
            ) {
                return@setOnClickListener
            }

            // MltCriarContaDadosPessoaisActivity reads every one of these extras.
            val intentOk = Intent(this, MltCriarContaDadosPessoaisActivity::class.java).apply {
                putExtra("cpf", cpf)
                putExtra("celular", celular)
                putExtra("email", email)
                putExtra("token", token)
                // Values go out as typed, so the CEP keeps any separators the participant entered.
                putExtra("cep", binding.edtCEP.editText?.text.toString())
                putExtra("logradouro", binding.edtLogradouro.editText?.text.toString())
                putExtra("numero", binding.edtNumero.editText?.text.toString())
                putExtra("complemento", binding.edtComplemento.editText?.text.toString())
                putExtra("bairro", binding.edtBairro.editText?.text.toString())
                putExtra("cidade", binding.edtCidade.editText?.text.toString())
                putExtra("uf", binding.edtUF.editText?.text.toString())
            }
            startActivity(intentOk)
        }
    }

    /**
     * An empty field gets the focus and its error, and stops the step.
     */
    private fun obrigatorio(campo: TextInputLayout, erro: String): Boolean {
        // Only emptiness counts; a field holding only spaces passes.
        if (campo.editText?.text.toString().isEmpty()) {
            campo.editText?.requestFocus()
            campo.editText?.error = erro
            return false
        }
        return true
    }

    private fun buscarCep(cpf: String, cep: String) {
        // Both callbacks dismiss this dialog before anything else, so it closes whether the call
        // answers or fails.
        val loadingDialog = LoadingDialog(this)
        loadingDialog.startLoadingDialog()
        ApiMulti.create(cpf, "GetEnderecoCEP", "false")
            .getEnderecoCEP(cep)
            .enqueue(object : Callback<EnderecoCEPModel> {
                override fun onResponse(call: Call<EnderecoCEPModel>, response: Response<EnderecoCEPModel>) {
                    loadingDialog.dismissDialog()
                    if (response.isSuccessful && response.body() != null) {
                        val endereco = response.body()!!
                        // An unknown CEP comes back with errMsg and no address.
                        if (!endereco.errMsg.isNullOrEmpty()) {
                            // The lookup stops here and leaves the other fields as they were.
                            binding.edtCEP.editText?.error = endereco.errMsg
                            return
                        }
                        // These fields are overwritten even if the participant already typed them.
                        // numero is not filled and gets the focus instead.
                        binding.edtLogradouro.editText?.setText(endereco.dsEndereco)
                        binding.edtComplemento.editText?.setText(endereco.dsComplemento)
                        binding.edtBairro.editText?.setText(endereco.nmBairro)
                        binding.edtCidade.editText?.setText(endereco.nmLocalidade)
                        binding.edtUF.editText?.setText(endereco.cdUF)
                        binding.edtNumero.editText?.requestFocus()
                    } else {
                        // An HTTP error or an empty body gives the same message as an unknown CEP,
                        // with nothing from the server shown.
                        binding.edtCEP.editText?.error = "CEP não encontrado"
                    }
                }

                override fun onFailure(call: Call<EnderecoCEPModel>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    // A network or conversion failure ends the same way; the stack trace is only
                    // printed.
                    binding.edtCEP.editText?.error = "CEP não encontrado"
                    t.printStackTrace()
                }
            })
    }
}
