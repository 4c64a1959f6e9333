// Stand-in for the app's REST server, which can't be had here: tokens, login, 2FA, sign-up, profile and notifications.
package br.com.vellatix.vellatix.backend

import com.google.gson.JsonPrimitive
import java.time.LocalDateTime

private const val HORA = 3_600_000L
private const val ANO = 365 * 24 * HORA
private const val VALIDADE_CODIGO = 10 * 60_000L

internal fun Backend.registerAccountRoutes() {

    // ------------------------------------------------------------------------------------------ tokens and login

    route("POST", "auth/token", auth = false) {
        val dispositivo = body.str("Senha", "ChaveDispositivo")
        if (dispositivo.isEmpty()) throw HttpFail(400, "Chave do dispositivo ausente")
        // The app often sends CPF "null" (e.g. during 2FA): then the CPF this device or the last login used.
        val cpf = digits(body.str("CPF")).takeIf { it.length == 11 }
            ?: st.dispositivos[dispositivo]
            ?: st.ultimoLogin?.takeIf { System.currentTimeMillis() - it.second < HORA }?.first
            ?: throw HttpFail(400, "CPF ausente")
        st.dispositivos[dispositivo] = cpf
        val s = novaSessao(cpf, dispositivo, "api", 2 * HORA)
        val p = st.participantes[cpf]
        obj("token" to s.token, "nome" to (p?.nome ?: ""), "idPessoa" to (p?.idPessoa ?: 0))
    }

    route("POST", "Usuario", auth = false) {
        val p = st.participantes[digits(body.str("cpf"))] ?: throw HttpFail(404, "CPF não cadastrado")
        val informadas = body.entrySet().filter { !it.key.equals("cpf", true) && it.value.isJsonPrimitive }.map { it.value.asString }
        if (informadas.none { senhaConfere(p, it) }) throw HttpFail(403, "CPF ou senha inválidos")
        body.bool("manterLogado")?.let { p.manterLogado = it }
        st.ultimoLogin = p.cpf to System.currentTimeMillis()
        val s = novaSessao(p.cpf, session?.dispositivo ?: "", "login", ANO)
        log("login of ${p.cpf}: session token issued")
        userJson(p, s.token).apply { addProperty("codigo", "00"); addProperty("mensagem", "Login realizado") }
    }

    route("POST", "Usuario/bio", auth = false) {
        val p = st.participantes[digits(body.str("cpf"))] ?: throw HttpFail(403, "Sessão inválida")
        val agora = System.currentTimeMillis()
        val token = body.entrySet().filter { it.value.isJsonPrimitive }.map { it.value.asString }
            .firstOrNull { v -> st.sessoes[v]?.let { it.cpf == p.cpf && it.expira > agora } == true }
            ?: throw HttpFail(403, "Sessão expirada. Faça login novamente.")
        userJson(p, token)
    }

    route("POST", "Usuario/saldo") { userJson(me) }

    route("POST", "bio/token") {
        val p = me
        val s = novaSessao(p.cpf, session!!.dispositivo, "bio", ANO)
        obj("token" to s.token, "nome" to p.nome, "idPessoa" to p.idPessoa)
    }

    route("GET", "Participante/Valida/Senha/{senha}") { JsonPrimitive(senhaConfere(me, arg(0))) }

    route("POST", "Senha") {
        val p = me
        val nova = body.str("senhaNova")
        when {
            !senhaConfere(p, body.str("senhaAntiga")) -> result("01", "Senha atual incorreta")
            nova.length < 6 -> result("01", "A nova senha deve ter ao menos 6 caracteres")
            nova == p.senha -> result("01", "A nova senha deve ser diferente da atual")
            else -> {
                p.senha = nova
                p.senhaTemporaria = ""
                result("00", "Senha atualizada com sucesso!")
            }
        }
    }

    route("POST", "Recupera", auth = false) {
        val p = st.participantes[digits(body.str("cpf"))] ?: throw HttpFail(404, "CPF não cadastrado")
        val codigo = newCode()
        p.senhaTemporaria = codigo.toString()
        registraCodigo(p.cpf, "recupera", p.email, codigo, "temporary password")
        val mensagem = "Enviamos uma senha temporária para o e-mail ${mascaraEmail(p.email)}."
        userJson(p, "", publico = true).apply {
            addProperty("email", mascaraEmail(p.email)); addProperty("mensagem", mensagem); addProperty("codigo", "00")
        }
    }

    route("POST", "Participante/Dispositivo/Logoff") {
        val chave = body.str("chave", "dsFCMToken")
        val tokenAtual = session!!.token
        st.sessoes.values.removeIf {
            it.token == tokenAtual || (chave.isNotEmpty() && it.dispositivo == chave) ||
                (it.cpf == cpf && it.tipo != "api" && (it.dispositivo.isEmpty() || it.dispositivo == session.dispositivo))
        }
        if (chave.isNotEmpty()) st.dispositivos.remove(chave)
        result("00", "Dispositivo desconectado")
    }

    route("POST", "Participante/Dispositivo") {
        body.str("chave", "dsFCMToken").takeIf { it.isNotEmpty() }?.let { st.dispositivos[it] = me.cpf }
        result("00", "Dispositivo registrado")
    }

    // ------------------------------------------------------------------------------------------ 2FA

    route("POST", "Participante/2TF/Envio/{operacao}") {
        val p = me
        val destino = when (arg(0).lowercase()) {
            "sms" -> p.celular.ifEmpty { throw HttpFail(400, "Nenhum celular cadastrado") }
            "email" -> p.email.ifEmpty { throw HttpFail(400, "Nenhum e-mail cadastrado") }
            else -> throw HttpFail(400, "Opção de envio inválida: ${arg(0)}")
        }
        registraCodigo(p.cpf, "2fa-${arg(0).lowercase()}", destino, newCode(), "2FA code")
        result("00", "Código enviado para $destino")
    }

    route("GET", "Participante/2TF/Valida/{codigo}") {
        val c = codigoValido(me.cpf, "2fa-", arg(0)) ?: throw HttpFail(400, "Código inválido ou expirado")
        c.usado = true
        JsonPrimitive(true)
    }

    // ------------------------------------------------------------------------------------------ sign-up

    route("POST", "Participante/Conta/Valida/CPF") {
        when {
            !cpfValido(cpf) -> throw HttpFail(400, "CPF inválido")
            st.participantes.containsKey(cpf) -> result("01", "CPF já cadastrado. Faça login ou recupere sua senha.")
            else -> result("00", "CPF disponível para cadastro")
        }
    }

    route("POST", "Participante/Otp/Cadastro") {
        val email = body.str("email", "emailUsuario")
        val celular = digits(body.str("celular", "telefoneDDD", "celularParticipante"))
        when {
            !cpfValido(cpf) -> throw HttpFail(400, "CPF inválido")
            st.participantes.containsKey(cpf) -> result("01", "CPF já cadastrado")
            !emailValido(email) -> result("01", "E-mail inválido")
            celular.length !in 10..11 -> result("01", "Celular inválido")
            st.participantes.values.any { it.email.equals(email, true) } -> result("01", "E-mail já utilizado por outro participante")
            else -> {
                val codigo = newCode()
                st.cadastros[cpf] = CadastroPendente(email, celular, codigo, System.currentTimeMillis())
                registraCodigo(cpf, "otp-cadastro", formatCelular(celular), codigo, "sign-up OTP")
                result("00", "Enviamos um código por SMS para ${formatCelular(celular)}")
            }
        }
    }

    route("POST", "Participante/Otp/Cadastro/Validar/{codigo}") {
        val c = st.cadastros[cpf] ?: return@route result("01", "Nenhum cadastro pendente. Solicite um novo código.")
        if (c.codigo != arg(0).toIntOrNull() || System.currentTimeMillis() - c.criado > VALIDADE_CODIGO) {
            return@route result("01", "Código inválido ou expirado")
        }
        c.validado = true
        st.codigos.lastOrNull { it.cpf == cpf && it.tipo == "otp-cadastro" }?.usado = true
        result("00", "Celular confirmado")
    }

    route("POST", "Participante/Dados/Cadastro") {
        val c = st.cadastros[cpf]
        val b = body
        val senha = b.str("senha")
        val nomeCompleto = b.str("nomeCompleto", "nome")
        when {
            st.participantes.containsKey(cpf) -> return@route result("01", "CPF já cadastrado")
            c == null || !c.validado -> return@route result("01", "Confirme o código enviado ao seu celular antes de concluir o cadastro")
            senha.length < 6 -> return@route result("01", "A senha deve ter ao menos 6 caracteres")
            nomeCompleto.isEmpty() -> return@route result("01", "Informe o nome completo")
        }
        val celular = digits(b.str("celularParticipante", "celular")).ifEmpty { c.celular }
        val p = Participante(
            cpf = cpf, senha = senha, idPessoa = st.nextId(), nome = nomeCompleto, nomeSimples = nomeCompleto.substringBefore(' '),
            email = b.str("emailUsuario", "email").ifEmpty { c.email }, emailValido = false,
            celular = formatCelular(celular), celularValido = celular == c.celular,
            dataNascimento = b.str("nascimento", "dataNascimento"), mae = b.str("nomeMae", "mae"), genero = b.str("sexo", "genero"),
            estadoCivil = semId(b.str("estadocivil")), profissao = semId(b.str("profissao")), escolaridade = semId(b.str("escolaridade")),
            cep = digits(b.str("cep")), logradouro = b.str("logradouro"), numero = b.str("numeroEndereco", "numero"),
            complemento = b.str("complemento"), bairro = b.str("bairro"), cidade = b.str("cidade"), uf = b.str("uf").uppercase(),
            inNewsLetterPessoa = b.bool("novidades") ?: false,
        )
        st.participantes[cpf] = p
        st.cadastros.remove(cpf)
        log("new participant ${p.cpf} (${p.nome})")
        result("00", "Cadastro realizado com sucesso", nome = p.nomeSimples)
    }

    // ------------------------------------------------------------------------------------------ profile

    route("POST", "Participante") { userJson(me) }

    for (lista in listOf("EstadoCivil", "Profissao", "Escolaridade")) {
        route("GET", "Participante/$lista", auth = false) { el(st.listas.getValue(lista).map { obj("id" to it.id, "descricao" to it.descricao) }) }
    }

    route("GET", "Participante/{cpf}") {
        val p = st.participantes[digits(arg(0))] ?: throw HttpFail(404, "Participante não encontrado")
        userJson(p, "", publico = true)
    }

    route("POST", "Participante/Dados/Atualiza") {
        val p = me
        body.str("estadoCivil", "estadocivil").takeIf { it.isNotEmpty() }?.let { p.estadoCivil = semId(it) }
        body.str("profissao").takeIf { it.isNotEmpty() }?.let { p.profissao = semId(it) }
        body.str("escolaridade").takeIf { it.isNotEmpty() }?.let { p.escolaridade = semId(it) }
        body.str("genero", "sexo").takeIf { it.isNotEmpty() }?.let { p.genero = it }
        body.str("mae", "nomeMae").takeIf { it.isNotEmpty() }?.let { p.mae = it }
        result("00", "Dados atualizados com sucesso")
    }

    route("POST", "Participante/Endereco/Atualiza") {
        val p = me
        val cep = digits(body.str("cep"))
        val uf = body.str("uf").uppercase()
        val erros = listOfNotNull(
            "CEP inválido".takeIf { cep.length != 8 },
            "Informe o logradouro".takeIf { body.str("logradouro").isEmpty() },
            "Informe a cidade".takeIf { body.str("cidade").isEmpty() },
            "UF inválida".takeIf { !uf.matches(Regex("[A-Z]{2}")) },
        )
        if (erros.isNotEmpty()) throw HttpFail(400, erros)
        p.cep = cep; p.uf = uf
        p.logradouro = body.str("logradouro"); p.cidade = body.str("cidade")
        p.bairro = body.str("bairro"); p.numero = body.str("numero", "numeroEndereco"); p.complemento = body.str("complemento")
        body.int("idMecanismoContato").takeIf { it > 0 }?.let { p.idMecanismoContato = it }
        result("00", "Endereço atualizado", mensagemRetorno = endereco(p))
    }

    route("POST", "Participante/Email/Atualiza") {
        val p = me
        val email = body.str("email")
        when {
            !emailValido(email) -> result("01", "E-mail inválido")
            email.equals(p.email, true) -> result("01", "Este já é o seu e-mail")
            st.participantes.values.any { it !== p && it.email.equals(email, true) } -> result("01", "E-mail já utilizado por outro participante")
            else -> {
                p.email = email
                p.emailValido = false
                val token = newToken()
                st.emails[token] = p.cpf
                // The confirmation link is only printed to the log in this stub, whereas the real
                // server e-mails it to the new address.
                log("e-mail confirmation link for ${p.cpf} (to $email): ${baseUrl}admin/email/confirmar/$token")
                result("00", "Enviamos um link de confirmação para $email")
            }
        }
    }

    route("POST", "Participante/Otp/Enviar") {
        val p = me
        val celular = digits(body.str("celular", "telefoneDDD"))
        when {
            celular.length !in 10..11 -> result("01", "Celular inválido")
            celular == digits(p.celular) -> result("01", "Este já é o seu celular")
            else -> {
                val c = registraCodigo(p.cpf, "otp-celular", formatCelular(celular), newCode(), "phone-change OTP")
                st.otpCelular[p.cpf] = celular to c
                result("00", "Enviamos um código por SMS para ${formatCelular(celular)}")
            }
        }
    }

    route("POST", "Participante/Otp/Validar/{codigo}") {
        val p = me
        val (celular, c) = st.otpCelular[p.cpf] ?: return@route result("01", "Nenhum código pendente. Solicite um novo código.")
        val informado = digits(body.str("celular", "telefoneDDD"))
        when {
            c.codigo != arg(0).toIntOrNull() || System.currentTimeMillis() - c.criadoEm > VALIDADE_CODIGO -> result("01", "Código inválido ou expirado")
            informado.isNotEmpty() && informado != celular -> result("01", "O código foi enviado para outro número")
            else -> {
                c.usado = true
                st.otpCelular.remove(p.cpf)
                p.celular = formatCelular(celular)
                p.celularValido = true
                result("00", "Celular atualizado")
            }
        }
    }

    route("POST", "Participante/Dados/Preferencia/Atualiza") {
        val p = me
        body.bool("inNewsLetterPessoa")?.let { p.inNewsLetterPessoa = it }
        body.bool("inSmsPessoa")?.let { p.inSmsPessoa = it }
        body.bool("inWhatsAppPessoa")?.let { p.inWhatsAppPessoa = it }
        result("00", "Preferências atualizadas")
    }

    route("POST", "Participante/Foto/Upload") {
        val p = me
        val (tipo, bytes) = parteMultipart(ex.requestHeaders.getFirst("Content-Type") ?: "", raw, "image")
            ?: throw HttpFail(400, "Envie a imagem na parte \"image\" (multipart/form-data)")
        val jpeg = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()
        val png = bytes.size > 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte()
        if (!jpeg && !png) throw HttpFail(400, "O arquivo enviado não é uma imagem JPEG ou PNG")
        if (bytes.size > 5_000_000) throw HttpFail(400, "Imagem maior que 5 MB")
        st.fotos[p.cpf] = (if (png) "image/png" else tipo.ifEmpty { "image/jpeg" }) to bytes
        p.foto = "Participante/Foto/${p.cpf}/${st.nextId()}.${if (png) "png" else "jpg"}"
        result("00", "Imagem atualizada com sucesso").apply { addProperty("foto", img(p.foto)) }
    }

    route("GET", "Participante/Foto/{cpf}/{arquivo}", auth = false) {
        val (tipo, bytes) = st.fotos[arg(0)] ?: throw HttpFail(404, "Foto não encontrada")
        Backend.Reply(200, tipo, bytes)
    }

    // ------------------------------------------------------------------------------------------ notifications

    route("POST", "Participante/Notificacoes") {
        val p = me
        body.str("chave", "dsFCMToken").takeIf { it.isNotEmpty() }?.let { st.dispositivos[it] = p.cpf }
        el(p.notificacoes.sortedByDescending { it.data }.map {
            obj("idNotificacao" to it.idNotificacao, "dsNotificacao" to it.dsNotificacao, "dsNotificacaoDetalhe" to it.dsNotificacaoDetalhe,
                "dsLink" to it.dsLink, "logo" to img(it.logo), "dataEnvio" to dataHora(LocalDateTime.parse(it.data)),
                "dataLeitura" to it.dataLeitura)
        })
    }

    route("POST", "Participante/Notificacoes/{id}") {
        val n = me.notificacoes.firstOrNull { it.idNotificacao == argInt(0) } ?: throw HttpFail(404, "Notificação não encontrada")
        if (n.dataLeitura.isEmpty()) n.dataLeitura = dataHora(now())
        result("00", "Notificação lida")
    }

    route("DELETE", "Participante/Notificacoes/{id}") {
        if (!me.notificacoes.removeIf { it.idNotificacao == argInt(0) }) throw HttpFail(404, "Notificação não encontrada")
        result("00", "Notificação removida")
    }

    // ------------------------------------------------------------------------------------------ CEP and error reports

    route("GET", "CEP/{cep}", auth = false) {
        val cep = digits(arg(0))
        val c = st.ceps.firstOrNull { it.cep == cep }
        val erro = if (cep.length != 8) "CEP inválido" else if (c == null) "CEP não encontrado" else ""
        obj("dsEndereco" to c?.dsEndereco, "dsComplemento" to c?.dsComplemento, "nmLocalidade" to c?.nmLocalidade,
            "nmBairro" to c?.nmBairro, "cdUF" to c?.cdUF, "dsAtribuicao" to c?.dsAtribuicao, "errMsg" to erro, "dsTipo" to c?.dsTipo)
    }

    route("POST", "email/send", auth = false) {
        // This stub only stores the report in st.relatorios and logs its first 120 characters,
        // whereas the real server's email/send mails the report.
        st.relatorios += Backend.gson.toJson(body)
        log("error report kept (not sent): ${body.str("reportType", "report_type")} ${body.str("errorMessage", "error_message").take(120)}")
        result("00", "Relatório recebido")
    }
}

