/*
 * Lets the user choose SMS or email as the channel for a two-factor code. On creation it reads a
 * UserRetorno from the "Object" extra, fetches the participant's contact data through ApiMulti
 * with a Retrofit callback, shows the masked email and phone, and attaches the channel listeners.
 * Those listeners are set only inside a successful, non-empty response, so a code can be requested
 * only after the data has loaded. Choosing a channel requests the code in a coroutine and then
 * opens MltAutenticacao2FTValidaActivity with the updated item, the channel and the incoming "uri"
 * extra. Failures appear in txtError.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import br.com.vellatix.vellatix.databinding.ActivityMltAutenticacao2FtactivityBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.ErroResponse
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.URLEncoder

class MltAutenticacao2FTActivity : BaseActivity() {
    private lateinit var binding: ActivityMltAutenticacao2FtactivityBinding
    /**
     * Built at construction time with this activity as its argument, so one instance is shared by
     * every code request on this screen.
     */
    val loadingDialog = LoadingDialog(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltAutenticacao2FtactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()
    }

    /**
     * Despite its name, this method wires the close and help buttons, reads the incoming item and
     * starts the contact-data request. The item can be null, so every use of it is null-safe.
     */
    private fun getBundle() {
        binding.imgFechar.setOnClickListener {
            finish()
        }
        // API 33 and later use the typed getParcelableExtra overload; older versions fall back to
        // the generic form.
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("Object", UserRetorno::class.java)
        } else {
            intent.getParcelableExtra<UserRetorno>("Object")

        }
        // Only the cpf is sent in the request body; the other two fields are empty strings.
        val user = User(item?.cpf.toString(), "", "")

        binding.btnAjuda.setOnClickListener{
            val numero = "+5500000000000"
            val mensagem = "Olá, bem-vindo a Plataforma Multi! Como podemos ajudar?"

            enviarMensagemWhatsApp(numero, mensagem)
        }

        ApiMulti.create(item?.cpf.toString(), "GetParticipanteAthu", "false").getParticipante(
            user
        ).enqueue(object : Callback<UserRetorno> {
            // Failures are logged and an error message is shown to the user.
            override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
                t.printStackTrace()
                binding.txtError.text = "Não foi possivel carregar seus dados! Tente novamente."
                binding.txtError.visibility = View.VISIBLE
            }

            override fun onResponse(
                call: Call<UserRetorno>,
                response: Response<UserRetorno>
            ) {
                if(response.isSuccessful){
                    if(response.body() != null) {
                        val retorno = response.body()
                        binding.emailTxt.text =
                            mascararEmail(retorno!!.email)
                        // The fetched phone and email are written back onto the incoming item, so
                        // the object passed on to the validation screen carries the current
                        // contact data.
                        item?.telefone = retorno.celular
                        item?.email = retorno.email


                        // With no phone number, the SMS option is hidden and only email remains
                        // visible.
                        if (retorno.celular.isNullOrEmpty()){
                            binding.celularTxt.text = "Não informado"
                            binding.smsLin.visibility = View.GONE
                        }else{
                            binding.celularTxt.text =
                                mascararTelefone(retorno.celular)
                            binding.smsLin.visibility = View.VISIBLE
                        }

                        // This listener is attached even when smsLin is hidden.
                        binding.smsLin.setOnClickListener {
                            enviaCodiog2FT("sms", item)
                        }

                        binding.emalLink.setOnClickListener {
                            enviaCodiog2FT("email", item)
                        }
                    }
                }else{
                    binding.txtError.text = "Não foi possivel carregar seus dados! Tente novamente."
                    binding.txtError.visibility = View.VISIBLE
                }

            }

        })

    }

    /**
     * Keeps only the digits and masks all but the last four. For example, "(11) 98765-4321"
     * becomes "11987654321", which is 11 digits, so the result is seven asterisks followed by
     * "4321". If there are fewer than 8 digits, the original text is returned unchanged,
     * formatting included.
     */
    fun mascararTelefone(telefone: String): String {
        val numeros = telefone.replace("[^\\d]".toRegex(), "")  // remove parênteses, espaços, etc
        return if (numeros.length >= 8) {
            val visiveis = numeros.takeLast(4)
            val mascarados = "*".repeat(numeros.length - 4)
            "$mascarados$visiveis"
        } else {
            telefone
        }
    }

    /**
     * Anything that does not split into exactly two parts on "@" is returned as is.
     */
    fun mascararEmail(email: String): String {
        val partes = email.split("@")
        if (partes.size != 2) return email

        val usuario = partes[0]
        val dominio = partes[1]

        // A local part longer than three characters keeps its first three. Otherwise only its
        // first character stays, and the rest become asterisks.
        val usuarioMask = if (usuario.length > 3) {
            "${usuario.substring(0, 3)}" + "*".repeat(usuario.length - 3)
        } else {
            "${usuario.substring(0, 1)}" + "*".repeat(usuario.length - 1)
        }

        // A domain longer than five characters keeps its first character and last four. For
        // example, "site.com.br" (11 characters) becomes "s" + six asterisks + "m.br". A shorter
        // domain keeps only its first character.
        val dominioMask = if (dominio.length > 5) {
            "${dominio.substring(0, 1)}" + "*".repeat(dominio.length - 5) + dominio.takeLast(4)
        } else {
            "${dominio.substring(0, 1)}" + "*".repeat(dominio.length - 1)
        }

        return "$usuarioMask@$dominioMask"
    }


    /**
     * The loading dialog is shown before the request and dismissed on both the success path and
     * the failure path. The cpf comes from encrypted preferences, not from the item.
     */
    fun enviaCodiog2FT(opcao :String = "email", item: UserRetorno? = null) {
        loadingDialog.startLoadingDialog()
        val cpf = MyApplication.encryptedSharedPreferences.getString("user_cpf", null).toString()
        // This local variable shadows the ApiMulti object for the rest of the method.
        val  ApiMulti = ApiMulti.create(cpf, "SendCodigo2FT", "false", applicationContext)
        lifecycleScope.launch {
            try {
            // A suspend call. An HTTP error status arrives as an HttpException in the catch block
            // below, not as a return value.
            val response = ApiMulti.setEnviaCodigo2FT(opcao)
                loadingDialog.dismissDialog()
                // The "uri" extra received by this screen is passed through unchanged to the
                // validation screen.
                val uri = intent.getStringExtra("uri")
                val intent2 = Intent(this@MltAutenticacao2FTActivity, MltAutenticacao2FTValidaActivity::class.java)
                intent2.putExtra("Object", item)
                intent2.putExtra("Opcao", opcao)
                intent2.putExtra("uri", uri)

                val options = ActivityOptions.makeSceneTransitionAnimation(this@MltAutenticacao2FTActivity)

                this@MltAutenticacao2FTActivity.startActivity(intent2, options.toBundle())
            } catch (e: Exception) {
                val errorMessage = e.message
                loadingDialog.dismissDialog()

                // For an HTTP error, the body is parsed as ErroResponse. Each listed error
                // overwrites txtError in turn, so the last one stays visible. A body that is not
                // valid JSON falls back to the generic message.
                if(e is HttpException) {
                    val errorBody = e.response()?.errorBody()?.string()
                    if(errorBody != null) {
                        try {
                            val errorResponse = Gson().fromJson(errorBody, ErroResponse::class.java)

                            if (errorResponse.erros != null) {
                                for (erro in errorResponse.erros!!){
                                    binding.txtError.text = erro
                                    binding.txtError.visibility = View.VISIBLE
                                }

                            }else{
                                binding.txtError.text = "Não foi possivel enviar o código! Tente novamente."
                                binding.txtError.visibility = View.VISIBLE
                            }

                        }catch (e: JsonSyntaxException){
                            binding.txtError.text = "Não foi possivel enviar o código! Tente novamente."
                            binding.txtError.visibility = View.VISIBLE
                        }

                    }

                }else if(e is IOException) {
                    binding.txtError.text = "Não foi possivel enviar o código! Tente novamente."
                    binding.txtError.visibility = View.VISIBLE
                }
                else{
                    binding.txtError.text = "Não foi possivel enviar o código! Tente novamente."
                    binding.txtError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Opens a wa.me link with the message text URL-encoded. If nothing handles the generic view
     * intent, it retries restricted to the Business package. If that also fails, nothing happens.
     */
    fun enviarMensagemWhatsApp(numero: String, texto: String) {
        // Remove o "+" do número
        val numeroFormatado = numero.replace("+", "")

        // Cria o link com URL encoding do texto
        val textoCodificado = URLEncoder.encode(texto, "UTF-8")
        val uri = Uri.parse("https://wa.me/$numeroFormatado?text=$textoCodificado")

        val webIntent = Intent(Intent.ACTION_VIEW, uri)

        try {
            startActivity(webIntent)
        } catch (e: ActivityNotFoundException) {
            // Nenhum app abriu o link? Tenta o WhatsApp Business
            val b4Intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp.w4b") // WhatsApp Business
            }
            try {
                startActivity(b4Intent)
            } catch (e: ActivityNotFoundException) {
                // Nenhum app disponível: ignora
            }
        }
    }

    /**
     * Applies one listener to every view referenced by the Group, looking each one up by id from
     * the root view.
     */
    fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

}
