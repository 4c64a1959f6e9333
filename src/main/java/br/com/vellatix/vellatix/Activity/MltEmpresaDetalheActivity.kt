/*
 * Shows the details of one company passed in the launching Intent under "Object", then refreshes
 * them from the server. onCreate inflates the binding and hands the extra to getBundle. getBundle
 * wires the collapse toggle and payment buttons, reads the stored CPF from encrypted preferences,
 * builds the ApiMulti service and calls getEmpresa. On success the reply is copied into the same
 * EmpresaModel the click listeners hold, the contact fields, images and highlight panel are
 * filled, and a nested getPremiosUnidade call decides whether the prizes section shows. The abrir*
 * helpers turn a tapped contact value into an external Intent, each either checking for a handler
 * or catching the launch exception.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltEmpresaDetalheBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.DadosHomeModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PremioModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen Activity whose views are all reached through binding, which is only usable after onCreate
 * has inflated it; touching a lateinit property earlier throws.
 */
class MltEmpresaDetalheActivity : BaseActivity() {

    lateinit var binding: ActivityMltEmpresaDetalheBinding
    /**
     * Class property named item; getBundle and its callbacks use a parameter of the same name that
     * shadows it, so server data is written to that parameter object, not here.
     */
    private var item: EmpresaModel? = null
    /**
     * Used by isLinksDialogShown and setLinksDialogShown; being lateinit, it must be assigned
     * before either runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    private val PREF_NAME = "app_prefs"
    /**
     * Boolean key recording that the links dialog was answered, whichever button was pressed.
     */
    private val KEY_LINKS_DIALOG_SHOWN = "links_dialog_shown"

    /**
     * enableEdgeToEdge runs before super.onCreate so the window is set up for edge-to-edge drawing
     * before content is set. The "Object" extra is required: if absent, !! throws
     * NullPointerException and the screen fails to open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityMltEmpresaDetalheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle(intent.getParcelableExtra<EmpresaModel>("Object")!!)
    }

    /**
     * Resolves a VIEW intent for the web URL with MATCH_DEFAULT_ONLY and returns true only when
     * the resolved handler's package equals this app's package; no handler gives null, so false.
     */
    private fun isAppApprovedForLinks(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://fidelity-app.example/site/Loja/Empresa/"))
        val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Verifica se o app que trata o link é este próprio app
        val packageName = resolveInfo?.activityInfo?.packageName
        return packageName == this.packageName
    }


    // Função para verificar se o diálogo já foi mostrado
    private fun isLinksDialogShown(): Boolean {
        // Defaults to false, so the dialog counts as not shown until setLinksDialogShown has
        // stored true.
        return sharedPreferences.getBoolean(KEY_LINKS_DIALOG_SHOWN, false)
    }

    // Função para marcar o diálogo como mostrado
    private fun setLinksDialogShown() {
        // apply() updates memory at once and writes to disk asynchronously.
        sharedPreferences.edit().putBoolean(KEY_LINKS_DIALOG_SHOWN, true).apply()
    }

    // Função para mostrar o diálogo
    private fun showEnableLinksDialog() {
        // Both buttons mark the dialog as shown, so it is answered once whatever the choice;
        // dismissing with back or an outside tap stores nothing.
        AlertDialog.Builder(this)
            .setTitle("Abrir links no app")
            .setMessage("Para abrir links diretamente no app, você precisa habilitar a opção 'Abrir links compatíveis' nas configurações do app.")
            .setPositiveButton("Ir para Configurações") { _, _ ->
                openAppSettings()
                setLinksDialogShown()  // Marcar como mostrado ao clicar no botão
            }
            .setNegativeButton("Cancelar") { _, _ ->
                setLinksDialogShown()  // Marcar como mostrado ao clicar no botão de cancelar
            }
            .show()
    }

