/*
 * Shows a paged, searchable list of rewards. It reads the user's saved data from encrypted
 * preferences, asks the server for pages of PremioModel through ApiMulti, and inflates one row per
 * reward into a LinearLayout inside a ScrollView. Paging state and both reward lists are
 * file-level variables, so every instance of the fragment shares them and they outlive its views.
 * Typing a search, tapping a category or tapping "all" first calls InicializarFiltro to reset that
 * state and then carregarPremios for page 1. Reaching the bottom of the scroll view asks for the
 * next page. Each request is kept in chamadaPremios, and its callbacks act only while it is still
 * the current one, appending rows through adicionarPremiosNaTela and atualizarContainer.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.Adapter.PremioTodosAdapter
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.FragmentPremiosBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.PremioModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputLayout

import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Filled from the encrypted preferences in onViewCreated; being lateinit, reading them before that
 * throws.
 */
private lateinit var nome: String
private lateinit var saldo: String
private lateinit var cpf: String
/**
 * Empty means no category; carregarPremios picks which endpoint to call by whether this and the
 * search text are empty.
 */
private var categoriaSelecionada = "" // Garantir que está inicializada
/**
 * Next page to ask for, starting at 1; it is advanced only after a non-empty page has been drawn.
 */
private var currentPage = 1
/**
 * True while a page request is open, so scroll events at the bottom don't start a second one; each
 * callback and InicializarFiltro set it back to false.
 */
private var isLoading = false
private val pageSize = 10
private var totalPages = 0 // total de páginas disponíveis
/**
 * Every reward loaded for the current query, in arrival order; atualizarContainer draws
 * listaFiltradaDePremios, which ocultarPremios can rebuild from this list.
 */
private var listaOriginalDePremios: MutableList<PremioModel> = mutableListOf()
private var listaFiltradaDePremios: MutableList<PremioModel> = mutableListOf()

/**
 * Holds the view binding from onCreateView until onDestroyView; any method that reads binding
 * needs a live view, because the accessor throws once _binding is null.
 */
class premiosFragment() : Fragment() {
    private  var _binding: FragmentPremiosBinding? = null
    private val binding get() = _binding!!
    private  var param1: String? = null
    private  var param2: String? = null
    private val viewModel = MainViewModel()
    // The page request whose answer is still wanted. A new query or the end of the view clears
    // it, so older answers are dropped.
    private var chamadaPremios: Call<List<PremioModel>>? = null

    // Reads back the two strings that newInstance puts into the arguments bundle.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("DEBUG", "onCreate chamado")
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
    // Gives every view referenced by a ConstraintLayout Group the same click listener, looking
    // each id up from the group's root view.
    fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    // Wires the search field, the category menus and the scroll listener, shows the saved balance,
    // and starts loading page 1.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // _binding is set in onCreateView; while it is null there is no layout to fill.
        if (_binding == null) {
            // A view já foi destruída, não faz nada
            return
        }

        Log.d("DEBUG", "onViewCreated chamado")

        val status = view.findViewById<LinearLayout>(R.id.layRecentes)
        val layCategoria = view.findViewById<LinearLayout>(R.id.layCategoria)
        val container = view.findViewById<LinearLayout>(R.id.container_premios)
        val saldoTxt = view.findViewById<TextView>(R.id.saldoTxt)
        val edtBuscarPremio = view.findViewById<TextInputLayout>(R.id.edtBuscarPremio)
        var context = context

        // Each edit restarts the list: the state is reset and then page 1 is requested with the
        // field's text.
        edtBuscarPremio?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val filtro = s.toString().trim()

                // This clears categoriaSelecionada, so buscarPremio sends an empty category and
                // carregarPremios takes the filter-only route, even if a category was chosen
                // before typing.
                InicializarFiltro()

                buscarPremio(filtro, view)

