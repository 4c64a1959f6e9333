/*
 * Declares the Retrofit endpoints of the loyalty backend and builds a client that serves all of
 * them. Methods returning Call give back an unstarted request that the caller must execute or
 * enqueue. Suspend methods run inside a coroutine, return the parsed body directly and throw
 * HttpException on a non-2xx status. create sends every call through one OkHttp client, where
 * AuthInterceptor runs on each outgoing request and OkHttp consults AuthenticateApi when a
 * response comes back 401. Gson converts bodies in both directions.
 */
package br.com.vellatix.vellatix.model

import android.content.Context

import br.com.vellatix.vellatix.utils.ErrorReport

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Every path is relative and resolves against ApiURL.BASE_URL, so none may begin with a slash, or
 * Retrofit would resolve it from the host root and drop the base path segments.
 */
public interface ApiMulti {

    /**
     * Shares the Usuario/bio route with getDadosManter; this variant returns a Call for callback
     * or blocking use, the other suspends.
     */
    @POST("Usuario/bio")
    fun getDadosBio(@Body userData: User): Call<UserRetorno>

    /**
     * senha becomes a percent-encoded path segment, so a value such as a/b travels as a%2Fb and
     * stays one segment; the reply must be a bare JSON true or false.
     */
    @GET("Participante/Valida/Senha/{senha}")
    fun getValidaSenha(@retrofit2.http.Path("senha") senha: String): Call<Boolean>

    /**
     * A non-2xx status surfaces as an HttpException thrown at the call site rather than as a
     * Response object to inspect.
     */
    @POST("Usuario")
    suspend fun getDados(@Body userData: User): UserRetorno

    @POST("Usuario/bio")
    suspend fun getDadosManter(@Body userData: User): UserRetorno

    @POST("Usuario/saldo")
    fun getDadosSaldo(@Body userData: User): Call<UserRetorno>

    @POST("Recupera")
    fun sendDadosAcesso(@Body userData: User): Call<UserRetorno>

    @POST("Senha")
    fun setNewPassword(@Body userData: User): Call<ResultModel>

    /**
     * Takes no arguments, so the request carries nothing from the caller;
     * getValidaCPFParticipanteSus targets the same route as a suspend call.
     */
    @POST("Participante/Conta/Valida/CPF")
    fun getValidaCPFParticipante(): Call<ResultModel>

    @POST("Participante/Conta/Valida/CPF")
    suspend fun getValidaCPFParticipanteSus(): ResultModel

    /**
     * Goes through the same client as the other calls, so AuthInterceptor also runs on this token
     * request.
     */
    @POST("auth/token")
    suspend fun getToken(@Body credenciais: Credenciais): Token

    //Login por cpf
    @POST("Participante")
    @Headers("Content-Type: application/json")
    fun getParticipante(@Body userData: User): Call<UserRetorno>

    /**
     * Dots and a dash in a formatted CPF are unreserved URL characters, so they reach the path
     * exactly as typed.
     */
    @GET("Participante/{cpf}")
    fun getParticipanteCPF( @Path("cpf") cpf: String): Call<UserRetorno>

    //Premios
    @GET("Premios/{intQtde}")
    fun getPremios( @Path("intQtde") intQtde: Int): Call<List<PremioModel>>

    /**
     * Each placeholder is encoded as a single segment, so a category containing a space arrives as
     * %20.
     */
    @GET("Premios/{categoria}/{intQtde}")
    fun getPremiosCategoria(@Path("categoria") categoria: String, @Path("intQtde") intQtde: Int): Call<List<PremioModel>>

    /**
     * search is percent-encoded, so a slash or question mark in user input stays inside this one
     * segment instead of changing the route.
     */
    @GET("Premios/filtro/{search}")
    fun getPremiosFiltro( @Path("search") search: String): Call<List<PremioModel>>

