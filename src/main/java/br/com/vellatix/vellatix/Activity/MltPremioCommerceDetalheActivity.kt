/*
 * Shows the detail of a reward received in the intent and runs its exchange. getBundle fills the
 * screen and starts a reward request, and the trade button opens an address sheet through
 * showEndereco. In that sheet the user keeps the stored address or enters a new one, helped by a
 * CEP lookup and a state picker. ContinuarTroca then picks biometric or password confirmation, and
 * both paths end in EfeturarTroca, which sends the reward through setTrocarPremio. The CPF and the
 * biometria flag come from the encrypted "user_prefs" file, which each step reopens with the same
 * key scheme, and network replies go to callback classes that receive the loading dialog and
 * views.
 */
package br.com.vellatix.vellatix.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.Adapter.ProfissaoAdapter
import br.com.vellatix.vellatix.databinding.ActivityMltPremioCommerceDetalheBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PremioModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputLayout

/**
 * The state here is the bound layout, the reward item loaded in getBundle and later changed with
 * the delivery address, and the biometria flag.
 */
class MltPremioCommerceDetalheActivity : BaseActivity() {
    private lateinit var binding : ActivityMltPremioCommerceDetalheBinding
    lateinit var item: PremioModel
    /**
     * Nullable, but it is only ever set from getBoolean, so the checks compare it with true. It is
     * reloaded each time showEndereco opens the sheet. ContinuarTroca and the biometric success
     * handler read it, so they see a fresh value only after showEndereco has run.
     */
    private var biometria: Boolean? = false
    /**
     * Each entry ends with the two-letter code in parentheses that obterSiglaEstado extracts. "Rio
     * Grande do Sul(RS)" has no space before the parenthesis, and the regex still matches it.
     */
    val listaEstadosString: List<String> = listOf(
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMltPremioCommerceDetalheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getBundle writes into the binding, so it must run after setContentView.
        getBundle()
    }

    @SuppressLint("SetTextI18n")
    private fun getBundle(){

        val loadingDialog = LoadingDialog(this)
        // The extra named "Object" must be present, because the !! throws otherwise and onCreate
        // fails. API 33 and later use the typed overload; older versions use the deprecated one.
        item = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("Object",PremioModel::class.java)!!
        } else{
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("Object")!!
        }

        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()


        // Uses the same file name, master key and schemes as showEndereco and
        // showPasswordConfirmationPopup. If any of these changes in one place only, the stored CPF
        // and biometria flag can no longer be read there.
        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        var cpf = sharedPreferences.getString("user_cpf", null)

        val apiClient = ApiMulti.create(cpf.toString(),"GetValidaSenha","false")
        // The trade button starts hidden, and nothing in this method makes it visible again.
        binding.btnTrocar.visibility = View.GONE

        var nome: String? = item.nome


        // Each listed suffix is removed from the name, so "Vale X - Não é válido para
        // Medicamentos" becomes "Vale X ". A null name stays null.
        var remove = listOf("- Não é válido para Medicamentos")

        for (nomerem in remove)
        {
            nome = nome?.replace(nomerem,"")
        }



        binding.layEndereco.visibility = View.GONE
        binding.layLinha.visibility = View.GONE
        binding.nomeTxt.text = nome
        binding.descricaoTxt.text = item.descricao
        // An empty valorPor means there is no second price, so valorDe alone is shown as the
        // price, for example "500 cristais". Otherwise both prices appear, for example "De: 500"
        // and "Por: 400 cristais", together with valorOff.
        if (item.valorPor == ""){
            binding.valorDeTxt.visibility = View.GONE;
            binding.valorOffTxt.visibility = View.GONE;
            binding.valorPorTxt.text = item.valorDe + " cristais"
        }
        else{
            binding.valorDeTxt.visibility = View.VISIBLE;
            binding.valorOffTxt.visibility = View.VISIBLE;
            binding.valorDeTxt.text = "De: " + item.valorDe
            binding.valorPorTxt.text = "Por: " + item.valorPor + " cristais"
            binding.valorOffTxt.text = item.valorOff.toString()
        }
        binding.imgVoltar.setOnClickListener {
            finish()
        }
        // The corner radius of 30 is in pixels. The placeholder shows while the image loads or if
        // it fails.
        Glide.with(this)
            .load(item.logo)
            .transform(
                CenterCrop(),
                RoundedCorners(30)
            )
            .placeholder(R.mipmap.logo_empresa)
            .into(binding.imgLogo)