    // Função que abre as configurações do app
    private fun openAppSettings() {
        // The package: URI naming this app makes the system open this app's own details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Chooses by path length: fewer than 4 segments gives null, 4 or 5 give the third (index 2), 6
     * or more the fourth (index 3). /a/b/c/d yields c; /a/b/c/d/e/f yields d.
     */
    private fun extractEmpresaId(uri: Uri): String? {
        val pathSegments = uri.pathSegments
        return if (pathSegments.size >= 4) {
            if (pathSegments.size > 5) {
                pathSegments[3]
            }else{
                pathSegments[2]
            }
        } else null
    }
    /**
     * Returns the fifth segment when there are at least five: /a/b/c/d/e yields e, /a/b/c/d yields
     * null.
     */
    private fun extractEmpresaNome(uri: Uri): String? {
        val pathSegments = uri.pathSegments
        return if (pathSegments.size >= 5) pathSegments[4] else null
    }

    /**
     * The parameter item shadows the class property, so every item below, in listeners and
     * callbacks alike, is the object read in onCreate.
     */
    private fun getBundle(item: EmpresaModel) {
        val loadingDialog = LoadingDialog(this)

        // The details panel starts collapsed; the icon and the row both call ShowDetalhes to
        // toggle it.
        with(binding) {

            // Inicialmente esconde o conteúdo que será expandido/collapsed
            binding.linDetalhesEmpresa.visibility = View.GONE

            // Clique nos ícones ou textos para expandir/collapse
            imgDetalhe.setOnClickListener {
                ShowDetalhes(binding)
            }

            linShowDetalhes.setOnClickListener {
                ShowDetalhes(binding)
            }

            // Botão de voltar
            imgVoltar.setOnClickListener {
                finish()
            }


            // Four views open the same payment screen. Each builds its Intent at click time, so
            // the parcel carries whatever getEmpresa has already copied in, or only launcher data
            // if the reply has not arrived.
            pagamentoTxt.setOnClickListener {
                val intent = Intent(this@MltEmpresaDetalheActivity, MltPagarValorActivity::class.java)
                intent.putExtra("Object", item)
                startActivity(intent)
            }

            layPagar.setOnClickListener {
                val intent = Intent(this@MltEmpresaDetalheActivity, MltPagarValorActivity::class.java)
                intent.putExtra("Object", item)
                startActivity(intent)
            }
            pagamentoTxtDois.setOnClickListener {
                val intent = Intent(this@MltEmpresaDetalheActivity, MltPagarValorActivity::class.java)
                intent.putExtra("Object", item)
                startActivity(intent)
            }

            layDestaqueDois.setOnClickListener {
                val intent = Intent(this@MltEmpresaDetalheActivity, MltPagarValorActivity::class.java)
                intent.putExtra("Object", item)
                startActivity(intent)
            }

        }

        val urlMarca = ""
        Glide.with(this).load(urlMarca).placeholder(R.mipmap.empresa_premio).into(binding.imgPr)
        // EncryptedSharedPreferences
        val mKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Opens the encrypted "user_prefs" file with an AES256_GCM master key; preference keys are
        // encrypted with AES256_SIV and values with AES256_GCM.
        val sharedPrefs = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            mKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Null when no CPF is stored; cpf.toString() below then passes the text "null" to
        // ApiMulti.create.
        val cpf = sharedPrefs.getString("user_cpf", null)
        // Sent as the text "false".
        val postagen = false

        val apiService = ApiMulti.create(
            cpf.toString(),
            "GetEmpresa",
            postagen.toString(),
            this
        )

        // enqueue runs the request off the main thread; on Android, Retrofit delivers the
        // callbacks on the main thread, so they may touch views directly.
        apiService.getEmpresa(item.idPessoa.toInt()).enqueue(object : Callback<EmpresaModel> {
            override fun onResponse(call: Call<EmpresaModel>, response: Response<EmpresaModel>) {
                // Verificar se a Activity ainda está ativa
                if (this@MltEmpresaDetalheActivity.isFinishing || this@MltEmpresaDetalheActivity.isDestroyed) {
                    Log.w("MltEmpresaDetalhe", "Activity is finishing or destroyed in getEmpresa.onResponse. Aborting UI updates.")
                    // Returning here also keeps Glide below from being asked to load for a
                    // destroyed Activity, which it rejects with IllegalArgumentException.
                    return
                }
                // A non-success status or null body leaves the layout defaults and installs none
                // of the listeners below.
                if (response.isSuccessful && response.body() != null) {
                    val empresa = response.body()!!

                    // Copies the refreshed fields into the shared object so later pay, prize and
                    // other Intents carry server values; idPessoa and fields not listed keep
                    // launcher values.
                    item!!.fantasia = empresa.fantasia
                    item!!.descricao = empresa.descricao
                    item!!.endereco = empresa.endereco
                    item!!.telefone = empresa.telefone
                    item!!.email = empresa.email
                    item!!.whatsapp = empresa.whatsapp
                    item!!.instagram = empresa.instagram
                    item!!.unidade = empresa.unidade
                    item!!.fator = empresa.fator
                    item!!.outrasUnidades = empresa.outrasUnidades
                    item!!.tituloApp1 = empresa.tituloApp1
                    item!!.textoApp = empresa.textoApp
                    item!!.periodo = empresa.periodo
                    item!!.valor = empresa.valor
                    item!!.foto1 = empresa.foto1
                    item!!.observacao = empresa.observacao
                    item!!.nbEspecificacoesApp = empresa.nbEspecificacoesApp
                    item!!.regrasApp = empresa.regrasApp
                    item!!.logo = empresa.logo
                    item!!.banner = empresa.banner
                    item!!.idNoticia1 = empresa.idNoticia1

                    // Second request, started only after getEmpresa succeeds; it only decides
                    // whether the prizes section appears.
                    apiService.getPremiosUnidade(item!!.idPessoa.toInt()).enqueue(object : Callback<List<PremioModel>>{
                        override fun onResponse(call: Call<List<PremioModel>>, response: Response<List<PremioModel>>) {
                            // Verificar se a Activity ainda está ativa e o binding é válido
                            if (this@MltEmpresaDetalheActivity.isFinishing || this@MltEmpresaDetalheActivity.isDestroyed || binding == null) {
                                Log.w("MltEmpresaDetalhe", "Activity/Binding invalid in getPremiosUnidade.onResponse.")
                                return
                            }
                            if (response.isSuccessful && response.body() != null) {
                                // The LiveData wrapper is only used here to read the list size.
                                val mList: MutableLiveData<List<*>> = MutableLiveData<List<*>>()
                                val list: LiveData<List<*>> = mList
                                mList.value = response.body()
                                val quantidade = mList.value?.size
                                // One or more prizes shows the section, an empty list hides it;
                                // quantidade!! cannot fail since value was just set to the
                                // non-null body. A failed status leaves visibility as it was.
                                if(quantidade!! > 0){
                                    binding!!.layPremios.visibility = View.VISIBLE
                                }else{
                                    binding!!.layPremios.visibility = View.GONE
                                }
                            }

                        }

                        override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                            t.printStackTrace()
                            // A network failure hides the prizes section.
                            binding.layPremios.visibility = View.GONE
                        }

                    })

                    // Installed whether or not the prize request succeeds; unidade is set from the
                    // reply again before the object is parcelled.
                    binding.btnPremios.setOnClickListener {
                        val intent = Intent(this@MltEmpresaDetalheActivity, MltPremiosUnidadeActivity::class.java)
                        item!!.unidade = empresa.unidade
                        intent.putExtra("Object", item)
                        startActivity(intent)
                    }

                    // Each contact field shows the server value and passes that same value to its
                    // launcher helper when tapped.
                    binding.enderecoTxt.text = empresa.endereco
                    binding.enderecoTxt.setOnClickListener {
                        abrirMapaComEndereco(empresa.endereco)
                    }
                    binding.telefoneTxt.text = empresa.telefone
                    binding.telefoneTxt.setOnClickListener {
                        abrirDiscador(empresa.telefone)
                    }
                    binding.emailTxt.text = empresa.email
                    binding.emailTxt.setOnClickListener {
                        abrirEmail(empresa.email)
                    }
                    binding.whatsappTxt.text = empresa.whatsapp
                    binding.whatsappTxt.setOnClickListener {
                        abrirWhatsApp(empresa.whatsapp)
                    }
                    binding.instagramTxt.text = empresa.instagram
                    binding.instagramTxt.setOnClickListener {
                        abrirInstagram(this@MltEmpresaDetalheActivity,empresa.instagram)
                    }
                    binding.unidadeTxt.text = empresa.unidade
                    // Renders the factor with a currency prefix, so a fator of 2.5 shows "R$ 2.5
                    // =".
                    binding.fatorTxt.text = "R$ ${empresa.fator} ="
                    binding.descricaoTxt.text = empresa.descricao
                    // More than one unit shows the link and its icon; 1 or 0 hides both. The list
                    // screen receives the reply object, not the shared item.
                    if (empresa.outrasUnidades > 1) {
                        binding.outrasUnidadesTxt.setOnClickListener {
                            val intent =
                                Intent(this@MltEmpresaDetalheActivity, MltListaEmpresasPremioActivity::class.java)
                            intent.putExtra("Object", empresa)
                            startActivity(intent)
                        }
                        binding.outrasUnidadesTxt.visibility = View.VISIBLE
                        binding.imgOutrasUnidades.visibility = View.VISIBLE
                    } else {
                        binding.outrasUnidadesTxt.visibility = View.GONE
                        binding.imgOutrasUnidades.visibility = View.GONE
                    }
                    // Shows the full description in a dialog; Fechar only dismisses it.
                    binding.descricaoTxt.setOnClickListener {
                        val builderDialog = AlertDialog.Builder(this@MltEmpresaDetalheActivity)
                        builderDialog.setMessage(empresa.descricao)
                        builderDialog.setNegativeButton("Fechar") { dialog, which ->
                        }
                        builderDialog.show()
                    }

                    try {
                        // CenterCrop runs before RoundedCorners(30), so corners are rounded on the
                        // cropped image; placeholder and error use the same bundled image, as with
                        // the banner below.
                        Glide.with(this@MltEmpresaDetalheActivity)
                            .load(empresa.logo)
                            .transform(CenterCrop(), RoundedCorners(30))
                            .placeholder(R.mipmap.logo_empresa)
                            .error(R.mipmap.logo_empresa)
                            .into(binding.imgLogo)

                        Glide.with(this@MltEmpresaDetalheActivity)
                            .load(empresa.banner)
                            .placeholder(R.mipmap.img_premio)
                            .error(R.mipmap.img_premio)
                            .into(binding.img)
                    } catch (e: Exception) {
                        Log.e("MltEmpresaDetalhe", "Glide Exception: ${e.message}", e)
                    }
                    // With tituloApp1 and periodo both empty, the second highlight, which opens
                    // payment, replaces the first. If either has text, the first shows and
                    // destaqueTxt opens the news detail screen.
                    if (empresa.tituloApp1 == "" && empresa.periodo == "") {
                        binding.layDestaqueUm.visibility = View.GONE
                        binding.layDestaqueDois.visibility = View.VISIBLE

                    } else {
                        binding.layDestaqueUm.visibility = View.VISIBLE
                        binding.layDestaqueDois.visibility = View.GONE

                        // Copies the highlight fields into the DadosHomeModel that is passed under
                        // "Object" to MltNoticiaDetalheActivity.
                        val dadosHomeModel = DadosHomeModel()
                        dadosHomeModel.idEmpresa = empresa.idEmpresa
                        dadosHomeModel.idNoticia1 = empresa.idNoticia1
                        dadosHomeModel.tituloApp1 = empresa.tituloApp1
                        dadosHomeModel.textoApp = empresa.textoApp
                        dadosHomeModel.periodo = empresa.periodo
                        dadosHomeModel.valor = empresa.valor
                        dadosHomeModel.foto1 = empresa.foto1
                        dadosHomeModel.observacao = empresa.observacao
                        dadosHomeModel.nbEspecificacoesApp = empresa.nbEspecificacoesApp
                        dadosHomeModel.regrasApp = empresa.regrasApp
                        binding.destaqueTxt.setOnClickListener {
                            val intent = Intent(this@MltEmpresaDetalheActivity, MltNoticiaDetalheActivity::class.java)
                            intent.putExtra("Object",dadosHomeModel)
                            startActivity(intent)

                        }

                    }

                }
            }

            // Only prints the trace; the screen keeps launcher data and layout defaults, and the
            // listeners that depend on the reply are never installed.
            override fun onFailure(call: Call<EmpresaModel>, t: Throwable) {


                t.printStackTrace()
            }


        })
    }