    /**
     * Placeholders are filled by name: offset 20, limit 10 and categoria Bebidas give
     * Premios/Paginacao/20/10/Categoria/Bebidas after the base URL.
     */
    @GET("Premios/Paginacao/{offset}/{limit}/Categoria/{categoria}")
    fun getPremiosPaginacaoCategoria(@Path("offset") offset: Int, @Path("limit") limit: Int, @Path("categoria") categoria: String): Call<List<PremioModel>>

    @GET("Premios/Paginacao/{offset}/{limit}/Filtro/{filtro}")
    fun getPremiosPaginacaoFiltro(@Path("offset") offset: Int, @Path("limit") limit: Int, @Path("filtro") filtro: String): Call<List<PremioModel>>

    /**
     * Unlike the two routes above, this one has no Categoria or Filtro marker, so categoria always
     * fills the third segment after Paginacao and filtro the fourth.
     */
    @GET("Premios/Paginacao/{offset}/{limit}/{categoria}/{filtro}")
    fun getPremiosPaginacao(@Path("offset") offset: Int, @Path("limit") limit: Int, @Path("categoria") categoria: String, @Path("filtro") filtro: String): Call<List<PremioModel>>



    @GET("Premios/Participante/{cpf}/{intQtde}")
    fun getPremiosParticipante(@Path("cpf") cpf: String, @Path("intQtde") intQtde: Int): Call<List<PremioModel>>

    /**
     * Looks a prize up by its number, while getPremioTR reaches a PremioModel through a
     * transaction number on a separate route.
     */
    @GET("Premio/{noPremio}")
    fun getPremio(@Path("noPremio") noPremio: Int): Call<PremioModel>

    @GET("Premio/Transacao/{noTransacao}")
    fun getPremioTR(@Path("noTransacao") noTransacao: Int): Call<PremioModel>

    @POST("Participante/Premio/Resgatar/{noTransacao}")
    fun setResgatarPremio(@Path("noTransacao") noTransacao: Int): Call<ResultModel>

    /**
     * Takes the same kind of transaction number as setResgatarPremio; the route differs only by
     * the extra Cancelar segment.
     */
    @POST("Participante/Premio/Resgatar/Cancelar/{noTransacao}")
    fun setCancelarResgatePremio(@Path("noTransacao") noTransacao: Int): Call<ResultModel>

    //Premios e Empresas Proximas
    @POST("Empresas/Proximas/{qtde}")
    fun getEmpresaProximas(@Body dispositivoModel: LocalizacaoModel, @Path("qtde") qtde: Int): Call<List<EmpresaModel>>

    /**
     * Gson serializes the whole PremioModel, and the default Gson instance omits null fields from
     * the JSON it sends.
     */
    @POST("Participante/Premio/Trocar")
    fun setTrocarPremio(@Body premio: PremioModel): Call<ResultModel>

    @GET("Premios/Unidade/{idUnidade}")
    fun getPremiosUnidade(@Path("idUnidade") idUnidade: Int): Call<List<PremioModel>>

    //Novidades
    @GET("Novidades")
    fun getNovidades(): Call<List<NovidadeModel>>

    //Unidades/Empresas
    @GET("Empresas/{idEmpresa}")
    fun getEmpresaID( @Path("idEmpresa") idEmpresa: Int): Call<EmpresaModel>

    @GET("Empresas/Unidades/{noEmpresa}")
    fun getEmpresaUnidades( @Path("noEmpresa") noEmpresa: Int): Call<List<EmpresaModel>>

    /**
     * Same route as getEmpresaUnidades, but it suspends and returns the list directly, so a failed
     * status throws instead of reaching a callback.
     */
    @GET("Empresas/Unidades/{noEmpresa}")
    suspend  fun getEmpresaUnidade( @Path("noEmpresa") noEmpresa: Int): List<EmpresaModel>

    @GET("Empresa/{idPessoa}")
    fun getEmpresa( @Path("idPessoa") idPessoa: Int): Call<EmpresaModel>

    /**
     * The placeholder is named noEmpresa while the Kotlin parameter is idPessoa; binding follows
     * the annotation name only.
     */
    @GET("Unidades/{noEmpresa}")
    fun getUnidades(@Path("noEmpresa") idPessoa: Int): Call<List<EmpresaModel>>

