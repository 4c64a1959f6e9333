// Stand-in for the app's REST server, which can't be had here: an in-memory server on 127.0.0.1 (core, state, admin).
package br.com.vellatix.vellatix.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.text.Normalizer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** A code that went to a person outside the app (SMS, e-mail), as printed to the log. */
data class CodigoEnviado(val cpf: String, val tipo: String, val destino: String, val codigo: Int, val criadoEm: Long, var usado: Boolean = false)

/** The small card charge made to verify a card, and the secret code that comes with it. */
data class CobrancaCartao(val idAutenticacao: Int, val cpf: String, val finalidade: String, val valor: Double, val codigo: Int, val cartaoFinal: String)

/**
 * The stand-in server. Start it once per JVM with [start]; tests read what went "out" of the app with [lastCode],
 * [lastCardCharge] and [participant], and pay QR charges with [payQrCode].
 */
object Backend {
    const val BASE_PATH = "/Mobile/Dados/"
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    internal val random = SecureRandom()
    private val routes = mutableListOf<Route>()
    private val images = HashMap<String, ByteArray>()
    private var server: HttpServer? = null
    internal var baseUrl = ""
    internal lateinit var st: State

    init {
        registerAccountRoutes()
        registerCommerceRoutes()
        registerAdminRoutes()
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free one) once per JVM; returns the base URL and sets `vellatix.api.url`. */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = 0): String {
        if (server == null) {
            System.setProperty("java.awt.headless", "true")
            st = State.load(dataFile())
            val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-http").apply { isDaemon = true } }
            s.createContext("/") { ex -> handle(ex) }
            s.start()
            server = s
            baseUrl = "http://127.0.0.1:${s.address.port}$BASE_PATH"
            log("listening on $baseUrl")
        }
        System.setProperty("vellatix.api.url", baseUrl)
        return baseUrl
    }

    /** Reloads the starting data and forgets tokens, codes, card checks and QR charges. */
    @Synchronized
    fun reset() {
        st = State.load(dataFile())
        log("state reset to the starting data")
    }

    /** The last code sent to [cpf] (any kind, or one of tipo: 2fa-sms, 2fa-email, otp-cadastro, otp-celular, recupera). */
    @JvmOverloads @Synchronized
    fun lastCode(cpf: String, tipo: String? = null): Int? =
        st.codigos.lastOrNull { it.cpf == digits(cpf) && (tipo == null || it.tipo == tipo) }?.codigo

    /** The last card verification charge made (at Autentica/Processa) for [cpf]. */
    @Synchronized
    fun lastCardCharge(cpf: String): CobrancaCartao? = st.cobrancas.lastOrNull { it.cpf == digits(cpf) }

    /** Marks QR charge [idTransacao] paid by the outside bank and applies its effect; false if unknown. */
    @Synchronized
    fun payQrCode(idTransacao: Int): Boolean {
        val q = st.qrcodes[idTransacao] ?: return false
        if (!q.pago) {
            val p = st.participantes.getValue(q.cpf)
            if (q.finalidade == "pagamento") {
                pagar(p, q.pedido!!, q.origem, q.origem, debitaConta = false, id = q.id)
            } else {
                depositar(p, q.valor, q.origem, "Depósito via ${q.origem.uppercase()}", q.id)
            }
            q.pago = true
            log("QR charge ${q.id} (${q.origem}, ${q.finalidade}) paid: ${brl(q.valor)} for ${q.cpf}")
        }
        return true
    }

    /** A copy of the participant's current state (balances, contact data, cards, statements, prizes), or null. */
    @Synchronized
    fun participant(cpf: String): Participante? =
        st.participantes[digits(cpf)]?.let { gson.fromJson(gson.toJson(it), Participante::class.java) }

    /** Error reports received on email/send, as JSON text. */
    @Synchronized
    fun errorReports(): List<String> = st.relatorios.toList()

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toIntOrNull() ?: 0)
        println("Backend stand-in at $baseUrl (Ctrl+C to stop)")
        Thread.currentThread().join()
    }

    private fun dataFile(): File {
        System.getProperty("vellatix.backend.data")?.let { return File(it) }
        val starts = listOfNotNull(File(System.getProperty("user.dir")),
            runCatching { File(Backend::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull())
        for (start in starts) {
            var dir: File? = start.absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/backend-data.json").takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
        }
        error("stubs/server/backend-data.json not found: set -Dvellatix.backend.data=<file>")
    }

    // ---------------------------------------------------------------------------------------------- HTTP core

    internal class Route(val method: String, pattern: String, val auth: Boolean, val handler: Call.() -> Any) {
        val params = pattern.count { it == '{' }
        val regex = Regex(pattern.split("/").joinToString("/") { if (it.startsWith("{")) "([^/]*)" else Regex.escape(it) })
    }

    internal class Reply(val status: Int, val type: String, val bytes: ByteArray)

    internal fun route(method: String, pattern: String, auth: Boolean = true, handler: Call.() -> Any) {
        routes += Route(method, pattern, auth, handler)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(this) { dispatch(ex) }
        } catch (f: HttpFail) {
            Reply(f.status, JSON, gson.toJson(obj("Erro" to f.erros, "mensagem" to f.erros.last(), "codigo" to f.codigo)).toByteArray())
        } catch (e: Throwable) {
            e.printStackTrace()
            Reply(500, JSON, gson.toJson(obj("Erro" to listOf("Erro interno: ${e.message}"))).toByteArray())
        }
        if (System.getProperty("vellatix.backend.verbose") != null) log("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        ex.responseHeaders.add("Content-Type", reply.type)
        if (reply.status == 401) ex.responseHeaders.add("WWW-Authenticate", "Bearer")
        ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        ex.responseBody.use { it.write(reply.bytes) }
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val raw = ex.requestURI.rawPath
        if (!raw.startsWith(BASE_PATH)) throw HttpFail(404, "Caminho desconhecido: $raw")
        val rel = raw.removePrefix(BASE_PATH)
        val found = routes.mapNotNull { r -> r.regex.matchEntire(rel)?.let { r to it } }.sortedBy { it.first.params }
        if (found.isEmpty()) throw HttpFail(404, "Caminho desconhecido: $rel")
        val (r, m) = found.firstOrNull { it.first.method == ex.requestMethod.uppercase() } ?: throw HttpFail(405, "Método não permitido")
        val session = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
            ?.let { st.sessoes[it] }?.takeIf { it.expira > System.currentTimeMillis() }
        if (r.auth && session == null) throw HttpFail(401, "Token ausente, expirado ou desconhecido")
        val call = Call(ex, m.groupValues.drop(1).map(::pctDecode), ex.requestBody.readAllBytes(), session)
        return when (val out = r.handler(call)) {
            is Reply -> out
            is JsonElement -> Reply(200, JSON, gson.toJson(out).toByteArray())
            else -> Reply(200, JSON, gson.toJson(el(out)).toByteArray())
        }
    }

    private fun pctDecode(s: String): String {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < s.length) {
            val hex = if (s[i] == '%' && i + 2 < s.length) s.substring(i + 1, i + 3).toIntOrNull(16) else null
            if (hex != null) {
                out.write(hex); i += 3
            } else {
                out.write(s[i].toString().toByteArray()); i++
            }
        }
        return out.toString(Charsets.UTF_8)
    }

    // ---------------------------------------------------------------------------------------------- admin

    private fun registerAdminRoutes() {
        route("GET", "img/{nome}", auth = false) { Reply(200, "image/png", qrPng(arg(0)) ?: png(arg(0))) }
        route("POST", "admin/qrcode/{id}/pagar", auth = false) {
            if (!payQrCode(argInt(0))) throw HttpFail(404, "Cobrança QR não encontrada")
            result("00", "Cobrança ${arg(0)} paga", idTransacao = argInt(0))
        }
        route("GET", "admin/qrcode/{id}", auth = false) {
            val q = st.qrcodes[argInt(0)] ?: throw HttpFail(404, "Cobrança QR não encontrada")
            val html = "<html><body><h3>Cobrança ${q.id} (${q.origem}) de ${brl(q.valor)}</h3><p>${if (q.pago) "Paga." else "Aguardando pagamento."}</p>" +
                "<form method='post' action='${baseUrl}admin/qrcode/${q.id}/pagar'><button>Pagar</button></form></body></html>"
            Reply(200, "text/html; charset=UTF-8", html.toByteArray())
        }
        route("GET", "admin/email/confirmar/{token}", auth = false) {
            val p = st.emails.remove(arg(0))?.let { st.participantes[it] } ?: throw HttpFail(404, "Link inválido ou já usado")
            p.emailValido = true
            log("e-mail ${p.email} confirmed for ${p.cpf}")
            Reply(200, "text/html; charset=UTF-8", "<html><body>E-mail ${p.email} confirmado.</body></html>".toByteArray())
        }
    }

    /** A tiny solid-colour PNG whose colour comes from the name. */
    private fun png(name: String): ByteArray = images.getOrPut(name) {
        val h = name.hashCode()
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((h and 0xFFFF) / 65535f, 0.55f, 0.85f)
        g.fillRect(0, 0, 16, 16)
        g.dispose()
        pngBytes(img)
    }
}