    fun abrirInstagram(context: Context, username: String) {
        try {
            val appUri = Uri.parse("https://www.instagram.com/$username/")
            val intent = Intent(Intent.ACTION_VIEW, appUri)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val webUri = Uri.parse("https://www.instagram.com/$username/")
                val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                context.startActivity(webIntent)
            }
        } catch (e: Exception) {
            Log.e("MltEmpresaDetalheActivity", e.toString())
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to e-mail apps; the recipient goes in
     * EXTRA_EMAIL as a String array. An empty address is logged and ignored.
     */
    private fun abrirEmail(enderecoEmail: String) {
        try {
            if (enderecoEmail.isEmpty()) {
                Log.e("MltEmpresaDetalheActivity", "Endereço de e-mail vazio.")
                return
            }

            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:") // Garante que seja um e-mail
                putExtra(Intent.EXTRA_EMAIL, arrayOf(enderecoEmail))
            }

            startActivity(intent)

        } catch (e: Exception) {
            Log.e("MltEmpresaDetalheActivity", e.toString())
        }
    }



    /**
     * Keeps only digits and +, so "(11) 1234-5678" becomes "1112345678", then opens the WhatsApp
     * send URL; input left empty after stripping is logged and ignored.
     */
    private fun abrirWhatsApp(numeroCelular: String) {
        try {
            // Remover tudo, exceto números e sinais de + (se necessário)
            val numeroLimpo = numeroCelular.replace(Regex("[^\\d+]"), "")

            if (numeroLimpo.isEmpty()) {
                Log.e("MltEmpresaDetalheActivity", "Número de WhatsApp vazio.")
                return
            }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://api.whatsapp.com/send?phone=$numeroLimpo")
            }

            startActivity(intent)

        } catch (e: Exception) {
            Log.e("MltEmpresaDetalheActivity", e.toString())
        }
    }



    /**
     * Strips the number as in abrirWhatsApp; ACTION_DIAL only prefills the dialer, so no call
     * permission is needed, and the handler check prevents ActivityNotFoundException.
     */
    private fun abrirDiscador(numeroTelefone: String) {
        val numeroLimpo = numeroTelefone.replace(Regex("[^\\d+]"), "")

        if (numeroLimpo.isEmpty()) {
            Log.e("MltEmpresaDetalheActivity", "Número de telefone vazio.")
            return
        }

        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$numeroLimpo")
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Log.e("MltEmpresaDetalheActivity", "Nenhum aplicativo para discar encontrado.")
        }
    }




    /**
     * Uri.encode escapes the query, so "Rua A, 10" becomes "Rua%20A%2C%2010"; geo:0,0 with q asks
     * for a text search. setPackage pins Google Maps, so without it startActivity throws and the
     * catch logs it.
     */
    private fun abrirMapaComEndereco(endereco: String) {
        try {
            if (endereco.isEmpty()) {
                Log.e("MltEmpresaDetalheActivity", "Endereço vazio.")
                return
            }

            // Codifica o endereço para URI válido
            val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(endereco)}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                setPackage("com.google.android.apps.maps")
            }

            startActivity(mapIntent)

        } catch (e: Exception) {
            Log.e("MltEmpresaDetalheActivity", e.toString())
        }
    }



    /**
     * Only GONE expands; any other state, INVISIBLE included, collapses to GONE.
     */
    private fun ShowDetalhes(binding: ActivityMltEmpresaDetalheBinding) {
        // Alternar a visibilidade com base no estado atual
        if (binding.linDetalhesEmpresa.visibility == View.GONE) {
            // Expande o conteúdo
            binding.linDetalhesEmpresa.visibility = View.VISIBLE
        } else {
            // Colapsa o conteúdo
            binding.linDetalhesEmpresa.visibility = View.GONE
        }
    }

    /**
     * Caps the result at maxLength including the ellipsis: a 200-character name keeps its first
     * 147 characters plus "..." for 150, while one of exactly 150 is returned unchanged.
     */
    fun formatarNome(nome: String): String {
        val maxLength = 150
        val ellipsis = "..."

        return if (nome.length > maxLength) {
            nome.substring(0, maxLength - ellipsis.length) + ellipsis
        } else {
            nome
        }
    }
}
