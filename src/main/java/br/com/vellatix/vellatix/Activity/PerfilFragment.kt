/*
 * Shows the signed-in participant's profile screen: name, balance and photo come from the
 * encrypted user_prefs file, and a list of rows opens other screens or edit dialogs. onViewCreated
 * loads the participant with a GetParticipante call and attaches the row click handlers only once
 * that answer arrives, passing the returned UserRetorno to each screen. A photo change runs from a
 * permission check through a camera or gallery launcher into a local Glide preview and a multipart
 * upload. Email and phone edits run in bottom-anchored dialogs that post a rebuilt UserRetorno,
 * the phone one in two OTP steps. Logout notifies the server, wipes user_prefs and restarts at the
 * login screen.
 */
package br.com.vellatix.vellatix.Activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.FragmentPerfilBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.DispositivoModel
import br.com.vellatix.vellatix.model.ErroResponse
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.ResultModel
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno
import br.com.vellatix.vellatix.utils.ErrorReporter
import br.com.vellatix.vellatix.model.UserPreferencesRepository

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.io.ByteArrayOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs the hosting activity to provide an Android context, because most methods call
 * requireContext or requireActivity and those throw once the fragment is detached.
 */
class PerfilFragment : Fragment() {
    /**
     * Set in onCreateView and read by the Glide loads and the upload Snackbars; reading it before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPerfilBinding
    private var imageViewFotoPerfil: ImageView? = null
    /**
     * Filled in onCreate from the bundle keys that newInstance writes; null when the fragment was
     * created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Holds the last chosen image: the MediaStore copy of a camera thumbnail, or the content URI
     * returned by the gallery picker. In this file it is read only by the upload log line.
     */
    private var imageUri: Uri? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A grant opens the photo source chooser and a refusal shows a
     * short toast.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // Permissão concedida, continue com a ação
            mostrarOpcoesDeImagem()
        } else {
            // Permissão negada, informe o usuário
            Toast.makeText(requireContext(), "Permissão negada", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A camera intent started without an output URI returns only a small thumbnail, in the "data"
     * extra. That thumbnail is copied into MediaStore, shown at once and uploaded.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The cast is unchecked against null, so this line depends on the camera app returning
            // the thumbnail extra.
            val imageBitmap = data?.extras?.get("data") as Bitmap
            // Saves the thumbnail as a JPEG row in the shared Pictures collection. The returned
            // URI may be null when the insert fails.
            imageUri = getImageUriFromBitmap(requireContext(), imageBitmap)
            // The preview is drawn from the local bitmap before the upload starts, so the new
            // photo shows even while the request is still in flight.
            atualizarFotoPerfil(imageBitmap)
            enviarFotoParaApi(imageBitmap)
        }
    }
    /**
     * Gallery results carry the picked image as the intent's data URI. That URI is decoded at full
     * resolution and goes through the same preview and upload path as a camera shot.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            imageUri = result.data?.data
            // The non-null assertion means a result with no data URI throws here instead of
            // silently doing nothing.
            val imageBitmap = getBitmapFromUri(imageUri!!)
            atualizarFotoPerfil(imageBitmap)
            enviarFotoParaApi(imageBitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional: a fragment created without newInstance keeps both params null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }

    // Extensão customizada para o Group
    fun Group.setAllOnClickListener(listener: View.OnClickListener) {
        // Attaches one listener to every view a ConstraintLayout Group references. Each referenced
        // id has to exist under the root view, because a failed lookup returns null and the call
        // on it throws.
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    // Verificar se as notificações estão habilitadas
    fun isNotificationEnabled(context: Context): Boolean {
        // The compat form answers on every API level, unlike the NotificationManager version
        // further below, which reports true before API 26.
        val notificationManager = NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * Reached from onViewCreated only when the check below returns false, which happens only on
     * API 26 and up, where the app notification settings screen exists.
     */
    fun mostrarDialogoHabilitarNotificacoes(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Habilitar Notificações")
        builder.setMessage("As notificações estão desativadas. Deseja habilitar?")
        // "Sim" opens this app's notification settings page. "Não" just closes the dialog, and the
        // check runs again the next time the view is created.
        builder.setPositiveButton("Sim") { _, _ ->
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            // The screen is started from the context passed in; onViewCreated passes the
            // fragment's context, which belongs to the hosting activity.
            context.startActivity(intent)
        }
        builder.setNegativeButton("Não", null)
        builder.create().show()
    }

    // Verificar se as notificações estão habilitadas
    fun areNotificationsEnabled(context: Context): Boolean {
        // On API 26 and up the system setting is read. Older devices are treated as enabled, so
        // the dialog never appears there.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Para Android 8.0 ou superior
            notificationManager.areNotificationsEnabled()
        } else {
            // Para versões anteriores (permitido por padrão)
            true
        }
    }

    /**
     * Two strategies depending on the platform version: on Android 15 and up the color is painted
     * by the decor view itself, and earlier the legacy window status bar color is set.
     */
    fun setStatusBarColor(window: Window, color: Int) {
        // From Android 15 on, content is drawn edge to edge behind the status bar. The listener
        // therefore pads the decor view down by the status bar height and fills that strip with
        // the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                // Worked example: a 24 px status bar inset gives top padding 24 and no padding on
                // the other sides, so content starts just below the bar.
                view.setPadding(0, statusBarInsets.top, 0, 0)
                view.setBackgroundColor(color)
                // The insets are returned unchanged, so they keep being dispatched to the child
                // views.
                insets
            }
        } else {
            // Android < 15
            @Suppress("DEPRECATION")
            window.statusBarColor = color
        }
    }

    /**
     * Runs the screen setup in order: notification prompt, bar colors, default photo, static
     * listeners, the stored values, then the participant request, whose answer attaches the
     * remaining listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        // The prompt appears on every view creation while notifications stay off, for example each
        // time the user returns to this tab.
        val areNotificationsEnabled = areNotificationsEnabled(context)

        // Verificar se as notificações estão desativadas e mostrar o diálogo
        if (!areNotificationsEnabled) {
            context?.let { mostrarDialogoHabilitarNotificacoes(it) }
        }

        // Define a cor da barra de status
        val systemUiColor = ContextCompat.getColor(context, R.color.multi_gray) // Defina uma cor de fundo que não atrapalhe o texto
        // Both this call and the next line use the same multi_gray color. On versions before 15
        // they set the same window property twice.
        setStatusBarColor(requireActivity().window, systemUiColor)

        // Cor de fundo da barra de status
        val backgroundColorFundo = ContextCompat.getColor(requireContext(), R.color.multi_gray)
        activity?.window?.statusBarColor = backgroundColorFundo

        // Defina a imagem padrão (drawable)
        val imgPerfil = view.findViewById<ImageView>(R.id.imgPerfil)
        // The default photo is set as the background, so an image Glide later loads into the same
        // view is drawn over it rather than replacing it.
        imgPerfil?.setBackgroundResource(R.mipmap.perfil_foto)

        val imgNotificacoesPesoa = view.findViewById<ImageView>(R.id.imgNotificacoesPesoa)

        // Opens the notifications screen directly; this row does not depend on the participant
        // request.
        imgNotificacoesPesoa?.setOnClickListener {
            val intent = Intent(context, MltNotificacoesActivity::class.java)
            context?.startActivity(intent)
        }
        val versaoTxt = view?.findViewById<TextView>(R.id.versaoTxt)

        // The version text is supplied as a format argument to the versao_formatada string
        // resource.
        versaoTxt?.text = this.getString(R.string.versao_formatada, "3.0.6")

        val imgCarregarFoto = view.findViewById<ImageView>(R.id.imgCarregarFoto)

        // Both photo sources are gated by the media read permission for the running API level:
        // READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE below.
        imgCarregarFoto?.setOnClickListener(View.OnClickListener {
            // Verifica se já tem permissão
            if (ContextCompat.checkSelfPermission(requireActivity(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Se permissão já foi concedida, chame a função
                mostrarOpcoesDeImagem()
            } else {
                // Se não tem permissão, solicitar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Request code 1 routes the answer to onRequestPermissionsResult below, which
                    // opens the chooser on a grant. The registered launcher is not involved on
                    // this path.
                    requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
                }
            }
        })

        // Use MasterKey to generate a master key
        val masterKey =
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

        // Use EncryptedSharedPreferences to access the encrypted data
        val encryptedPreferences =
            EncryptedSharedPreferences.create(
                context,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )

// Retrieve the data
        val nomeTxt = encryptedPreferences.getString("user_nome", null)
        // The values come from the encrypted user_prefs file. The logout handler and the upload
        // open the same file with the same name and schemes, which they need in order to read the
        // same data.
        val saldoTxt = encryptedPreferences.getString("user_saldo", null)
        val cpfTxt = encryptedPreferences.getString("user_cpf", null)

        val nomeTxtT =  view?.findViewById<TextView>(R.id.nomeTxt)

        // A missing name leaves the TextView with null text, which shows as empty.
        nomeTxtT?.text = nomeTxt

        val saldoTxtT =  view?.findViewById<TextView>(R.id.saldoTxt)

        // An empty string or a missing key selects the zero label. Any other value goes through
        // the concatenation.
        if(!saldoTxt.isNullOrEmpty()) {
            // Worked example: a stored "150" displays as "150 Cristais".
            saldoTxtT?.text = (saldoTxt + " Cristais")
        } else {
            saldoTxtT?.text = ("0  Cristais")
        }

        // Definir o clique no TextView de saldo
        saldoTxtT?.setOnClickListener {
            // Chamar o método da Activity para abrir o fragmento e passar o extrato para HomeFragment
            (activity as? MltHomeFragmentActivity)?.openInicioComExtrato()
        }

        // toString on a missing CPF yields the four-letter text null, and that text is what the
        // User body and the API factory receive.
        val cpfTxtT = cpfTxt.toString()

        val user = User(cpfTxtT,"","")

        // The request is only enqueued, so onViewCreated returns at once. The rows below stay
        // without click handlers until a successful answer with a body arrives, and a failure
        // leaves them inert.
        ApiMulti.create(cpfTxt.toString(),"GetParticipante","false")
            .getParticipante(user)
            .enqueue(object : Callback<UserRetorno> {

                override fun onResponse(
                    call: Call<UserRetorno>,
                    response: Response<UserRetorno>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // This shadows the outer request User. From here on, user is the
                        // participant returned by the server.
                        val user = response.body()!!
                        // view is the parameter of onViewCreated captured by the callback. The
                        // lookups below search that view hierarchy even if the answer arrives
                        // late.
                        val layDadosPessoais = view.findViewById<LinearLayout>(R.id.layDadosPessoais)
                        layDadosPessoais?.setOnClickListener(View.OnClickListener {
                            val intent = Intent(context,MltDadosPessoaisActivity::class.java)
                            // Each screen gets the same participant object as a Parcelable extra
                            // under "Object".
                            intent.putExtra("Object",user)
                            context?.startActivity(intent)

                        })

                        // Email editing stays inside this fragment as a dialog; the CPF is
                        // forwarded because the update call is built per CPF.
                        val layDadosEmail = view.findViewById<LinearLayout>(R.id.layDadosEmail)
                        layDadosEmail?.setOnClickListener(View.OnClickListener {

                            ShowEmail(user,cpfTxt.toString())

                        })

                        // Phone editing is also a dialog here, using the same participant and CPF.
                        val layDadosTelefone = view.findViewById<LinearLayout>(R.id.layDadosTelefone)
                        layDadosTelefone?.setOnClickListener(View.OnClickListener {

                            ShowTelefone(user,cpfTxt.toString())

                        })

                        // The prizes, news, notification preference, help and security screens all
                        // receive the participant as the "Object" extra, the same way as the
                        // personal data screen.
                        val layDadosPremios = view.findViewById<LinearLayout>(R.id.layDadosPremios)
                        layDadosPremios?.setOnClickListener(View.OnClickListener {

                            val intent = Intent(context,MltMeusPremiosActivity::class.java)
                            intent.putExtra("Object",user)
                            context?.startActivity(intent)

                        })

                        val layDadosNovidades = view.findViewById<LinearLayout>(R.id.layDadosNovidades)
                        layDadosNovidades?.setOnClickListener(View.OnClickListener {
                            val intent = Intent(context,MltNovidadesPromocoesActivity::class.java)
                                intent.putExtra("Object",user)
                                context?.startActivity(intent)

                        })

                        val layDadosNotificacoes = view.findViewById<LinearLayout>(R.id.layDadosNotificacoes)
                        layDadosNotificacoes?.setOnClickListener(View.OnClickListener {
                            val preference = Intent(context,MltPreferenciaNotificacaoActivity::class.java)
                            preference.putExtra("Object",user)
                            context?.startActivity(preference)
                        })

                        val layDadosCentral = view.findViewById<LinearLayout>(R.id.layDadosCentral)
                        layDadosCentral?.setOnClickListener(View.OnClickListener {

                            val central = Intent(context,MltCentralAjudaActivity::class.java)
                            central.putExtra("Object",user)
                            context?.startActivity(central)
                        })

                        val layDadosSeguranca = view.findViewById<LinearLayout>(R.id.layDadosSeguranca)
                        layDadosSeguranca?.setOnClickListener(View.OnClickListener {
                            val seguranca = Intent(context,MltSegurancaActivity::class.java)
                            seguranca.putExtra("Object",user)
                            context?.startActivity(seguranca)

                        })

                        val layDadosLogout = view.findViewById<LinearLayout>(R.id.layDadosLogout)
                        // Logout asks for confirmation first; "Não" closes the dialog without
                        // changing anything.
                        layDadosLogout?.setOnClickListener(View.OnClickListener {
                            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())

                            builder.setTitle("Confirmar Logout")
                            builder.setMessage("Tem certeza que deseja sair do aplicativo?")

                            // Confirmation reopens the encrypted user_prefs file to read the CPF,
                            // sends the device logoff, clears local data and then moves to the
                            // login screen.
                            builder.setPositiveButton("Sim") { dialog, _ ->
                                // Encerra a sessão, limpa os dados ou realiza operações de logout

                                // Use MasterKey to generate a master key
                                val masterKey =
                                    MasterKey.Builder(context)
                                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                                        .build()

                                // Use EncryptedSharedPreferences to access the encrypted data
                                val encryptedPreferences =
                                    EncryptedSharedPreferences.create(
                                        context,
                                        "user_prefs",
                                        masterKey,
                                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                                    )

// Retrieve the data
                                val cpfTxt = encryptedPreferences.getString("user_cpf", null)
                                // Logout sends the "fcm_token" from "app_prefs_device", or an
                                // empty token when none was ever stored.
                                val fcmToken = retrieveTokenFromSharedPreferences()

                                // The logoff body sends 0 and an empty string for its first two
                                // fields and the push token as the third.
                                val dispositivoModel = DispositivoModel(0,"",fcmToken.orEmpty())

                                // The logoff request is only enqueued; the local clearing below
                                // runs without waiting for its answer, and the screen may already
                                // be gone when that answer arrives.
                                ApiMulti.create(cpfTxt.toString(),"SetLogoDispositivo","false")
                                    .setLogoffDispositivoParticipante(dispositivoModel)
                                    .enqueue(object : Callback<ResultModel> {

                                        override fun onResponse(
                                            call: Call<ResultModel>,
                                            response: Response<ResultModel>
                                        ) {
                                            if (response.isSuccessful && response.body() != null) {

                                                val resultModel = response.body()!!

                                                if(resultModel.codigo == "00") {

                                                }
                                            }
                                        }
                                        override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                                            // A failed logoff is only printed; the local logout
                                            // proceeds regardless.
                                            t.printStackTrace() // Log de erro
                                        }
                                    })

// Limpa os dados salvos
                                val editor = encryptedPreferences.edit()
                                // The known keys are first overwritten with empty, false or zero
                                // values, and the second editor below then removes every key in
                                // user_prefs.
                                editor.putString("user_saldo", "")
                                editor.putString("user_nome", "")
                                editor.putString("user_nomeSimples", "")
                                editor.putString("user_cpf", "")
                                editor.putString("user_pws", "")
                                editor.putString("user_token", "")
                                editor.putBoolean("user_bio", false)
                                editor.putBoolean("user_faseid", false)
                                editor.putBoolean("user_manter", false)
                                editor.putLong("user_expiration", 0L)

                                editor.apply()

                                // The two apply calls are queued in order, so the final state of
                                // user_prefs is an empty file.
                                encryptedPreferences.edit().clear().apply();

                                // Chamar o método para deletar as preferências
                                lifecycleScope.launch {
                                    // Runs in the fragment's lifecycle scope on the main thread,
                                    // so the navigation below happens only after the repository
                                    // call returns, and it is cancelled if the view's owner is
                                    // destroyed first.
                                    UserPreferencesRepository.clearUserPreferences(requireContext())
                                    val intent = Intent(requireActivity(), MltLoginActivity::class.java)
                                    intent.apply {
                                        // CLEAR_TOP together with NEW_TASK brings the login
                                        // activity to the front of its task and drops the
                                        // activities above it, and finish removes the current host
                                        // as well.
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    startActivity(intent)
                                    requireActivity().finish() // Finaliza a activity atual
                                }

                                // Limpa o cache de arquivos
                                CoroutineScope(Dispatchers.IO).launch {
                                    // Launched in a standalone IO scope, not tied to this
                                    // fragment, so the cache clearing keeps going after the
                                    // activity has finished.
                                    ErrorReporter.clearCache()
                                }
                            }

                            builder.setNegativeButton("Não") { dialog, _ ->

                            }
                            builder.show()
                        })
                        // Checked again because this callback can arrive after the fragment is
                        // detached, and requireContext would throw then.
                        if (isAdded && this@PerfilFragment.view != null) {
                            // The signature changes on every load, so Glide never reuses a cached
                            // copy: a photo replaced on the server under the same URL is fetched
                            // again.
                            Glide.with(requireContext())
                                .load(user.foto)
                                .circleCrop()
                                .signature(ObjectKey(System.currentTimeMillis().toString()))
                                .placeholder(R.mipmap.perfil_foto) // Usar um placeholder enquanto carrega
                                .into(binding.imgPerfil)
                        }
                    }
                }

                override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
                    // On failure the menu rows keep no click handlers, and the photo stays at the
                    // default image.
                    t.printStackTrace() // Log de erro
                }
            })

    }

    /**
     * Reads the push token from the plain app_prefs_device file, not the encrypted one. The result
     * is null when no token was ever stored.
     */
    fun retrieveTokenFromSharedPreferences(): String? {
        val sharedPreferences = requireActivity().getSharedPreferences("app_prefs_device", android.content.Context.MODE_PRIVATE)
        return sharedPreferences.getString("fcm_token", null)
    }

    /**
     * Shows the typed address after a successful email update. The dialog cannot be dismissed by
     * tapping outside, so the close icon and cancel button are the only exits.
     */
    fun ShowEmailConfirmacao(emailEnvio: String?) {
        // context!! throws when the fragment is detached; the caller reaches this only from a
        // response callback.
        val dialog = Dialog(context!!)

        // Infla o layout personalizado (dados_email_confirmacao_bottomsheetlayout)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remover a barra de título padrão
        dialog.setContentView(R.layout.dados_email_confirmacao_bottomsheetlayout)
        dialog.setCancelable(false)

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
            // Fecha o Dialog
            dialog.dismiss()
        }

        val email =dialog.findViewById<TextView>(R.id.edtEmail)
        email.text = emailEnvio

        val btnCancelar =dialog.findViewById<Button>(R.id.btnCancelar)

        btnCancelar.setOnClickListener {
            // Fecha o Dialog
            dialog.dismiss()
        }

        // Exibe o Dialog como modal
        dialog.show()