// -------------------------------------------------------------------------------------------------- calls and errors

internal const val JSON = "application/json; charset=UTF-8"

/** A refusal that goes out as a non-2xx status with {"Erro":[...]} (the standard HTTP/1.1 reason phrase comes with it). */
internal class HttpFail(val status: Int, val erros: List<String>, val codigo: String = "99") : RuntimeException(erros.joinToString()) {
    constructor(status: Int, erro: String, codigo: String = "99") : this(status, listOf(erro), codigo)
}

internal class Call(val ex: HttpExchange, val params: List<String>, val raw: ByteArray, val session: Sessao?) {
    val body: JsonObject by lazy {
        val text = raw.toString(Charsets.UTF_8).trim()
        if (text.isEmpty() || text == "null") JsonObject()
        else runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw HttpFail(400, "Corpo JSON inválido")
    }
    /** The CPF bound to the Bearer token (may not be registered yet, during sign-up). */
    val cpf: String get() = session?.cpf ?: throw HttpFail(401, "Token ausente, expirado ou desconhecido")
    /** The registered participant of the Bearer token. */
    val me: Participante get() = Backend.st.participantes[cpf] ?: throw HttpFail(403, "Participante não cadastrado")
    fun arg(i: Int) = params[i]
    fun argInt(i: Int) = params[i].trim().toIntOrNull() ?: throw HttpFail(400, "Parâmetro inválido: ${params[i]}")
}