// ---------------------------------------------------------------------------------------------- helpers

internal fun novaSessao(cpf: String, dispositivo: String, tipo: String, duracao: Long): Sessao {
    val s = Sessao(newToken(), cpf, dispositivo, tipo, System.currentTimeMillis() + duracao)
    Backend.st.sessoes[s.token] = s
    return s
}

internal fun senhaConfere(p: Participante, senha: String) =
    senha.isNotEmpty() && (senha == p.senha || senha == p.senhaTemporaria)

/** Keeps a code that "went out" to a person and prints it, one line. */
internal fun registraCodigo(cpf: String, tipo: String, destino: String, codigo: Int, rotulo: String): CodigoEnviado {
    val c = CodigoEnviado(cpf, tipo, destino, codigo, System.currentTimeMillis())
    Backend.st.codigos += c
    val canal = if (tipo.endsWith("email") || tipo == "recupera") "e-mail" else "sms"
    // No SMS or e-mail goes out in this stub: the code is only kept in st.codigos and printed to
    // the log, whereas the real server sends it to destino.
    log("$rotulo for $cpf ($canal to $destino): $codigo")
    return c
}

private fun codigoValido(cpf: String, prefixo: String, informado: String): CodigoEnviado? {
    val n = informado.trim().toIntOrNull() ?: return null
    val agora = System.currentTimeMillis()
    return Backend.st.codigos.lastOrNull { it.cpf == cpf && it.tipo.startsWith(prefixo) && !it.usado && it.codigo == n && agora - it.criadoEm <= VALIDADE_CODIGO }
}

