/*
 * Runs the screen for choosing a company to pay. It shows a searchable vertical list, a horizontal
 * row of recently visited companies and a three-column grid of nearby ones, each filled from an
 * observed property of one MainViewModel. Typing in the search box reruns the query into the same
 * list and hides the category and recents sections while the text is non-empty. Tapping a company
 * records it as visited, then either opens MltPagarValorActivity with the company as the "Object"
 * extra or, when it has more than one unit, opens a bottom dialog that fetches the units and
 * forwards the chosen one instead.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.Adapter.EmpresaAdapter
import br.com.vellatix.vellatix.Adapter.EmpresaDetalheAdapter
import br.com.vellatix.vellatix.Adapter.EmpresaProximaAdapter
import br.com.vellatix.vellatix.Adapter.OnItemClickListener
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.ActivityMltPagarBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.CategoriaModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.ExtratoModel
import br.com.vellatix.vellatix.model.LocalizacaoModel
import br.com.vellatix.vellatix.model.LocationUtils
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.model.UnidadeModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.MaterialAutoCompleteTextView

import kotlinx.coroutines.launch

class MltPagarActivity : BaseActivity() {
    /**
     * Written only by the unit dropdown's item click and read by the dialog's confirm button. It
     * stays null until a unit is picked and is not reset when another dialog opens, so it keeps
     * the last pick made in any earlier dialog.
     */
    private var selectedUnit: EmpresaModel? = null

    private lateinit var binding: ActivityMltPagarBinding
    /**
     * Built with its constructor rather than through a ViewModel provider, so it belongs to this
     * activity instance alone and is not kept across configuration changes.
     */
    private val viewModel = MainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltPagarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered before the loads they wait for are triggered. Because onResume
        // runs right after onCreate, the main list and the recents are requested again on first
        // start.
        initEmpresas()
        initEmpresasRecentes()
        initEmpresasProximas()
        getBundle()
    }

    /**
     * Reads no extras; it only wires the close button and the search box's text watcher.
     */
    private fun getBundle() {
        binding.imgFechar.setOnClickListener {
            finish()
        }

        binding.edtBuscarEmpresa.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Runs on every edit, clearing included, so typing "ab" searches "a" and then "ab",
            // and emptying the box sends an empty string to the search while showing the category
            // and recents sections again.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                buscarEmpresa(text)

                if (text.isEmpty()) {
                    binding.layCategoria.visibility = View.VISIBLE
                    binding.layRecentes.visibility = View.VISIBLE
                } else {
                    binding.layCategoria.visibility = View.GONE
                    binding.layRecentes.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Shows the list spinner, then registers an observer that rebuilds the layout manager and
     * adapter on each emission of the company list and hides the spinner. The spinner stays
     * visible until the first emission arrives.
     */
    private fun initEmpresas() {
        binding.progressBarLista.visibility = View.VISIBLE
        viewModel.empresa.observe(this, Observer { category ->
            binding.viewLista.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            val listener = object : OnItemClickListener {
                override fun onItemClick(item: EmpresaModel) {

                    // The visit is recorded before navigating, so the recents row reloaded in
                    // onResume already contains this company on return.
                    viewModel.addItemToVisited(item, applicationContext)

                    // A company with outrasUnidades of 2 or more goes through unit selection; with
                    // 1 or 0 the tapped company itself is sent to the value screen.
                    if (item.outrasUnidades > 1) {
                        SelecionarUnidadeDialog(item)
                    } else {
                        val intent = Intent(this@MltPagarActivity, MltPagarValorActivity::class.java).apply {
                            putExtra("Object", item)
                        }

                        // Passes a scene-transition options bundle so the value screen opens with
                        // the activity transition animation.
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this@MltPagarActivity).toBundle())
                    }
                }


                override fun onItemClick(item: CategoriaModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: PremioModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: ExtratoModel) {
                    TODO("Not yet implemented")
                }
            }

            binding.viewLista.adapter = EmpresaDetalheAdapter(category, listener)
            binding.progressBarLista.visibility = View.GONE
        })

        viewModel.loadEmpresas(this)
    }

    /**
     * Reads the "latitude" and "longitude" strings from the "location_preferences" file; a missing
     * or non-numeric value comes back as null in its half of the pair.
     */
    private fun getLocationFromSharedPreferences(): Pair<Double?, Double?> {
        val sharedPrefs: SharedPreferences = getSharedPreferences("location_preferences", Context.MODE_PRIVATE)
        val latitude = sharedPrefs.getString("latitude", null)?.toDoubleOrNull()
        val longitude = sharedPrefs.getString("longitude", null)?.toDoubleOrNull()
        return Pair(latitude, longitude)
    }

    private fun initEmpresasProximas() {
        binding.progressBarProximas.visibility = View.VISIBLE

        // Same pattern as the main list, but laid out as a three-column grid and filled with
        // EmpresaProximaAdapter.
        viewModel.empresaProxima.observe(this, Observer { category ->
            binding.viewProximas.layoutManager = GridLayoutManager(this, 3)



            val listener = object : OnItemClickListener {
                override fun onItemClick(item: EmpresaModel) {


                    viewModel.addItemToVisited(item, applicationContext)

                    if (item.outrasUnidades > 1) {
                        SelecionarUnidadeDialog(item)
                    } else {
                        val intent =
                            Intent(this@MltPagarActivity, MltPagarValorActivity::class.java).apply {
                                putExtra("Object", item)
                            }

                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this@MltPagarActivity).toBundle())

                    }
                }


                override fun onItemClick(item: CategoriaModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: PremioModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: ExtratoModel) {
                    TODO("Not yet implemented")
                }
            }

            binding.viewProximas.adapter = EmpresaProximaAdapter(category, listener)
            binding.progressBarProximas.visibility = View.GONE
        })

        // Coordinates come from LocationUtils; if either one is null the fallback branch below
        // runs.
        val latLong = LocationUtils.getLocationFromSharedPreferences(this)
        val latitude = latLong.first
        val longitude = latLong.second

        // The alert does not block: the fallback coordinates are loaded at once, whatever the user
        // taps, and the early return keeps the second load below from running. "Ativar" only opens
        // the system location settings.
        if (latitude == null || longitude == null) {
            // Latitude e longitude padrão quando não há localização salva
            val DEFAULT_LATITUDE = -20.2401782
            val DEFAULT_LONGITUDE = -40.2774305
            AlertDialog.Builder(this)
                .setTitle("Localização desativada")
                .setMessage("Para aproveitar melhor as funcionalidades do aplicativo, é necessário ativar a localização do dispositivo.")
                .setPositiveButton("Ativar") { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton("Cancelar", null)
                .show()

            viewModel.loadEmpresasProximas(this, LocalizacaoModel(DEFAULT_LATITUDE.toDouble(), DEFAULT_LONGITUDE.toDouble()))
            return
        }

        // Normal path, used when both stored coordinates parsed.
        viewModel.loadEmpresasProximas(this, LocalizacaoModel(latitude, longitude))
    }


    /**
     * The try covers only registering the observer and starting the load; an exception thrown
     * later inside the observer callback is outside it. Any exception caught here wipes every
     * entry in the "user_data" preferences file.
     */
    private fun initEmpresasRecentes() {
        try {
            binding.progressBarRecentes.visibility = View.VISIBLE

            // Recents render as a horizontal row with EmpresaAdapter; tapping one records it again
            // as visited.
            viewModel.visitedItems.observe(this, Observer { category ->
                binding.viewRecentes.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            val listener = object : OnItemClickListener {
                override fun onItemClick(item: EmpresaModel) {

                    viewModel.addItemToVisited(item, applicationContext)

                    if (item.outrasUnidades > 1) {
                        SelecionarUnidadeDialog(item)
                    } else {
                        val intent =
                            Intent(this@MltPagarActivity, MltPagarValorActivity::class.java).apply {
                                putExtra("Object", item)
                            }

                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this@MltPagarActivity).toBundle())
                    }
                }

                override fun onItemClick(item: CategoriaModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: PremioModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: ExtratoModel) {
                    TODO("Not yet implemented")
                }
            }

            binding.viewRecentes.adapter = EmpresaAdapter(category, listener)
            binding.progressBarRecentes.visibility = View.GONE
        })

            // Called with the application context, unlike the other loads, which take the
            // activity.
            viewModel.loadEmpresasRecentes(applicationContext)

        } catch (e: Exception) {
            // Em caso de falha, limpa os dados salvos do usuário
            val sharedPreferences = getSharedPreferences("user_data", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()
            Log.d("SharedPreferences", "SharedPreferences user_data limpas")
        }
    }

    /**
     * Targets the same empresa property and list view as initEmpresas, so search results and the
     * full list share one view and the latest emission wins. Each call registers an observer, then
     * starts the search.
     */
    private fun buscarEmpresa(palavra: String) {
        binding.progressBarLista.visibility = View.VISIBLE

        viewModel.empresa.observe(this, Observer { category ->
            binding.viewLista.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            val listener = object : OnItemClickListener {
                override fun onItemClick(item: EmpresaModel) {
                    viewModel.addItemToVisited(item, applicationContext)

                    if (item.outrasUnidades > 1) {
                        SelecionarUnidadeDialog(item)
                    } else {
                        val intent = Intent(this@MltPagarActivity, MltPagarValorActivity::class.java).apply {
                            putExtra("Object", item)
                        }

                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this@MltPagarActivity).toBundle())
                    }
                }

                override fun onItemClick(item: CategoriaModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: PremioModel) {
                    TODO("Not yet implemented")
                }

                override fun onItemClick(item: ExtratoModel) {
                    TODO("Not yet implemented")
                }
            }

            binding.viewLista.adapter = EmpresaDetalheAdapter(category, listener)
            binding.progressBarLista.visibility = View.GONE
        })

        viewModel.searchEmpresas(palavra)
    }


    /**
     * Builds a non-cancelable bottom dialog for companies with several units; it closes only via
     * its close button, the confirm button or a failed unit load. It reads the user's CPF from
     * encrypted preferences, creates an ApiMulti client for the "GetEmpresa" operation and fills
     * the dropdown once the units arrive.
     */
    fun SelecionarUnidadeDialog(empresa: EmpresaModel) {

        val bottomDialog = Dialog(this)
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomDialog.setContentView(R.layout.pagar_selecionar_unidade_bottomsheetlayout)
        bottomDialog.setCancelable(false)

        val imgFechar = bottomDialog.findViewById<ImageView>(R.id.imgFechar)
        imgFechar.setOnClickListener {
            bottomDialog.dismiss()
        }

        // The master key and the "user_prefs" file must match the scheme used where the CPF was
        // stored, or the value cannot be read back.
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val encryptedPrefs = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val cpf = encryptedPrefs.getString("user_cpf", null)
        val apiMulti = ApiMulti.create(cpf.toString(), "GetEmpresa", "false")

        val unidadesPadrao = listOf(UnidadeModel("Selecione uma unidade", 1))

        val unidadeSpinner = bottomDialog.findViewById<MaterialAutoCompleteTextView>(R.id.unidadesSpn);

        // Returning true consumes the touch, so the view's own touch handling does not run;
        // performClick keeps the click reported, and the dropdown is opened by hand.
        unidadeSpinner.setOnTouchListener { v, _ ->
            v.performClick() // Simula o clique, caso seja necessário para acessibilidade
            unidadeSpinner.showDropDown() // Abre a lista de opções
            true
        }
        unidadeSpinner.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                unidadeSpinner.showDropDown()
            }
        }
        // A threshold of 0 lets the dropdown open with an empty field, so the full unit list is
        // offered without typing.
        unidadeSpinner.threshold = 0

        // Units load asynchronously. Until they arrive the dropdown has no adapter, and a failure
        // closes the dialog with a message.
        lifecycleScope.launch {
            try {
                // Buscar a lista de unidades da empresa
                val data = apiMulti.getEmpresaUnidade(empresa.noEmpresaParticipante) // Deve retornar List<EmpresaModel>


                // Extrair os nomes para exibição no spinner
                val nomes = data.map { it.unidade ?: "Sem nome" } // Lista de nomes

                // Criar o adapter e configurar o spinner
                val adapter = ArrayAdapter(
                    this@MltPagarActivity,
                    android.R.layout.simple_list_item_1,
                    nomes
                )


                // The display names are built from data in the same order, one per element, so a
                // dropdown position is also an index into data. For example, units named "Centro"
                // and null give ["Centro", "Sem nome"], and picking position 1 stores the second
                // EmpresaModel.
                unidadeSpinner.setAdapter(adapter)

                unidadeSpinner.setOnItemClickListener { _, _, position, _ ->
                    // Armazena o objeto EmpresaModel correspondente à unidade selecionada
                    selectedUnit =
                        data[position] // Use a lista original da API, não o adapter.getItem
                }

            } catch (e: Exception) {
                // Tratar erros
                e.printStackTrace()
                // The dialog is closed before the toast, so a failed load never leaves an empty
                // dropdown on screen.
                bottomDialog.dismiss()
                Toast.makeText(this@MltPagarActivity, "Não foi possível carregar as unidades.", Toast.LENGTH_SHORT).show()
            }
        }

        // Applied at once, before the asynchronous load finishes and the adapter is attached.
        unidadeSpinner.setDropDownBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.edt_fundo_branco))

        // Adiciona o listener para o click no botão
        val btnConfirmar = bottomDialog.findViewById<TextView>(R.id.btnConfirmar)
        // The check looks at the field's text, not at selectedUnit. A non-empty text forwards
        // whatever selectedUnit holds at that moment.
        btnConfirmar.setOnClickListener {
            val selectedUnidade = unidadeSpinner.text.toString() // Pegando a unidade selecionada

            if (selectedUnidade.isEmpty()) {
                Toast.makeText(this, "Por favor, selecione uma unidade.", Toast.LENGTH_SHORT).show()
            } else {
                // Ação a ser feita quando a unidade for selecionada
                bottomDialog.dismiss() // Fechar o diálogo

                // Navega para a tela de valor com a unidade selecionada
                val tela = Intent(this, MltPagarValorActivity::class.java).apply {
                    // This path sends the chosen unit's EmpresaModel, while the single-unit path
                    // sends the tapped company itself.
                    putExtra("Object", selectedUnit)
                }
                startActivity(tela, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
            }
        }

        val fantasia = bottomDialog.findViewById<TextView>(R.id.fantasiaTxt)
        // The header shows the parent company's name and logo, not those of a unit.
        fantasia.text = empresa.fantasia

        val imgLogo = bottomDialog.findViewById<ImageView>(R.id.imgLogo)

        // The logo is center-cropped with 30-pixel rounded corners, and the placeholder shows
        // while it loads.
        Glide.with(this)
            .load(empresa.logo)
            .transform(CenterCrop(), RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa_2)
            .into(imgLogo)

        // The window is sized and styled after show(): full width, content height, transparent
        // background so the layout's own shape shows, the DialogAnimation style, and gravity at
        // the bottom of the screen.
        bottomDialog.show()
        bottomDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        bottomDialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Coming back from the value screen reloads the main list, or reruns the current search, and
     * the recents.
     */
    override fun onResume() {
        super.onResume()

        // A missing edit text or blank input counts as empty, which reloads the full list instead
        // of rerunning a search.
        val texto = binding.edtBuscarEmpresa.editText?.text?.toString()?.trim().orEmpty()
        if (texto.isEmpty()) initEmpresas() else buscarEmpresa(texto)
        initEmpresasRecentes()
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        initEmpresasRecentes()
    }

}
