// Stand-in for the app's REST server, which can't be had here: partners, prizes, cards, payments, deposits, statements, transfers.
package br.com.vellatix.vellatix.backend

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.time.LocalDateTime
import java.time.YearMonth
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal fun Backend.registerCommerceRoutes() {

    // ------------------------------------------------------------------------------------------ partners and news

    route("GET", "Empresas", auth = false) { el(st.empresas.map { empresaJson(it, it.unidades.first()) }) }

    route("POST", "Empresas/Proximas/{qtde}", auth = false) {
        val lat = body.str("latitude").toDoubleOrNull() ?: -20.2401782
        val lon = body.str("longitude").toDoubleOrNull() ?: -40.2774305
        val todas = st.empresas.flatMap { e -> e.unidades.map { e to it } }.sortedBy { km(lat, lon, it.second.latitude, it.second.longitude) }
        el(todas.take(argInt(0).coerceAtLeast(1)).map { (e, u) ->
            empresaJson(e, u).apply { addProperty("distancia", String.format("%.1f km", km(lat, lon, u.latitude, u.longitude))) }
        })
    }

    for (caminho in listOf("Empresas/Unidades/{no}", "Unidades/{no}")) {
        route("GET", caminho, auth = false) {
            val e = st.empresa(argInt(0)) ?: throw HttpFail(404, "Empresa não encontrada")
            el(e.unidades.map { empresaJson(e, it) })
        }
    }

    for (caminho in listOf("Empresas/{id}", "Empresa/{id}")) {
        route("GET", caminho, auth = false) {
            val (e, u) = st.unidade(argInt(0)) ?: throw HttpFail(404, "Empresa não encontrada")
            empresaJson(e, u)
        }
    }

    route("GET", "Novidades", auth = false) {
        el(st.novidades.map { n ->
            val eu = st.unidade(n.idPessoaJuridica)
            obj("idNoticia" to n.idNoticia, "idPessoaJuridica" to n.idPessoaJuridica, "foto" to img(n.foto), "fotoDestaque" to img(n.foto),
                "logo" to img(eu?.first?.logo ?: "logo-vellatix"), "dsTitulo" to n.dsTitulo, "descricaoApp" to n.descricaoApp,
                "textoApp" to n.descricaoApp, "noEmpresaParticipante" to (eu?.first?.noEmpresaParticipante ?: 0),
                "outrasUnidades" to (eu?.first?.unidades?.size ?: 0), "observacao" to n.observacao)
        })
    }

    route("GET", "Campanha/{id}", auth = false) {
        campanhaJson(st.campanhas.firstOrNull { it.idNoticia == argInt(0) } ?: throw HttpFail(404, "Campanha não encontrada"))
    }

    route("GET", "Home", auth = false) {
        campanhaJson(st.campanhas.firstOrNull { it.destaque } ?: st.campanhas.first())
    }

    // ------------------------------------------------------------------------------------------ prizes

    route("GET", "Premios/Paginacao/{pagina}/{limite}/Categoria/{categoria}", auth = false) { pagina(premios(arg(2), ""), argInt(0), argInt(1)) }
    route("GET", "Premios/Paginacao/{pagina}/{limite}/Filtro/{filtro}", auth = false) { pagina(premios("", arg(2)), argInt(0), argInt(1)) }
    route("GET", "Premios/Paginacao/{pagina}/{limite}/{categoria}/{filtro}", auth = false) { pagina(premios(arg(2), arg(3)), argInt(0), argInt(1)) }
    route("GET", "Premios/{qtde}", auth = false) { pagina(premios("", ""), 1, argInt(0)) }
    route("GET", "Premios/{categoria}/{qtde}", auth = false) { pagina(premios(arg(0), ""), 1, argInt(1)) }
    route("GET", "Premios/filtro/{filtro}", auth = false) { pagina(premios("", arg(0)), 1, 0) }

    route("GET", "Premios/Unidade/{id}", auth = false) {
        el(st.premios.filter { it.idPessoa == argInt(0) }.map { premioJson(it) })
    }

    route("GET", "Premio/{no}", auth = false) {
        val premio = premioJson(st.premio(argInt(0)) ?: throw HttpFail(404, "Prêmio não encontrado"))
        // A delivered prize goes to the participant's own address unless the exchange names another.
        session?.cpf?.let { st.participantes[it] }?.let { p ->
            premio.addProperty("enderecoEntrega", endereco(p)); premio.addProperty("dsEnderecoEntrega", p.logradouro)
            premio.addProperty("dsNumero", p.numero); premio.addProperty("dsComplementoEntrega", p.complemento)
            premio.addProperty("dsBairroEntrega", p.bairro); premio.addProperty("dsCidadeEntrega", p.cidade)
            premio.addProperty("dsUfEntrega", p.uf); premio.addProperty("dsCepEntrega", p.cep)
        }
        premio
    }

    route("POST", "Participante/Premio/Trocar") { trocar(me, body) }

    route("GET", "Premios/Participante/{cpf}/{qtde}") {
        val p = me
        if (digits(arg(0)) != p.cpf) throw HttpFail(403, "Só é possível consultar os próprios prêmios")
        val qtde = argInt(1).takeIf { it > 0 } ?: Int.MAX_VALUE
        el(p.premios.sortedByDescending { it.data }.take(qtde).mapNotNull { r -> st.premio(r.noPremio)?.let { resgateJson(it, r) } })
    }

    route("GET", "Premio/Transacao/{no}") {
        val r = me.premios.firstOrNull { it.noTransacao == argInt(0) || (it.idPedido > 0 && it.idPedido == argInt(0)) }
            ?: throw HttpFail(404, "Resgate não encontrado")
        resgateJson(st.premio(r.noPremio)!!, r)
    }

    // ------------------------------------------------------------------------------------------ cards

    route("GET", "Cartoes/Usuario") { el(me.cartoes.sortedByDescending { it.preferencial }.map { cartaoJson(it) }) }

    route("POST", "Participante/Cartao/Existe") {
        val numero = cartaoDoCorpo(body).numero
        when {
            me.cartoes.any { it.numero == numero } -> result("01", "Cartão já cadastrado!")
            else -> result("00", "Cartão não cadastrado")
        }
    }

    route("POST", "Participante/Cartao/Autentica") {
        val p = me
        val c = cartaoDoCorpo(body)
        if (!luhn(c.numero)) throw HttpFail(400, "Número de cartão inválido")
        if (vencido(c.validade)) throw HttpFail(400, "Cartão vencido")
        if (p.cartoes.any { it.numero == c.numero && it.verificado }) throw HttpFail(409, "Cartão já cadastrado!")
        autenticacaoJson(novaAutenticacao(p, "cartao", c, null, 0.0), "pendente", "Confirme a cobrança de verificação no cartão")
    }

    route("POST", "Participante/Cartao/Autentica/{idCartao}") {
        val p = me
        val c = p.cartoes.firstOrNull { it.idCartao == argInt(0) } ?: throw HttpFail(404, "Cartão não encontrado")
        if (c.verificado) throw HttpFail(409, "Cartão já verificado")
        if (vencido(c.validade)) throw HttpFail(400, "Cartão vencido")
        autenticacaoJson(novaAutenticacao(p, "cartao", c, null, 0.0), "pendente", "Confirme a cobrança de verificação no cartão")
    }

    route("POST", "Participante/Cartao/Autentica/Processa/{id}") {
        val a = st.autenticacoes[argInt(0)]?.takeIf { it.cpf == me.cpf } ?: throw HttpFail(404, "Autenticação não encontrada")
        if (!a.processada) {
            a.processada = true
            st.cobrancas += CobrancaCartao(a.id, a.cpf, a.finalidade, a.valor, a.codigo, a.cartao.numero.takeLast(4))
            log("card verification charge for ${a.cpf} (auth ${a.id}, ${a.cartao.bandeira} final ${a.cartao.numero.takeLast(4)}): ${brl(a.valor)}, code ${a.codigo}")
        }
        autenticacaoJson(a, "sucesso", "Fizemos uma cobrança de ${brl(a.valor)} no cartão final ${a.cartao.numero.takeLast(4)}. Informe o código que aparece na fatura.")
    }

    route("POST", "Participante/Cartao/Autentica/Valida") { validaAutenticacao(this, "cartao") }
    route("POST", "Pagamento/Cartao/Autentica/Valida") { validaAutenticacao(this, "pagamento") }
    route("POST", "Deposito/Cartao/Autentica/Valida") { validaAutenticacao(this, "deposito") }

    route("POST", "Participante/Cartao/Adicionar") {
        val p = me
        val c = cartaoDoCorpo(body)
        if (!luhn(c.numero) || vencido(c.validade) || p.cartoes.any { it.numero == c.numero }) return@route JsonPrimitive(false)
        guardaCartao(p, c, verificado = false)
        JsonPrimitive(true)
    }

    route("POST", "Participante/Cartao/Preferencial") {
        val p = me
        val c = p.cartoes.firstOrNull { it.idCartao == body.int("idCartao") } ?: return@route JsonPrimitive(false)
        p.cartoes.forEach { it.preferencial = it === c }
        JsonPrimitive(true)
    }

    route("POST", "Participante/Cartao/Excluir") {
        val p = me
        val c = p.cartoes.firstOrNull { it.idCartao == body.int("idCartao") } ?: return@route JsonPrimitive(false)
        p.cartoes.remove(c)
        if (c.preferencial) p.cartoes.firstOrNull()?.preferencial = true
        JsonPrimitive(true)
    }

    route("POST", "Pagamento/Cartao/BandeiraBIN/{bin}", auth = false) {
        bandeira(digits(arg(0))).let { if (it.isEmpty()) result("01", "Bandeira não identificada") else result("00", it) }
    }

    // ------------------------------------------------------------------------------------------ payments

    route("POST", "Pagamento") {
        val p = me
        val origem = body.str("origemPagamento")
        val cartaoInformado = body.int("idCartao") > 0 || body.str("dsNumero").isNotEmpty() || body.str("paymentMethod").isNotEmpty()
        if (origem.lowercase() in QR_ORIGENS) throw HttpFail(400, "Pagamentos por $origem usam Pagamento/QrCode")
        val pedido = pedido(body)
        if (origem.isEmpty() || origem.equals("App", true) || origem.equals("ContaDigital", true) || (!origem.equals("Cartao", true) && !cartaoInformado)) {
            val id = pagar(p, pedido, "ContaDigital", "multipay", debitaConta = true)
            return@route result("00", "Pagamento realizado", nome = p.nomeSimples, idTransacao = id)
        }
        val c = cartaoDoPedido(p, body)
        when {
            !luhn(c.numero) -> result("14", "Cartão inválido")
            vencido(c.validade) -> result("54", "Cartão vencido")
            pedido.parcelas > pedido.empresa.nbParcelas -> result("12", "Número de parcelas acima do permitido (${pedido.empresa.nbParcelas})")
            body.str("cavv").isEmpty() -> result("51", "Transação não autenticada pelo emissor: confirme o cartão")
            else -> {
                val id = pagar(p, pedido, "Cartao", "cartao", debitaConta = false)
                result("00", "Pagamento aprovado", nome = p.nomeSimples, idTransacao = id)
            }
        }
    }

    route("POST", "Pagamento/Cartao/ValidaBIN") {
        val c = cartaoDoPedido(me, body)
        val credito = body.str("dsTipo").startsWith("Cr", true) || body.str("paymentMethod").equals("Credit", true)
        when {
            c.bandeira.isEmpty() -> result("01", "Bandeira não identificada")
            !credito -> result("01", "A confirmação por cobrança só vale para cartão de crédito")
            else -> result("00", c.bandeira)
        }
    }

    route("POST", "Pagamento/Cartao/Autentica") { autenticaPorCobranca(me, body, "pagamento") }
    route("POST", "Deposito/Cartao/Autentica") { autenticaPorCobranca(me, body, "deposito") }

    route("POST", "Pagamento/QrCode") {
        val p = me
        val origem = body.str("origemPagamento").lowercase().ifEmpty { "pix" }
        val pedido = try {
            if (origem !in QR_ORIGENS) throw HttpFail(400, "Forma de pagamento inválida: $origem")
            pedido(body)
        } catch (f: HttpFail) {
            return@route qrJson(null, f.erros.last())
        }
        qrJson(novoQr(p, "pagamento", origem, pedido.valor, pedido))
    }

    route("GET", "Pagamento/QrCode/Valida/{id}") { validaQr(this, "pagamento") }

    // ------------------------------------------------------------------------------------------ deposits and balance

    route("POST", "Deposito") {
        val p = me
        val valor = round2(body.money("valor", "valorPagamentoAPI", "valorPagamento"))
        if (valor <= 0) return@route result("13", "Valor inválido")
        val c = cartaoDoPedido(p, body)
        val salvo = p.cartoes.firstOrNull { it.idCartao == c.idCartao && it.idCartao > 0 }
        when {
            !luhn(c.numero) -> result("14", "Cartão inválido")
            vencido(c.validade) -> result("54", "Cartão vencido")
            salvo == null || !salvo.verificado -> result("51", "Cartão não verificado: confirme o cartão com a cobrança de verificação")
            else -> {
                val id = depositar(p, valor, "Cartao", "Depósito com cartão ${c.bandeira} final ${c.numero.takeLast(4)}")
                result("00", "Depósito realizado", nome = p.nomeSimples, idTransacao = id)
            }
        }
    }

    route("POST", "Deposito/QrCode") {
        val p = me
        val origem = body.str("origemPagamento").lowercase().takeIf { it in QR_ORIGENS } ?: "pix"
        val valor = round2(body.money("valor", "valorPagamentoAPI", "valorPagamento"))
        if (valor <= 0) return@route qrJson(null, "Valor inválido")
        qrJson(novoQr(p, "deposito", origem, valor, null))
    }

    route("GET", "Deposito/QrCode/Valida/{id}") { validaQr(this, "deposito") }

    route("GET", "ContaDigital/Usuario") {
        val p = me
        obj("saldoExt" to brl(p.saldoConta), "saldo" to p.saldoConta, "cristais" to p.cristais, "nome" to p.nome, "cpf" to p.cpf)
    }

    // ------------------------------------------------------------------------------------------ statements

    route("POST", "Extrato/Contadigital/Participante") {
        val f = body
        val busca = plain(f.str("search"))
        el(me.extratoConta.filter { e ->
            recente(e.data, f.int("dias")) &&
                flag(f, if (e.origem == "Pagamento") "multipay" else "contadigital") &&
                flag(f, if (e.tipo == "Crédito") "entrada" else "saida") &&
                (busca.isEmpty() || listOf(e.empresa, e.cliente, e.unidade, e.origem, e.origemPagamento).any { plain(it).contains(busca) })
        }.asReversed().sortedByDescending { it.data }.map { e ->
            obj("id" to e.id, "valor" to e.valor, "tipo" to e.tipo, "origem" to e.origem, "origemPagamento" to e.origemPagamento,
                "data" to "${e.data}.00", "tipoPagamento" to e.tipoPagamento, "empresa" to e.empresa, "unidade" to e.unidade,
                "cliente" to e.cliente, "cristais" to e.cristais, "dataExt" to dataHora(LocalDateTime.parse(e.data)))
        })
    }

    route("POST", "Extrato/Cristais/Participante") {
        val f = body
        val busca = plain(f.str("search"))
        val grupos = mapOf("Pagamento" to "multipay", "Bônus" to "bonus", "Resgate" to "resgate", "Transferência" to "transferencia")
        el(me.extratoCristais.filter { e ->
            recente(e.data, f.int("dias")) &&
                (grupos[e.statusTp]?.let { flag(f, it) } ?: true) &&
                flag(f, if (e.tipo == "Débito") "saida" else "entrada") &&
                (busca.isEmpty() || listOf(e.local, e.detalhe, e.nome, e.statusTp).any { plain(it).contains(busca) })
        }.asReversed().sortedByDescending { it.data }.map { e ->
            val t = LocalDateTime.parse(e.data)
            obj("dsLocalPOS" to "${e.local};${e.detalhe}", "statusTp" to e.statusTp, "tipo" to e.tipo, "origem" to e.origem,
                "dataExt" to dataHora(t), "valor" to e.statusTp, "vlCristaisTransacao" to e.vlCristais, "noTransacao" to e.noTransacao,
                "noEmpresa" to e.noEmpresa, "noCupom" to e.noCupom, "status" to "Confirmado", "dtCompra" to data(t),
                "dtCompraEx" to data(t), "hrCompraEx" to t.toLocalTime().toString().take(5), "fator" to e.fator, "nome" to e.nome)
        })
    }

    // ------------------------------------------------------------------------------------------ transfers

    route("POST", "Transferir/Saldo") { transferir(this, cristais = false) }
    route("POST", "Transferir/Cristais") { transferir(this, cristais = true) }

    route("GET", "Participante/UltimasTransferencias") {
        el(me.recentes.take(3).mapNotNull { st.participantes[it] }.map { userJson(it, "", publico = true) })
    }
}