// Usando Layout Params para definir a largura e altura
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

// Define um fundo transparente para o Dialog
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

// Aplica animações para entrar e sair
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

// Posiciona o Dialog na parte inferior da tela (como o BottomSheet)
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Email edit dialog: shows the current address and its verification state, and posts the new
     * address together with the participant's other profile fields.
     */
    fun ShowEmail(usuario: UserRetorno,cpf:String) {

        // Captured once so the response callbacks below can show alerts without calling
        // requireContext after a possible detach.
        val context = requireContext()

        val loadingDialog = LoadingDialog(requireActivity())

        val dialog = Dialog(requireContext())

        // Infla o layout personalizado (dados_email_bottomsheetlayout)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remover a barra de título padrão
        dialog.setContentView(R.layout.dados_email_bottomsheetlayout)
        dialog.setCancelable(false)

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
            // Fecha o Dialog
            dialog.dismiss()
        }

        val email =dialog.findViewById<TextView>(R.id.emailTxt)
        email.text = usuario.email

        val edtEmailt =dialog.findViewById<TextInputLayout>(R.id.edtEmail)

        val btnCancelar =dialog.findViewById<TextView>(R.id.btnCancelar)

        btnCancelar.setOnClickListener {
            // Fecha o Dialog
            dialog.dismiss()
        }

        val imgVerificado = dialog.findViewById<ImageView>(R.id.imgVerificado)

        // The check icon only reflects the emailValido value loaded with the participant; it is
        // not refreshed after an update.
        if(usuario.emailValido) {
            imgVerificado.setImageResource(R.mipmap.ic_verificado_on)
        } else {
            imgVerificado.setImageResource(R.mipmap.ic_verificado_off)
        }

        dialog.findViewById<TextView>(R.id.btnAdicionar).setOnClickListener {

            loadingDialog.startLoadingDialog()

            // toString on a null editText yields the text null; with the field present, an empty
            // input gives an empty string that is posted unchecked.
            val email = edtEmailt.editText?.text.toString()
            val profissap = usuario.profissao
            val estadoc = usuario.estadoCivil
            val escolaridade = usuario.escolaridade
            val genero = usuario.genero
            val mae = usuario.mae
            val celular = usuario.celular

            // The body is rebuilt from the loaded participant with only the email replaced, so the
            // same six other fields are posted back unchanged.
            val user = UserRetorno(email = email, celular = celular, estadoCivil = estadoc, profissao = profissap, escolaridade = escolaridade, mae = mae, genero = genero)

            ApiMulti.create(cpf,"SetDadosEmailParticipante","false")
                .setDadosEmailParticipante(user)
                .enqueue(object : Callback<ResultModel> {

                    override fun onResponse(
                        call: Call<ResultModel>,
                        response: Response<ResultModel>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            val resultModel = response.body()!!

                            // The loading dialog is closed on every outcome: here, in the
                            // non-success branch and in onFailure.
                            loadingDialog.dismissDialog()

                            if(resultModel.codigo == "00") {

                                dialog.dismiss()

                                // The confirmation reads the field again; its text is unchanged at
                                // this point, so it shows the address that was sent.
                                ShowEmailConfirmacao(edtEmailt.editText?.text.toString())
                            } else {
                                // Any result code other than "00" produces the same generic
                                // failure alert; the server message is not shown.
                                showDadosDialog(context,"Falha na atualização")
                            }
                        }
                        else {
                            loadingDialog.dismissDialog()
                            showDadosDialog(context,"Falha na atualização")
                        }
                    }
                    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                        loadingDialog.dismissDialog()
                        showDadosDialog(context,"Falha na atualização")

                        t.printStackTrace() // Log de erro
                    }
                })

        }

        // Exibe o Dialog como modal
        dialog.show()

