package br.com.vellatix.vellatix.Activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel

// SHELL: compile placeholder, replaced by the real screen (issue "Pay a partner")
class MltPagarFormaActivity : AppCompatActivity() {
    var loadingDialog: LoadingDialog? = null
    var parcelas: Int? = null
    fun initCartoes() {}
    fun ShowConfirmaAutenticaCartao(item: AutenticaCartaoModel, cpf: String) {}
    fun getBinCartao(numeroCartao: String): String = ""
    fun vibrar(context: Context) {}
    fun formatToBrazilianCurrency(valor: Double): String = ""
    fun verificarValor(nbParcelas: Int): Int = 0
    fun showParcelas(qtdParcelas: Int, valor: Double, pagamento: PagamentoModel) {}
}