// ---------------------------------------------------------------------------------------------- partners and prizes

private val QR_ORIGENS = setOf("pix", "mercadopago", "picpay")

private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    fun rad(d: Double) = Math.toRadians(d)
    val a = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lon2 - lon1) / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}

private fun empresaJson(e: Empresa, u: Unidade): JsonObject {
    val c = Backend.st.campanhas.firstOrNull { it.idNoticia == e.idNoticia1 && e.idNoticia1 > 0 }
    return obj(
        "idPessoa" to u.idPessoa.toString(), "fantasia" to e.fantasia, "unidade" to u.unidade, "endereco" to u.endereco,
        "logo" to img(e.logo), "banner" to img(e.banner), "fator" to e.fator, "nbParcelas" to e.nbParcelas,
        "outrasUnidades" to e.unidades.size, "noEmpresaParticipante" to e.noEmpresaParticipante, "categoriaCod" to e.categoriaCod,
        "descricao" to e.descricao, "telefone" to e.telefone, "email" to e.email, "whatsapp" to e.whatsapp, "instagram" to e.instagram,
        "tituloApp1" to c?.tituloApp1, "textoApp" to c?.textoApp, "periodo" to c?.periodo, "valor" to c?.valor,
        "foto1" to img(c?.foto1 ?: ""), "observacao" to c?.observacao, "nbEspecificacoesApp" to (c?.nbEspecificacoesApp ?: false),
        "regrasApp" to c?.regrasApp, "idNoticia1" to (c?.idNoticia ?: 0), "idEmpresa" to u.idPessoa,
        "latitude" to u.latitude, "longitude" to u.longitude,
    )
}