// Usando Layout Params para definir a largura e altura
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

// Define um fundo transparente para o Dialog
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

// Aplica animações para entrar e sair
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

// Posiciona o Dialog na parte inferior da tela (como o BottomSheet)
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Phone edit dialog with two steps: first send the number to receive a code, then confirm with
     * that code. The code field and the confirm and cancel buttons stay hidden until the first
     * step succeeds.
     */
    fun ShowTelefone(usuario: UserRetorno,cpf:String)
    {

        val context = requireContext()

        val loadingDialog = LoadingDialog(requireActivity())

        val dialog = Dialog(requireContext())

        // Infla o layout personalizado (dados_celular_bottomsheetlayout)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remover a barra de título padrão
        dialog.setContentView(R.layout.dados_celular_bottomsheetlayout)
        dialog.setCancelable(false)

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
            // Fecha o Dialog
            dialog.dismiss()
        }

        val telefone =dialog.findViewById<TextView>(R.id.telefoneTxt)
        telefone.text = usuario.celular

        val edtCelulart =dialog.findViewById<TextInputLayout>(R.id.edtCelular)

        // Reformats the field on every edit to the pattern held in mascara. Setting the text from
        // inside onTextChanged fires this watcher again, and isUpdating turns that nested call
        // into a no-op.
        edtCelulart.editText?.addTextChangedListener(object : TextWatcher {
            private var isUpdating  = false // Evita loop infinito
            private val mascara = "(##) #####-####" // Máscara para o telefone

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isUpdating ) return

                isUpdating  = true

                // Remove tudo que não é número
                val nums = s.toString().replace("[^\\d]".toRegex(), "")

                // Formata o texto de acordo com a máscara
                val resultado = StringBuilder()
                var index = 0

                // A literal mask character is added only while digits remain, so a partial number
                // has no trailing separators. Worked example: digits 119 become "(11) 9";
                // 11987654321 becomes "(11) 98765-4321".
                for (m in mascara) {
                    if (m == '#') {
                        if (index < nums.length) {
                            resultado.append(nums[index])
                            // The mask has 11 digit slots, so any digit beyond the eleventh is
                            // dropped from the rebuilt text.
                            index++
                        }
                    } else {
                        if (index < nums.length) {
                            resultado.append(m)  // Adiciona os caracteres da máscara (parênteses, espaços, traços)
                        }
                    }
                }

                // Atualiza o TextInputEditText com o texto formatado
                edtCelulart.editText?.setText(resultado.toString())
                // The cursor is always moved to the end, so editing in the middle of the number
                // pushes it there after each keystroke.
                edtCelulart.editText?.setSelection(resultado.length) // Coloca o cursor no fim

                isUpdating  = false
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        val edtCodigot =dialog.findViewById<TextInputLayout>(R.id.edtCodigo)

        val btnEnviar =dialog.findViewById<TextView>(R.id.btnEnviar)

        val btnConfirmar =dialog.findViewById<TextView>(R.id.btnConfirmar)

        // Initial state: only the phone field and the send button are usable.
        btnConfirmar.visibility = View.GONE

        edtCodigot.visibility = View.GONE

        val btnCancelar =dialog.findViewById<TextView>(R.id.btnCancelar)

        btnCancelar.setOnClickListener {
            // Fecha o Dialog
            dialog.dismiss()
        }

        btnCancelar.visibility = View.GONE

        val imgVerificado = dialog.findViewById<ImageView>(R.id.imgVerificado)

        if(usuario.celularValido) {
            imgVerificado.setImageResource(R.mipmap.ic_verificado_on)
        } else {
            imgVerificado.setImageResource(R.mipmap.ic_verificado_off)
        }


        btnEnviar.setOnClickListener {
            val celular = edtCelulart.editText?.text.toString()

            // An empty field and a short one get the same alert, but only a short one also gets
            // the inline error and focus.
            if(celular.count() > 0) {

                // The full mask "(##) #####-####" is 15 characters long, so any length under 15
                // means fewer than 11 digits were typed.
                if(celular.count() < 15) {
                    edtCelulart.editText?.requestFocus()  // Foca no EditText
                    edtCelulart.editText?.error = "Celular incompleto" // Exibe o erro no EditText

                    showDadosDialog(context,"Celular incompleto, verifique o número e tente novamente!")
                } else {
                    loadingDialog.startLoadingDialog()

                    val celular = edtCelulart.editText?.text.toString()
                    val profissap = usuario.profissao
                    val estadoc = usuario.estadoCivil
                    val escolaridade = usuario.escolaridade
                    val genero = usuario.genero
                    val mae = usuario.mae
                    val email = usuario.email

                    // As in the email dialog, the loaded participant's other fields are posted
                    // back unchanged, this time with the new phone number.
                    val user = UserRetorno(email = email, celular = celular, estadoCivil = estadoc, profissao = profissap, escolaridade = escolaridade, mae = mae, genero = genero)

                    ApiMulti.create(cpf,"SetDadosOtpParticipante","false")
                        .setDadosOtpParticipante(user)
                        .enqueue(object : Callback<ResultModel> {

                            override fun onResponse(
                                call: Call<ResultModel>,
                                response: Response<ResultModel>
                            ) {
                                if (response.isSuccessful && response.body() != null) {
                                    val resultModel = response.body()!!

                                    loadingDialog.dismissDialog()

                                    if(resultModel.codigo == "00") {

                                        // Locks the send button for 60 seconds, relabelling it
                                        // every second. Integer division makes the first tick show
                                        // 59, since about 59999 ms remain when it fires.
                                        object : CountDownTimer(60000, 1000) {
                                            override fun onTick(millisUntilFinished: Long) {
                                                val secondsRemaining = millisUntilFinished / 1000
                                                btnEnviar.setText("Reenviar código em ${secondsRemaining} s")
                                                btnEnviar.isEnabled = false
                                                btnEnviar.setBackgroundResource(R.drawable.btn_fundo_transparente_preto)
                                                btnEnviar.setTextColor(ContextCompat.getColor(context, R.color.multi_text))
                                            }

                                            /**
                                             * After the countdown the button is re-enabled as a
                                             * resend; pressing it sends a new code request and
                                             * starts a new countdown.
                                             */
                                            override fun onFinish() {
                                                btnEnviar.setText("Reenviar Código")
                                                btnEnviar.isEnabled = true
                                                btnEnviar.setBackgroundResource(R.drawable.btn_fundo_laranja)
                                                btnEnviar.setTextColor(ContextCompat.getColor(context, R.color.white))
                                            }
                                        }.start()

                                        btnConfirmar.visibility = View.VISIBLE

                                        btnCancelar.visibility = View.VISIBLE

                                        edtCodigot.visibility = View.VISIBLE

                                        // The phone field is hidden but keeps its text, which the
                                        // confirm step reads.
                                        edtCelulart.visibility = View.GONE

                                    } else {
                                        // Non-"00" codes show the server's own message instead of
                                        // a fixed text.
                                        showDadosDialog(context,resultModel.mensagem)
                                    }
                                }
                                else {
                                    loadingDialog.dismissDialog()
                                    showDadosDialog(context,"Falha no envio!")
                                }
                            }
                            override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                                loadingDialog.dismissDialog()
                                showDadosDialog(context,"Falha no envio!")

                                t.printStackTrace() // Log de erro
                            }
                        })
                }
            }
            else {
                showDadosDialog(context,"Celular incompleto, verifique o número e tente novamente!")
            }
        }

        // Confirm step: rebuilds the same participant body from the still-filled phone field and
        // sends it together with the typed code.
        btnConfirmar.setOnClickListener {

            // The loading dialog starts before the empty-code check, so that branch has to close
            // it again.
            loadingDialog.startLoadingDialog()

            val celular = edtCelulart.editText?.text.toString()
            val profissap = usuario.profissao
            val estadoc = usuario.estadoCivil
            val escolaridade = usuario.escolaridade
            val genero = usuario.genero
            val mae = usuario.mae
            val email = usuario.email

            val user = UserRetorno(email = email, celular = celular, estadoCivil = estadoc, profissao = profissap, escolaridade = escolaridade, mae = mae, genero = genero)

            val codigo = edtCodigot.editText?.text.toString()

            if(codigo.count() > 0) {
                // The code is sent as typed. The phone sent alongside is read from the masked
                // field, which is hidden but still holds its text.
                ApiMulti.create(cpf, "SetDadosValidaOtpParticipante", "false")
                    .setDadosValidaOtpParticipante(codigo,user)
                    .enqueue(object : Callback<ResultModel> {

                        override fun onResponse(
                            call: Call<ResultModel>,
                            response: Response<ResultModel>
                        ) {
                            if (response.isSuccessful && response.body() != null) {
                                val resultModel = response.body()!!

                                loadingDialog.dismissDialog()

                                if(resultModel.codigo == "00") {

                                    // On "00" the dialog simply closes; the phone shown on this
                                    // screen and the loaded participant are not updated here.
                                    dialog.dismiss()

                                } else {
                                    showDadosDialog(context,resultModel.mensagem)
                                }
                            }
                            else {
                                loadingDialog.dismissDialog()
                                // An HTTP error or a missing body is reported as an invalid code,
                                // the same text as a network failure.
                                showDadosDialog(context,"Código inválido!")
                            }
                        }
                        override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                            loadingDialog.dismissDialog()
                            showDadosDialog(context,"Código inválido!")

                            t.printStackTrace() // Log de erro
                        }
                    })
            } else {
                loadingDialog.dismissDialog()
                showDadosDialog(context,"Por favor, insira o código de verificação.")
            }
        }

        // Exibe o Dialog como modal
        dialog.show()

