/*
 * Loads a participant's personal data, shows it in an editable form and sends changes back in two
 * separate requests, one for personal fields and one for the address. onCreate needs a UserRetorno
 * in the intent under "Object", uses its cpf to fetch a fresh record, and then calls getBundle
 * once from whichever callback runs. getBundle fills the form, wires the buttons and starts three
 * lookup requests whose lists feed a shared list-picker dialog. The field item holds the record
 * everything reads from; after a successful address save its address fields are overwritten in
 * place. Each request gets its client from ApiMulti.create with a cpf string and an operation
 * name.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner

import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.Adapter.ProfissaoAdapter
import br.com.vellatix.vellatix.databinding.ActivityMltDadosPessoaisBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.ListaDSModel
import br.com.vellatix.vellatix.model.ListaSPModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ErroResponse
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MltDadosPessoaisActivity : BaseActivity() {
    private lateinit var binding: ActivityMltDadosPessoaisBinding
    /**
     * Set in onCreate from the intent extra, then replaced by the fetched record when
     * GetParticipante returns a body. getBundle, showEndereco and the update request all read it,
     * so it must be set before getBundle runs.
     */
    private lateinit var item: UserRetorno
    /**
     * Code and label pairs used only to prefill the UF field of the address sheet: the entry whose
     * id equals item.uf is shown as "id-descricao", e.g. "BA-Bahia (BA)".
     */
    val listaEstados = listOf(
        ListaDSModel("AC","Acre (AC)"),
        ListaDSModel("AL","Alagoas (AL)"),
        ListaDSModel("AP","Amapá (AP)"),
        ListaDSModel("AM","Amazonas (AM)"),
        ListaDSModel("BA","Bahia (BA)"),
        ListaDSModel("CE","Ceará (CE)"),
        ListaDSModel("DF","Distrito Federal (DF)"),
        ListaDSModel("ES","Espírito Santo (ES)"),
        ListaDSModel("GO","Goiás (GO)"),
        ListaDSModel("MA","Maranhão (MA)"),
        ListaDSModel("MT","Mato Grosso (MT)"),
        ListaDSModel("MS","Mato Grosso do Sul (MS)"),
        ListaDSModel("MG","MinasGerais (MG)"),
        ListaDSModel("PA","Pará (PA)"),
        ListaDSModel("PB","Paraíba (PB)"),
        ListaDSModel("PR","Paraná (PR)"),
        ListaDSModel("PE","Pernambuco (PE)"),
        ListaDSModel("PI","Piauí (PI)"),
        ListaDSModel("RJ","Rio de Janeiro (RJ)"),
        ListaDSModel("RN","Rio Grande do Norte (RN)"),
        ListaDSModel("RS","Rio Grande do Sul (RS)"),
        ListaDSModel("RO","Rondônia (RO)"),
        ListaDSModel("RR","Roraima (RR)"),
        ListaDSModel("SC","Santa Catarina (SC)"),
        ListaDSModel("SP","São Paulo (SP)"),
        ListaDSModel("SE","Sergipe (SE)"),
        ListaDSModel("TO","Tocantins (TO)")
    )
    /**
     * Choices offered by the UF picker in the address sheet. obterSiglaEstado later takes the text
     * inside the parentheses, so each entry must keep its code in parentheses for the saved uf to
     * be a code.
     */
    val listaEstadosString = listOf(
        "Acre (AC)",
        "Alagoas (AL)",
        "Amapá (AP)",
        "Amazonas (AM)",
        "Bahia (BA)",
        "Ceará (CE)",
        "Distrito Federal (DF)",
        "Espírito Santo (ES)",
        "Goiás (GO)",
        "Maranhão (MA)",
        "Mato Grosso (MT)",
        "Mato Grosso do Sul (MS)",
        "Minas Gerais (MG)",
        "Pará (PA)",
        "Paraíba (PB)",
        "Paraná (PR)",
        "Pernambuco (PE)",
        "Piauí (PI)",
        "Rio de Janeiro (RJ)",
        "Rio Grande do Norte (RN)",
        "Rio Grande do Sul(RS)",
        "Rondônia (RO)",
        "Roraima (RR)",
        "Santa Catarina (SC)",
        "São Paulo (SP)",
        "Sergipe (SE)",
        "Tocantins (TO)"
    )

    /**
     * The form is not filled here but in getBundle, after the participant fetch ends. Until then
     * the loading dialog covers the screen and the buttons have no listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityMltDadosPessoaisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion throws if the launcher passes no UserRetorno under "Object". This
        // object is also the fallback record when the fetch gives no usable body.
        item = intent.getParcelableExtra("Object")!!

        val user = User(item.cpf.toString(), "","")
        val dialog = LoadingDialog(this)
        dialog.startLoadingDialog()

        // The fetch uses the cpf from the intent object. The later update and lookup calls use the
        // cpf stored in encrypted preferences instead.
        val apiService = ApiMulti.create(item.cpf.toString(),"GetParticipante", "false")
        apiService.getParticipante(user).enqueue(object : Callback<UserRetorno> {
            override fun onResponse(call: Call<UserRetorno>, response: Response<UserRetorno>) {
                // Both checks are needed: a 2xx status with an empty body also falls to the else
                // branch and keeps the intent copy.
                if (response.isSuccessful && response.body() != null) {
                    item = response.body()!!
                    getBundle()

                    dialog.dismissDialog()
                } else {
                    dialog.dismissDialog()
                    // On an error response the form falls back to the object passed in the intent.
                    getBundle()
                }
            }
            // Network or conversion errors are only printed. No message reaches the user, and the
            // form is filled from the intent copy as in the error branch.
            override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
                t.printStackTrace()
                dialog.dismissDialog()
                getBundle()
            }
        })
    }

    /**
     * Fills the form from item and installs every listener. It is called once per screen from one
     * of the three fetch callbacks. The lookups it starts at the end finish later and on their own
     * schedule.
     */
    private fun getBundle() {
        val dialog = LoadingDialog(this)
        binding.imgVoltar.setOnClickListener {
            finish()
        }
        // Opens the same encrypted "user_prefs" store that initEstadoCivil, initProfissao and
        // initEscolaridade each open again, to read the stored "user_cpf".
        val mainKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // May be null if nothing was stored under "user_cpf". The value is captured once here and
        // reused by the update button and the address sheet.
        val userCpf = sharedPreferences.getString("user_cpf", null)

        // Field text is read at click time, so a value chosen in a picker is sent in the picker's
        // "id-descricao" form, e.g. "2-Casado", and a field never touched sends whatever text it
        // holds.
        binding.btnAtualizar.setOnClickListener {
            dialog.startLoadingDialog()
            val apiService = ApiMulti.create(userCpf.toString(),"SetDadosPessoas", "false")
            val profissao =  binding.edtProfissao.editText?.text.toString()
            val estadoCivil = binding.edtEstadoCivil.editText?.text.toString()
            val escolaridade = binding.edtEscolaridade.editText?.text.toString()
            // Sent as the dropdown text, e.g. "Masculino", or as the label preset below from
            // item.genero if the user never picks.
            val genero = binding.myAutoCompleteTextView.text
            val mae =  binding.edtMae.editText?.text.toString()

            // Only these seven fields are set. email and celular come from item rather than the
            // form, and the address fields are not sent in this request.
            val user = UserRetorno(
                email = item.email,
                celular = item.celular,
                estadoCivil = estadoCivil,
                profissao = profissao,
                escolaridade = escolaridade,
                mae = mae,
                genero = genero.toString()
            )
            apiService.setDadosParticipante(user).enqueue(object : Callback<ResultModel> {
                override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                    // On success the loading dialog simply closes with no confirmation, and item
                    // is not updated with the values just sent.
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()!!

                        dialog.dismissDialog()
                    } else {
                        // An error response and a transport failure both end in the same generic
                        // rejection dialog, with no detail from the server.
                        dialog.dismissDialog()
                        showDadosRejectionDialog(this@MltDadosPessoaisActivity,"Falha na atualização")
                    }
                }
                override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                    dialog.dismissDialog()
                    showDadosRejectionDialog(this@MltDadosPessoaisActivity,"Falha na atualização")
                    t.printStackTrace()
                }
            })
        }

        // The nascimento text is set before the date mask is attached, so a stored date is shown
        // exactly as received and is not reformatted.
        binding.edtNome.editText?.setText(item.nome)
        binding.edtNascimento.editText?.setText(item.dataNascimento)
        binding.edtCpf.editText?.setText(item.cpf)
        binding.edtEndereco.editText?.setText(item.endereco)
        binding.edtMae.editText?.setText(item.mae)

        // Opens the address sheet with whatever item holds at click time. This includes any
        // address saved earlier in this screen, because that save mutates the same object.
        binding.edtEndereco.editText?.setOnClickListener {
            showEndereco(item, userCpf.toString())
        }

        // The 200 ms delay lets the focus change settle before scrolling to the bottom edge of
        // edtMae inside scrollV. Without it, the scroll could run before the view is ready.
        binding.edtMae.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollV.postDelayed({
                    binding.scrollV.smoothScrollTo(0, binding.edtMae.bottom)
                }, 200)
            }
        }

        Glide.with(this).load(item.foto)
            .circleCrop()
            .placeholder(R.mipmap.perfil_foto)
            .into(binding.imgPerfil)

        // Setting inputType to 0 (TYPE_NULL) keeps the keyboard away. The value can then only come
        // from the three listed labels, which open on click.
        val genderOptions = ArrayList<String>()
        genderOptions.add("Masculino")
        genderOptions.add("Feminino")
        genderOptions.add("Outros")
        val adapterSpinner = ArrayAdapter(this, R.layout.spinner_item, genderOptions)
        binding.myAutoCompleteTextView.setAdapter(adapterSpinner)
        binding.myAutoCompleteTextView.inputType = 0

        binding.myAutoCompleteTextView.setOnClickListener {
            binding.myAutoCompleteTextView.showDropDown()
        }

        // Turns a one-letter code into its label, e.g. "F" gives "Feminino". Any other value,
        // including a full label, passes through unchanged. Passing false to setText fills the
        // field without filtering, so the dropdown stays closed.
        val generoLabel = when (item.genero) {
            "M" -> ("Masculino")
            "F" -> ("Feminino")
            "O" -> ("Outros")
            else -> item.genero
        }
        binding.myAutoCompleteTextView.setText(generoLabel, false)
        // These three calls each start their own request. Their fields get pickers and preselected
        // values only when the matching response succeeds, in whatever order the responses arrive.
        initEstadoCivil(item)
        initProfissao(item)
        initEscolaridade(item)
        // Ten characters fits the mask's longest output: two digits, slash, two digits, slash,
        // four digits.
        binding.edtNascimento.editText?.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.edtNascimento.editText?.addDateMask()
    }

    /**
     * Builds the address sheet as a plain dialog, prefilled from the given item. On Adicionar it
     * posts the edited address together with personal fields taken from that same item. On success
     * it writes the changes back into the object.
     */
    private fun showEndereco(item: UserRetorno, userCpf : String) {
        val context = applicationContext

        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.dados_endereco_bottomsheetlayout)

        // Back and outside taps do not close the sheet. Only imgFechar or a successful save
        // dismisses it, so after an error it stays open for another try.
        dialog.setCancelable(false)

        val btnFechar = dialog.findViewById<ImageView>(R.id.imgFechar)
        val edtCep = dialog.findViewById<TextInputLayout>(R.id.edtCEP)
        val edtLogradouro = dialog.findViewById<TextInputLayout>(R.id.edtLogradouro)
        val edtNumero = dialog.findViewById<TextInputLayout>(R.id.edtNumero)
        val edtComplemento = dialog.findViewById<TextInputLayout>(R.id.edtComplemento)
        val edtBairro = dialog.findViewById<TextInputLayout>(R.id.edtBairro)
        val edtCidade = dialog.findViewById<TextInputLayout>(R.id.edtCidade)
        val edtEstado = dialog.findViewById<TextInputLayout>(R.id.edtUF)
        val btnAdicionar = dialog.findViewById<Button>(R.id.btnAdicionar)

        edtCep.editText?.setText(item.cep)
        edtLogradouro.editText?.setText(item.logradouro)
        edtNumero.editText?.setText(item.numero)
        edtComplemento.editText?.setText(item.complemento)
        edtBairro.editText?.setText(item.bairro)
        edtCidade.editText?.setText(item.cidade)

        btnFechar.setOnClickListener {
            dialog.dismiss()
        }

        // The address values are read from the sheet at click time. uf is reduced to the code in
        // parentheses, e.g. "BA-Bahia (BA)" gives "BA", and an empty field gives "".
        btnAdicionar.setOnClickListener {
            val idMecanismoContato = item.idMecanismoContato
            val cep = edtCep.editText?.text.toString()
            val logradouro = edtLogradouro.editText?.text.toString()
            val numero = edtNumero.editText?.text.toString()
            val complemento = edtComplemento.editText?.text.toString()
            val bairro = edtBairro.editText?.text.toString()
            val cidade = edtCidade.editText?.text.toString()
            val uf = obterSiglaEstado( edtEstado.editText?.text.toString())
            // Personal fields are copied from item, not from the main form. Edits made on the main
            // screen but not yet sent with Atualizar are not included in this request.
            val profissao = item.profissao
            val celular = item.celular
            val email = item.email
            val estadoCivil = item.estadoCivil
            val escolaridade = item.escolaridade
            val genero = item.genero
            val mae =  item.mae

            val user = UserRetorno(
                email= email,
                celular = celular,
                estadoCivil = estadoCivil,
                profissao = profissao,
                escolaridade = escolaridade,
                mae = mae,
                genero = genero,
                logradouro = logradouro,
                bairro = bairro,
                cidade = cidade,
                uf = uf,
                cep = cep,
                complemento = complemento,
                numero = numero,
                idMecanismoContato = idMecanismoContato
            )

            val apiService = ApiMulti.create(userCpf.toString(),"SetDadosEnderecoPessoas", "false")

            apiService.setDadosEnderecoParticipante(user).enqueue(object : Callback<ResultModel> {
                override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                    // On success, edtEndereco on the main screen shows the server's
                    // mensagemRetorno text rather than an address built from the fields.
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()!!
                        dialog.dismiss()
                        binding.edtEndereco.editText?.setText(data.mensagemRetorno)
                        // item keeps the saved address, so the sheet opens with it next time.
                        item.cep = cep
                        item.logradouro = logradouro
                        item.numero = numero
                        item.complemento = complemento
                        item.bairro = bairro
                        item.cidade = cidade
                        item.uf = uf
                    } else {
                            // The body can be read only once, and a body that is not valid JSON is
                            // caught without effect.
                            val errorBody = response.errorBody()?.string()
                        if (errorBody != null) {
                            try {
                                val errorResponse = Gson().fromJson(errorBody, ErroResponse::class.java)
                                for (erro in errorResponse.erros) {
                                }
                            } catch (e: JsonSyntaxException) {
                            }
                        }
                        // The user sees the same generic message for every error response, whether
                        // or not the body parsed.
                        showDadosRejectionDialog(this@MltDadosPessoaisActivity,"Falha na atualização")
                    }
                }
                // There is no loading dialog in this flow, so a failure only shows the rejection
                // dialog and leaves the sheet open.
                override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                    showDadosRejectionDialog(this@MltDadosPessoaisActivity,"Falha na atualização")
                    t.printStackTrace()
                }
            })
        }

        // Reuses the generic list picker. The chosen label, e.g. "Bahia (BA)", replaces the UF
        // text.
        edtEstado.editText?.setOnClickListener {
            mostrarDialogProfissoes(this@MltDadosPessoaisActivity, listaEstadosString) { profissaoSelecionada ->
                edtEstado.editText?.text = Editable.Factory.getInstance().newEditable(profissaoSelecionada)
            }
        }

        // With TYPE_NULL no keyboard opens, so the UF value comes only from the picker or the
        // prefill below.
        edtEstado.editText?.inputType = InputType.TYPE_NULL

        // The match is an exact, case-sensitive comparison of item.uf with the code. With no match
        // the UF field keeps its layout default, and saving then sends uf as "" unless a state is
        // picked.
        val estadoEncontrado = listaEstados.find { it.id == item.uf }
        if (estadoEncontrado != null) {
            edtEstado.editText?.text = Editable.Factory.getInstance()
                .newEditable("${estadoEncontrado.id}-${estadoEncontrado.descricao}")
        }
        // The window settings below are applied after show(); the non-null assertions rely on the
        // dialog having a window at that point.
        dialog.show()

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!.getAttributes().windowAnimations = R.style.DialogAnimation

        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * The non-greedy group takes the text of the first pair of parentheses, e.g. "Santa Catarina
     * (SC)" gives "SC". Input with no parentheses, such as "Tocantins", returns "".
     */
    fun obterSiglaEstado(estadoCompleto: String): String {
        val regex = Regex("\\((.*?)\\)") // Captura o conteúdo entre parênteses
        val matchResult = regex.find(estadoCompleto)
        return matchResult?.groupValues?.getOrNull(1) ?: ""
    }

    /**
     * The input is upper-cased first, so "sp" and "SP" both give "São Paulo (SP)". Any unknown
     * code returns the fixed text "Estado inválido" rather than null.
     */
    fun obterEstadoCompleto(sigla: String): String {
        return when (sigla.uppercase()) {
            "AC" -> "Acre (AC)"
            "AL" -> "Alagoas (AL)"
            "AP" -> "Amapá (AP)"
            "AM" -> "Amazonas (AM)"
            "BA" -> "Bahia (BA)"
            "CE" -> "Ceará (CE)"
            "DF" -> "Distrito Federal (DF)"
            "ES" -> "Espírito Santo (ES)"
            "GO" -> "Goiás (GO)"
            "MA" -> "Maranhão (MA)"
            "MT" -> "Mato Grosso (MT)"
            "MS" -> "Mato Grosso do Sul (MS)"
            "MG" -> "Minas Gerais (MG)"
            "PA" -> "Pará (PA)"
            "PB" -> "Paraíba (PB)"
            "PR" -> "Paraná (PR)"
            "PE" -> "Pernambuco (PE)"
            "PI" -> "Piauí (PI)"
            "RJ" -> "Rio de Janeiro (RJ)"
            "RN" -> "Rio Grande do Norte (RN)"
            "RS" -> "Rio Grande do Sul (RS)"
            "RO" -> "Rondônia (RO)"
            "RR" -> "Roraima (RR)"
            "SC" -> "Santa Catarina (SC)"
            "SP" -> "São Paulo (SP)"
            "SE" -> "Sergipe (SE)"
            "TO" -> "Tocantins (TO)"
            else -> "Estado inválido"
        }
    }

    /**
     * The reason goes in as the message under a fixed title. OK has no listener and only closes
     * the alert.
     */
    fun showDadosRejectionDialog(context: Context, reason: String) {
        AlertDialog.Builder(context)
            .setTitle("Dados Inválidos")
            .setMessage(reason)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Loads the estado civil options. Each row becomes "id-descricao", e.g. id 2 with "Casado"
     * gives "2-Casado". The picker and TYPE_NULL are installed only when the response succeeds.
     * The current value is preselected when some descricao equals item.estadoCivil exactly.
     */
    private fun initEstadoCivil(item: UserRetorno) {
        val mainKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val userCpf = sharedPreferences.getString("user_cpf", null)
        val apiService = ApiMulti.create(userCpf.toString(),"GetEstadoCivil", "false")

        val listaEstadoCivil = ArrayList<String>()

        apiService.getEstadoCivil().enqueue(object : Callback<List<ListaSPModel>> {
            override fun onResponse(
                call: Call<List<ListaSPModel>>,
                response: Response<List<ListaSPModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!.forEach {
                        listaEstadoCivil.add("${it.id}-${it.descricao}")
                    }
                    binding.edtEstadoCivil.editText?.setOnClickListener {
                        mostrarDialogProfissoes(this@MltDadosPessoaisActivity, listaEstadoCivil) { profissaoSelecionada ->
                            binding.edtEstadoCivil.editText?.text = Editable.Factory.getInstance().newEditable(profissaoSelecionada)
                        }
                    }

                    binding.edtEstadoCivil.editText?.inputType = InputType.TYPE_NULL

                    val estadoEncontrado = response.body()!!.find { it.descricao == item.estadoCivil }
                    if (estadoEncontrado != null) {
                        binding.edtEstadoCivil.editText?.text = Editable.Factory.getInstance()
                            .newEditable("${estadoEncontrado.id}-${estadoEncontrado.descricao}")
                    }
                }
            }

            // A failure is only printed. The field then gets no picker and keeps its normal
            // keyboard input.
            override fun onFailure(call: Call<List<ListaSPModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Generic single-choice list used for UF, estado civil, profissão and escolaridade. Tapping a
     * row first hands its text to the callback and then dismisses the dialog. The dialog has no
     * buttons and keeps the builder's default cancel behaviour.
     */
    fun mostrarDialogProfissoes(context: Context, profissoes: List<String>, onProfissaoSelecionada: (String) -> Unit) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_profissoes, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()

        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = ProfissaoAdapter(profissoes) { profissaoSelecionada ->
            onProfissaoSelecionada(profissaoSelecionada)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }
    /**
     * Works the same way as initEstadoCivil for the profession list. The preselected row is the
     * one whose descricao equals item.profissao. Until the response succeeds, edtProfissao has no
     * picker.
     */
    private fun initProfissao(item: UserRetorno) {
        val mainKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val userCpf = sharedPreferences.getString("user_cpf", null)

        val apiService = ApiMulti.create(userCpf.toString(),"GetProfissao", "false")
        val listaProfissao = ArrayList<String>()

        apiService.getProfissao().enqueue(object : Callback<List<ListaSPModel>> {
            override fun onResponse(
                call: Call<List<ListaSPModel>>,
                response: Response<List<ListaSPModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!.forEach {
                        listaProfissao.add("${it.id}-${it.descricao}")
                    }

                    binding.edtProfissao.editText?.setOnClickListener {
                        mostrarDialogProfissoes(this@MltDadosPessoaisActivity, listaProfissao) { profissaoSelecionada ->
                            binding.edtProfissao.editText?.text = Editable.Factory.getInstance().newEditable(profissaoSelecionada)
                        }
                    }

                    binding.edtProfissao.editText?.inputType = InputType.TYPE_NULL

                    val profissaoEncontrada = response.body()!!.find { it.descricao == item.profissao }
                    if (profissaoEncontrada != null) {
                        binding.edtProfissao.editText?.text = Editable.Factory.getInstance()
                            .newEditable("${profissaoEncontrada.id}-${profissaoEncontrada.descricao}")
                    }
                }
            }

            override fun onFailure(call: Call<List<ListaSPModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Same flow for escolaridade: rows become "id-descricao" and open in the list picker. The
     * field is preselected when a descricao equals item.escolaridade.
     */
    private fun initEscolaridade(item: UserRetorno) {
        val mainKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val userCpf = sharedPreferences.getString("user_cpf", null)

        val apiService = ApiMulti.create(userCpf.toString(),"GetEscolaridade", "false")
        val listaEscolaridade = ArrayList<String>()

        apiService.getEscolaridade().enqueue(object : Callback<List<ListaSPModel>> {
            override fun onResponse(
                call: Call<List<ListaSPModel>>,
                response: Response<List<ListaSPModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!.forEach {
                        listaEscolaridade.add("${it.id}-${it.descricao}")
                    }

                    val adapterEscolaridade = ArrayAdapter(this@MltDadosPessoaisActivity, R.layout.spinner_item, listaEscolaridade)

                    binding.edtEscolaridade.editText?.setOnClickListener {
                        mostrarDialogProfissoes(this@MltDadosPessoaisActivity, listaEscolaridade) { profissaoSelecionada ->
                            binding.edtEscolaridade.editText?.text = Editable.Factory.getInstance().newEditable(profissaoSelecionada)
                        }
                    }

                    binding.edtEscolaridade.editText?.inputType = InputType.TYPE_NULL

                    val escolaridadeEncontrada = response.body()!!.find { it.descricao == item.escolaridade }
                    if (escolaridadeEncontrada != null) {
                        binding.edtEscolaridade.editText?.text = Editable.Factory.getInstance()
                            .newEditable("${escolaridadeEncontrada.id}-${escolaridadeEncontrada.descricao}")
                    }
                }
            }

            override fun onFailure(call: Call<List<ListaSPModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Scans every position and keeps the last one whose item equals myString. It returns 0 both
     * when position 0 matches and when nothing matches.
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
      * Declared as a member extension, so it can be called only inside this activity. It reformats
      * typed digits as a date while the user types forward and leaves deletions alone.
      */
     fun EditText.addDateMask() {
        this.addTextChangedListener(object : TextWatcher {
            // isDeleting is set in beforeTextChanged when more characters are removed than added,
            // so backspacing over a slash is not undone. isRunning blocks re-entry, because
            // s.replace below fires afterTextChanged again.
            var isDeleting = false
            var isRunning = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                isDeleting = count > after
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (isRunning || isDeleting) return

                isRunning = true

                // Only digits are kept and split 2/2/4. For example, "1503199" becomes
                // "15/03/199", and "15-03-1990" pasted becomes "15/03/1990". Digits past the
                // eighth are dropped.
                val input = s.toString().replace("[^0-9]".toRegex(), "")
                val formatted = StringBuilder()

                if (input.isNotEmpty()) {
                    formatted.append(input.substring(0, minOf(2, input.length)))
                    if (input.length > 2) {
                        formatted.append("/")
                        formatted.append(input.substring(2, minOf(4, input.length)))
                    }
                    if (input.length > 4) {
                        formatted.append("/")
                        formatted.append(input.substring(4, minOf(8, input.length)))
                    }
                }

                // The replace happens only when the text differs, so the nested callback sees
                // matching text and changes nothing.
                if (s.toString() != formatted.toString()) {
                    s.replace(0, s.length, formatted, 0, formatted.length)
                }

                isRunning = false
            }
        })
    }

    /**
     * Fills a Spinner with the same three labels as the gender dropdown in getBundle. The open
     * list uses the platform's stock dropdown row layout, and the closed view uses spinner_item.
     */
    fun preencherSpinnerGenero(spinner: Spinner) {
        val generos = ArrayList<String>()
        generos.add("Masculino")
        generos.add("Feminino")
        generos.add("Outros")

        val adapter = ArrayAdapter(spinner.context, R.layout.spinner_item, generos)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