private fun campanhaJson(c: Campanha) = obj(
    "idEmpresa" to c.idEmpresa, "idNoticia1" to c.idNoticia, "tituloApp1" to c.tituloApp1, "textoApp" to c.textoApp,
    "periodo" to c.periodo, "valor" to c.valor, "foto1" to img(c.foto1), "observacao" to c.observacao,
    "nbEspecificacoesApp" to c.nbEspecificacoesApp, "regrasApp" to c.regrasApp, "bonus" to c.bonus,
)

private fun categoria(pr: Premio) = Backend.st.unidade(pr.idPessoa)?.first?.categoriaCod ?: ""
private fun custo(pr: Premio) = digits(pr.valorPor.ifEmpty { pr.valorDe }).toIntOrNull() ?: 0

private fun premios(categoria: String, filtro: String): List<Premio> = Backend.st.premios.filter { pr ->
    (categoria.isBlank() || plain(categoria(pr)) == plain(categoria.trim())) &&
        (filtro.isBlank() || listOf(pr.nome, pr.descricao, Backend.st.unidade(pr.idPessoa)?.first?.fantasia ?: "").any { plain(it).contains(plain(filtro.trim())) })
}

/** Page [pagina] (from 1) of [limite] prizes; an empty list ends the app's paging. */
private fun pagina(lista: List<Premio>, pagina: Int, limite: Int) =
    el(if (limite <= 0) lista.map { premioJson(it) } else lista.drop((pagina.coerceAtLeast(1) - 1) * limite).take(limite).map { premioJson(it) })