// Usando Layout Params para definir a largura e altura
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

// Define um fundo transparente para o Dialog
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

// Aplica animações para entrar e sair
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

// Posiciona o Dialog na parte inferior da tela (como o BottomSheet)
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * Shared alert used by both edit dialogs, titled "Atenção", with a single OK button that just
     * closes it.
     */
    fun showDadosDialog(context: Context, reason: String) {
        AlertDialog.Builder(context)
            .setTitle("Atenção")
            .setMessage(reason)
            .setPositiveButton("OK", null)
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent container, and kept in
        // binding for later access by the image loads and the Snackbars.
        binding = FragmentPerfilBinding.inflate(layoutInflater)
        // Inflate the layout for this fragment

        return binding.root
    }

    /**
     * The list positions match the options array: 0 starts the camera and 1 the gallery, so both
     * have to be reordered together.
     */
    private fun mostrarOpcoesDeImagem() {
        val options = arrayOf("Tirar foto", "Escolher da galeria")

        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Selecione uma opção")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> tirarFoto()         // Opção "Tirar Foto"
                    1 -> escolherDaGaleria() // Opção "Escolher da Galeria"
                }
            }
            .show()
    }

    /**
     * Encodes the whole bitmap as a maximum-quality JPEG in memory; the byte array becomes the
     * upload body.
     */
    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    private fun tirarFoto() {
        // No EXTRA_OUTPUT is supplied, so the camera returns only the thumbnail that
        // takePictureLauncher reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureLauncher.launch(intent)
    }

    private fun escolherDaGaleria() {
        // Opens a picker over the shared images collection; the result arrives in
        // pickImageLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }


    private fun atualizarFotoPerfil(imageBitmap: Bitmap) {
        // Glide.with(this) ties the request to the fragment's lifecycle, so it is dropped if the
        // fragment goes away first.
        Glide.with(this)
            .load(imageBitmap)
            .circleCrop()
            .into(binding.imgPerfil)
    }

    /**
     * Uploads the given bitmap as a multipart JPEG for the CPF stored in user_prefs, then reports
     * the outcome in a Snackbar or toast if the screen is still alive.
     */
    private fun enviarFotoParaApi(imageBitmap: Bitmap) {

        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage("Enviando imagem...")
        progressDialog.setCancelable(false) // Define se o usuário pode cancelar clicando fora
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // The progress dialog is configured here, but this method never shows it.
        progressDialog.max = 100

        // Converter o Bitmap para bytes
        val imageBytes = bitmapToByteArray(imageBitmap)

        val requestFile = imageBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        // The part is sent under the form field name "image" with the file name "image.jpg" and
        // type image/jpeg.
        val bodyFoto = MultipartBody.Part.createFormData("image", "image.jpg",requestFile)

        // Use MasterKey to generate a master key
        val masterKey =
            MasterKey.Builder(requireContext())
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

        // Use EncryptedSharedPreferences to access the encrypted data
        val encryptedPreferences =
            EncryptedSharedPreferences.create(
                requireContext(),
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
// Retrieve the data
        val cpfTxtt = encryptedPreferences.getString("user_cpf", null)

        // The CPF goes through toString, so a missing value reaches create as the text null, just
        // as in onViewCreated.
        val apiService = ApiMulti.create(cpfTxtt.toString(),"SetImagemParticipante","false")

        Log.d("URI da imagem", imageUri.toString())
        // The result is delivered asynchronously, after the user may have left the screen.
        apiService.setUploadImage(bodyFoto).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Verifica se o Fragment e sua View ainda estão anexados
                if (!isAdded || view == null || activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
                    Log.w("PerfilFragment", "Fragment, sua View, ou Activity não estão em estado válido para processar a resposta. Abortando.")
                    return
                }

                if (response.isSuccessful) {
                    Snackbar.make(binding.coordinatorLayout, "Imagem atualizada com sucesso", Snackbar.LENGTH_LONG).show()
                } else {
                    var msgErro = "Erro ao enviar imagem."
                    // OkHttp lets an error body be read only once, so its text is captured here
                    // and reused for both the log and the JSON parse.
                    response.errorBody()?.string()?.let { errorBodyString ->
                        Log.e("PerfilFragment", "Erro no envio da imagem. ErrorBody: $errorBodyString")
                        try {
                            val erroResponse = Gson().fromJson(errorBodyString, ErroResponse::class.java)
                            if (erroResponse != null && erroResponse.erros != null && erroResponse.erros.isNotEmpty()) {
                                // Worked example: an error body with erros ["Arquivo inválido",
                                // "Tamanho"] shows the first message in the Snackbar and logs
                                // both.
                                msgErro = erroResponse.erros[0]
                                Log.e("PerfilFragment", "Erro desserializado: $msgErro")

                                erroResponse.erros.forEach { mensagemDeErro ->
                                    Log.d("PerfilFragment", "Mensagem de erro da API: $mensagemDeErro")
                                }
                            } else if (erroResponse != null && (erroResponse.erros == null || erroResponse.erros.isEmpty())) {
                                Log.w("PerfilFragment", "ErroResponse desserializado, mas a lista 'erros' está nula ou vazia.")
                            } else {
                                Log.w("PerfilFragment", "Não foi possível desserializar errorBody para ErroResponse ou erroResponse é nulo.")
                            }
                        } catch (e: JsonSyntaxException) {
                            // Malformed JSON keeps the default "Erro ao enviar imagem." message.
                            Log.e("PerfilFragment", "Erro de sintaxe JSON ao desserializar errorBody: ${e.message}")
                        }
                    }
                    Snackbar.make(binding.coordinatorLayout, msgErro, Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Verifica se o Fragment e sua View ainda estão anexados
                if (!isAdded || view == null || activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
                    Log.w("PerfilFragment", "Fragment, sua View, ou Activity não estão em estado válido para processar a falha. Abortando.")
                    return
                }
                Log.e("PerfilFragment", "Falha na chamada de upload da imagem: ${t.message}", t)
                Toast.makeText(requireContext(), "Erro ao enviar imagem: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Inserts a new image row named temp_image.jpg into the shared Pictures collection and writes
     * the bitmap into it as a maximum-quality JPEG.
     */
    private fun getImageUriFromBitmap(context: Context, bitmap: Bitmap): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "temp_image.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        var uri: Uri? = null
        try {
            // The insert can return null, in which case nothing is written and null is returned.
            uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                val outputStream: OutputStream? = context.contentResolver.openOutputStream(it)
                outputStream?.let { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    // The stream is closed only on success; an exception during compress skips
                    // this close and lands in the catch below.
                    stream.close()
                }
            }
        } catch (e: Exception) {
            // Falhas ao gravar a imagem são ignoradas
        }
        // A row inserted before a later failure is still returned, even if its image data was not
        // fully written.
        return uri
    }
    private fun getBitmapFromUri(uri: Uri): Bitmap {
        // use closes the stream even if decoding throws. The image is decoded at its full stored
        // resolution.
        return requireActivity().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 1 is handled, the code used by both requestPermissions calls in onViewCreated.
        when (requestCode) {
            1 -> {
                // Se permissão foi negada
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(), "Permissão negada", Toast.LENGTH_SHORT).show()
                } else {
                    // Permissão concedida
                    mostrarOpcoesDeImagem()
                }
            }
        }
    }

    companion object {
        /**
         * Stores both values under "param1" and "param2", the keys onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PerfilFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
           }
            }
    }
}