// -------------------------------------------------------------------------------------------------- state

class Participante(
    var cpf: String = "", var senha: String = "", var senhaTemporaria: String = "", var idPessoa: Int = 0,
    var nome: String = "", var nomeSimples: String = "",
    var email: String = "", var emailValido: Boolean = false, var celular: String = "", var celularValido: Boolean = false,
    var telefone: String = "", var dataNascimento: String = "", var mae: String = "", var genero: String = "",
    var estadoCivil: String = "", var profissao: String = "", var escolaridade: String = "",
    var cep: String = "", var logradouro: String = "", var numero: String = "", var complemento: String = "",
    var bairro: String = "", var cidade: String = "", var uf: String = "", var idMecanismoContato: Int = 1,
    var inNewsLetterPessoa: Boolean = false, var inSmsPessoa: Boolean = false, var inWhatsAppPessoa: Boolean = false,
    var manterLogado: Boolean = false, var foto: String = "",
    var cristais: Int = 0, var saldoConta: Double = 0.0,
    var cartoes: MutableList<Cartao> = mutableListOf(),
    var extratoConta: MutableList<LancamentoConta> = mutableListOf(),
    var extratoCristais: MutableList<LancamentoCristais> = mutableListOf(),
    var premios: MutableList<Resgate> = mutableListOf(),
    var notificacoes: MutableList<Notificacao> = mutableListOf(),
    var recentes: MutableList<String> = mutableListOf(),
)

