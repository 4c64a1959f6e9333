/*
 * Holds the lists the app's screens show as LiveData and fills them from remote calls, from local
 * encrypted storage or from a fixed table. Each remote load reads the stored user_cpf from the
 * encrypted user_prefs file, builds a client through ApiMulti.create and enqueues the call. On a
 * successful non-null body it publishes the result to a private MutableLiveData that a public
 * LiveData exposes. Most lists come in pairs: a load writes both the visible list and its Filter
 * copy, and the search methods start from the copy and write only the visible list, so the copy
 * keeps the last full result. Recently visited companies are kept apart, as JSON in the encrypted
 * user_data file, and are restored by loadEmpresasRecentes.
 */
package br.com.vellatix.vellatix.ViewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.CategoriaModel
import br.com.vellatix.vellatix.model.DispositivoModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.ExtratoModel
import br.com.vellatix.vellatix.model.ExtratoPayModel
import br.com.vellatix.vellatix.model.FiltroSaldoCristaisModel
import br.com.vellatix.vellatix.model.FiltroSaldoPayModel
import br.com.vellatix.vellatix.model.LocalizacaoModel
import br.com.vellatix.vellatix.model.NotificacaoModel
import br.com.vellatix.vellatix.model.PremioModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * As a ViewModel it outlives configuration changes, so the lists and paging counters survive a
 * screen rotation. All LiveData writes use value, which must run on the main thread, and
 * Retrofit's enqueue delivers its callbacks there on Android.
 */
class MainViewModel : ViewModel() {
    var paginaAtual = 0
    /**
     * Last page number requested by loadPremiosPaginacao. It starts at 0 and is raised before each
     * request, so the first request asks for page 1.
     */
    private var currentPage = 0
    private var totalPages = 0

    /**
     * The private mutable holders are written only inside this class, and screens observe the
     * read-only LiveData views declared below.
     */
    private val _empresas = MutableLiveData<List<EmpresaModel>>()
    /**
     * Full copy of the last company load. searchEmpresas and searchEmpresasCategorias filter from
     * here, so a new search never narrows an earlier result.
     */
    private val _empresasFilter = MutableLiveData<List<EmpresaModel>>()
    private val _unidades = MutableLiveData<List<EmpresaModel>>()
    private val _categorias = MutableLiveData<List<CategoriaModel>>()
    private val _premios = MutableLiveData<List<PremioModel>>()
    private val _premiosFilter = MutableLiveData<List<PremioModel>>()
    private val _cartoes = MutableLiveData<List<CartaoModel>>()
    private val _cartoesFilter = MutableLiveData<List<CartaoModel>>()
    private val _extrato = MutableLiveData<List<ExtratoModel>>()
    private val _extratoFilter = MutableLiveData<List<ExtratoModel>>()
    private val _notificacao = MutableLiveData<List<NotificacaoModel>>()
    private val _notificacaoFilter = MutableLiveData<List<NotificacaoModel>>()
    private val _extratoPay = MutableLiveData<List<ExtratoPayModel>>()
    private val _extratoPayFilter = MutableLiveData<List<ExtratoPayModel>>()
    /**
     * Starts as a mutable empty list, which the cast in addItemToVisited needs. After a restore it
     * holds the list Gson built.
     */
    private val _visitedItems: MutableLiveData<List<EmpresaModel>> = MutableLiveData(mutableListOf())
    val visitedItems: LiveData<List<EmpresaModel>> = _visitedItems
    private val _empresasProximas = MutableLiveData<List<EmpresaModel>>()
    private val _empresasProximasFilter = MutableLiveData<List<EmpresaModel>>()

    val empresa: LiveData<List<EmpresaModel>> = _empresas
    val empresaFilter: LiveData<List<EmpresaModel>> = _empresasFilter
    /**
     * The exposed list of nearby companies is backed by the Filter copy, while _empresasProximas
     * is written but not exposed.
     */
    val empresaProxima: LiveData<List<EmpresaModel>> = _empresasProximasFilter
    val unidade: LiveData<List<EmpresaModel>> = _unidades
    val categoria: LiveData<List<CategoriaModel>> = _categorias
    val premio: LiveData<List<PremioModel>> = _premios
    val premioFilter: LiveData<List<PremioModel>> = _premiosFilter
    val cartao: LiveData<List<CartaoModel>> = _cartoes
    val cartaoFilter: LiveData<List<CartaoModel>> = _cartoesFilter
    val extrato: LiveData<List<ExtratoModel>> = _extrato
    val extratoFilter: LiveData<List<ExtratoModel>> = _extratoFilter
    val notificacao: LiveData<List<NotificacaoModel>> = _notificacao
    val notificacaoFilter: LiveData<List<NotificacaoModel>> = _notificacaoFilter
    val extratoPay: LiveData<List<ExtratoPayModel>> = _extratoPay
    val extratoPayFilter: LiveData<List<ExtratoPayModel>> = _extratoPayFilter