                // Controla a visibilidade dos menus
                if (filtro.isEmpty()) {
                    layCategoria?.visibility = View.VISIBLE
                    status?.visibility = View.VISIBLE
                } else {
                    layCategoria?.visibility = View.GONE
                    status?.visibility = View.GONE
                }

            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Every method here opens "user_prefs" with this same key scheme and the same encryption
        // schemes.
        val masterKey = MasterKey.Builder(context!!)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Calling toString() on a missing value gives the text "null", which is why the balance
        // check below also compares with "null".
        nome = sharedPreferences.getString("user_nomeSimples", null).toString()
        saldo = sharedPreferences.getString("user_saldo", null).toString()
        cpf = sharedPreferences.getString("user_cpf", null).toString()

        // Each menu item restarts the list for one category keyword; see buscarPremioCategoria.
        val linMenuGastronomia = view.findViewById<LinearLayout>(R.id.linMenuGastronomia)
        linMenuGastronomia?.setOnClickListener {
            buscarPremioCategoria("gastronomia", view)
        }
        val linMenuModas = view.findViewById<LinearLayout>(R.id.linMenuModas)
        linMenuModas?.setOnClickListener {
            buscarPremioCategoria("moda", view)
        }
        val linMenuFarmacia = view.findViewById<LinearLayout>(R.id.linMenuFarmacia)
        linMenuFarmacia?.setOnClickListener {
            buscarPremioCategoria("farmacia", view)
        }
        val linMenuEstetica = view.findViewById<LinearLayout>(R.id.linMenuEstetica)
        linMenuEstetica?.setOnClickListener {
            buscarPremioCategoria("estetica", view)
        }
        val linMenuDiversos = view.findViewById<LinearLayout>(R.id.linMenuDiversos)
        linMenuDiversos?.setOnClickListener {
            buscarPremioCategoria("diversos", view)
        }
        val linMenuTodas = view.findViewById<LinearLayout>(R.id.linMenuTodas)

        // The typed text is not passed on, so page 1 is requested with an empty filter and an
        // empty category, which means all rewards. atualizarContainer hides the spinner that
        // InicializarFiltro showed, and carregarPremios shows it again.
        linMenuTodas?.setOnClickListener {
            InicializarFiltro()
            atualizarContainer(view, context!!)
            carregarPremios(view)
        }

        saldoTxt?.setText(saldo)
        // An empty or missing balance is shown as "0".
        if (saldo != "" && saldo != "null") {
            saldoTxt?.setText(saldo)
        } else {
            saldoTxt?.setText("0")
        }