class Cartao(
    var idCartao: Int = 0, var numero: String = "", var validade: String = "", var titular: String = "",
    var isCredito: Boolean = true, var bandeira: String = "", var preferencial: Boolean = false, var verificado: Boolean = false,
    var depositou: Boolean = false,
)

class LancamentoConta(
    var id: Int = 0, var valor: Double = 0.0, var tipo: String = "", var origem: String = "", var origemPagamento: String = "",
    var tipoPagamento: String = "", var empresa: String = "", var unidade: String = "", var cliente: String = "",
    var cristais: Int = 0, var data: String = "", var diasAtras: Int = 0,
)

class LancamentoCristais(
    var noTransacao: Int = 0, var statusTp: String = "", var tipo: String = "", var origem: String = "",
    var local: String = "", var detalhe: String = "", var vlCristais: Int = 0, var noEmpresa: Int = 0, var fator: Int = 0,
    var nome: String = "", var noCupom: String = "", var data: String = "", var diasAtras: Int = 0,
)

class Resgate(
    var noTransacao: Int = 0, var noPremio: Int = 0, var idPedido: Int = 0, var data: String = "", var validadeDt: String = "",
    var enderecoEntrega: String = "", var statusPremio: String = "", var statusCommerce: String = "",
    var inEntregaCompra: Boolean = false, var diasAtras: Int = 0,
)

class Notificacao(
    var idNotificacao: Int = 0, var dsNotificacao: String = "", var dsNotificacaoDetalhe: String = "", var dsLink: String = "",
    var logo: String = "", var data: String = "", var dataLeitura: String = "", var lida: Boolean = false, var diasAtras: Int = 0,
)

internal class Empresa(
    var noEmpresaParticipante: Int = 0, var fantasia: String = "", var categoriaCod: String = "", var descricao: String = "",
    var logo: String = "", var banner: String = "", var telefone: String = "", var email: String = "", var whatsapp: String = "",
    var instagram: String = "", var fator: Double = 1.0, var nbParcelas: Int = 1, var idNoticia1: Int = 0,
    var unidades: List<Unidade> = listOf(),
)

internal class Unidade(var idPessoa: Int = 0, var unidade: String = "", var endereco: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0)

internal class Premio(
    var noPremio: Int = 0, var nome: String = "", var descricao: String = "", var idPessoa: Int = 0, var valorDe: String = "",
    var valorPor: String = "", var valorOff: String = "", var foto: String = "", var idProdutoVenda: Int = 0,
    var validadeDias: Int = 30, var regras: String = "",
)

internal class Campanha(
    var idNoticia: Int = 0, var idEmpresa: Int = 0, var tituloApp1: String = "", var textoApp: String = "", var periodo: String = "",
    var valor: String = "", var foto1: String = "", var observacao: String = "", var nbEspecificacoesApp: Boolean = false,
    var regrasApp: String = "", var bonus: String = "", var destaque: Boolean = false,
)

internal class Novidade(
    var idNoticia: Int = 0, var idPessoaJuridica: Int = 0, var foto: String = "", var dsTitulo: String = "",
    var descricaoApp: String = "", var observacao: String = "",
)

internal class CepInfo(
    var cep: String = "", var dsEndereco: String = "", var dsComplemento: String = "", var nmLocalidade: String = "",
    var nmBairro: String = "", var cdUF: String = "", var dsAtribuicao: String = "", var dsTipo: String = "",
)

internal class ItemLista(var id: Int = 0, var descricao: String = "")

internal class Sessao(val token: String, val cpf: String, val dispositivo: String, val tipo: String, val expira: Long)
internal class Pedido(val empresa: Empresa, val unidade: Unidade, val valor: Double, val parcelas: Int)
internal class CadastroPendente(val email: String, val celular: String, val codigo: Int, val criado: Long, var validado: Boolean = false)
internal class Autenticacao(
    val id: Int, val cpf: String, val finalidade: String, val valor: Double, val codigo: Int, val cartao: Cartao,
    val pedido: Pedido?, val valorDeposito: Double, var processada: Boolean = false, var tentativas: Int = 0,
)
internal class QrCobranca(val id: Int, val cpf: String, val finalidade: String, val origem: String, val valor: Double, val pedido: Pedido?, var pago: Boolean = false)