    /**
     * Moves the company to the front of the recent list, keeps at most five entries and saves the
     * whole list as JSON so loadEmpresasRecentes can restore it. Two companies count as the same
     * when noEmpresaParticipante matches.
     */
    fun addItemToVisited(item: EmpresaModel, context: Context) {
        // Works on the same list object that _visitedItems holds. The cast relies on that list
        // being mutable, which holds for the initial mutableListOf and for the ArrayList that Gson
        // builds for a List type.
        val currentList = (_visitedItems.value ?: mutableListOf<EmpresaModel>()) as MutableList<EmpresaModel>
        if (currentList.isNotEmpty() && currentList.any { it.noEmpresaParticipante == item.noEmpresaParticipante }) {
            val existingItem = currentList.firstOrNull { it.noEmpresaParticipante == item.noEmpresaParticipante }
            existingItem?.timestamp = System.currentTimeMillis()
            // The old entry is dropped and the new item object takes its place, so the stored
            // entry gets the fields of the latest item. The size does not change here, so no trim
            // is needed.
            currentList.remove(existingItem)
            item.timestamp = System.currentTimeMillis()
            currentList.add(0, item)
        } else {
            item.timestamp = System.currentTimeMillis()
            currentList.add(0, item)
            // Keep at most five recent companies
            if (currentList.size > 5) {
                // Example: five stored companies plus a new one give six, and removing the last
                // index drops the entry at the end, the oldest, since the list is kept newest
                // first, leaving five.
                currentList.removeAt(currentList.size - 1)
            }
        }
        if (currentList.size>1) {
            // Sorting newest first keeps the order by timestamp, and the item just added carries
            // the latest time, so it stays at index 0.
            currentList.sortByDescending { it.timestamp }
        }
        // Reassigning the same list still notifies observers, because setValue dispatches even
        // when the reference is unchanged.
        _visitedItems.value = currentList

        // The master key is built on each call. It and the user_data file name must match those in
        // loadEmpresasRecentes, or the saved list cannot be read back.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_data",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val gson = Gson()
        // Serialises from the public LiveData, which now holds the list set just above.
        val updatedItems = gson.toJson(visitedItems.value)
        // apply writes asynchronously, so the method returns before the save reaches disk.
        sharedPreferences.edit().putString("visited_items", updatedItems).apply()
    }

    /**
     * Publishes a fixed category table without any network call. The codCategoria values repeat (4
     * and 18 each appear twice), so dsCategoria, not the code, tells the entries apart.
     */
    fun loadCategorias(){
        val listCategorias = mutableListOf(
            CategoriaModel(codCategoria = 4, dsCategoria = "gastronomia", descricao = "Gastronomia"),
            CategoriaModel(codCategoria = 4, dsCategoria = "mercado", descricao = "Mercado"),
            CategoriaModel(codCategoria = 11, dsCategoria = "moda", descricao = "Moda"),
            CategoriaModel(codCategoria = 6, dsCategoria = "farmacia", descricao = "Farmácia"),
            CategoriaModel(codCategoria = 14, dsCategoria = "diversos", descricao = "Diversos"),
            CategoriaModel(codCategoria = 22, dsCategoria = "estetica", descricao = "Estética"),
            CategoriaModel(codCategoria = 18, dsCategoria = "otica", descricao = "Ótica"),
            CategoriaModel(codCategoria = 18, dsCategoria = "pet-shop", descricao = "PetShop")
        )

        _categorias.value = listCategorias

    }