    @GET("Empresas")
    fun getEmpresas(): Call<List<EmpresaModel>>

    //Notificacoes
    @POST("Participante/Notificacoes")
    fun getNotificacoesParticipante(@Body dispositivoModel: DispositivoModel): Call<List<NotificacaoModel>>

    @POST("Participante/Dispositivo")
    fun setDispositivoParticipante(@Body dispositivoModel: DispositivoModel): Call<ResultModel>

    /**
     * Posts the same DispositivoModel shape as setDispositivoParticipante; only the trailing
     * Logoff segment separates the two.
     */
    @POST("Participante/Dispositivo/Logoff")
    fun setLogoffDispositivoParticipante(@Body dispositivoModel: DispositivoModel): Call<ResultModel>

    @POST("Participante/Notificacoes/{idNotificacao}")
    fun setNotificacaoParticipante(@Path("idNotificacao") idNotificacao: Int): Call<ResultModel>

    /**
     * Shares its path with setNotificacaoParticipante; the HTTP method, DELETE here and POST
     * there, is what separates the two actions.
     */
    @DELETE("Participante/Notificacoes/{idNotificacao}")
    fun delNotificacaoParticipante(@Path("idNotificacao") idNotificacao: Int): Call<ResultModel>

    //Escolaridade, Estado(civil), Profissao
    @GET("Participante/Escolaridade")
    fun getEscolaridade(): Call<List<ListaSPModel>>

    @GET("Participante/EstadoCivil")
    fun getEstadoCivil(): Call<List<ListaSPModel>>

    @GET("Participante/Profissao")
    fun getProfissao(): Call<List<ListaSPModel>>


