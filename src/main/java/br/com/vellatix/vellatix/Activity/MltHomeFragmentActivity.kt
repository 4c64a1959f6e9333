/*
 * Hosts the main screen: a bottom navigation bar that swaps four fragments into R.id.frame_layout,
 * a floating button that opens MltPagarActivity, and NFC tag reading while the activity is in the
 * foreground. Reader mode is switched on in onResume and off in onPause. When a scanned NDEF tag's
 * first record is a URI containing "site/Empresa" and a user_cpf value is stored, this activity is
 * relaunched with ID, ORIGEM and CPF extras. onCreate turns those extras into an EmpresaModel
 * lookup that opens MltEmpresaDetalheActivity, and it also fits the bottom bar to the navigation
 * bar for each API level.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.utils.ErrorReporter
import br.com.vellatix.vellatix.utils.NavItem

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MltHomeFragmentActivity : AppCompatActivity(), NfcAdapter.ReaderCallback {



    lateinit var fab: FloatingActionButton
    lateinit var drawerlayout: DrawerLayout
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Tracks the bottom-bar item that is currently shown. The item listener compares against it to
     * ignore reselection, and replaceFragment(NavItem) updates it so that a later programmatic
     * selection of the same item exits early.
     */
    private var selectedItemId: Int = R.id.home
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Plain, unencrypted preferences that hold only the links-dialog flag. They are a separate
     * file from the encrypted "user_prefs" read during NFC handling.
     */
    private val PREF_NAME = "app_prefs"
    private val KEY_LINKS_DIALOG_SHOWN = "links_dialog_shown"
    /**
     * Set in onResume and cleared in onPause. onTagDiscovered checks it so that a tag delivered
     * while the activity is paused is dropped.
     */
    private var isAppInForeground = true

    /**
     * Reader mode is re-armed on every resume, which also restores it after onTagDiscovered turned
     * it off following a successful read.
     */
    override fun onResume() {
        super.onResume()
        isAppInForeground = true
        enableReaderMode()
    }

    override fun onPause() {
        super.onPause()
        isAppInForeground = false
        disableReaderMode()
    }


    /**
     * Assigned in onCreate and stays null on devices without NFC. The enable and disable calls go
     * through ?., so both become no-ops there.
     */
    private var nfcAdapter: NfcAdapter? = null

    /**
     * Called by NfcAdapter on a binder thread rather than the main thread. Only tags that expose
     * the Ndef technology are read; any other tag is logged and ignored.
     */
    override fun onTagDiscovered(tag: Tag?) {


        // Ignora a detecção se estiver em background
        if (!isAppInForeground) return

        tag?.let {
            // Ndef.get returns null when the tag's tech list lacks NDEF, which is what the null
            // check below relies on.
            val ndef = Ndef.get(it)

            // Lista as tecnologias suportadas pela tag (reforçando o uso do tech list)
            val techList = it.techList
            Log.d("NFC", "Tecnologias suportadas: ${techList.joinToString()}")


            // Verifica se a tag suporta NDEF
            if (ndef != null) {

                // Lê a tag NDEF
                readNdefMessage(ndef)
                // Desabilita o modo leitor após a leitura
                disableReaderMode()
            }

        }
    }

    // Habilita o modo leitor
    private fun enableReaderMode() {
        // How often, in milliseconds, the system checks that the tag is still in range while
        // reader mode is active.
        val options = Bundle().apply {
            // Tempo de espera entre tentativas de leitura
            putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250) // 250ms
        }

        // Covers the NFC-A, B, F and V tag types. While reader mode is on, these tags go to
        // onTagDiscovered instead of being dispatched as intents to other activities.
        nfcAdapter?.enableReaderMode(
            this,
            this,
            NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or
                    NfcAdapter.FLAG_READER_NFC_V,
            options
        )
    }

    // Desabilita o modo leitor
    private fun disableReaderMode() {
        // Stops reader mode. It runs in onPause and after each NDEF read, so only one tag is
        // handled until the next onResume.
        nfcAdapter?.disableReaderMode(this)
    }

    /**
     * Chooses the segment by path length. With fewer than 4 segments it returns null. With 4 or 5
     * segments it returns index 2, so a/b/c/d gives "c". With 6 or more it returns index 3, so
     * a/b/c/d/e/f gives "d".
     */
    private fun extractEmpresaId(uri: Uri): String? {
        val pathSegments = uri.pathSegments
        // Verifica o tamanho do path para decidir qual segmento usar
        return if (pathSegments.size >= 4) {
            if (pathSegments.size > 5) {
                pathSegments[3]
            } else {
                pathSegments[2]
            }
        } else {
            null
        }
    }

    /**
     * Returns the fifth path segment, so a/b/c/d/e gives "e". Shorter paths give null.
     */
    private fun extractEmpresaNome(uri: Uri): String? {
        val pathSegments = uri.pathSegments
        return if (pathSegments.size >= 5) {
            pathSegments[4]
        } else {
            null
        }
    }




    /**
     * Connects to the tag and reads its cached NDEF message. Any I/O or format exception is caught
     * and logged, and the finally block always attempts to close the connection.
     */
    private fun readNdefMessage(ndef: Ndef) {
        try {
            ndef.connect()
            val ndefMessage = ndef.ndefMessage
            if (ndefMessage != null) {
                // Only the first record is inspected; any further records in the message are
                // ignored.
                val ndefRecord = ndefMessage.records[0]
                // NdefRecord.toUri returns null when the record is not a URI, absolute-URI or
                // smart-poster record, so such tags end here.
                val uri = ndefRecord.toUri()

                if (uri != null) {

                    val masterKey = MasterKey.Builder(applicationContext)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()

                    // Opens the encrypted "user_prefs" file with an AES256-GCM master key to read
                    // the stored user_cpf. When no value was saved, the tag produces no
                    // navigation.
                    val sharedPreferences = EncryptedSharedPreferences.create(
                        applicationContext,
                        "user_prefs", // Nome do arquivo de preferências
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )

                    val cpf: String? = sharedPreferences.getString("user_cpf", null)


                    // A plain substring test on the whole URI string. The id is then taken from
                    // the path segments, whose position depends on the path length.
                    if (uri.toString().contains("site/Empresa")) {

                        val empresaId = extractEmpresaId(uri)
                        val empresaNome = extractEmpresaNome(uri)


                        if (cpf != null) {
                            // Restarts this same activity with the extras its onCreate reads. If
                            // empresaId is null, the ID extra is null, so the new instance's !!
                            // throws and the lookup is skipped.
                            val intent = Intent(this, MltHomeFragmentActivity::class.java).apply {
                                // Passando o ID, a origem e o CPF para a próxima Activity
                                putExtra("ID", empresaId)
                                putExtra("ORIGEM", "empresaId")
                                putExtra("CPF", cpf)
                            }
                            startActivity(intent)
                            // Finishing the current instance keeps a single copy of this activity
                            // after the relaunch.
                            finish()
                        }
                    }

                }

            }
            ndef.close()
        } catch (e: Exception) {
            // The failure is logged on the UI thread because this method runs on the reader-mode
            // callback thread.
            runOnUiThread {
                Log.e("NFC", "Falha ao ler a tag", e)
            }
        } finally {
            try {
                ndef.close()
            } catch (e: Exception) {
                Log.e("NFC", "Erro ao fechar conexão com a tag: ${e.message}")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
        }
    }

    private fun simulateNonFatalError() {
        try {
            // Cria uma exceção simulada
            throw RuntimeException("Erro de teste não fatal - ${System.currentTimeMillis()}")
        } catch (e: Exception) {
            // Envia o erro de teste com metadados adicionais
            ErrorReporter.sendReport(
                error = e,
                customData = mapOf(
                    "tela" to "TestErrorReportingActivity",
                    "acao" to "btnNonFatalError"
                )
            )
            Toast.makeText(this, "Erro simulado enviado!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun simulateFatalError() {
        // Isso vai causar um crash real
        throw RuntimeException("Erro fatal de teste - ${System.currentTimeMillis()}")
    }

    private fun enableEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The order of steps matters. The layout must be set before findViewById, and
     * sharedPreferences must be assigned before isLinksDialogShown reads it. The extras lookup
     * runs on every create, so a normal launch without extras falls through silently.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_mlt_home_fragment)

        // Dark status and navigation bar icons, because the content now draws behind both bars.
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = true   // ✅ ícones escuros no topo
            isAppearanceLightNavigationBars = true // ✅ ícones escuros na base
        }

        // On recreation the FragmentManager restores the previous fragment itself, so HOME is
        // installed only on a fresh start.
        if (savedInstanceState == null) {
            replaceFragment(NavItem.HOME)
        }

        // Inicializa o NFC
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)



        // Verifica se o NFC está disponível no dispositivo
        if (nfcAdapter != null) {
            Log.d("NFC", "NFC is supported on this device")
        } else {
            Log.d("NFC", "NFC is not supported on this device")
        }

        fab = findViewById(R.id.fab)
        drawerlayout = findViewById(R.id.drawerLayout)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)


        selectedItemId = R.id.home
        bottomNavigationView.background = null

        // Returning false for the already selected id leaves the selection unchanged and avoids
        // replacing the fragment again. Otherwise the id is stored first and the matching fragment
        // is swapped in.
        bottomNavigationView.setOnItemSelectedListener { item ->
            if (selectedItemId == item.itemId) return@setOnItemSelectedListener false
            selectedItemId = item.itemId

            when (item.itemId) {
                R.id.home -> {
                    // The first flag is accepted by replaceFragment, and mostrar_extrato=false
                    // opens the home fragment without the statement view.
                    replaceFragment(InicioFragment(), true, false)
                }

                R.id.buscar -> {
                    replaceFragment(BuscarFragment(), false, false)
                }

                R.id.carteira -> {
                    replaceFragment(CarteiraFragment())
                }

                R.id.perfil -> {
                    replaceFragment(PerfilFragment())
                }
            }
            // Returning true tells BottomNavigationView to show the item as selected.
            true
        }

        // Ação do botão flutuante central
        fab.setOnClickListener {
            val intent = Intent(applicationContext, MltPagarActivity::class.java)
            startActivity(intent)
        }

        // evita ficar por baixo da navbar do sistema
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawerLayout)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The whole drawer layout is padded by the system-bar insets on every side, which
            // keeps content clear of the bars after edge-to-edge drawing was enabled.
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        adjustBottomNavigation(bottomNavigationView)

        try {
            // Present only when the activity was launched from readNdefMessage. If any extra is
            // missing, !! throws and the empty catch skips the lookup.
            val empresaId = intent.getStringExtra("ID")!!
            val origem = intent.getStringExtra("ORIGEM")!!
            val cpf = intent.getStringExtra("CPF")!!

            loadDataAndNavigateToEmpresaDetalhe(empresaId, cpf.toString())
        } catch (e: Exception) {
        }

        // Must come before the links check below, which reads the flag from this file.
        sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        try {
            // The prompt appears only when another handler (or the chooser) resolves the link and
            // the user has not yet answered the dialog.
            if (!isAppApprovedForLinks()
                && !isLinksDialogShown()
            ) {
                showEnableLinksDialog()
            }
        } catch (e: Exception) {
            return
        }


    }

    /**
     * If InicioFragment is already displayed, replaceFragment swaps in a new instance so that
     * mostrarExtrato takes effect. The later setSelectedItemId finds selectedItemId already equal
     * and exits the listener.
     */
    fun openInicioComExtrato() {
        // Seleciona o Home como ativo
        replaceFragment(NavItem.HOME, true)
        bottomNavigationView.setSelectedItemId(NavItem.HOME.id)
    }

    /**
     * Branches on API level. API 29 sizes the bar from the root insets after layout, API 30+
     * reacts to inset dispatch, and older versions reset the bottom margin. Labels are forced
     * visible on every version.
     */
    fun adjustBottomNavigation(bottomNav: BottomNavigationView) {
        val container = bottomNav.layoutParams as ViewGroup.MarginLayoutParams

        when {
            // Root insets are null until the view is attached, which is why the adjustment below
            // waits for a layout pass when needed.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                // Android 10 - View precisa estar attached
                fun applyAndroid10Adjustment() {
                    val rootInsets = ViewCompat.getRootWindowInsets(bottomNav)
                    if (rootInsets != null && rootInsets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                        val resources = bottomNav.context.resources
                        // Looks up the platform's navigation_bar_height dimension. A resource id
                        // of 0 means it does not exist, and then 48dp is used instead.
                        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        val navigationBarHeight = if (resourceId > 0) {
                            resources.getDimensionPixelSize(resourceId)
                        } else {
                            48.dpToPx(bottomNav.context)
                        }

                        // Pulls the bar down by 40% of the navigation bar height and pads it by
                        // 20%. With 126px: margin -(50.4).toInt() = -50 and padding 25.
                        container.bottomMargin = -(navigationBarHeight * 0.4f).toInt()
                        bottomNav.setPadding(0, 0, 0, (navigationBarHeight * 0.2f).toInt())

                        try {
                            val menuView = bottomNav.getChildAt(0) as? ViewGroup
                            menuView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            menuView?.minimumHeight = 56.dpToPx(bottomNav.context)
                        } catch (e: Exception) {
                            Timber.e(e, "Erro no ajuste interno")
                        }
                    } else {
                        container.bottomMargin = 0
                        bottomNav.setPadding(0, 0, 0, 0)
                    }

                    bottomNav.layoutParams = container
                }

                // Aplica imediatamente se já estiver diagramada, senão aguarda o próximo layout
                if (bottomNav.isLaidOut && !bottomNav.isLayoutRequested) {
                    applyAndroid10Adjustment()
                } else {
                    bottomNav.doOnNextLayout {
                        applyAndroid10Adjustment()
                    }
                }
            }

            // On API 30+ the listener recomputes on every inset change. With a 126px bar: margin
            // -(37.8).toInt() = -37 and padding 25. Reassigning layoutParams triggers a new
            // layout.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Android 11+
                bottomNav.setOnApplyWindowInsetsListener { view, insets ->
                    val navBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    container.bottomMargin = -(navBarHeight * 0.3f).toInt()
                    view.setPadding(0, 0, 0, (navBarHeight * 0.2f).toInt())
                    view.layoutParams = container
                    insets
                }
                // Requests a dispatch so the listener runs at least once even if insets were
                // already applied.
                bottomNav.requestApplyInsets()
            }

            else -> {
                // Android 9 ou menor
                container.bottomMargin = 0
            }
        }

        // Configure os LABELS
        bottomNav.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        // Active and inactive items share one text style, so the selected label does not change
        // size.
        bottomNav.itemTextAppearanceActive = R.style.BottomNavText
        bottomNav.itemTextAppearanceInactive = R.style.BottomNavText
    }

    private fun applyWindowInsets(
        bottomNav: BottomNavigationView,
        layoutParams: ViewGroup.MarginLayoutParams
    ) {
        bottomNav.setOnApplyWindowInsetsListener { view, insets ->
            val navBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                getNavigationBarHeight(view.context)
            }

            // Ajuste específico para Android 10
            val bottomMargin = when {
                // Android 10 (API 29)
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> -48.dpToPx(view.context)
                navBarHeight > 0 -> -(navBarHeight * 0.4f).toInt()
                else -> 0
            }

            layoutParams.bottomMargin = bottomMargin
            bottomNav.setPadding(0, 0, 0, (navBarHeight * 0.2f).toInt())
            view.requestLayout()
            insets
        }
        bottomNav.requestApplyInsets()
    }

    /**
     * Multiplies by the screen density and truncates. 48dp at density 2.625 gives 126px, and 56dp
     * at 2.75 gives 154px.
     */
    private fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (this * density).toInt()
    }

    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Resolves the default handler for an ACTION_VIEW of a fixed web URL. Returns true only when
     * that handler is in this package; a browser, the chooser, or no match gives false.
     */
    private fun isAppApprovedForLinks(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, "https://rede-pontos.example/site/Multi/Empresa/".toUri())
        val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName == packageName
    }

    /**
     * Defaults to false, so the dialog is eligible until one of its buttons records an answer.
     */
    private fun isLinksDialogShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_LINKS_DIALOG_SHOWN, false)
    }

    private fun setLinksDialogShown() {
        sharedPreferences.edit {
            putBoolean(KEY_LINKS_DIALOG_SHOWN, true)
        }
    }

    /**
     * Both buttons set the flag. Dismissing the dialog by tapping outside or pressing back sets
     * nothing, so it can appear again on a later onCreate.
     */
    private fun showEnableLinksDialog() {
        val htmlMessage = "Para abrir links da Rede Pontos diretamente no app, você precisa habilitar a opção '<b>Abrir links compatíveis</b>' nas configurações do app."

        @Suppress("DEPRECATION")
        val styledMessage = Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY)

        AlertDialog.Builder(this)
            .setTitle("Abrir links no app")
            .setMessage(styledMessage)
            .setPositiveButton("Ir para Configurações") { _, _ ->
                openAppSettings()
                // Recorded after launching settings, so the prompt is not repeated regardless of
                // what the user changes there.
                setLinksDialogShown()
            }
            .setNegativeButton("Cancelar") { _, _ ->
                setLinksDialogShown()
            }
            .show()
    }

    /**
     * The "package:" URI points the settings screen at this app's own details page.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Starts an asynchronous request and returns immediately. A non-numeric empresaId makes toInt
     * throw, and the catch then returns without any request being made.
     */
    private fun loadDataAndNavigateToEmpresaDetalhe(empresaId: String, cpf: String) {

         try {
             val call = ApiMulti
                 .create(
                     cpf.toString(),
                     "GetEmpresaID",
                     "false",
                     this
                 )
                 .getEmpresaID(empresaId.toInt())

             // Retrofit delivers these callbacks on the Android main thread, so starting an
             // activity here is allowed. On failure the error is only printed, and the user stays
             // on the home screen.
             call.enqueue(object : Callback<EmpresaModel?> {
                 override fun onFailure(call: Call<EmpresaModel?>, t: Throwable) {
                     t.printStackTrace()
                 }

                 override fun onResponse(
                     call: Call<EmpresaModel?>,
                     response: Response<EmpresaModel?>
                 ) {
                     // Navigation happens only for a 2xx response with a body. Error codes and
                     // empty bodies are ignored.
                     if (response.isSuccessful && response.body() != null) {
                         val model = response.body()!!
                         val intent =
                             Intent(this@MltHomeFragmentActivity, MltEmpresaDetalheActivity::class.java)
                         intent.putExtra("Object", model)
                         startActivity(intent)
                     }
                 }
             })
         } catch (e: Exception) {
             return
         }



    }

    private fun replaceActivity() {
        val intent = Intent(applicationContext, MltPremiosParceirosActivity::class.java)
        intent.putExtra("tabNumber", 1)
        startActivity(intent)
    }


    /**
     * Used by the bottom-bar listener. Arguments are set before the class check, and a fragment of
     * the same class as the current one is discarded. Commits are not added to the back stack, so
     * each switch replaces the previous fragment outright.
     */
    private fun replaceFragment(
        fragment: Fragment,
        inicio: Boolean = false,
        mostrar_extrato: Boolean = false
    ) {
        // Garante que a status bar fique visível
        val window = window
        // Each switch asks the window to draw the system bar background and drops
        // translucent-status mode.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val bundle = Bundle()
        bundle.putInt("tabNumber", 1)
        bundle.putBoolean("mostrar_extrato", mostrar_extrato)
        // Every fragment receives tabNumber=1 and the mostrar_extrato flag, whatever its type.
        fragment.arguments = bundle

        val fm = supportFragmentManager

        // Verifica se o fragment atual já é do tipo desejado
        val currentFragment = fm.findFragmentById(R.id.frame_layout)
        if (currentFragment != null && currentFragment.javaClass == fragment.javaClass) {
            return
        }

        val ft = fm.beginTransaction()
        ft.replace(R.id.frame_layout, fragment)
        ft.commit()
    }


    /**
     * Used from onCreate and openInicioComExtrato. Writing selectedItemId first makes the
     * following setSelectedItemId call a no-op in the listener.
     */
    private fun replaceFragment(navItem: NavItem, mostrarExtrato: Boolean = false) {
        selectedItemId = navItem.id

        // Garante que a status bar fique visível
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val fragment: Fragment = when (navItem) {
            NavItem.HOME -> InicioFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("mostrar_extrato", mostrarExtrato)
                    putInt("tabNumber", 1)
                }
            }

            NavItem.BUSCAR -> BuscarFragment()
            NavItem.CARTEIRA -> CarteiraFragment()
            NavItem.PERFIL -> PerfilFragment()
        }

        val fm: FragmentManager = supportFragmentManager
        val currentFragment: Fragment? = fm.findFragmentById(R.id.frame_layout)

        // mostrarExtrato=true skips the same-class check, so a new InicioFragment replaces one
        // that is already shown. With false, the same class is left in place.
        if (!mostrarExtrato && currentFragment != null && currentFragment.javaClass == fragment.javaClass) {
            return
        }

        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(R.id.frame_layout, fragment)
        ft.commit()
    }


    private fun showBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottomsheetlayout)

        val layoutVideo = dialog.findViewById<LinearLayout>(R.id.layoutVideo)
        val layoutShorts = dialog.findViewById<LinearLayout>(R.id.layoutShorts)
        val layoutLive = dialog.findViewById<LinearLayout>(R.id.layoutLive)
        val cancel = dialog.findViewById<ImageView>(R.id.cancelButton)

        layoutVideo.setOnClickListener {
            dialog.dismiss()
            Toast.makeText(this@MltHomeFragmentActivity, "Upload a Video is clicked", Toast.LENGTH_SHORT).show()
        }

        layoutShorts.setOnClickListener {
            dialog.dismiss()
            Toast.makeText(this@MltHomeFragmentActivity, "Create a short is Clicked", Toast.LENGTH_SHORT).show()
        }

        layoutLive.setOnClickListener {
            dialog.dismiss()
            Toast.makeText(this@MltHomeFragmentActivity, "Go live is Clicked", Toast.LENGTH_SHORT).show()
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        dialog.window!!.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogAnimation
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * The back key only logs. With no super call and no back stack entries, the back key never
     * closes this activity or pops a fragment.
     */
    override fun onBackPressed() {
        // Não chama `super.onBackPressed()` para impedir o comportamento padrão
        Log.d("MainActivity", "Botão voltar pressionado - Ação desabilitada")
    }


}