    /**
     * Restores the recent list that addItemToVisited saved in the encrypted user_data file. When
     * nothing is stored, the current value is left as it is, which at first is an empty list.
     */
    fun loadEmpresasRecentes(context: Context) {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "user_data",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // This key name must match the one written in addItemToVisited.
        val storedItems = sharedPreferences.getString("visited_items", null)
        if (storedItems != null) {
            val gson = Gson()
            val listType = object : TypeToken<List<EmpresaModel>>() {}.type
            // Gson builds a new list here that replaces the one held before. Malformed JSON makes
            // fromJson throw, and nothing in this method catches it.
            _visitedItems.value = gson.fromJson(storedItems, listType)
        }
        val visited = _visitedItems.value
        // Sorts the list object held by _visitedItems in place, newest first. No new value is set
        // for it.
        if (visited != null && visited.size > 1) {
            (visited as MutableList<EmpresaModel>).sortByDescending { it.timestamp }
        }
    }

    /**
     * Parses a JSON array into companies with the same list type used for visited items. It
     * returns null instead of throwing when the text is not valid JSON of that shape.
     */
    fun convertJsonToEmpresaList(jsonString: String): List<EmpresaModel>? {
        return try {
            val gson = Gson()
            val listType = object : TypeToken<List<EmpresaModel>>() {}.type
            gson.fromJson(jsonString, listType)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Loads every company for the user and stores the result both as the visible list and as the
     * filter copy that the searches use.
     */
    fun loadEmpresas(applicationContext: Context){
        // Each load rebuilds the master key and opens the encrypted user_prefs file to read
        // user_cpf. Key or crypto errors from these calls reach the caller, because nothing here
        // catches them.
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        // The CPF string and an endpoint label go to ApiMulti.create, which returns the client
        // whose call is enqueued below.
        val api = ApiMulti.create(cpf.toString(), "GetEmpresas", "false")

        // enqueue runs the request off the main thread and returns at once, so the LiveData
        // changes only later, in onResponse.
        api.getEmpresas().enqueue(object : Callback<List<EmpresaModel>> {
            override fun onResponse(call: Call<List<EmpresaModel>>, response: Response<List<EmpresaModel>>) {
                // A failed status or an empty body leaves both lists unchanged, so screens keep
                // showing the previous data.
                if (response.isSuccessful && response.body() != null) {
                    _empresas.value = response.body()
                    _empresasFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<EmpresaModel>>, t: Throwable) {
                // Network failures are only printed. No LiveData changes, so observers get no
                // signal of the error.
                t.printStackTrace()
            }
        })
    }

    /**
     * Same flow as loadEmpresas, but the request carries the given location, and the fixed 6 is
     * passed to getEmpresaProximas as it stands.
     */
    fun loadEmpresasProximas(applicationContext: Context, localizacao: LocalizacaoModel){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetEmpresas", "false")

        api.getEmpresaProximas(localizacao, 6).enqueue(object : Callback<List<EmpresaModel>> {
            override fun onResponse(call: Call<List<EmpresaModel>>, response: Response<List<EmpresaModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _empresasProximas.value = response.body()
                    _empresasProximasFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<EmpresaModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Loads the units of one company, chosen by noEmpresa, into the unidade list. There is no
     * filter copy, so no search works on it.
     */
    fun loadUnidades(applicationContext: Context, noEmpresa: Int){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetUnidades", "false")

        api.getUnidades(noEmpresa).enqueue(object : Callback<List<EmpresaModel>> {
            override fun onResponse(call: Call<List<EmpresaModel>>, response: Response<List<EmpresaModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _unidades.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<EmpresaModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadPremiosCategoria(applicationContext: Context, categoria: String, intQtde: Int){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetPremios", "false")

        api.getPremiosCategoria(categoria, intQtde).enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(call: Call<List<PremioModel>>, response: Response<List<PremioModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _premios.value = response.body()
                    _premiosFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Loads prizes that match a filter text on the server side, unlike searchPremios, which
     * filters the list already held.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadPremiosFiltro(applicationContext: Context, filtro: String){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetPremiosFiltro", "false")

        api.getPremiosFiltro(filtro).enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(call: Call<List<PremioModel>>, response: Response<List<PremioModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _premios.value = response.body()
                    _premiosFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Loads up to intQtde prizes with no other criterion into both prize lists.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadPremios(applicationContext: Context, intQtde: Int){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetPremios", "false")

        api.getPremios(intQtde).enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(call: Call<List<PremioModel>>, response: Response<List<PremioModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _premios.value = response.body()
                    _premiosFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Page size sent with each paged request, and also the threshold used to decide that the last
     * page was reached.
     */
    private val limite = 20
    /**
     * Callers read this before asking for another page. Nothing in this class sets it back to true
     * once a short page arrives.
     */
    var temMaisDados = true

    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadPremiosPaginacao(applicationContext: Context){
        // Each call raises currentPage by one before the request, so successive calls ask for
        // pages 1, 2, 3 and so on.
        if(currentPage==0){
            currentPage += 1
        }else{
            currentPage += 1
        }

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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val apiClient = ApiMulti.create(cpf.toString(), "GetPremios", "false")
        if (apiClient == null) {
            Log.e("MainViewModel", "apiClient é nulo!")
            return
        }
        // The two empty strings are passed as given, and the page number and the limit of 20 come
        // from the fields above.
        val call: Call<List<PremioModel>> = apiClient.getPremiosPaginacao(currentPage, limite, "", "")

        call.enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(
                call: Call<List<PremioModel>>,
                response: Response<List<PremioModel>>
            ) {
                if (response.isSuccessful) {
                    val novosPremios = response.body()

                    if (novosPremios != null) {

                        // Each page replaces the visible prize list instead of adding to it.
                        // _premiosFilter is not touched, so searchPremios still filters the last
                        // non-paged load.
                        _premios.value = novosPremios
                        // Example: a page of 13 prizes is below the limit of 20, so temMaisDados
                        // turns false. A page of exactly 20 keeps it true, and the next page
                        // decides.
                        if (novosPremios.size < limite) {
                            temMaisDados = false
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                Log.e("Erro", "Erro ao carregar premios", t)
            }
        })
    }

    /**
     * Loads the prizes of one company by idEmpresa. This call and loadPremiosParticipante use the
     * four-argument ApiMulti.create, which also receives the context.
     */
    fun loadPremiosUnidade(applicationContext: Context, idEmpresa: Int){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetPremios", "false", applicationContext)

        api.getPremiosUnidade(idEmpresa).enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(call: Call<List<PremioModel>>, response: Response<List<PremioModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _premios.value = response.body()
                    _premiosFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    fun loadPremiosParticipante(applicationContext: Context, intQtde: Int){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetPremios", "false", applicationContext)

        // The CPF read from storage is sent both to the client and as the participant argument of
        // the request.
        api.getPremiosParticipante(cpf.toString(), intQtde).enqueue(object : Callback<List<PremioModel>> {
            override fun onResponse(call: Call<List<PremioModel>>, response: Response<List<PremioModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _premios.value = response.body()
                    _premiosFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<PremioModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Filters the full prize copy by name, ignoring case, and blank text restores the full copy.
     * If no prize load has finished yet, the copy is null and the visible list becomes null too.
     */
    fun searchPremios(searchText: String) {

        val newState : List<PremioModel>?
        if(searchText.isBlank()){
            newState = _premiosFilter.value
        }else {
            newState = _premiosFilter.value?.filter { premio ->
                premio.nome.contains(searchText, ignoreCase = true)
            }
        }
        _premios.value = newState
    }

    /**
     * Same search over the crystal statement, matching dsLocalPOS. A null copy also yields a null
     * visible list.
     */
    fun searchExtratoCristais(searchText: String) {
        val newState : List<ExtratoModel>?
        if(searchText.isBlank()){
            newState = _extratoFilter.value
        }else {
            newState = _extratoFilter.value?.filter { extrato ->
                extrato.dsLocalPOS.contains(searchText, ignoreCase = true)
            }
        }
        _extrato.value = newState
    }

    /**
     * Matches either empresa or cliente; each may be null, and a null field never matches. Unlike
     * the other searches, the result is never null: a missing copy or no match gives an empty
     * list.
     */
    fun searchExtratoPay(searchText: String) {
        val newState: List<ExtratoPayModel>

        if (searchText.isBlank()) {
            newState = _extratoPayFilter.value ?: mutableListOf()
        } else {
            newState = _extratoPayFilter.value?.filter { extratoPay ->
                extratoPay.empresa?.contains(searchText, ignoreCase = true) == true ||
                        extratoPay.cliente?.contains(searchText, ignoreCase = true) == true
            }?.toMutableList() ?: mutableListOf()
        }

        _extratoPay.value = newState
    }


    /**
     * Matches fantasia as a case-insensitive substring anywhere in the name, not only at its
     * start.
     */
    fun searchEmpresas(searchText: String) {
        val newState : List<EmpresaModel>?

        if(searchText.isBlank()){
            // Blank text restores the full list. Otherwise the filter runs on the full copy,
            // so each search starts from every company.
            newState = _empresasFilter.value
        }else{
            newState = _empresasFilter.value?.filter { empresa ->
                empresa.fantasia.contains(searchText, ignoreCase = true)
            }
        }
        _empresas.value = newState
    }

    /**
     * Resets the visible list to the full copy, then keeps the companies whose categoriaCod
     * contains searchText, ignoring case. Because this is a substring test, "4" also matches a
     * categoriaCod of "14".
     */
    fun searchEmpresasCategorias(searchText: String) {

        _empresas.value = _empresasFilter.value
        val newState = _empresas.value?.filter { empresa ->
            empresa.categoriaCod.contains(searchText, ignoreCase = true)
        }
        _empresas.value = newState
    }

    /**
     * When showMultipay is false, cards whose dsBandeira is exactly "multipay" are removed,
     * compared case-sensitively. The same reduced list is stored as both the visible list and the
     * filter copy.
     */
    fun loadCartoesUsuario(applicationContext: Context, showMultipay: Boolean = true){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetCartoesUsuario", "false")

        api.getCartoesusuario().enqueue(object : Callback<List<CartaoModel>> {
            override fun onResponse(call: Call<List<CartaoModel>>, response: Response<List<CartaoModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    // Gson delivers a mutable list, so this cast normally succeeds, and any other
                    // list type falls back to an empty list.
                    val cartoes = response.body() as? MutableList<CartaoModel> ?: mutableListOf()
                    if (!showMultipay) {
                        val cartoesSemMultipay = cartoes.filter { it.dsBandeira != "multipay" }.toMutableList()
                        _cartoes.value = cartoesSemMultipay
                        _cartoesFilter.value = cartoesSemMultipay
                    } else {
                        _cartoes.value = cartoes
                        _cartoesFilter.value = cartoes
                    }
                }
            }

            override fun onFailure(call: Call<List<CartaoModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Sends the filter model with the request and stores the statement rows in both lists, and
     * searchExtratoCristais works from the copy.
     */
    fun loadExtratoCristaisUsuario(applicationContext: Context, filtro: FiltroSaldoCristaisModel){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetExtratoCristaisUsuario", "false")

        api.getExtratoCristaisParticipante(filtro).enqueue(object : Callback<List<ExtratoModel>> {
            override fun onResponse(call: Call<List<ExtratoModel>>, response: Response<List<ExtratoModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _extrato.value = response.body()
                    _extratoFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<ExtratoModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Same as the crystal statement load, but for the pay account rows that searchExtratoPay
     * searches.
     */
    fun loadExtratoPayUsuario(applicationContext: Context, filtro: FiltroSaldoPayModel){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        val api = ApiMulti.create(cpf.toString(), "GetExtratoPayUsuario", "false")

        api.getExtratoContaDigitalParticipante(filtro).enqueue(object : Callback<List<ExtratoPayModel>> {
            override fun onResponse(call: Call<List<ExtratoPayModel>>, response: Response<List<ExtratoPayModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _extratoPay.value = response.body()
                    _extratoPayFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<ExtratoPayModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Loads the user's notifications for the given device. notificacaoFilter is filled as well,
     * though no search in this class reads it.
     */
    fun loadNotificacoesUsuario(applicationContext: Context, chave: String, aparelhoID: String){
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

        val cpf = sharedPreferences.getString("user_cpf", null)

        // The device record carries the push token in chave and the device id in
        // aparelhoID, with idPessoa fixed at 0.
        val dispositivo = DispositivoModel(idPessoa = 0, aparelhoID = aparelhoID, chave = chave)
        val api = ApiMulti.create(cpf.toString(), "GetNotificacoesUsuario", "false")

        api.getNotificacoesParticipante(dispositivo).enqueue(object : Callback<List<NotificacaoModel>> {
            override fun onResponse(call: Call<List<NotificacaoModel>>, response: Response<List<NotificacaoModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    _notificacao.value = response.body()
                    _notificacaoFilter.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<NotificacaoModel>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