private fun emailValido(e: String) = e.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))

/** "2-Casado(a)" from a picker becomes "Casado(a)". */
private fun semId(s: String) = s.replace(Regex("^\\s*\\d+\\s*-\\s*"), "").trim()

internal fun endereco(p: Participante): String = buildString {
    append(p.logradouro)
    if (p.numero.isNotEmpty()) append(", ").append(p.numero)
    if (p.complemento.isNotEmpty()) append(" - ").append(p.complemento)
    if (p.bairro.isNotEmpty()) append(" - ").append(p.bairro)
    if (p.cidade.isNotEmpty()) append(", ").append(p.cidade).append("/").append(p.uf)
    if (p.cep.length == 8) append(" - CEP ").append(p.cep.take(5)).append("-").append(p.cep.drop(5))
}

/** The participant as the app's UserRetorno; [publico] blanks what another participant must not see. */
internal fun userJson(p: Participante, token: String = "", publico: Boolean = false) = obj(
    "cpf" to p.cpf, "nome" to p.nome, "nomeSimples" to p.nomeSimples, "saldo" to if (publico) "" else p.cristais.toString(),
    "saldoConta" to if (publico) "" else brl(p.saldoConta), "token" to token, "manterLogado" to p.manterLogado,
    "foto" to img(p.foto.ifEmpty { "avatar-${p.cpf}" }), "idPessoa" to p.idPessoa,
    "email" to if (publico) mascaraEmail(p.email) else p.email, "emailValido" to p.emailValido,
    "celular" to if (publico) "" else p.celular, "celularValido" to p.celularValido, "telefone" to if (publico) "" else p.telefone.ifEmpty { p.celular },
    "dataNascimento" to if (publico) "" else p.dataNascimento, "endereco" to if (publico) "" else endereco(p),
    "cep" to if (publico) "" else p.cep, "logradouro" to if (publico) "" else p.logradouro, "numero" to if (publico) "" else p.numero,
    "complemento" to if (publico) "" else p.complemento, "bairro" to if (publico) "" else p.bairro,
    "cidade" to if (publico) "" else p.cidade, "uf" to if (publico) "" else p.uf, "idMecanismoContato" to p.idMecanismoContato,
    "mae" to if (publico) "" else p.mae, "genero" to if (publico) "" else p.genero,
    "estadoCivil" to if (publico) "" else p.estadoCivil, "profissao" to if (publico) "" else p.profissao,
    "escolaridade" to if (publico) "" else p.escolaridade,
    "inNewsLetterPessoa" to p.inNewsLetterPessoa, "inSmsPessoa" to p.inSmsPessoa, "inWhatsAppPessoa" to p.inWhatsAppPessoa,
)

/** The bytes and type of one named part of a multipart/form-data body. */
private fun parteMultipart(contentType: String, body: ByteArray, nome: String): Pair<String, ByteArray>? {
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return null
    val inicio = "--$boundary".toByteArray()
    val fim = "\r\n--$boundary".toByteArray()
    var pos = indexOf(body, inicio, 0)
    while (pos >= 0) {
        val h = pos + inicio.size
        val corpo = indexOf(body, "\r\n\r\n".toByteArray(), h).takeIf { it >= 0 } ?: return null
        val cabecalhos = String(body, h, corpo - h, Charsets.ISO_8859_1)
        val prox = indexOf(body, fim, corpo + 4).takeIf { it >= 0 } ?: return null
        if (cabecalhos.contains("name=\"$nome\"")) {
            val tipo = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(cabecalhos)?.groupValues?.get(1)?.trim() ?: ""
            return tipo to body.copyOfRange(corpo + 4, prox)
        }
        pos = prox + 2
    }
    return null
}

private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
    outer@ for (i in from..a.size - b.size) {
        for (j in b.indices) if (a[i + j] != b[j]) continue@outer
        return i
    }
    return -1
}
