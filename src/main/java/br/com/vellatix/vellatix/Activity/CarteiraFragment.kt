package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.ExtratoPayModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.UserRetorno

// SHELL: compile placeholder, replaced by the real screen (issue "Wallet tab")
class CarteiraFragment : Fragment() {
    var loadingDialog: LoadingDialog? = null
    var cpf: String? = null
    var cpfParticipante: String = ""
    var pagamento: PagamentoModel? = null
    var viewModel = MainViewModel()
    fun initCartoes() {}
    fun showAltCartao(item: CartaoModel) {}
    fun PagarCartao(item: PagamentoModel?, cpf: String, apiClient: ApiMulti, origem: String) {}
    fun ShowComprovanteDeposito(item: PagamentoModel?) {}
    fun ShowConfirmaAutenticaCartao(item: AutenticaCartaoModel, cpf: String?) {}
    fun ShowConfirmaAutenticaCartao(pagto: PagamentoModel?, item: AutenticaCartaoModel, cpf: String?) {}
    fun ShowIniciaAutenticaCartao(item: AutenticaCartaoModel, cpf: String?) {}
    fun ShowIniciaAutenticaCartao(pagto: PagamentoModel, item: AutenticaCartaoModel, cpf: String) {}
    fun formatarParaDuasCasasDecimaisStringTemplate(numero: Double): String = ""
    fun showExtratoDetalhe(item: ExtratoPayModel) {}
    fun showPaymentRejectionDialog(context: Context, reason: String) {}
    fun showTransferenciaValorSaldo(participante: UserRetorno, dialog: Dialog) {}
}