/** The data file's shape. */
internal class DadosIniciais(
    var participantes: List<Participante> = listOf(), var empresas: List<Empresa> = listOf(), var premios: List<Premio> = listOf(),
    var campanhas: List<Campanha> = listOf(), var novidades: List<Novidade> = listOf(), var ceps: List<CepInfo> = listOf(),
    var estadoCivil: List<ItemLista> = listOf(), var profissao: List<ItemLista> = listOf(), var escolaridade: List<ItemLista> = listOf(),
)

internal class State(d: DadosIniciais) {
    val participantes = LinkedHashMap<String, Participante>()
    val empresas = d.empresas
    val premios = d.premios
    val campanhas = d.campanhas
    val novidades = d.novidades
    val ceps = d.ceps
    val listas = mapOf("EstadoCivil" to d.estadoCivil, "Profissao" to d.profissao, "Escolaridade" to d.escolaridade)
    val sessoes = HashMap<String, Sessao>()
    val dispositivos = HashMap<String, String>()
    val codigos = ArrayList<CodigoEnviado>()
    val cadastros = HashMap<String, CadastroPendente>()
    val otpCelular = HashMap<String, Pair<String, CodigoEnviado>>()
    val autenticacoes = HashMap<Int, Autenticacao>()
    val cobrancas = ArrayList<CobrancaCartao>()
    val qrcodes = HashMap<Int, QrCobranca>()
    val emails = HashMap<String, String>()
    val relatorios = ArrayList<String>()
    val fotos = HashMap<String, Pair<String, ByteArray>>()
    var ultimoLogin: Pair<String, Long>? = null
    private var seq = 5000

    fun nextId() = ++seq
    fun unidade(id: Int): Pair<Empresa, Unidade>? =
        empresas.firstNotNullOfOrNull { e -> e.unidades.firstOrNull { it.idPessoa == id }?.let { e to it } }
    fun empresa(no: Int) = empresas.firstOrNull { it.noEmpresaParticipante == no }
    fun premio(no: Int) = premios.firstOrNull { it.noPremio == no }

    init {
        val now = now()
        fun ago(days: Int) = iso(now.minusDays(days.toLong()))
        for (p in d.participantes) {
            participantes[p.cpf] = p
            p.extratoConta.forEach { if (it.data.isEmpty()) it.data = ago(it.diasAtras) }
            p.extratoCristais.forEach { if (it.data.isEmpty()) it.data = ago(it.diasAtras) }
            p.notificacoes.forEach {
                if (it.data.isEmpty()) it.data = ago(it.diasAtras)
                if (it.lida && it.dataLeitura.isEmpty()) it.dataLeitura = dataHora(LocalDateTime.parse(it.data).plusHours(1))
            }
            p.premios.forEach { r ->
                if (r.data.isEmpty()) r.data = ago(r.diasAtras)
                val pr = premio(r.noPremio)
                if (r.validadeDt.isEmpty()) r.validadeDt = data(LocalDateTime.parse(r.data).plusDays((pr?.validadeDias ?: 30).toLong()))
                if (r.enderecoEntrega.isEmpty()) r.enderecoEntrega = pr?.let { unidade(it.idPessoa)?.second?.endereco } ?: ""
            }
        }
    }

    companion object {
        fun load(file: File) = State(Backend.gson.fromJson(file.readText(), DadosIniciais::class.java))
    }
}

// -------------------------------------------------------------------------------------------------- helpers

internal fun log(msg: String) = println("[backend] $msg")

internal fun pngBytes(img: BufferedImage): ByteArray = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

internal fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().apply { kv.forEach { (k, v) -> add(k, el(v)) } }

/** Any value as JSON; null becomes "" so that no field the app reads is ever null. */
internal fun el(v: Any?): JsonElement = when (v) {
    null -> JsonPrimitive("")
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
    else -> Backend.gson.toJsonTree(v)
}