        // Both branches reset first, so the lists are always empty afterwards, and both ask for
        // page 1.
        if (listaOriginalDePremios.isEmpty()) {
            InicializarFiltro()
            atualizarContainer(view, context!!)
            carregarPremios(view)
            // Each new view gets its own listener, also when state is restored.
            setupScrollListener(view, context)

        } else {
            InicializarFiltro()
            atualizarContainer(view, context!!)
            carregarPremios(view)
            setupScrollListener(view, context)
        }

    }
    // Puts paging, category and both lists back to a first-page state. Clearing chamadaPremios
    // makes every callback still in flight return at its identity check, so answers to the old
    // query can't be appended under the new one. It reads binding, so it may only run while the
    // view exists.
    fun InicializarFiltro() {
        categoriaSelecionada = ""
        currentPage = 1
        totalPages = 0
        isLoading = false // Reseta o estado de carregamento
        chamadaPremios = null
        listaOriginalDePremios.clear()
        listaFiltradaDePremios.clear()
        // Remove visualmente todas as views antigas
        binding.containerPremios.removeAllViews()
        binding.progressBarContainer.visibility = View.VISIBLE
    }
    // Restarts the list for one category. If the search field holds text, carregarPremios asks for
    // category and text together; if it is empty, for the category alone. For example, tapping
    // "moda" with an empty field leads to getPremiosPaginacaoCategoria(1, 10, "moda").
    private fun buscarPremioCategoria(palavra: String, view: View){
        val context = context!!
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val cpf = sharedPreferences.getString("user_cpf", null)
        ApiMulti.create(cpf.toString(),"GetPremios", "false")
        InicializarFiltro()

        // Set after InicializarFiltro, which would otherwise clear it; later scroll pages read it
        // to stay in the same category.
        categoriaSelecionada = palavra

        carregarPremios(
            view,
            view?.findViewById<TextInputLayout>(R.id.edtBuscarPremio)?.editText?.text.toString(),
            categoriaSelecionada
        )
    }
    // Observes viewModel.premio for the lifetime of the view. On each emission it installs a new
    // vertical LinearLayoutManager and a new PremioTodosAdapter over a copy of the list, then
    // hides progressBarPremios. Each call registers one more observer before asking the view model
    // to load.
    private fun buscarPremioFiltro(palavra: String) {
        val context = context

        binding.progressBarPremios.visibility = View.VISIBLE

        viewModel.premio.observe(viewLifecycleOwner) { premios ->
            binding.viewPremios.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            val adapter = PremioTodosAdapter(premios.toMutableList())
            binding.viewPremios.adapter = adapter

            binding.progressBarPremios.visibility = View.GONE
        }

        viewModel.loadPremiosFiltro(context!!, palavra)
    }
    // Performs the same steps as buscarPremioFiltro, with the same observer and the same load
    // call.
    private fun buscarPremioFiltroAdd(palavra: String) {
        val context = context

        binding.progressBarPremios.visibility = View.VISIBLE

        viewModel.premio.observe(viewLifecycleOwner) { premios ->
            binding.viewPremios.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            val adapter = PremioTodosAdapter(premios.toMutableList())
            binding.viewPremios.adapter = adapter

            binding.progressBarPremios.visibility = View.GONE
        }

        viewModel.loadPremiosFiltro(context!!, palavra)
    }
    // The text is read again from the field rather than taken from palavra, and the category comes
    // from categoriaSelecionada.
    private fun buscarPremio(palavra: String, view: View) {
        val context = context

        val texto = view?.findViewById<TextInputLayout>(R.id.edtBuscarPremio)?.editText?.text

        carregarPremios(
            view,
            filtro = texto.toString(),
            categoria = categoriaSelecionada
        )
    }
    // Loads the next page when the scroll view reaches its bottom, keeping the current search text
    // and category.
    private fun setupScrollListener(rootView: View?, context: android.content.Context?) {
        val edtBuscar = rootView?.findViewById<TextInputLayout>(R.id.edtBuscarPremio)
        val scrollView = rootView?.findViewById<ScrollView>(R.id.scrollView)

        scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            val view = scrollView.getChildAt(scrollView.childCount - 1)
            // Distance between the bottom of the content and the bottom of the visible area. For
            // example, a child bottom of 2400 with a height of 1800 and scrollY of 600 gives 0, so
            // the bottom has been reached.
            val diff = view.bottom - (scrollView.height + scrollView.scrollY)
            // While a request is open, isLoading makes repeated scroll events at the bottom do
            // nothing.
            if (diff == 0 && !isLoading) {
                Log.d("SCROLL", "Carregando mais prêmios...")
                val textoBusca = edtBuscar?.editText?.text
                // The scroll view's last child is passed as rootView, so atualizarContainer later
                // looks for container_premios inside that child.
                carregarPremios(
                    view,
                    filtro = textoBusca.toString(),
                    categoria = categoriaSelecionada
                )
            }
        }
    }

    // Requests page currentPage of pageSize rewards and appends the rows that come back. Which
    // endpoint is used depends on whether the category and the filter are empty. Each call is
    // stored in chamadaPremios before it is enqueued, and its callbacks ignore themselves once a
    // newer call or onDestroyView has replaced it.
    fun carregarPremios(rootView: View, filtro: String = "", categoria: String = "") {
        // Only one page request is open at a time; the flag is set before any early return, and
        // each of those returns resets it.
        if (isLoading) return
        isLoading = true

        val context = context ?: run {
            isLoading = false
            return
        }

        if (_binding == null) {
            isLoading = false
            Log.w("PremiosFragment", "carregarPremios: _binding é nulo no início, abortando.")
            return
        }

        binding.progressBarContainer.visibility = View.VISIBLE
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val cpf = sharedPreferences.getString("user_cpf", null)
        // The client is built before the cpf check; with a null cpf the method stops before using
        // it.
        val api = ApiMulti.create(cpf.toString(),"GetPremios", "false")
        if (cpf == null) {
            Log.e("PremiosFragment", "CPF do usuário é nulo. Não é possível carregar prêmios.")
            _binding?.progressBarContainer?.visibility = View.GONE
            isLoading = false
            return
        }

        // Examples: category "moda" with filter "" uses the category endpoint; category "" with
        // "pizza" or with "" uses the filter endpoint; category "moda" with "pizza" uses
        // getPremiosPaginacao with both.
        if (categoria.length > 0 && filtro.length <= 0) {
            // The call is stored before it is enqueued, so the callbacks can compare themselves
            // with chamadaPremios by identity.
            api.getPremiosPaginacaoCategoria(currentPage, pageSize, categoria)
                .also { chamadaPremios = it }
                .enqueue(object : Callback<List<PremioModel>> {
                    override fun onResponse(
                        call: Call<List<PremioModel>>,
                        response: Response<List<PremioModel>>
                    ) {
                        // A different object in chamadaPremios means a newer query or the end of
                        // the view, so this answer is dropped. For a new query, InicializarFiltro
                        // has already reset isLoading.
                        if (call !== chamadaPremios) return
                        if (!isAdded || _binding == null) {
                            Log.w("PremiosFragment", "onResponse (Categoria): Fragment/View não ativa.")
                            isLoading = false
                            return
                        }

                        if (response.isSuccessful && response.body() != null) {
                            val premios = response.body()!!
                            Log.d("API_RESPONSE", "Premios recebidos: ${premios.size}")

                            // An empty page ends paging but leaves currentPage unchanged, so
                            // reaching the bottom again asks for the same page.
                            if (premios.isNotEmpty()) {
                                adicionarPremiosNaTela(premios, rootView, context)
                                // After page 1 arrives with 10 items, the next scroll asks for
                                // page 2.
                                currentPage++
                            } else {
                                binding.progressBarContainer.visibility = View.GONE
                            }
                        }
                        isLoading = false
                    }

                    override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                        if (call !== chamadaPremios) return
                        if (!isAdded || _binding == null) {
                            Log.w("PremiosFragment", "onFailure (Categoria): Fragment/View não ativa.")
                            isLoading = false
                            return
                        }

                        t.printStackTrace()
                        binding.progressBarContainer.visibility = View.GONE
                        isLoading = false
                    }
                })
        } else if (categoria.length == 0) {
            api.getPremiosPaginacaoFiltro(currentPage, pageSize, filtro)
                .also { chamadaPremios = it }
                .enqueue(object : Callback<List<PremioModel>> {
                    override fun onResponse(
                        call: Call<List<PremioModel>>,
                        response: Response<List<PremioModel>>
                    ) {
                        if (call !== chamadaPremios) return
                        if (!isAdded || _binding == null) {
                            Log.w("PremiosFragment", "onResponse (Filtro): Fragment/View não ativa.")
                            isLoading = false
                            return
                        }

                        if (response.isSuccessful && response.body() != null) {
                            val premios = response.body()!!
                            Log.d("API_RESPONSE", "Premios recebidos: ${premios.size}")

                            if (premios.isNotEmpty()) {
                                adicionarPremiosNaTela(premios, rootView, context)
                                currentPage++
                            } else {
                                binding.progressBarContainer.visibility = View.GONE
                            }
                        }
                        isLoading = false
                    }

                    override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                        if (call !== chamadaPremios) return
                        if (!isAdded || _binding == null) {
                            Log.w("PremiosFragment", "onFailure (Filtro): Fragment/View não ativa.")
                            return
                        }

                        t.printStackTrace()
                        // A failure here goes to buscarPremiosComRetry, which asks for the same
                        // page again; isLoading stays true until that chain of attempts ends.
                        buscarPremiosComRetry(3, 2000L, filtro, rootView, context)
                    }
                })
        } else {
            // Reached only when both the category and the filter are non-empty.
            api.getPremiosPaginacao(currentPage, pageSize, categoria, filtro)
                .also { chamadaPremios = it }
                .enqueue(object : Callback<List<PremioModel>> {
                    override fun onResponse(
                        call: Call<List<PremioModel>>,
                        response: Response<List<PremioModel>>
                    ) {
                        if (call !== chamadaPremios) return
                        if (!isAdded || _binding == null) {
                            Log.w("PremiosFragment", "onResponse (Categoria+Filtro): Fragment/View não ativa.")
                            isLoading = false
                            return
                        }

                        if (response.isSuccessful && response.body() != null) {
                            val premios = response.body()!!
                            Log.d("API_RESPONSE", "Premios recebidos: ${premios.size}")

                            if (premios.isNotEmpty()) {
                                adicionarPremiosNaTela(premios, rootView, context)
                                currentPage++
                            } else {
                                binding.progressBarContainer.visibility = View.GONE
                            }
                        }
                        isLoading = false
                    }

                    override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                        if (call !== chamadaPremios) return
                        if (!isAdded || _binding == null) {
                            Log.w("PremiosFragment", "onFailure (Categoria+Filtro): Fragment/View não ativa.")
                            isLoading = false
                            return
                        }

                        t.printStackTrace()
                        binding.progressBarContainer.visibility = View.GONE
                        isLoading = false
                    }
                })
        }
    }

    // Repeats a filter-page request after a network failure. Only an UnknownHostException is
    // retried, after delayMillis, with one attempt fewer each time. With tentativas 3 and 2000 ms,
    // up to three requests are made about two seconds apart; when the last one fails, the spinner
    // is hidden and isLoading is cleared.
    fun buscarPremiosComRetry(
        tentativas: Int = 3,
        delayMillis: Long = 2000,
        filtro: String = "",
        rootView: View,
        context: android.content.Context
    ) {

        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(),"GetPremios", "false")
        // Asks for the same page and filter as the failed call and replaces chamadaPremios, so the
        // identity checks now follow this call.
        api.getPremiosPaginacaoFiltro(currentPage, pageSize, filtro)
            .also { chamadaPremios = it }
            .enqueue(object : Callback<List<PremioModel>> {
                override fun onResponse(
                    call: Call<List<PremioModel>>,
                    response: Response<List<PremioModel>>
                ) {
                    if (call !== chamadaPremios) return
                    if (response.isSuccessful && response.body() != null) {
                        val premios = response.body()!!
                        if (premios.isNotEmpty()) {
                            adicionarPremiosNaTela(premios, rootView, context)
                            currentPage++
                        } else {
                            binding.progressBarContainer.visibility = View.GONE
                        }
                    }
                    isLoading = false
                }

                override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                    if (call !== chamadaPremios) return
                    t.printStackTrace()

                    // Any other error, or tentativas reaching 1, ends the chain.
                    if (tentativas > 1 && t is UnknownHostException) {
                        // tenta novamente depois de um tempo
                        Handler(Looper.getMainLooper()).postDelayed({
                            // A query started during the delay has replaced chamadaPremios, so the
                            // pending retry is dropped.
                            if (call !== chamadaPremios) return@postDelayed
                            buscarPremiosComRetry(
                                tentativas - 1,
                                delayMillis,
                                filtro,
                                rootView,
                                context
                            )
                        }, delayMillis)
                    } else {
                        binding.progressBarContainer.visibility = View.GONE
                        isLoading = false
                    }
                }
            })
    }

    // Rebuilds the shown list from every loaded reward whose name contains filtro, ignoring case,
    // then redraws through the fragment's current view. For example, "pizza" keeps "Pizza Grande",
    // and an empty filter keeps every reward, since every name contains "".
    fun ocultarPremios(
        container: LinearLayout,
        filtro: String,
        context: android.content.Context,
    ) {
        listaFiltradaDePremios.clear()
        listaFiltradaDePremios.addAll(
            listaOriginalDePremios.filter {
                it.nome.contains(filtro, ignoreCase = true)
            }
        )
        atualizarContainer(view, context)
    }
    // Clearing chamadaPremios as well makes answers that arrive after the view is gone stop at
    // their identity checks.
    override fun onDestroyView() {
        _binding = null
        chamadaPremios = null
        super.onDestroyView()
    }

    // Clears container_premios and inflates one row for every item in listaFiltradaDePremios. Each
    // new page therefore redraws the whole list: after three pages of 10, thirty rows are inflated
    // again. It ends by hiding progressBarContainer through binding.
    private fun atualizarContainer(rootView: View?, context: android.content.Context) {
        val container = rootView?.findViewById<LinearLayout>(R.id.container_premios)
        container?.removeAllViews()

        for (premio in listaFiltradaDePremios) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.viewholder_premiotodos, container, false)

            val tituloTxtView = itemView.findViewById<TextView>(R.id.tituloTxt)
            val valorDeTxt = itemView.findViewById<TextView>(R.id.valorDeTxt)
            val valorPorTxt = itemView.findViewById<TextView>(R.id.valorPorTxt)
            val valorOffTxt = itemView.findViewById<TextView>(R.id.valorOffTxt)
            val imgView = itemView.findViewById<ImageView>(R.id.img)

            // This text is removed from the name before it is shortened for display.
            val palavrasRemover = listOf(
                "- Não é válido para Medicamentos"
            )
            var nomeFormatado = premio.nome
            palavrasRemover.forEach { palavra ->
                nomeFormatado = nomeFormatado.replace(palavra, "")
            }

            tituloTxtView.text = formatarNome(nomeFormatado)

            // With no sale price, only the base price is shown with the "cristais" label;
            // otherwise the old price, the new price and valorOff are all shown.
            if (premio.valorPor == "") {
                valorDeTxt.visibility = View.GONE
                valorOffTxt.visibility = View.GONE
                valorPorTxt.text = "${premio.valorDe} cristais"
            } else {
                valorDeTxt.visibility = View.VISIBLE
                valorOffTxt.visibility = View.VISIBLE
                valorPorTxt.visibility = View.VISIBLE
                valorDeTxt.text = "De: ${premio.valorDe}"
                valorPorTxt.text = "Por: ${premio.valorPor} cristais"
                valorOffTxt.text = premio.valorOff.toString()
            }

            // The image is requested only while the fragment is added and resumed; otherwise no
            // Glide request is made for that row.
            if (isAdded && isResumed && activity != null && context != null && rootView != null) {
                Glide.with(requireActivity())
                    .load(premio.foto)
                    .transform(RoundedCorners(50))
                    .placeholder(R.mipmap.img_premio)
                    .into(imgView)
            }

            // A positive idProdutoVenda opens the commerce detail screen, and any other value
            // opens the plain detail screen; both receive the reward under the "Object" key.
            itemView.setOnClickListener { view ->
                if (premio.idProdutoVenda > 0) {
                    val intent = Intent(context, MltPremioCommerceDetalheActivity::class.java)
                    intent.putExtra("Object", premio)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, MltPremioDetalheActivity::class.java)
                    intent.putExtra("Object", premio)
                    context.startActivity(intent)
                }
            }

            container?.addView(itemView)
        }

        binding.progressBarContainer.visibility = View.GONE
    }
    // Appends the new rewards to both lists and redraws every row, not just the new ones.
    fun adicionarPremiosNaTela(premios: List<PremioModel>, rootView: View?, context: android.content.Context) {
        listaOriginalDePremios.addAll(premios)
        listaFiltradaDePremios.addAll(premios) // Garante que a lista filtrada também seja atualizada
        atualizarContainer(rootView, context)
    }
    // Names longer than 100 characters keep their first 97 characters plus "...", so a
    // 120-character name becomes exactly 100; a name of exactly 100 characters stays as it is.
    fun formatarNome(nome: String): String {
        return if (nome.length > 100) {
            nome.substring(0, 97) + "..."
        } else {
            nome
        }
    }
    // Makes a single unpaged request through getPremios and appends the answer as it is, without
    // the chamadaPremios check, the isLoading flag or currentPage.
    private fun initPremio(rootView: View) {
        val context = context ?: return

        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val cpf = sharedPreferences.getString("user_cpf", null)
        val api = ApiMulti.create(cpf.toString(),"GetPremios", "false")
        api.getPremios(500).enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(
                call: Call<List<PremioModel>>,
                response: Response<List<PremioModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val todosPremios = response.body()!!


                    adicionarPremiosNaTela(todosPremios, rootView, context)
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
    // The binding created here is what onViewCreated checks before doing anything.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        Log.d("DEBUG", "onCreateView chamado")

        _binding = FragmentPremiosBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    // Stores the two strings in the arguments bundle so onCreate can read them after the fragment
    // is recreated.
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2:String) =
            premiosFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