        Glide.with(this)
            .load(item.fotoPainel)
            .placeholder(R.mipmap.img_promocao)
            .into(binding.imgPremio)

        // The loading dialog and the binding are handed to GetBundleCallback, so closing the
        // dialog and updating the screen on the reply are left to that callback.
        loadingDialog.startLoadingDialog()
        apiClient.getPremio(item.noPremio).enqueue(GetBundleCallback(loadingDialog,binding,this))

        binding.btnTrocar.setOnClickListener {
            vibrar(this)
            // Passes the item property loaded above, which the address sheet then changes in
            // place.
            showEndereco(item)
        }

    }
    /**
     * Builds the confirmation sheet. It first shows item.enderecoEntrega with buttons to keep that
     * address or replace it, and the replace path reveals the address form. It also reloads the
     * CPF and biometria and creates the biometric prompt that ContinuarTroca uses.
     */
    @SuppressLint("SetTextI18n")
    private fun showEndereco (item: PremioModel){
        val loadingDialog = LoadingDialog(this)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.premiodetalhe_confirma_endereco_bottomsheetlayout)
        // Back and outside touches do not close the sheet; only imgFechar or the ContinuarTroca
        // path dismisses it.
        dialog.setCancelable(false)

        val linearEndereco = dialog.findViewById<LinearLayout>(R.id.layEnderecoAdd)
        linearEndereco.visibility = View.GONE

        val layEndereco = dialog.findViewById<LinearLayout>(R.id.layEndereco)
        layEndereco.visibility = View.VISIBLE

        //SharedPreferences criptografadas em repouso.
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()


        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val enderecoView = dialog.findViewById<TextView>(R.id.enderecoTxt)

        enderecoView.text = item.enderecoEntrega
        var cpf = sharedPreferences.getString("user_cpf",null)
        // A missing user_bio reads as false, which sends ContinuarTroca straight to the password
        // popup.
        biometria = sharedPreferences.getBoolean("user_bio",false)
        val apiClient = ApiMulti.create(cpf.toString(),"GetValidaSenha","false")

        // Inicializa o BiometricPrompt
        val executor = ContextCompat.getMainExecutor(applicationContext)
        // The prompt callbacks run on the main executor. Success submits only when biometria is
        // true. An error reruns a device check that also accepts DEVICE_CREDENTIAL. It falls back
        // to the password popup for unknown status, unsupported, none enrolled and hardware
        // unavailable, and any other result only logs or does nothing.
        @Suppress("DEPRECATION") val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            @SuppressLint("ServiceCast")
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {

                    val context: Context = this@MltPremioCommerceDetalheActivity

                    val manager = BiometricManager.from(context)
                    when (manager.canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
                        BiometricManager.BIOMETRIC_SUCCESS -> Log.d(
                            "MY_APP_TAG",
                            "App can authenticate using biometrics. / peso - BIOMETRIC_WEAK APP"
                        )   //Autêntica

                        BiometricManager.BIOMETRIC_STATUS_UNKNOWN ->{
                            showPasswordConfirmationPopup(context)
                            { password ->
                                EfeturarTroca(apiClient,loadingDialog,dialog,item)
                            }
                        }
                        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                            showPasswordConfirmationPopup(context)
                            { password ->
                                // Ação a ser executada após a senha ser confirmada com sucesso
                                EfeturarTroca(apiClient,loadingDialog,dialog,item)
                            }
                        }

                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            showPasswordConfirmationPopup(context)
                            { password ->
                                // Ação a ser executada após a senha ser confirmada com sucesso
                                EfeturarTroca(apiClient,loadingDialog,dialog,item)
                            }
                        }

                        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                            showPasswordConfirmationPopup(context)
                            { password ->
                                // Ação a ser executada após a senha ser confirmada com sucesso
                                EfeturarTroca(apiClient,loadingDialog,dialog,item)
                            }
                        }
                    }

            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Exceptions thrown while starting the exchange are caught and not reported.
                if(biometria == true){
                    try {
                        EfeturarTroca(apiClient,loadingDialog,dialog,item)
                    }catch (er:Exception){
                    }
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()

            }
        })

        // No allowed authenticators are set here. Tapping the "Cancelar" negative button is
        // reported to onAuthenticationError, which then runs the device check above.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Confirmação biométrica")
            .setSubtitle("Use sua biometria para concluir a operação")
            .setNegativeButtonText("Cancelar")
            .build()

        val btnFechar = dialog.findViewById<ImageView>(R.id.imgFechar)
        btnFechar.setOnClickListener {
            dialog.dismiss()
        }

        val btnContinuarTroca = dialog.findViewById<Button>(R.id.btnContinuarTroca)
        val btnTrocarEndereco = dialog.findViewById<Button>(R.id.btnTrocarEndereco)


        btnTrocarEndereco.visibility = View.VISIBLE
        btnContinuarTroca.visibility = View.VISIBLE
        // Replace path: hides the current address and both buttons and shows the entry form. The
        // form's confirm button ends in the same ContinuarTroca.
        btnTrocarEndereco.setOnClickListener {
            layEndereco.visibility = View.GONE
            btnTrocarEndereco.visibility = View.GONE
            btnContinuarTroca.visibility = View.GONE
            linearEndereco.visibility = View.VISIBLE

        }

        // Keep path: submits with the address already stored in item.
        btnContinuarTroca.setOnClickListener {
            ContinuarTroca(dialog,biometricPrompt, promptInfo,apiClient, loadingDialog,item)
        }




        //#1 Passo. Cadastro do endereço do usuário.
            //#1.1: Consumo de API com endpoint "busca endereço por CEP"

        val edtCEP = dialog.findViewById<TextInputLayout>(R.id.edtCEP) // campo CEP
        var edtLogradouro = dialog.findViewById<TextInputLayout>(R.id.edtLogradouro) // campo Logradouro
        var edtNumero = dialog.findViewById<TextInputLayout>(R.id.edtNumero) // campo Número
        var edtCompl = dialog.findViewById<TextInputLayout>(R.id.edtComplemento) // campo Complemento
        var edtBairro = dialog.findViewById<TextInputLayout>(R.id.edtBairro) // campo Bairro
        var edtCidade = dialog.findViewById<TextInputLayout>(R.id.edtCidade) // campo Cidade
        var edtUF = dialog.findViewById<TextInputLayout>(R.id.edtUF) // campo UF


        val btnConfirmaEndereco = dialog.findViewById<Button>(R.id.btnContinuar)


        // Writes the form into item both as one formatted string and field by field. For example,
        // Rua A, 10, an empty complement, Centro, Recife, Pernambuco (PE) and 50000000 give "Rua
        // A, 10  - Centro - Recife/PE - CEP 50000000". The UF is stored as the code from
        // obterSiglaEstado, so an untouched " " field gives an empty UF.
        btnConfirmaEndereco.setOnClickListener {

            item.enderecoEntrega = edtLogradouro.editText?.text.toString() + ", " + edtNumero.editText?.text.toString() +
                    " " + edtCompl.editText?.text.toString() + " - " + edtBairro.editText?.text.toString() +
                    " - " + edtCidade.editText?.text.toString() + "/" + obterSiglaEstado(edtUF.editText?.text.toString()) +
                    " - CEP " + edtCEP.editText?.text.toString()
            item.dsEnderecoEntrega = edtLogradouro.editText?.text.toString()
            item.dsNumero = edtNumero.editText?.text.toString()
            if(edtCompl.editText?.text.toString() != "")item.dsComplementoEntrega = edtCompl.editText?.text.toString()
                                                            else item.dsComplementoEntrega = ""
            item.dsComplementoEntrega = edtCompl.editText?.text.toString()
            item.dsBairroEntrega = edtBairro.editText?.text.toString()
            item.dsCidadeEntrega = edtCidade.editText?.text.toString()
            item.dsUfEntrega = obterSiglaEstado(edtUF.editText?.text.toString())
            item.dsCepEntrega = edtCEP.editText?.text.toString()
            item.dsReferencia = ""
            ContinuarTroca(dialog,biometricPrompt, promptInfo,apiClient, loadingDialog,item)
        }

        if (edtCEP.editText!=null){

            // The lookup runs when the field loses focus and its text has exactly 8 characters,
            // such as "50000000". Any other length leaves the fields for manual entry.
            edtCEP.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                   if (edtCEP.editText?.text.toString().length == 8){
                       loadingDialog.startLoadingDialog()
                       // An exception while enqueueing closes the loading dialog here. Once the
                       // call is enqueued, ShowEnderecoCepCallback receives the dialog and the
                       // fields it may fill.
                       try {
                           apiClient.getEnderecoCEP(edtCEP.editText?.text.toString())
                               .enqueue(ShowEnderecoCepCallback(
                                   loadingDialog,
                                   edtLogradouro,
                                   edtCompl,
                                   edtBairro,
                                   edtCidade,
                                   edtUF,
                                   this@MltPremioCommerceDetalheActivity
                               ))
                       }catch (er:Exception){
                           loadingDialog.dismissDialog()

                       }
                   }
                }
            }
        }

        if (edtCEP.editText!=null){
            edtCEP.editText?.addTextChangedListener(ShowEnderecoTextWatcher(edtCEP))
        }

        // The UF field starts as a single space and is filled only from the picker. TYPE_NULL
        // below keeps the keyboard from opening, and a click opens mostrarDialogProfissoes with
        // the state list, whose choice replaces the text.
        edtUF.editText?.text = Editable.Factory.getInstance().newEditable(" ")
        edtUF.editText?.setOnClickListener {
            mostrarDialogProfissoes(this,listaEstadosString) { profissaoSelecionada ->
                edtUF.editText?.setText(Editable.Factory.getInstance().newEditable(profissaoSelecionada))
            }
        }

        edtUF.editText?.inputType = InputType.TYPE_NULL




        // Full width, transparent background, DialogAnimation and bottom gravity are applied after
        // show(). The window!! calls expect the dialog to have a window at this point.
        dialog.show()
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)


    }

        /**
         * Returns the text inside the first pair of parentheses: "São Paulo (SP)" gives "SP" and
         * "Rio Grande do Sul(RS)" gives "RS". Text without parentheses, such as the initial " ",
         * gives an empty string.
         */
        fun obterSiglaEstado(estadoCompleto: String): String {
            val regex = "\\((.*?)\\)".toRegex()
            val matchResult = regex.find(estadoCompleto)
            return matchResult?.groupValues?.getOrNull(1) ?: ""
        }

        /**
         * Confirms and submits the exchange. The address sheet is closed first. The biometric
         * prompt is used only when the stored "user_bio" flag is true and enrolled biometrics
         * are available. Every other path, including biometria false, goes
         * through the password popup.
         */
        @SuppressLint("SuspiciousIndentation")
        private fun ContinuarTroca(
            dialog: Dialog,
            biometricPrompt: BiometricPrompt,
            promptInfo: BiometricPrompt.PromptInfo,
            apiClient: ApiMulti,
            loadingDialog: LoadingDialog,
            item: PremioModel,
        ){
        // The sheet closes before any prompt opens, and the same dismissed dialog is still passed
        // on to EfeturarTroca.
        dialog.dismiss()


        if(biometria == true){
            val context: Context = this@MltPremioCommerceDetalheActivity

            val manager = BiometricManager.from(context)
            // This check uses BIOMETRIC_WEAK alone, while the prompt's error handler also accepts
            // DEVICE_CREDENTIAL.
            when (manager.canAuthenticate(BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_SUCCESS -> biometricPrompt.authenticate(promptInfo)

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    showPasswordConfirmationPopup(context)
                    { password ->
                        // Ação a ser executada após a senha ser confirmada com sucesso
                        EfeturarTroca(apiClient,loadingDialog,dialog,item)
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    showPasswordConfirmationPopup(context)
                    { password ->
                        // Ação a ser executada após a senha ser confirmada com sucesso
                        EfeturarTroca(apiClient,loadingDialog,dialog,item)
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    showPasswordConfirmationPopup(context)
                    { password ->
                        // Ação a ser executada após a senha ser confirmada com sucesso
                        EfeturarTroca(apiClient,loadingDialog,dialog,item)
                    }
                }

                else -> {
                    showPasswordConfirmationPopup(context)
                    { password ->
                        // Ação a ser executada após a senha ser confirmada com sucesso
                        EfeturarTroca(apiClient,loadingDialog,dialog,item)
                    }
                }
            }
        } else {
            showPasswordConfirmationPopup(this)
            { password ->
                // Ação a ser executada após a senha ser confirmada com sucesso
                EfeturarTroca(apiClient,loadingDialog,dialog,item)

            }
        }
    }

    /**
     * Returns the first entry, in list order, whose lowercase form contains the lowercase query,
     * or null if none does. Accents count, so "para" skips "Pará (PA)" and returns "Paraíba (PB)".
     * An empty query returns the first entry.
     */
    fun pesquisarEstadoPorParteDoTextoFilter(lista: List<String>, parteDoTexto: String): String? {
        val textoPesquisa = parteDoTexto.lowercase()

        val estadoPesquisado = lista.filter {
            val estadoComParteDoTexto = it.lowercase()
            estadoComParteDoTexto.contains(textoPesquisa)
        }

        return estadoPesquisado.firstOrNull()
    }
    /**
     * Shows the given strings in a RecyclerView inside an AlertDialog. ProfissaoAdapter reports
     * the tapped entry, which is passed to onProfissaoSelecionada before the dialog closes; in
     * this activity the list holds the states.
     */
    fun mostrarDialogProfissoes(
        context: Context,
        profissoes: List<String>,
        onProfissaoSelecionada: (String) -> Unit
    ) {
        val layoutInflater = LayoutInflater.from(context)
        val customView = layoutInflater.inflate(R.layout.dialog_profissoes, null)

        val recyclerView = customView.findViewById<RecyclerView>(R.id.recyclerView)
        val dialog = AlertDialog.Builder(context)
            .setView(customView)
            .create()

        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = ProfissaoAdapter(profissoes) { profissaoSelecionada ->
            onProfissaoSelecionada.invoke(profissaoSelecionada)
            dialog.dismiss()
        }
        recyclerView.adapter = adapter

        dialog.show()
    }

    /**
     * Starts the loading dialog and sets the origin on item before sending it. A positive
     * idProdutoVenda sets idOrigem 1 and inEntregaCompra false. A value of 0 or less sets idOrigem
     * 2 and leaves inEntregaCompra unchanged. EfeturarTrocaCallback receives the loading dialog,
     * the activity and the item to handle the reply.
     */
    private fun EfeturarTroca(
        apiClient: ApiMulti,
        loadingDialog: LoadingDialog,
        dialog: Dialog? = null,
        item: PremioModel,
    ){

        loadingDialog.startLoadingDialog()
        if (item.idProdutoVenda > 0)
        {
            item.idOrigem = 1
            item.inEntregaCompra = false
        }else
        {
            item.idOrigem = 2
        }
        apiClient.setTrocarPremio(item)
            .enqueue(EfeturarTrocaCallback(loadingDialog,this,item))

    }

    /**
     * The title is chosen by a case-insensitive prefix of the reason. Both dialogs show the reason
     * as the message and close on OK.
     */
    fun showPaymentRejectionDialog(context: Context, reason: String) {
        if (reason.startsWith("Quando o prêmio estiver", ignoreCase = true)) {
            AlertDialog.Builder(context)
                .setTitle("Restrições de Trocas para o Mesmo Prêmio no Mês")
                .setMessage(reason)
                .setPositiveButton("OK", null)
                .show()
        } else {
            AlertDialog.Builder(context)
                .setTitle("Ops! Troca não confirmada.")
                .setMessage(reason)
                .setPositiveButton("OK", null)
                .show()
        }
    }

/**
 * getButton returns the positive button only once the dialog is shown, so the Confirmar click is
 * wired after show(). Each click reopens the encrypted prefs, builds a client from the stored CPF
 * and sends the typed password to getValidaSenha. PasswordConfirmationCallback receives
 * onPasswordConfirmed, the dialog and the input layout to act on the result.
 */
fun showPasswordConfirmationPopup(context: Context, onPasswordConfirmed: (String) -> Unit) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle("Confirmação de Senha")
    builder.setMessage("Informe a senha que você usa para logar no aplicativo para confirmar a troca")

    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.password_confirmation_popup, null)


    val passwordEditText = view.findViewById<EditText>(R.id.passwordEditText)
    val textInputLayout = view.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
    builder.setView(view)
    // Não definimos um listener aqui para evitar fechar o diálogo automaticamente
    builder.setPositiveButton("Confirmar", null)

    builder.setNegativeButton("Cancelar") { dialog, _ ->
        dialog.cancel()
    }

    val dialog = builder.create()
    dialog.show()

    val confirmarButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    confirmarButton.setOnClickListener {
        val password = passwordEditText.text.toString()

        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        var cpf = sharedPreferences.getString("user_cpf", null)

        val apiClient = ApiMulti.create(cpf.toString(), "ValSenha", "false")

        apiClient.getValidaSenha(password)
            .enqueue(PasswordConfirmationCallback(onPasswordConfirmed, password, dialog, textInputLayout, context))
    }
}
    /**
     * Gives short haptic feedback when the trade button is tapped. API 31 and later play the
     * predefined click through VibratorManager, API 26 to 30 a 500 ms one-shot at default
     * amplitude, and older versions the deprecated 500 ms call.
     */
    private fun vibrar(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            val vibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            vibrator.vibrate(vibrationEffect)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(500) // O argumento representa a duração da vibração em milissegundos
        }
    }

}
