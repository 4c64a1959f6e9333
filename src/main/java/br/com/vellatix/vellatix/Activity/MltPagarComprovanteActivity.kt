/*
 * Shows a payment receipt built from a PagamentoModel parcel passed in the "Object" intent extra.
 * onCreate inflates the view binding. getBundle then wires the close controls, fills the text
 * fields and picks which payment-method section is visible. Both close controls go through Fechar,
 * which returns to MltHomeFragmentActivity and ends this screen.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import br.com.vellatix.vellatix.databinding.ActivityMltPagarComprovanteBinding
import br.com.vellatix.vellatix.model.PagamentoModel

class MltPagarComprovanteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMltPagarComprovanteBinding
    private var item: PagamentoModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltPagarComprovanteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be assigned before this call, because getBundle reads every view through
        // it.
        getBundle()
    }

    private fun getBundle() {
        binding.imgFechar.setOnClickListener { Fechar() }
        binding.btnFechar.setOnClickListener { Fechar() }
        // From API 33 the typed getParcelableExtra overload is used, and older releases fall back
        // to the generic form; either gives null when the extra is absent.
        val pagamentoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("Object", PagamentoModel::class.java) else intent.getParcelableExtra<PagamentoModel>("Object")
        // The !! throws a NullPointerException if no "Object" extra was sent. %07d zero-pads the
        // id to seven digits, so 42 becomes "Pagamento #0000042".
        binding.comprovanteTxt.text = String.format("Pagamento #%07d", pagamentoModel!!.idTransacao)
        binding.nomeClienteTxt.text = "Obrigado, " + pagamentoModel.nome
        // %.2f follows the default locale, so 150.0 may show as "R$ 150,00" on a Portuguese-locale
        // device.
        binding.valorTxt.text = String.format("R$ %.2f", pagamentoModel.valorPagamento)

        // The installment count is joined into the format string and the amount is valorPagamento
        // divided by parcelas, so 300 in 3 parcels reads "3X R$ 100.00"; a count of 0 or 1 shows
        // the full value as "1X".
        if (pagamentoModel.parcelas > 1) {
            binding.parcelasTxt.text = String.format(pagamentoModel.parcelas.toString() + "X R$ %.2f", pagamentoModel.valorPagamento / pagamentoModel.parcelas)
        } else {
            binding.parcelasTxt.text = String.format("1X R$ %.2f", pagamentoModel.valorPagamento)
        }

        // This check is case-sensitive, but the when below sets constraintSaldo again from the
        // lowercased origin, so that later value is the one shown.
        if (pagamentoModel.origemPagamento == "ContaDigital") {
            binding.constraintSaldo.visibility = View.VISIBLE
        } else {
            binding.constraintSaldo.visibility = View.GONE
        }

        binding.fantasiaTxt.text = pagamentoModel.fantasia
        binding.unidadeTxt.text = pagamentoModel.unidade
        binding.cristaisTxt.text = pagamentoModel.cristais.toString() + " Cristais"
        binding.tipoCartao.text = "Cartão de " + pagamentoModel.dsTipo
        // The share button stays hidden in every case.
        binding.btnCompartilhar.visibility = View.GONE

        // Lowercasing lets "PIX" or "Pix" match. Each known origin shows exactly one of the six
        // sections and hides the other five.
        when (pagamentoModel.origemPagamento.lowercase()) {
            "cartao" -> {
                binding.constraintSaldo.visibility = View.GONE
                binding.constraintPix.visibility = View.GONE
                binding.constraintMP.visibility = View.GONE
                binding.constraintPP.visibility = View.GONE
                binding.constraintCartao.visibility = View.VISIBLE
                binding.constraintLayoutGPay.visibility = View.GONE

            }
            "pix" -> {
                binding.constraintSaldo.visibility = View.GONE
                binding.constraintPix.visibility = View.VISIBLE
                binding.constraintMP.visibility = View.GONE
                binding.constraintPP.visibility = View.GONE
                binding.constraintCartao.visibility = View.GONE
                binding.constraintLayoutGPay.visibility = View.GONE
            }
            "contadigital" -> {
                binding.constraintSaldo.visibility = View.VISIBLE
                binding.constraintPix.visibility = View.GONE
                binding.constraintMP.visibility = View.GONE
                binding.constraintPP.visibility = View.GONE
                binding.constraintCartao.visibility = View.GONE
                binding.constraintLayoutGPay.visibility = View.GONE
            }
            "mercadopago" -> {
                binding.constraintSaldo.visibility = View.GONE
                binding.constraintPix.visibility = View.GONE
                binding.constraintMP.visibility = View.VISIBLE
                binding.constraintPP.visibility = View.GONE
                binding.constraintCartao.visibility = View.GONE
                binding.constraintLayoutGPay.visibility = View.GONE
            }
            "picpay" -> {
                binding.constraintSaldo.visibility = View.GONE
                binding.constraintPix.visibility = View.GONE
                binding.constraintMP.visibility = View.GONE
                binding.constraintPP.visibility = View.VISIBLE
                binding.constraintCartao.visibility = View.GONE
                binding.constraintLayoutGPay.visibility = View.GONE
            }
            "googlepay" -> {
                binding.constraintSaldo.visibility = View.GONE
                binding.constraintPix.visibility = View.GONE
                binding.constraintMP.visibility = View.GONE
                binding.constraintPP.visibility = View.GONE
                binding.constraintCartao.visibility = View.GONE
                binding.constraintLayoutGPay.visibility = View.VISIBLE
            }
            else -> {
                binding.constraintSaldo.visibility = View.GONE
                binding.constraintPix.visibility = View.GONE
                binding.constraintMP.visibility = View.GONE
                binding.constraintPP.visibility = View.GONE
                binding.constraintCartao.visibility = View.GONE
                binding.constraintLayoutGPay.visibility = View.GONE
            }
        }
    }


    private fun Fechar() {
        val it = Intent(
            this,
            MltHomeFragmentActivity::class.java
        )
        // With CLEAR_TOP, if the home activity is already in the task, the activities above it are
        // cleared and it is brought forward.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // No shared elements are passed, so only the window transition applies.
        val options = ActivityOptions.makeSceneTransitionAnimation(this)
        startActivity(it, options.toBundle())
        // Finishing here keeps Back from reopening the receipt.
        finish()
    }
}
