package br.com.vellatix.vellatix.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge

import br.com.vellatix.vellatix.databinding.ActivityMltCentralAjudaBinding

import java.net.URLEncoder

/**
 * Help centre: a list of questions whose answers open and close under each row, and a button that
 * starts a WhatsApp conversation with support.
 */
class MltCentralAjudaActivity : BaseActivity() {
    private lateinit var binding: ActivityMltCentralAjudaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltCentralAjudaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()
    }

    private fun getBundle() {
        binding.imgVoltar.setOnClickListener {
            finish()
        }

        binding.btnAtendimentoWhats.setOnClickListener {
            val numero = "+5500000000000"
            val mensagem = "Olá, bem-vindo a Plataforma Multi! Como podemos ajudar?"

            enviarMensagemWhatsApp(numero, mensagem)
        }

        // Row, answer and arrow of each question, in the order of the layout.
        val perguntas = listOf(
            Triple(binding.btn01, binding.detalhe01Txt, binding.bntCentral01),
            Triple(binding.btn02, binding.detalhe02Txt, binding.bntCentral02),
            Triple(binding.btn03, binding.detalhe03Txt, binding.bntCentral03),
            Triple(binding.btn04, binding.detalhe04Txt, binding.bntCentral04),
            Triple(binding.btn05, binding.detalhe05Txt, binding.bntCentral05),
            Triple(binding.btn06, binding.detalhe06Txt, binding.bntCentral06),
            Triple(binding.btn07, binding.detalhe07Txt, binding.bntCentral07),
            Triple(binding.btn08, binding.detalhe08Txt, binding.bntCentral08),
            Triple(binding.btn09, binding.detalhe09Txt, binding.bntCentral09),
            Triple(binding.btn10, binding.detalhe10Txt, binding.bntCentral10),
            Triple(binding.btn11, binding.detalhe11Txt, binding.bntCentral11),
            Triple(binding.btn12, binding.detalhe12Txt, binding.bntCentral12),
            Triple(binding.btn13, binding.detalhe13Txt, binding.bntCentral13),
            Triple(binding.btn15, binding.detalhe15Txt, binding.bntCentral15),
            Triple(binding.btn16, binding.detalhe16Txt, binding.bntCentral16)
        )

        perguntas.forEach { (btn, detalhe, seta) ->
            mostrarResposta(detalhe, seta, false)
            btn.setOnClickListener {
                mostrarResposta(detalhe, seta, detalhe.visibility != View.VISIBLE)
            }
        }
    }

    /**
     * Opens or closes one answer and turns its arrow (pointing down while closed) to match.
     */
    private fun mostrarResposta(detalhe: TextView, seta: ImageView, aberta: Boolean) {
        if (aberta) {
            detalhe.visibility = View.VISIBLE
            seta.rotation = 180f
        } else {
            detalhe.visibility = View.GONE
            seta.rotation = 0f
        }
    }

    fun enviarMensagemWhatsApp(numero: String, texto: String) {
        // Remove o "+" do número
        val numeroFormatado = numero.replace("+", "")

        // Cria o link com URL encoding do texto
        val textoCodificado = URLEncoder.encode(texto, "UTF-8")
        val uri = Uri.parse("https://wa.me/$numeroFormatado?text=$textoCodificado")

        val webIntent = Intent(Intent.ACTION_VIEW, uri)

        try {
            startActivity(webIntent)
        } catch (e: ActivityNotFoundException) {
            // Nenhum app abriu o link? Tenta o WhatsApp Business
            val b4Intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp.w4b") // WhatsApp Business
            }
            try {
                startActivity(b4Intent)
            } catch (e: ActivityNotFoundException) {
                // Nenhum app disponível: ignora
            }
        }
    }
}