private fun premioJson(pr: Premio): JsonObject {
    val (e, u) = Backend.st.unidade(pr.idPessoa)!!
    return obj(
        "noPremio" to pr.noPremio, "nome" to pr.nome, "descricao" to pr.descricao, "valorDe" to pr.valorDe, "valorPor" to pr.valorPor,
        "valorOff" to pr.valorOff, "foto" to img(pr.foto), "fotoPainel" to img(pr.foto), "logo" to img(e.logo),
        "idProdutoVenda" to pr.idProdutoVenda, "idOrigem" to if (pr.idProdutoVenda > 0) 1 else 2, "idPedido" to 0,
        "statusPremio" to "", "statusCommerce" to "", "endereco" to u.endereco, "enderecoEntrega" to "",
        "validadeDt" to data(now().plusDays(pr.validadeDias.toLong())), "unidade" to u.unidade, "empresa" to e.fantasia,
        "idEmpresa" to u.idPessoa, "noEmpresaParticipante" to e.noEmpresaParticipante, "inEntregaCompra" to false,
        "categoria" to e.categoriaCod, "regras" to pr.regras, "noTransacao" to 0, "cristais" to custo(pr),
    )
}

private fun resgateJson(pr: Premio, r: Resgate) = premioJson(pr).apply {
    addProperty("noTransacao", r.noTransacao); addProperty("idPedido", r.idPedido); addProperty("statusPremio", r.statusPremio)
    addProperty("statusCommerce", r.statusCommerce); addProperty("enderecoEntrega", r.enderecoEntrega)
    addProperty("validadeDt", r.validadeDt); addProperty("inEntregaCompra", r.inEntregaCompra)
    addProperty("dataResgate", dataHora(LocalDateTime.parse(r.data)))
}

