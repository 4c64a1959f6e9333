/*
 * Collects the personal-data step of account creation and submits it to the registration API,
 * together with the contact and address values received as intent extras. onCreate sets up the
 * gender dropdown, the date mask and the Continue button. It also starts three asynchronous
 * lookups that fill the marital-status, profession and schooling pickers through
 * mostrarDialogProfissoes. Continue runs validaDados and, only when every check passes, opens a
 * bottom sheet where the terms must be accepted; that sheet stores the news opt-in in the
 * companion flag and then calls finalizarCadastro. finalizarCadastro posts a UserRetorno, may
 * fetch a biometric token into encrypted preferences, and opens the success screen.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.Adapter.ProfissaoAdapter
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltCriarContaDadosPessoaisBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.ListaSPModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.Token
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltCriarContaDadosPessoaisActivity : AppCompatActivity() {
    /**
     * These flags live in the companion object, so every instance in the process shares them.
     * novidades is written by the bottom sheet just before finalizarCadastro copies it into the
     * request body.
     */
    companion object {
        var novidades = false
        var termos = false
    }

    /**
     * getBundle reaches the views through this binding, while every other method looks views up
     * with findViewById.
     */
    private lateinit var binding: ActivityMltCriarContaDadosPessoaisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_mlt_criar_conta_dados_pessoais)

        val activity = this;
        val voltar: ImageView = findViewById<ImageView>(R.id.imgVoltar)
        voltar.setOnClickListener {
            activity.finish()
        }

        // Every API call made from this screen is keyed by this cpf extra. When the extra is
        // absent, cpf.toString() passes the text "null" to the three lookups below.
        val cpf = intent.getStringExtra("cpf")

        // The gender choices are fixed here rather than fetched, and the chosen text is sent as-is
        // as sexo in finalizarCadastro.
        val opcoes = ArrayList<String>()
        opcoes.add("Masculino")
        opcoes.add("Feminino")
        opcoes.add("Outros")
        val edtSexo: AutoCompleteTextView = findViewById(R.id.myAutoCompleteTextView)
        val btnContinuar: Button = findViewById(R.id.btnContinuar)
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(this, R.layout.spinner_item, opcoes)
        edtSexo.setAdapter(adapter)
        // TYPE_NULL keeps the keyboard from opening, so only dropdown entries end up in the field.
        // Both the click listener and the focus listener open the list, so the first tap shows it
        // whether or not the field already had focus.
        edtSexo.inputType = InputType.TYPE_NULL;
        edtSexo.setOnClickListener {
            edtSexo.showDropDown()
        }

        // The terms sheet opens only when validaDados returns true; any failed check has already
        // shown its own dialog.
        btnContinuar.setOnClickListener {
            if (activity.validaDados()) {
                activity.showBottomSheet()
            }
        }

        // The three lookups run concurrently and independently. Each picker becomes clickable only
        // when its own response arrives, and each can arrive in any order.
        initEstadoCivil(cpf.toString())
        initProfissao(cpf.toString())
        initEscolaridade(cpf.toString())

        val edtNascimento: TextInputLayout = findViewById(R.id.edtNascimento)
        val edtNome: EditText = findViewById(R.id.edtNomeTxt)

        // Ten characters is exactly dd/MM/yyyy. addDateMask inserts the slashes as digits are
        // typed, so eight digits fill the limit.
        edtNascimento.editText?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(10)) // Limita o tamanho da entrada em 10 caracteres
        edtNascimento.editText?.addDateMask()

        edtSexo.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                edtSexo.showDropDown()
            }
        }


        // Pads the root by the system-bar insets so that, with edge-to-edge enabled, the form is
        // not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * The lazy group captures the text inside the first pair of parentheses, for example "São
     * Paulo (SP)" gives "SP". An input without parentheses, such as "Bahia", returns an empty
     * string.
     */
    fun obterSiglaEstado(estadoCompleto: String): String {
        val regex = Regex("\\((.*?)\\)")
        val matchResult = regex.find(estadoCompleto)
        return matchResult?.groupValues?.getOrNull(1) ?: ""
    }

    /**
     * Repeats the onCreate setup through the view binding, except that Continue opens the terms
     * sheet directly, without running validaDados.
     */
    private fun getBundle() {
        val activity = this;
        binding.imgVoltar.setOnClickListener {
            activity.finish()
        }

        val cpf = intent.getStringExtra("cpf")
        val opcoes = ArrayList<String>()
        opcoes.add("Masculino")
        opcoes.add("Feminino")
        opcoes.add("Outros")
        binding.myAutoCompleteTextView.setAdapter(
            ArrayAdapter(
                activity,
                R.layout.spinner_item,
                opcoes
            )
        )
        binding.myAutoCompleteTextView.inputType = InputType.TYPE_NULL;
        binding.myAutoCompleteTextView.setOnClickListener {
            binding.myAutoCompleteTextView.showDropDown()
        }

        binding.btnContinuar.setOnClickListener {
            activity.showBottomSheet()
        }

        initEstadoCivil(cpf.toString())
        initProfissao(cpf.toString())
        initEscolaridade(cpf.toString())

        binding.edtNascimento.editText?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(10)) // Limita o tamanho da entrada em 10 caracteres
        binding.edtNascimento.editText?.addDateMask()

        binding.myAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.myAutoCompleteTextView.showDropDown()
            }
        }
    }

    /**
     * Makes the NestedScrollView follow whichever of the four listed fields gains focus.
     */
    fun setupScrollToField(nestedScrollView: NestedScrollView) {
        val formIds = listOf(
            R.id.nomeTxt,
            R.id.edtNascimentoTxt,
            R.id.edtSenhaTxt,
            R.id.edtConfirmarSenhaTxt
        )
        for (id in formIds) {
            val field = findViewById<TextInputEditText>(id)
            field.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Usa post para aguardar o o layout ser atualizado (por exemplo, o teclado aparecer)
                    nestedScrollView.post {
                        // Scrolls vertically to the focused view's bottom edge, with the
                        // horizontal position held at 0.
                        nestedScrollView.smoothScrollTo(0, v.bottom)
                    }
                }
            }
        }
    }

    /**
     * Returns cpf right after enqueuing the request, before the server answers, so the return
     * value says nothing about the outcome. On a password mismatch it shows a dialog, sends
     * nothing and still returns cpf.
     */
    private fun finalizarCadastro(): String? {
        val cpf = intent.getStringExtra("cpf")
        val celular = intent.getStringExtra("celular")
        val email = intent.getStringExtra("email")
        // The boolean extra "token", defaulting to false, decides whether a biometric token is
        // requested after a successful registration.
        val faceid = intent.getBooleanExtra("token", false)
        var cep = intent.getStringExtra("cep")
        var logradouro = intent.getStringExtra("logradouro")
        var numero = intent.getStringExtra("numero")
        var complemento = intent.getStringExtra("complemento")
        var bairro = intent.getStringExtra("bairro")
        val cidade = intent.getStringExtra("cidade")
        val uf = intent.getStringExtra("uf")


        // Reads the form again at submit time, so edits made while the terms sheet was open are
        // included.
        val edtNascimento = findViewById<TextInputLayout>(R.id.edtNascimento)
        val edtNome = findViewById<TextInputLayout>(R.id.edtNome)
        val edtMae = findViewById<TextInputLayout>(R.id.edtMae)
        val edtEstadoCivil = findViewById<TextInputLayout>(R.id.edtEstadoCivil)
        val edtEscolaridade = findViewById<TextInputLayout>(R.id.edtEscolaridade)
        val edtProfissao = findViewById<TextInputLayout>(R.id.edtProfissao)
        val edtSexo = findViewById<AutoCompleteTextView>(R.id.myAutoCompleteTextView)
        val edtSenha = findViewById<TextInputLayout>(R.id.edtSenha)
        val edtSenhaConfirma = findViewById<TextInputLayout>(R.id.edtConfirmarSenha)

        val nome = edtNome.editText?.text
        val nascimento = edtNascimento.editText?.text
        val mae = edtMae.editText?.text
        val estadocivil = edtEstadoCivil.editText?.text
        val escolaridade = edtEscolaridade.editText?.text
        val profissao = edtProfissao.editText?.text
        val genero = edtSexo.text
        val senha = edtSenha.editText?.text
        val confirmar = edtSenhaConfirma.editText?.text


        // The passwords are compared again here as plain strings. This check is separate from
        // compararSenhas, which validaDados applies.
        if (senha.toString() == confirmar.toString()) {

            // Every value goes through toString(). Editable fields contribute their current text,
            // and a missing intent extra becomes the text "null".
            val bodyCadastroFinal = UserRetorno(
                senha = senha.toString(),
                nomeCompleto = nome.toString(),
                emailUsuario = email.toString(),
                celularParticipante = celular.toString(),
                estadoCivil = estadocivil.toString(),
                profissao = profissao.toString(),
                escolaridade = escolaridade.toString(),
                nomeMae = mae.toString(),
                sexo = genero.toString(),
                nascimento = nascimento.toString(),
                novidades = novidades,
                logradouro = logradouro.toString(),
                bairro = bairro.toString(),
                cidade = cidade.toString(),
                uf = uf.toString(),
                cep = cep.toString(),
                complemento = complemento.toString(),
                numeroEndereco = numero.toString()
            )

            // The loading dialog stays up until one of the callbacks below dismisses it, and every
            // branch of them does.
            val loadingDialog = LoadingDialog(this)
            loadingDialog.startLoadingDialog()
            val callLogin =
                ApiMulti.create(cpf.toString(), "SetDadosCadastrarParticipante", "false")
            callLogin.setDadosCadastrarParticipante(bodyCadastroFinal).enqueue(object :
                Callback<ResultModel> {
                override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        loadingDialog.dismissDialog()
                        val model = response.body()!!
                        // Code "00" means the server accepted the registration; any other code
                        // shows the server's mensagem in the rejection dialog.
                        if (model.codigo == "00") {
                            // faceid is a Boolean, so this comparison is true only when the extra
                            // was true.
                            if (faceid.toString() == "true") {
                                // Builds an AES-256-GCM master key and opens the "user_prefs"
                                // file, so the session values written below are encrypted at rest.
                                val masterKeyAlias =
                                    MasterKey.Builder(applicationContext)
                                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                                        .build()

                                val sharedPreferences = EncryptedSharedPreferences.create(
                                    applicationContext,
                                    "user_prefs",
                                    masterKeyAlias,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                                )
                                // The token request is asynchronous, and the success screen below
                                // is started without waiting for it. The preferences are therefore
                                // written, if at all, after that screen has opened. When the token
                                // call fails or returns no body, nothing is stored.
                                val callToken =
                                    ApiMulti.create(cpf.toString(), "GetBio", "false")
                                callToken.getTokenBio().enqueue(object : Callback<Token> {
                                    override fun onResponse(
                                        call: Call<Token>,
                                        response: Response<Token>
                                    ) {
                                        if (response.isSuccessful && response.body() != null) {
                                            val token = response.body()!!
                                            // The stored expiry is the current time in
                                            // milliseconds plus a fixed offset.
                                            val expiracao = System.currentTimeMillis() + 1471228928

                                            val editor = sharedPreferences.edit()
                                            // Seeds the local session: balance "0", the biometric
                                            // flags on, and "keep logged in" off.
                                            editor.putString("user_saldo", "0")
                                            editor.putString("user_nome", bodyCadastroFinal.nomeCompleto)
                                            // Keeps the first space-separated word, so "Ana Maria
                                            // Souza" gives "Ana"; a name starting with a space
                                            // gives an empty first piece.
                                            editor.putString(
                                                "user_nomeSimples",
                                                bodyCadastroFinal.nomeCompleto.split(' ')[0]
                                            )
                                            editor.putString("user_cpf", cpf)
                                            editor.putString("user_token", token.token)
                                            editor.putBoolean("user_bio", true)
                                            editor.putBoolean("user_faseid", true)
                                            editor.putBoolean("user_manter", false)
                                            editor.putLong("user_expiration", expiracao)
                                            // apply() writes to disk asynchronously and does not
                                            // report errors.
                                            editor.apply()
                                        }
                                    }

                                    override fun onFailure(call: Call<Token>, t: Throwable) {
                                        t.printStackTrace()
                                    }

                                })
                                // nome is an Editable, so putExtra takes its CharSequence overload
                                // and the success screen receives it as a CharSequence.
                                val intent = Intent(
                                    this@MltCriarContaDadosPessoaisActivity,
                                    MltCriarContaSucessoActivity::class.java
                                )
                                intent.putExtra("cpf", cpf)
                                intent.putExtra("nome", nome)
                                startActivity(intent)


                            } else {
                                // Without biometrics, the same success screen opens and nothing is
                                // stored locally.
                                val intent = Intent(
                                    this@MltCriarContaDadosPessoaisActivity,
                                    MltCriarContaSucessoActivity::class.java
                                )
                                intent.putExtra("cpf", cpf)
                                intent.putExtra("nome", nome)
                                startActivity(intent)
                            }

                        } else {
                            loadingDialog.dismissDialog()
                            showDadosRejectionDialog(
                                this@MltCriarContaDadosPessoaisActivity,
                                model.mensagem
                            )
                        }


                    } else {
                        // A non-2xx status or an empty body is treated as a generic rejection, not
                        // as a network failure.
                        loadingDialog.dismissDialog()
                        showDadosRejectionDialog(
                            this@MltCriarContaDadosPessoaisActivity,
                            "Dados Inválidos"
                        )
                    }
                }

                // On a network failure the loading dialog closes, the error is logged and a
                // message is shown.
                override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                    loadingDialog.dismissDialog()
                    t.printStackTrace()
                    showDadosRejectionDialog(
                        this@MltCriarContaDadosPessoaisActivity,
                        "Falha de conexão. Tente novamente."
                    )
                }

            })

            return cpf
        } else {
            showDadosRejectionDialog(this@MltCriarContaDadosPessoaisActivity, "As senhas não conferem")
        }
        return cpf
    }

    /**
     * Every validation and server error on this screen goes through this dialog under the same
     * title. The OK button has no listener, so it only closes the dialog.
     */
    fun showDadosRejectionDialog(context: Context, reason: String) {
        android.app.AlertDialog.Builder(context)
            .setTitle("Dados Inválidos")
            .setMessage(reason)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * The views are looked up only after setContentView and show, and the `!!` below assumes the
     * sheet layout contains both checkboxes.
     */
    private fun showBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.aceitotermos_bottomsheet)

        bottomSheetDialog.show()

        val imgFechar = bottomSheetDialog.findViewById<ImageView>(R.id.imgFechar)
        imgFechar?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val checkNovidades = bottomSheetDialog.findViewById<CheckBox>(R.id.ckNovidades)
        val checkTermos = bottomSheetDialog.findViewById<CheckBox>(R.id.ckTermos)
        val btnHabilitarBiometria = bottomSheetDialog.findViewById<Button>(R.id.btnHabilitar)

        btnHabilitarBiometria?.setOnClickListener {
            // The news choice is saved even when the terms are unchecked, so a later press keeps
            // it.
            novidades = checkNovidades!!.isChecked
            if (!checkTermos!!.isChecked) {
                showDadosRejectionDialog(this, "Aceite os termos para continuar")
            } else {
                // The sheet closes as soon as the request is queued; the loading dialog and any
                // result dialog then appear over the activity.
                finalizarCadastro()
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Computes the age from year difference, minus one if today's day-of-year is before the
     * birthday's. For example, today as day 100 of 2024 and a birth date of 15/06/2014 (day 166)
     * give 10 - 1 = 9, so the result is false. SimpleDateFormat is lenient by default, so
     * "31/02/2014" is read as a date in March.
     */
    fun isAtLeastTenYearsOld(birthDateString: String): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val birthDate = sdf.parse(birthDateString)

        val birthCalendar = Calendar.getInstance()
        birthCalendar.time = birthDate

        val today = Calendar.getInstance()

        var age = today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)

        // Ajusta se o aniversário ainda não aconteceu este ano
        if (today.get(Calendar.DAY_OF_YEAR) < birthCalendar.get(Calendar.DAY_OF_YEAR)) {
            age -= 1
        }

        return age >= 10
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a dialog and, for
     * most fields, focuses it and sets an inline error. Mother's name, marital status, schooling
     * and profession are not checked at all.
     */
    private fun validaDados(): Boolean {
        val edtNascimento = findViewById<TextInputLayout>(R.id.edtNascimento)
        val edtNome = findViewById<TextInputLayout>(R.id.edtNome)
        val edtMae = findViewById<TextInputLayout>(R.id.edtMae)
        val edtEstadoCivil = findViewById<TextInputLayout>(R.id.edtEstadoCivil)
        val edtEscolaridade = findViewById<TextInputLayout>(R.id.edtEscolaridade)
        val edtProfissao = findViewById<TextInputLayout>(R.id.edtProfissao)
        val edtSexo = findViewById<AutoCompleteTextView>(R.id.myAutoCompleteTextView)
        val edtSenha = findViewById<TextInputLayout>(R.id.edtSenha)
        val edtSenhaConfirma = findViewById<TextInputLayout>(R.id.edtConfirmarSenha)
        // The `!!` assumes the layout wraps an EditText.
        if (edtNascimento.editText?.text!!.isEmpty()) {
            showDadosRejectionDialog(this, "Data de nascimento inválida")

            edtNascimento.editText?.requestFocus()
            edtNascimento.editText?.error = "data de nascimento obrigatória"
            return false
        } else if (edtNascimento.editText?.text!!.length < 10) {
            showDadosRejectionDialog(this, "Data de nascimento inválida")

            edtNascimento.editText?.requestFocus()
            edtNascimento.editText?.error = "data de nascimento incompleta"
            return false
        } else if (!isAtLeastTenYearsOld(edtNascimento.editText?.text.toString())) {
            showDadosRejectionDialog(this, "Você deve ter no mínimo 10 anos para se cadastrar")
            return false
        } else if (edtNome.editText?.text!!.isEmpty()) {
            showDadosRejectionDialog(this, "Nome inválido")
            edtNome.editText?.requestFocus()
            edtNome.editText?.error = "nome obrigatório"
            return false
        } else if (edtSexo.text.isEmpty()) {
            showDadosRejectionDialog(this, "Gênero inválido")
            edtSexo.requestFocus()
            edtSexo.error = "gênero obrigatório"
            return false
        } else if (edtSenha.editText?.text!!.isEmpty()) {
            showDadosRejectionDialog(this, "Senha inválida")
            edtSenha.editText?.requestFocus()
            edtSenha.editText?.error = "senha obrigatória"
            return false
        } else if (edtSenhaConfirma.editText?.text!!.isEmpty()) {
            showDadosRejectionDialog(this, "Confirmar senha inválida")
            edtSenhaConfirma.editText?.requestFocus()
            edtSenhaConfirma.editText?.error = "confirmar senha obrigatória"
            return false
        } else if (!compararSenhas(edtSenha, edtSenhaConfirma)) {
            showDadosRejectionDialog(this, "As senhas não conferem")
            edtSenhaConfirma.editText?.requestFocus()
            edtSenhaConfirma.editText?.error = "as senhas não conferem, tente novamente"
            return false
        } else {
            return true
        }
    }

    /**
     * Returns true only when both texts exist, are non-empty and are equal. A null editText on
     * either layout counts as empty.
     */
    fun compararSenhas(senha: TextInputLayout, confirmarSenha: TextInputLayout): Boolean {
        val senhaTxt = senha.editText?.text?.toString()
        val confirmarSenhaTxt = confirmarSenha.editText?.text?.toString()
        return !senhaTxt.isNullOrEmpty() && !confirmarSenhaTxt.isNullOrEmpty() && senhaTxt == confirmarSenhaTxt

    }

    /**
     * Fetches the marital-status options and turns the field into a read-only picker once they
     * arrive.
     */
    private fun initEstadoCivil(cpf: String) {
        val callLista =
            ApiMulti.create(
                cpf.toString(),
                "GetEstadoCivil",
                "false"
            )
        val listEstadoCivil = mutableListOf<String>()
        val edtEstadoCivil = findViewById<TextInputLayout>(R.id.edtEstadoCivil)
        callLista.getEstadoCivil().enqueue(object : Callback<List<ListaSPModel>> {
            override fun onResponse(
                call: Call<List<ListaSPModel>>,
                response: Response<List<ListaSPModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {

                    // Each entry is shown as "id-descricao", for example id 2 with "Casado" gives
                    // "2-Casado". The chosen string is written into the field exactly like that,
                    // and finalizarCadastro sends it unchanged.
                    val s = response.body() as List<ListaSPModel>
                    for (estadocivil in s) {
                        listEstadoCivil.add("${estadocivil.id}-${estadocivil.descricao}")
                    }
                    // The picker is attached only on a 2xx response with a body. After a failure
                    // the field keeps no click listener and its original input type.
                    edtEstadoCivil?.editText?.setOnClickListener {
                        mostrarDialogProfissoes(
                            this@MltCriarContaDadosPessoaisActivity,
                            listEstadoCivil
                        ) { profissaoSelecionada ->
                            edtEstadoCivil.editText?.text =
                                Editable.Factory.getInstance()
                                    .newEditable(profissaoSelecionada)
                        }
                    }
                    // The input type is cleared only after the picker exists, so the keyboard
                    // stays available if the lookup fails.
                    edtEstadoCivil.editText?.inputType = InputType.TYPE_NULL;

                }
            }

            override fun onFailure(call: Call<List<ListaSPModel>>, t: Throwable) {
                t.printStackTrace()
            }

        })

    }

    /**
     * A single-choice list dialog used by all three lookup fields, despite its name. Choosing an
     * item passes its text to the callback and then closes the dialog.
     */
    fun mostrarDialogProfissoes(
        context: Context,
        profissoes: List<String>,
        onProfissaoSelecionada: (String) -> Unit
    ) {
        // Infla o layout personalizado
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_profissoes, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // Cria o AlertDialog
        val dialog = android.app.AlertDialog.Builder(context)
            .setView(view)
            .create()

        // Configura o RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ProfissaoAdapter(profissoes) { profissaoSelecionada ->
            onProfissaoSelecionada(profissaoSelecionada)
            dialog.dismiss()
        }

        // Exibe o diálogo
        dialog.show()
    }

    /**
     * Same flow as initEstadoCivil, applied to the profession field and its "id-descricao"
     * entries.
     */
    private fun initProfissao(cpf: String) {
        val callLista =
            ApiMulti.create(
                cpf.toString(),
                "GetProfissao",
                "false"
            )
        val listProfissao = mutableListOf<String>()
        val edtProfissao = findViewById<TextInputLayout>(R.id.edtProfissao)
        callLista.getProfissao().enqueue(object : Callback<List<ListaSPModel>> {
            override fun onResponse(
                call: Call<List<ListaSPModel>>,
                response: Response<List<ListaSPModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {

                    val s = response.body() as List<ListaSPModel>
                    for (profissao in s) {
                        listProfissao.add("${profissao.id}-${profissao.descricao}")
                    }
                    edtProfissao?.editText?.setOnClickListener {
                        mostrarDialogProfissoes(
                            this@MltCriarContaDadosPessoaisActivity,
                            listProfissao
                        )
                        { profissaoSelecionada ->
                            edtProfissao.editText?.text =
                                Editable.Factory.getInstance().newEditable(profissaoSelecionada)
                        }
                    }
                    edtProfissao.editText?.inputType = InputType.TYPE_NULL;

                }
            }

            override fun onFailure(call: Call<List<ListaSPModel>>, t: Throwable) {
                t.printStackTrace()
            }

        })

    }

    /**
     * Same flow as initEstadoCivil, applied to the schooling field and its "id-descricao" entries.
     */
    private fun initEscolaridade(cpf: String) {
        val callLista =
            ApiMulti.create(
                cpf.toString(),
                "GetEscolaridade",
                "false"
            )
        val listEscolaridade = mutableListOf<String>()
        val edtEscolaridade = findViewById<TextInputLayout>(R.id.edtEscolaridade)
        callLista.getEscolaridade().enqueue(object : Callback<List<ListaSPModel>> {
            override fun onResponse(
                call: Call<List<ListaSPModel>>,
                response: Response<List<ListaSPModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {

                    val s = response.body() as List<ListaSPModel>
                    for (escolaridade in s) {
                        listEscolaridade.add("${escolaridade.id}-${escolaridade.descricao}")
                    }
                    ArrayAdapter(this@MltCriarContaDadosPessoaisActivity, R.layout.spinner_item, listEscolaridade)
                    edtEscolaridade?.editText?.setOnClickListener {
                        mostrarDialogProfissoes(
                            this@MltCriarContaDadosPessoaisActivity,
                            listEscolaridade
                        )
                        { profissaoSelecionada ->
                            edtEscolaridade.editText?.text =
                                Editable.Factory.getInstance().newEditable(profissaoSelecionada)
                        }
                    }
                    edtEscolaridade.editText?.inputType = InputType.TYPE_NULL;

                }
            }

            override fun onFailure(call: Call<List<ListaSPModel>>, t: Throwable) {
                t.printStackTrace()
            }

        })

    }

    /**
     * Scans every position and keeps the last one whose item equals myString. It returns 0 when
     * nothing matches, which cannot be told apart from a match at position 0.
     */
    private fun getIndex(spinner: Spinner, myString: String): Int {
        var index = 0
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i) == myString) {
                index = i
            }
        }
        return index
    }

    /**
     * Formats typed digits as dd/MM/yyyy. The result reaches validaDados, which requires the full
     * 10 characters, and isAtLeastTenYearsOld, which parses that pattern.
     */
    fun EditText.addDateMask() {
        this.addTextChangedListener(object : TextWatcher {
            var isRunning = false
            var isDeleting = false

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Deleting is detected when more characters are removed than added. Reformatting
                // is then skipped, so the user can erase a slash instead of having it put back.
                isDeleting = count > after
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Deixe este método vazio
            }

            override fun afterTextChanged(s: Editable) {
                // isRunning blocks the nested afterTextChanged that the replace call below
                // triggers on the same Editable.
                if (isRunning || isDeleting) return
                isRunning = true

                // All non-digits are dropped first, so any slashes already present or pasted are
                // rebuilt from scratch.
                val digits = s.toString().replace("[^0-9]".toRegex(), "")
                val formatted = StringBuilder()

                // For example, the digits "0102199" become "01/02/199", and an eighth digit
                // completes "01/02/1990". Any digits past the eighth are dropped.
                if (digits.isNotEmpty()) {
                    formatted.append(digits.substring(0, minOf(2, digits.length)))
                    if (digits.length > 2) {
                        formatted.append("/")
                        formatted.append(digits.substring(2, minOf(4, digits.length)))
                        if (digits.length > 4) {
                            formatted.append("/")
                            formatted.append(digits.substring(4, minOf(8, digits.length)))
                        }
                    }
                }

                // The Editable is replaced only when it differs, so a text already in the right
                // form is not rewritten.
                if (s.toString() != formatted.toString()) {
                    s.replace(0, s.length, formatted, 0, formatted.length)
                }

                isRunning = false
            }
        })
    }

    /**
     * Offers the same three gender options as the dropdown in onCreate, but for a Spinner. It uses
     * the platform's simple dropdown layout for the open list.
     */
    fun preencherSpinnerGenero(spinner: Spinner) {
        // Lista de opções
        val generos = ArrayList<String>()
        generos.add("Masculino")
        generos.add("Feminino")
        generos.add("Outros")

        // Cria o adapter
        val adapter = ArrayAdapter(spinner.context, R.layout.spinner_item, generos)

        // Define o layout para o dropdown
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Configura o adapter no Spinner
        spinner.adapter = adapter
    }
}