    //Cadastro participante
    @POST("Participante/Dados/Atualiza")
    fun setDadosParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Email/Atualiza")
    fun setDadosEmailParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Otp/Cadastro")
    fun setDadosOtpCadastroParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    /**
     * codigo is sent as typed, so a code's leading zeros reach the path, for example 0427 stays
     * 0427. The same applies to the Otp and 2TF validation calls.
     */
    @POST("Participante/Otp/Cadastro/Validar/{codigo}")
    fun setDadosValidaCadastroOtpParticipante(@Path("codigo") codigo: String, @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Otp/Validar/{codigo}")
    fun setDadosValidaOtpParticipante(@Path("codigo") codigo: String, @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Otp/Enviar")
    fun setDadosOtpParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Dados/Cadastro")
    fun setDadosCadastrarParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Dados/Preferencia/Atualiza")
    fun setDadosReferenciasParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    @POST("Participante/Endereco/Atualiza")
    fun setDadosEnderecoParticipante( @Body usuario: UserRetorno): Call<ResultModel>

    //Tranferencias Saldo ContaDigital
    @POST("Recaptcha/Valida")
    suspend fun setValidaRecaptcha( @Body token: Token): ResultModel

    /**
     * operacao is encoded as one path segment, and the reply is parsed into ResultModel.
     */
    @POST("Participante/2TF/Envio/{operacao}")
    suspend fun setEnviaCodigo2FT(@Path("operacao") operacao: String): ResultModel

    /**
     * Returns a plain Boolean; a null JSON body makes this suspend call throw rather than yield
     * false.
     */
    @GET("Participante/2TF/Valida/{codigo}")
    suspend fun getValidaCodigo2FT(@Path("codigo")  codigo: String): Boolean


    /**
     * Both transfer routes send and receive TransferenciaCristaisModel, so the reply is parsed
     * into the request's own type.
     */
    @POST("Transferir/Saldo")
    fun setTransferenciaSaldo(@Body transferenciaCristais: TransferenciaCristaisModel): Call<TransferenciaCristaisModel>

    @POST("Transferir/Cristais")
    fun setTransferenciaCristais(@Body transferenciaCristais: TransferenciaCristaisModel): Call<TransferenciaCristaisModel>

    @GET("Participante/UltimasTransferencias")
    fun getUltimasTrasnferencias(): Call<List<UserRetorno>>

    //Cartoes e Pagamentos

    @POST("Participante/Cartao/Existe")
    fun addValidaCartao( @Body cartao: CartaoModel): Call<ResultModel>

    @POST("Participante/Cartao/Autentica")
    fun autCartaoParticipante( @Body cartao: CartaoModel): Call<AutenticaCartaoModel>

    /**
     * Kotlin overload of the method above: that one posts a CartaoModel body, while this one sends
     * only idCartao as an extra path segment.
     */
    @POST("Participante/Cartao/Autentica/{idCartao}")
    fun autCartaoParticipante( @Path("idCartao") idCartao: Int): Call<AutenticaCartaoModel>

    /**
     * Addressed by an authentication id rather than a card id, and returns the same
     * AutenticaCartaoModel type as the two calls before it.
     */
    @POST("Participante/Cartao/Autentica/Processa/{idAutenticacao}")
    fun proCartaoParticipante( @Path("idAutenticacao") idAutenticacao: Int): Call<AutenticaCartaoModel>

    @POST("Participante/Cartao/Autentica/Valida")
    fun valCartaoParticipante(@Body autentica: AutenticaCartaoModel): Call<AutenticaCartaoModel>

    @POST("Participante/Cartao/Adicionar")
    fun addCartaoParticipante( @Body cartao: CartaoModel): Call<Boolean>

    @POST("Participante/Cartao/Preferencial")
    fun setCartaoPreferencialParticipante( @Body cartao: CartaoModel): Call<Boolean>

    @POST("Participante/Cartao/Excluir")
    fun delCartaoParticipante( @Body cartao: CartaoModel): Call<Boolean>

    @GET("Cartoes/Usuario")
    fun getCartoesusuario(): Call<List<CartaoModel>>


    @POST("Deposito")
    fun setDeposito(@Body pagamento: PagamentoModel): Call<ResultModel>

    @POST("Deposito/Cartao/Autentica")
    fun setDepositoAutentica(@Body pagamento: PagamentoModel): Call<AutenticaCartaoModel>

    /**
     * Takes the AutenticaCartaoModel type that setDepositoAutentica returns, the same pairing the
     * payment routes below use.
     */
    @POST("Deposito/Cartao/Autentica/Valida")
    fun setDepositoProcessa(@Body autentica: AutenticaCartaoModel): Call<AutenticaCartaoModel>

    @POST("Deposito/QrCode")
    fun setQrCodePixDeposito(@Body pagamento: PagamentoModel): Call<QrCodePixModel>

    /**
     * Suspends and returns a ResultModel for the given transaction, while setQrCodePixDeposito
     * returns a QrCodePixModel instead.
     */
    @GET("Deposito/QrCode/Valida/{idTransacao}")
    suspend fun getValidaDepositoQrCode(@Path("idTransacao") idTransacao: Int): ResultModel


    @POST("Pagamento")
    fun setPagamento(@Body pagamento: PagamentoModel): Call<ResultModel>

    @POST("Pagamento/Cartao/Autentica")
    fun setPagamentoAutentica(@Body pagamento: PagamentoModel): Call<AutenticaCartaoModel>

    @POST("Pagamento/Cartao/Autentica/Valida")
    fun setPagamentoProcessa(@Body autentica: AutenticaCartaoModel): Call<AutenticaCartaoModel>

    @POST("Pagamento/QrCode")
    fun setQrCodePix(@Body pagamento: PagamentoModel): Call<QrCodePixModel>

    @GET("Pagamento/QrCode/Valida/{idTransacao}")
    suspend fun getValidaPagamentoQrCode(@Path("idTransacao") idTransacao: Int): ResultModel

    /**
     * idPagamento is a String, unlike the Int ids elsewhere, so non-numeric identifiers are
     * encoded into the path as given.
     */
    @POST("Pagamento/{idPagamento}")
    fun getDadosPagamento(@Path("idPagamento") idPagamento: String ): Call<PagamentoModel>

    //Imagem por URL completa
    @GET()
    fun getImage(@Url endpoint: String): Call<ResponseBody>

    //Conta Digital - Extratos
    @POST("Extrato/Contadigital/Participante")
    fun getExtratoContaDigitalParticipante(@Body filtro: FiltroSaldoPayModel): Call<List<ExtratoPayModel>>

    /**
     * Cristais statements take their own filter type and return ExtratoModel, whereas the
     * Contadigital route above returns ExtratoPayModel.
     */
    @POST("Extrato/Cristais/Participante")
    fun getExtratoCristaisParticipante(@Body filtro: FiltroSaldoCristaisModel): Call<List<ExtratoModel>>

    @GET("ContaDigital/Usuario")
    fun getDadosCarteiraUsuario(): Call<CarteiraDigitalModel>

    //Catalogo
    @GET("Home")
    fun getDadosHome(): Call<DadosHomeModel>

    /**
     * Returns DadosHomeModel like getDadosHome, so a campaign is parsed with the home payload
     * type.
     */
    @GET("Campanha/{idNoticia}")
    fun getCampanha( @Path("idNoticia") idNoticia: Int): Call<DadosHomeModel>

    /**
     * cep is one encoded segment; a hyphen is unreserved and passes through unchanged.
     */
    @GET("CEP/{cep}")
    fun getEnderecoCEP(@Path("cep") cep: String): Call<EnderecoCEPModel>

    //upload de imagem
    @Multipart
    @POST("Participante/Foto/Upload")
    fun setUploadImage(@Part image: MultipartBody.Part): Call<ResponseBody>

    //Google
    @POST("GooglepayEncryptedToken")
    fun enviarPagamentoGoogle(@Body body: RequestBody): Call<PaymentResponse>

    //Bio
    @POST("bio/token")
    fun getTokenBio(): Call<Token>

    /**
     * bin is a String path segment, so leading digits such as zeros are kept exactly as passed.
     */
    @POST("Pagamento/Cartao/BandeiraBIN/{bin}")
    suspend fun getBandeiraBin(@Path("bin") bin: String ): ResultModel


    @POST("Pagamento/Cartao/ValidaBIN")
    fun setPagamentoValidaBIN( @Body pagamento: PagamentoModel): Call<ResultModel>

    @POST("Pagamento/Inicializa")
    fun GetMerchantOrderId( @Body pagamento: PagamentoModel): Call<ResultModel>

    /**
     * Uses the same client as every other call, so AuthInterceptor and the authenticator also
     * apply to this report.
     */
    @POST("email/send")
    suspend fun sendEmail( @Body mensagem: ErrorReport): ResultModel

    companion object {
        /**
         * Each call builds a new OkHttpClient and Retrofit instance, so separate results share no
         * connection pool. Cpf, Origem and Cripto reach only AuthenticateApi, and contex falls
         * back to MyApplication.appContext whenever the argument is omitted.
         */
        fun create( Cpf: String, Origem: String, Cripto: String , contex: Context = MyApplication.appContext): ApiMulti {
            val client: OkHttpClient
            // The interceptor runs before every request, while OkHttp consults the authenticator
            // only after a 401. OkHttp then retries with the request the authenticator returns, or
            // stops when it returns null.
            client = OkHttpClient.Builder()
                .authenticator(AuthenticateApi(contex, Cpf, Origem, Cripto))
                .addInterceptor(AuthInterceptor(contex))
                .build()


            // Gson converts request bodies and replies, while the Call<ResponseBody> methods and
            // the RequestBody parameter skip it and carry raw bytes.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory
                    .create())
                .baseUrl(ApiURL.BASE_URL)
                .client(client)
                .build()

            // Retrofit returns a dynamic proxy and checks each method's annotations lazily, so a
            // malformed method fails on its first call rather than here.
            return retrofit.create(ApiMulti::class.java)
        }
    }
}