private fun trocar(p: Participante, b: JsonObject): JsonObject {
    val st = Backend.st
    val pr = st.premio(b.int("noPremio")) ?: throw HttpFail(404, "Prêmio não encontrado")
    val (e, u) = st.unidade(pr.idPessoa)!!
    val preco = custo(pr)
    val mes = YearMonth.now(ZONE)
    if (p.premios.any { it.noPremio == pr.noPremio && YearMonth.from(LocalDateTime.parse(it.data)) == mes }) {
        return result("02", "Quando o prêmio estiver disponível de novo, no próximo mês, você poderá trocá-lo outra vez: cada prêmio pode ser trocado uma vez por mês.")
    }
    if (p.cristais < preco) return result("01", "Você não tem cristais suficientes: este prêmio custa $preco cristais e o seu saldo é ${p.cristais}.")
    val entrega = pr.idProdutoVenda > 0
    val enderecoEntrega = if (!entrega) u.endereco else listOf(
        b.str("dsEnderecoEntrega") + b.str("dsNumero").let { if (it.isEmpty()) "" else ", $it" },
        b.str("dsComplementoEntrega"), b.str("dsBairroEntrega"),
        b.str("dsCidadeEntrega") + b.str("dsUfEntrega").let { if (it.isEmpty()) "" else "/$it" },
        digits(b.str("dsCepEntrega")).let { if (it.length == 8) "CEP ${it.take(5)}-${it.drop(5)}" else "" },
    ).filter { it.isNotBlank() }.joinToString(" - ").ifEmpty { endereco(p) }
    val r = Resgate(
        noTransacao = st.nextId(), noPremio = pr.noPremio, idPedido = if (entrega) st.nextId() else 0, data = iso(now()),
        validadeDt = data(now().plusDays(pr.validadeDias.toLong())), enderecoEntrega = enderecoEntrega,
        statusPremio = if (entrega) "" else "Disponível", statusCommerce = if (entrega) "Pedido recebido" else "",
        inEntregaCompra = b.bool("inEntregaCompra") ?: false,
    )
    p.cristais -= preco
    p.premios += r
    p.extratoCristais += LancamentoCristais(r.noTransacao, "Resgate", "Débito", "App", e.fantasia, pr.nome, preco, u.idPessoa, 0, pr.nome, r.noTransacao.toString(), r.data)
    val mensagem = if (entrega) "Pedido ${r.idPedido} recebido: o prêmio será entregue em $enderecoEntrega." else "Troca realizada! Apresente o voucher em ${e.fantasia} - ${u.unidade} até ${r.validadeDt}."
    return result("00", mensagem, nome = pr.nome, idTransacao = r.noTransacao)
}

// ---------------------------------------------------------------------------------------------- cards

private fun cartaoDoCorpo(b: JsonObject): Cartao {
    val numero = digits(b.str("dsNumero", "numero", "nrCartao", "numeroCartao", "dsNumeroCartao", "cardNumber"))
    return Cartao(
        numero = numero, validade = b.str("dsValidade", "validade", "dtValidade", "expirationDate"),
        titular = b.str("dsTitular", "titular", "nomeTitular", "dsNome", "holder"),
        isCredito = b.bool("isCredito") ?: b.bool("credito") ?: !b.str("dsTipo", "tipo").startsWith("D", true),
        bandeira = bandeira(numero),
    )
}

/** The card of a payment or deposit: a saved card (idCartao / idCartaoSaoparticipante) or the card typed in. */
private fun cartaoDoPedido(p: Participante, b: JsonObject): Cartao {
    val id = b.int("idCartao").takeIf { it > 0 } ?: b.int("idCartaoSaoparticipante")
    if (id > 0) return p.cartoes.firstOrNull { it.idCartao == id } ?: throw HttpFail(404, "Cartão não encontrado")
    return cartaoDoCorpo(b).takeIf { it.numero.isNotEmpty() } ?: throw HttpFail(400, "Cartão não informado")
}

