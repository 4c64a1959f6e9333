/*
 * Shows the user's notification list and lets them delete entries by swiping left. onCreate may
 * first offer to open the system notification settings. When the launching intent carries a
 * non-empty "link" extra, it also opens MltNotiticacoesViewActivity for that notification.
 * getBundle wires the back and settings buttons, then calls initNotificacao. initNotificacao
 * registers the LiveData observer before asking MainViewModel to load notifications for a device
 * token, taken from plain preferences or else from Firebase Messaging. Each list the observer
 * receives replaces the adapter and attaches the custom swipe-to-delete drawing.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.Adapter.NotificacaoAdapter
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.ActivityMltNotificacoesBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.NotificacaoModel
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.math.abs

class MltNotificacoesActivity : BaseActivity() {
    /**
     * Set in onCreate before getBundle runs; every listener and the observer read it, so nothing
     * may touch it earlier.
     */
    lateinit var binding : ActivityMltNotificacoesBinding
    private val viewModel : MainViewModel = MainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()       // desenha o conteúdo por trás das barras do sistema

        super.onCreate(savedInstanceState)
        binding = ActivityMltNotificacoesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Verifica o status das notificações
        if (!areNotificationsEnabled(this)) {
            // Exibe um diálogo informando que as notificações estão desativadas
            mostrarDialogoHabilitarNotificacoes(this)
        }
        // Captura o link passado pela notificação
        val intent =  intent
        val link = intent.getStringExtra("link")

        // A null or empty link skips the viewer; the list below loads either way, so leaving the
        // viewer returns to this screen.
        if (!link.isNullOrEmpty()) {
            try {
                val titulo = intent.getStringExtra("titulo")
                val detalhe = intent.getStringExtra("detalhe")
                val intent = Intent(MyApplication.appContext, MltNotiticacoesViewActivity::class.java)
                intent.putExtra("Object", NotificacaoModel(titulo.toString(), detalhe.toString(), link, "", ""))
                startActivity(intent)
            } catch (e: Exception) {
                // Any exception while building or starting the viewer is only logged, so the list
                // screen still opens.
                Log.e("MltNotificacoesActivity", "Erro ao abrir link: ${e.message}")
            }
        }

        getBundle()
    }

    fun isNotificationEnabled(context: Context): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * Only "Sim" acts; "Não" just dismisses. The dialog is reached only when
     * areNotificationsEnabled returns false, which happens only on Android 8 or later, the
     * versions where ACTION_APP_NOTIFICATION_SETTINGS exists.
     */
    fun mostrarDialogoHabilitarNotificacoes(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("Habilitar Notificações")
            .setMessage("As notificações estão desativadas. Deseja habilitar?")
            .setPositiveButton("Sim") { _, _ ->
                // Abre as configurações de notificações do app
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
                context.startActivity(intent)
            }
            .setNegativeButton("Não", null)
            .create()
            .show()
    }
    fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Verifica se as notificações do app estão habilitadas (Android 8+)
            notificationManager.areNotificationsEnabled()
        } else {
            // Para versões anteriores, sempre considera habilitado
            true
        }
    }

    private fun getBundle() {
        val activity = this@MltNotificacoesActivity

        // SINGLE_TOP reuses MltHomeFragmentActivity if it is already on top instead of stacking a
        // second copy; finishing keeps this screen from staying behind it.
        binding.imgVoltar.setOnClickListener {
            val intent = Intent(activity, MltHomeFragmentActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
        // Each tap rebuilds the master key and opens the encrypted "user_prefs" store to read
        // "user_cpf", then asks the API for the participant before any screen opens.
        binding.imgConfiguracoes.setOnClickListener{
            val masterKey = MasterKey.Builder(activity)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            val sharedPreferences = EncryptedSharedPreferences.create(
                activity,
                "user_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            val cpf = sharedPreferences.getString("user_cpf", null)?.toString()
            val user = User(cpf.toString(), "", "")
            val api = ApiMulti.create(cpf.toString(), "GetParticipante", "false")
            // On failure the stack trace is printed and a message is shown; no screen opens.
            api.getParticipante(user).enqueue(object : Callback<UserRetorno> {
                override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
                    t.printStackTrace()
                    Snackbar.make(binding.root, "Não foi possível carregar as configurações", Snackbar.LENGTH_LONG).show()
                }
                override fun onResponse(call: Call<UserRetorno>, response: Response<UserRetorno>) {
                    // Only a successful response with a body opens the preferences screen, passing
                    // the UserRetorno as the "Object" extra; any other response does nothing and
                    // shows no message.
                    if (response.isSuccessful && response.body() != null) {
                        val retorno = response.body()!!
                        val intent = Intent(activity, MltPreferenciaNotificacaoActivity::class.java)
                        intent.putExtra("Object", retorno)
                        activity.startActivity(intent)
                    }
                }
            })
        }
        initNotificacao()
    }

    private fun initNotificacao() {

        // Stays visible until the first list arrives in the observer. If the token request
        // fails, it is hidden there instead.
        binding.progressBarNotificacoes.visibility = View.VISIBLE
        // Bound to this activity's lifecycle, so updates arrive only while it is started. Each
        // list builds a new adapter over a mutable copy, so removeItem changes the copy and not
        // the list the ViewModel emitted.
        viewModel.notificacao.observe(this@MltNotificacoesActivity, Observer {
            val adapter : NotificacaoAdapter = NotificacaoAdapter(it.toMutableList())
            binding.viewNotificacoes.layoutManager = LinearLayoutManager(this@MltNotificacoesActivity, LinearLayoutManager.VERTICAL, false)
            binding.viewNotificacoes.adapter = adapter
            binding.progressBarNotificacoes.visibility = View.GONE

            // Drag directions are 0, so rows cannot be reordered; only left swipes are handled.
            val swipeHandler = object : ItemTouchHelper.SimpleCallback(0,  ItemTouchHelper.LEFT ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false // Não precisamos de movimento vertical
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val position = viewHolder.adapterPosition
                    adapter.getItem(position)
                    adapter.removeItem(position)

                    Snackbar.make(binding.root, "Notificação excluída", Snackbar.LENGTH_LONG).show()
                }

                // Runs on every frame of the swipe and paints a red strip with the delete icon
                // behind the row. Example, 1000 px row: threshold 200, limit 700. At dX -100 the
                // row follows to -100; at -400 it is held at -200; at -800 default drawing takes
                // over with the raw offset.
                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {

                    val itemView = viewHolder.itemView
                    val icon = ContextCompat.getDrawable(this@MltNotificacoesActivity, R.mipmap.ic_notificacao_delete)!!

                    val background = ContextCompat.getColor(
                        this@MltNotificacoesActivity,
                        R.color.multi_red_del
                    ) // Cor de fundo ao deslizar
                    val cornerRadius = 10f // Raio dos cantos arredondados em dp

                    // Criar um fundo vermelho que será revelado ao deslizar
                    val maxSwipeDistance = itemView.width * 0.70f // Limite a partir do qual o item acompanha o dedo
                    val swipeThreshold = itemView.width * 0.20f // Posição em que o item fica parado enquanto é arrastado

                    var adjustedDX = dX
                    if (dX < -swipeThreshold && dX > -maxSwipeDistance) {
                        adjustedDX = -swipeThreshold // Mantém o item parado entre 20% e 70%
                    }

                    // Criando a forma arredondada para a área de fundo
                    val roundedRadius = cornerRadius * resources.displayMetrics.density
                    // The eight values are x and y radii for the top-left, top-right, bottom-right
                    // and bottom-left corners, so only the right-hand corners are rounded.
                    val shape = RoundRectShape(
                        floatArrayOf(0f, 0f, roundedRadius, roundedRadius, roundedRadius, roundedRadius, 0f, 0f), // Cantos arredondados
                        null,
                        null
                    )
                    val backgroundDrawable = ShapeDrawable(shape)
                    backgroundDrawable.paint.color = background

                    // Definir tamanho do fundo com bordas arredondadas
                    val itemHeight = itemView.bottom - itemView.top
                    // A row at rest gets empty bounds, so nothing is painted behind it.
                    if (dX == 0f && !isCurrentlyActive) {
                        // Esconde o fundo quando não está sendo deslizado
                        backgroundDrawable.setBounds(0, 0, 0, 0)
                    } else {
                        // Uses the raw dX, not adjustedDX, so while the row is held the strip
                        // reaches further left beneath it. It extends 10 px past each end.
                        backgroundDrawable.setBounds(
                            itemView.right + dX.toInt() - 10,
                            itemView.top,
                            itemView.right + 10,
                            itemView.bottom
                        )
                    }
                    backgroundDrawable.draw(c)

                    // Definir posição do ícone
                    val iconMargin = (itemHeight - icon.intrinsicHeight) / 2
                    // Centres the icon in the strip a held row uncovers: with a 1000 px row and a
                    // 96 px icon, iconLeft is right - 100 - 48.
                    val iconLeft = itemView.right - swipeThreshold.toInt() / 2 - icon.intrinsicWidth / 2
                    val iconRight = iconLeft + icon.intrinsicWidth
                    val iconTop = itemView.top + iconMargin
                    val iconBottom = iconTop + icon.intrinsicHeight

                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                    icon.draw(c)

                    // Enquanto arrasta abaixo do limite, aplica o deslocamento ajustado
                    if (abs(dX) < maxSwipeDistance && isCurrentlyActive) {
                        viewHolder.itemView.translationX = adjustedDX
                    } else {
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    }
                }

                // Equals the 0.70 factor of maxSwipeDistance, so where the row stops being held is
                // also where release counts as a swipe.
                override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                    return 0.7f // Define que o movimento de "swipe" ativará após 70% do item
                }
            }


            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(binding.viewNotificacoes)

        })
        // A stored token is used directly; otherwise Firebase Messaging is asked for the current
        // one.
        val token = retrieveTokenFromSharedPreferences()

        if (token != null) {
            viewModel.loadNotificacoesUsuario(applicationContext, token, "")
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM Token", "Fetching FCM registration token failed", task.exception)
                    binding.progressBarNotificacoes.visibility = View.GONE
                    Snackbar.make(binding.root, "Não foi possível carregar as notificações", Snackbar.LENGTH_LONG).show()
                    return@addOnCompleteListener
                }
                val firebaseToken = task.result
                if (firebaseToken != null) {
                    viewModel.loadNotificacoesUsuario(applicationContext, firebaseToken, "")
                }
            }
        }

    }
    /**
     * Reads the plain "app_prefs_device" file, not the encrypted store, and returns null when no
     * "fcm_token" was saved.
     */
    fun retrieveTokenFromSharedPreferences(): String? {
        val sharedPreferences = getSharedPreferences("app_prefs_device", Context.MODE_PRIVATE)
        return sharedPreferences.getString("fcm_token", null)
    }
}