/** The first non-blank value among [names], matching keys case-insensitively (so CPF/Cpf, estadocivil/estadoCivil). */
internal fun JsonObject.str(vararg names: String): String = names.firstNotNullOfOrNull { n ->
    entrySet().firstNotNullOfOrNull { (k, v) ->
        if (k.equals(n, true) && v.isJsonPrimitive) v.asString.trim().takeIf { it.isNotEmpty() } else null
    }
} ?: ""

/** The first non-zero integer among [names] (numbers or numeric strings). */
internal fun JsonObject.int(vararg names: String): Int =
    names.map { str(it).let { s -> s.toIntOrNull() ?: s.toDoubleOrNull()?.toInt() ?: 0 } }.firstOrNull { it != 0 } ?: 0

/** The first positive amount among [names]: numbers, "1234.50", "1.234,50" or "R$ 10,00". */
internal fun JsonObject.money(vararg names: String): Double = names.map { parseMoney(str(it)) }.firstOrNull { it > 0 } ?: 0.0

internal fun JsonObject.bool(name: String): Boolean? = entrySet().firstOrNull { it.key.equals(name, true) && it.value.isJsonPrimitive }?.value?.asJsonPrimitive?.let {
    when {
        it.isBoolean -> it.asBoolean
        it.isNumber -> it.asInt != 0
        else -> it.asString.trim().lowercase().let { s -> if (s == "true" || s == "1") true else if (s == "false" || s == "0") false else null }
    }
}

internal fun parseMoney(s: String): Double {
    var t = s.replace("R$", "").replace(" ", "").replace("\u00a0", "")
    if (t.contains(',')) t = t.replace(".", "").replace(',', '.')
    return t.toDoubleOrNull() ?: 0.0
}

internal fun result(codigo: String, mensagem: String, nome: String = "", idTransacao: Int = 0, mensagemRetorno: String = "") =
    obj("codigo" to codigo, "mensagem" to mensagem, "nome" to nome, "idTransacao" to idTransacao, "mensagemRetorno" to mensagemRetorno)

internal fun round2(v: Double) = Math.round(v * 100) / 100.0
internal fun digits(s: String) = s.filter { it.isDigit() }
internal fun brl(v: Double) = "R$ " + String.format(Locale("pt", "BR"), "%,.2f", v)
internal fun plain(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
internal fun newCode(len: Int = 6): Int { val min = Math.pow(10.0, len - 1.0).toInt(); return min + Backend.random.nextInt(min * 9) }
internal fun newToken() = UUID.randomUUID().toString().replace("-", "")

internal val ZONE: ZoneId = ZoneId.of("America/Sao_Paulo")
internal fun now(): LocalDateTime = LocalDateTime.now(ZONE).withNano(0)
internal fun iso(t: LocalDateTime): String = t.withNano(0).toString().let { if (it.length == 16) "$it:00" else it }
internal fun dataHora(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))
internal fun data(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
internal fun today(): LocalDate = LocalDate.now(ZONE)

/** An image name from the data as an absolute URL that this server serves. */
internal fun img(name: String): String = when {
    name.isEmpty() -> ""
    name.startsWith("http") || name.startsWith("data:") -> name
    name.contains('/') -> Backend.baseUrl + name
    else -> "${Backend.baseUrl}img/$name.png"
}

internal fun cpfValido(cpf: String): Boolean {
    if (cpf.length != 11 || !cpf.all { it.isDigit() } || cpf.toSet().size == 1) return false
    fun dv(n: Int): Int { val s = (0 until n).sumOf { (cpf[it] - '0') * (n + 1 - it) }; return (s * 10 % 11).let { if (it == 10) 0 else it } }
    return dv(9) == cpf[9] - '0' && dv(10) == cpf[10] - '0'
}

internal fun formatCelular(d: String): String = when (d.length) {
    11 -> "(${d.substring(0, 2)}) ${d.substring(2, 7)}-${d.substring(7)}"
    10 -> "(${d.substring(0, 2)}) ${d.substring(2, 6)}-${d.substring(6)}"
    else -> d
}

internal fun mascaraEmail(e: String): String {
    val at = e.indexOf('@')
    return if (at <= 0) e else e.take(minOf(2, at)) + "***" + e.substring(at)
}