private fun guardaCartao(p: Participante, c: Cartao, verificado: Boolean): Cartao {
    val existente = p.cartoes.firstOrNull { it.numero == c.numero }
    if (existente != null) {
        existente.verificado = existente.verificado || verificado
        return existente
    }
    c.idCartao = Backend.st.nextId()
    c.verificado = verificado
    c.preferencial = p.cartoes.isEmpty()
    p.cartoes += c
    return c
}

private fun cartaoJson(c: Cartao) = obj(
    "idCartao" to c.idCartao, "isCredito" to c.isCredito, "dsBandeira" to c.bandeira, "dsNumero" to "**** **** **** ${c.numero.takeLast(4)}",
    "dsFinal" to c.numero.takeLast(4), "dsValidade" to c.validade, "dsTitular" to c.titular, "inPreferencial" to c.preferencial,
    "preferencial" to c.preferencial, "verificado" to c.verificado,
)

internal fun bandeira(bin: String): String {
    val n6 = bin.take(6).toIntOrNull() ?: return ""
    val n4 = bin.take(4).toIntOrNull() ?: 0
    val n2 = bin.take(2).toIntOrNull() ?: 0
    return when {
        bin.length < 6 -> ""
        n6 in setOf(401178, 401179, 431274, 438935, 451416, 457393, 504175, 627780, 636297, 636368) || n4 == 5067 || n4 in 6504..6505 || n4 == 6516 || n4 == 6550 -> "Elo"
        n6 == 606282 || n4 == 3841 -> "Hipercard"
        bin.startsWith("4") -> "Visa"
        n2 in 51..55 || n4 in 2221..2720 -> "Mastercard"
        n2 == 34 || n2 == 37 -> "Amex"
        n2 == 36 || n2 == 38 || n4 in 3000..3059 -> "Diners"
        else -> ""
    }
}

private fun luhn(n: String): Boolean =
    n.length in 13..19 && n.reversed().mapIndexed { i, ch -> (ch - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0

/** "MM/yy" or "MM/yyyy" in the past; unreadable dates count as valid. */
private fun vencido(validade: String): Boolean {
    val m = Regex("^(\\d{1,2})\\s*/\\s*(\\d{2}|\\d{4})$").find(validade.trim()) ?: return false
    val mes = m.groupValues[1].toInt().takeIf { it in 1..12 } ?: return false
    val ano = m.groupValues[2].toInt().let { if (it < 100) 2000 + it else it }
    return YearMonth.of(ano, mes) < YearMonth.now(ZONE)
}

private fun novaAutenticacao(p: Participante, finalidade: String, c: Cartao, pedido: Pedido?, valorDeposito: Double): Autenticacao {
    val a = Autenticacao(Backend.st.nextId(), p.cpf, finalidade, (1 + Backend.random.nextInt(99)) / 100.0, newCode(4), c, pedido, valorDeposito)
    Backend.st.autenticacoes[a.id] = a
    return a
}

private fun autenticacaoJson(a: Autenticacao?, status: String, mensagem: String, codigoRetorno: String = "", mensagemRetorno: String = "",
                             idTransacao: Int = 0, nome: String = "") = obj(
    "idAutenticacao" to (a?.id ?: 0), "vlAutenticacao" to (a?.valor ?: 0.0), "ativo" to (status == "aprovado" || status == "sucesso"),
    "mensagem" to mensagem, "status" to status, "codigoValidacao" to 0,
    "CodigoRetornoBandeira" to codigoRetorno, "codigoRetornoBandeira" to codigoRetorno,
    "CodigoRetorno" to codigoRetorno, "codigoRetorno" to codigoRetorno,
    "MensagemRetorno" to mensagemRetorno, "mensagemRetorno" to mensagemRetorno, "idTransacao" to idTransacao, "nome" to nome,
)

/**
 * Pagamento|Deposito/Cartao/Autentica: refuse an expired card; approve at once a payment 3-D Secure authenticated (cavv) or a
 * later deposit by a card; else (a payment without 3-D Secure, a card's first deposit) start a verification charge.
 */
private fun autenticaPorCobranca(p: Participante, b: JsonObject, finalidade: String): JsonObject {
    val pedido = if (finalidade == "pagamento") pedido(b) else null
    val valor = pedido?.valor ?: round2(b.money("valor", "valorPagamentoAPI", "valorPagamento"))
    if (valor <= 0) throw HttpFail(400, "Valor inválido")
    val c = cartaoDoPedido(p, b)
    if (!luhn(c.numero) || c.bandeira.isEmpty()) return autenticacaoJson(null, "reprovado", "Cartão inválido", "14", "Invalid card")
    if (vencido(c.validade)) return autenticacaoJson(null, "reprovado", "Cartão vencido", "54", "Expired card")
    if (if (finalidade == "pagamento") b.str("cavv").isNotEmpty() else c.depositou) {
        val id = efetiva(p, finalidade, pedido, valor, c)
        return autenticacaoJson(null, "aprovado", "Transação aprovada", "00", "Approved", id, p.nomeSimples)
    }
    return autenticacaoJson(novaAutenticacao(p, finalidade, c, pedido, valor), "pendente", "Confirme a cobrança de verificação no cartão")
}

private fun efetiva(p: Participante, finalidade: String, pedido: Pedido?, valor: Double, c: Cartao): Int =
    if (finalidade == "pagamento") pagar(p, pedido!!, "Cartao", "cartao", debitaConta = false)
    else depositar(p, valor, "Cartao", "Depósito com cartão ${c.bandeira} final ${c.numero.takeLast(4)}").also { c.depositou = true }

/** The three Autentica/Valida calls: the code from the verification charge, three tries. */
private fun validaAutenticacao(call: Call, finalidade: String): JsonObject {
    val st = Backend.st
    val p = call.me
    val a = st.autenticacoes[call.body.int("idAutenticacao")]?.takeIf { it.cpf == p.cpf && it.finalidade == finalidade }
        ?: throw HttpFail(404, "Autenticação não encontrada")
    if (!a.processada) throw HttpFail(409, "A cobrança de verificação ainda não foi feita")
    if (call.body.int("codigoValidacao") != a.codigo) {
        a.tentativas++
        if (a.tentativas < 3) throw HttpFail(400, "Código inválido. Restam ${3 - a.tentativas} tentativa(s).")
        st.autenticacoes.remove(a.id)
        if (finalidade == "cartao") throw HttpFail(400, "Código inválido. Tentativas esgotadas: cadastre o cartão de novo.")
        return autenticacaoJson(a, "reprovado", "Código de verificação incorreto", "N7", "Tentativas esgotadas")
    }
    st.autenticacoes.remove(a.id)
    if (finalidade == "cartao") {
        guardaCartao(p, a.cartao, verificado = true)
        return autenticacaoJson(a, "aprovado", "Cartão validado com sucesso", "00", "Approved")
    }
    val id = efetiva(p, finalidade, a.pedido, a.valorDeposito, a.cartao)
    return autenticacaoJson(a, "aprovado", "Transação aprovada", "00", "Approved", id, p.nomeSimples)
}

// ---------------------------------------------------------------------------------------------- money

/** The merchant unit and amount of a PagamentoModel. */
private fun pedido(b: JsonObject): Pedido {
    val (e, u) = Backend.st.unidade(b.int("idPessoaJuridica", "idPessoa")) ?: throw HttpFail(404, "Estabelecimento não encontrado")
    val valor = round2(b.money("valorPagamentoAPI", "valorPagamento", "valor"))
    if (valor <= 0) throw HttpFail(400, "Valor inválido")
    return Pedido(e, u, valor, b.int("parcelas").coerceAtLeast(1))
}

/** Pays [pedido]: debits the digital account when asked, credits floor(valor/fator) cristais, writes both statements. */
internal fun pagar(p: Participante, pedido: Pedido, origemPagamento: String, tipoPagamento: String, debitaConta: Boolean, id: Int = Backend.st.nextId()): Int {
    if (debitaConta) {
        if (pedido.valor > p.saldoConta + 1e-9) throw HttpFail(402, "Saldo insuficiente: o saldo da conta digital é ${brl(p.saldoConta)}", "01")
        p.saldoConta = round2(p.saldoConta - pedido.valor)
    }
    val fator = pedido.empresa.fator
    val cristais = if (fator > 0) floor(pedido.valor / fator + 1e-9).toInt() else 0
    p.cristais += cristais
    val agora = iso(now())
    p.extratoConta += LancamentoConta(id, pedido.valor, "Débito", "Pagamento", origemPagamento, tipoPagamento,
        pedido.empresa.fantasia, pedido.unidade.unidade, p.nome, cristais, agora)
    if (cristais > 0) {
        p.extratoCristais += LancamentoCristais(id, "Pagamento", "Crédito", origemPagamento, pedido.empresa.fantasia, pedido.unidade.unidade,
            cristais, pedido.unidade.idPessoa, fator.toInt(), p.nome, id.toString(), agora)
    }
    return id
}

internal fun depositar(p: Participante, valor: Double, origemPagamento: String, descricao: String, id: Int = Backend.st.nextId()): Int {
    p.saldoConta = round2(p.saldoConta + valor)
    p.extratoConta += LancamentoConta(id, valor, "Crédito", "Deposito", origemPagamento, origemPagamento.lowercase(), descricao, "", p.nome, 0, iso(now()))
    return id
}

private fun novoQr(p: Participante, finalidade: String, origem: String, valor: Double, pedido: Pedido?): QrCobranca {
    val q = QrCobranca(Backend.st.nextId(), p.cpf, finalidade, origem, valor, pedido)
    Backend.st.qrcodes[q.id] = q
    log("QR code charge ${q.id} ($origem, $finalidade) for ${p.cpf}: ${brl(valor)} - pay it with: curl -X POST ${Backend.baseUrl}admin/qrcode/${q.id}/pagar")
    return q
}

private fun qrJson(q: QrCobranca?, recusa: String = ""): JsonObject {
    if (q == null) return obj("qrCode" to "", "qrCodePix" to "", "idQrcode" to 0, "nome" to recusa, "valor" to 0.0, "idTransacao" to 0)
    return obj("qrCode" to img("qr-${q.id}"), "qrCodePix" to copiaCola(q), "idQrcode" to q.id,
        "nome" to (Backend.st.participantes[q.cpf]?.nomeSimples ?: ""), "valor" to q.valor, "idTransacao" to q.id)
}

/** What the charge's QR code holds: for PicPay the page to pay it, else its PIX payload. */
private fun copiaCola(q: QrCobranca) = if (q.origem == "picpay") "${Backend.baseUrl}admin/qrcode/${q.id}" else pix(q)

/** The image "qr-{id}.png" of a QR charge: a QR code of its payload; null for any other name. */
internal fun qrPng(nome: String): ByteArray? {
    val q = Regex("qr-(\\d+)\\.png").matchEntire(nome)?.let { Backend.st.qrcodes[it.groupValues[1].toInt()] } ?: return null
    val m = QRCodeWriter().encode(copiaCola(q), BarcodeFormat.QR_CODE, 300, 300)
    val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
    return pngBytes(img)
}

/** A PIX "copia e cola" payload (EMV fields with CRC16) for the charge. */
private fun pix(q: QrCobranca): String {
    fun f(id: String, v: String) = id + v.length.toString().padStart(2, '0') + v
    val s = f("00", "01") + f("26", f("00", "br.gov.bcb.pix") + f("01", "cobranca-${q.id}@vellatix.example")) + f("52", "0000") +
        f("53", "986") + f("54", String.format(java.util.Locale.ROOT, "%.2f", q.valor)) + f("58", "BR") + f("59", "VELLATIX") +
        f("60", "VITORIA") + f("62", f("05", "VLX${q.id}")) + "6304"
    var crc = 0xFFFF
    for (b in s.toByteArray()) {
        crc = crc xor ((b.toInt() and 0xFF) shl 8)
        repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
    }
    return s + String.format("%04X", crc and 0xFFFF)
}

private fun validaQr(call: Call, finalidade: String): JsonObject {
    val p = call.me
    val q = Backend.st.qrcodes[call.argInt(0)]?.takeIf { it.cpf == p.cpf && it.finalidade == finalidade } ?: throw HttpFail(404, "Cobrança não encontrada")
    return if (q.pago) result("00", "Pagamento confirmado", nome = p.nomeSimples, idTransacao = q.id)
    else result("01", "Aguardando pagamento", nome = p.nomeSimples, idTransacao = q.id)
}

private fun recente(data: String, dias: Int) = dias <= 0 || !LocalDateTime.parse(data).isBefore(now().minusDays(dias.toLong()))

/** Filter switches are 1 = show; a switch missing from the body counts as on. */
private fun flag(f: JsonObject, nome: String) = f.str(nome).let { it.isEmpty() || it != "0" }

private fun transferir(call: Call, cristais: Boolean): JsonObject {
    val st = Backend.st
    val p = call.me
    val b = call.body
    val cpfDestino = digits(b.str("cpfDestino", "cpfDestinatario", "cpfFavorecido", "cpfRecebedor", "cpf"))
    val destino = st.participantes[cpfDestino] ?: throw HttpFail(404, "Destinatário não encontrado")
    if (destino === p) throw HttpFail(400, "Não é possível transferir para você mesmo")
    val valor = b.money("vlCristais", "cristais", "quantidade", "valor", "vlTransferencia", "valorTransferencia")
    val id = st.nextId()
    val agora = iso(now())
    if (cristais) {
        val qtd = valor.toInt()
        if (qtd <= 0 || qtd.toDouble() != valor) throw HttpFail(400, "Quantidade de cristais inválida")
        if (qtd > p.cristais) throw HttpFail(402, "Cristais insuficientes: o seu saldo é ${p.cristais}", "01")
        p.cristais -= qtd
        destino.cristais += qtd
        p.extratoCristais += LancamentoCristais(id, "Transferência", "Débito", "App", "Transferência", destino.nome, qtd, 0, 0, destino.nome, id.toString(), agora)
        destino.extratoCristais += LancamentoCristais(id, "Transferência", "Crédito", "App", "Transferência", p.nome, qtd, 0, 0, p.nome, id.toString(), agora)
    } else {
        val v = round2(valor)
        if (v <= 0) throw HttpFail(400, "Valor inválido")
        if (v > p.saldoConta + 1e-9) throw HttpFail(402, "Saldo insuficiente: o saldo da conta digital é ${brl(p.saldoConta)}", "01")
        p.saldoConta = round2(p.saldoConta - v)
        destino.saldoConta = round2(destino.saldoConta + v)
        p.extratoConta += LancamentoConta(id, v, "Débito", "Envio", "ContaDigital", "multipay", destino.nome, "", destino.nome, 0, agora)
        destino.extratoConta += LancamentoConta(id, v, "Crédito", "Recebimento", "ContaDigital", "multipay", p.nome, "", p.nome, 0, agora)
    }
    p.recentes.remove(destino.cpf)
    p.recentes.add(0, destino.cpf)
    return b.deepCopy().apply {
        addProperty("cpf", destino.cpf); addProperty("nome", destino.nome); addProperty("valor", if (cristais) valor.toInt() else round2(valor))
        addProperty("valorExt", if (cristais) "${valor.toInt()} cristais" else brl(valor))
        addProperty("data", dataHora(LocalDateTime.parse(agora))); addProperty("idTransacao", id); addProperty("idTransferencia", id)
        addProperty("codigo", "00"); addProperty("mensagem", "Transferência realizada")
    }
}
