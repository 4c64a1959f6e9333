/*
 * Turns a tapped card into a payment: it builds a PagamentoModel from the deposit amount and the
 * chosen card, stores it on the fragment, closes the card picker and then hands the stored payment
 * to PagarCartao.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog

import br.com.vellatix.vellatix.Adapter.OnItemClickCartaoListener
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.PagamentoModel

class CarteiraFragmentDepositoCardListener(
    private val fragment: CarteiraFragment,
    private val valor: Double,
    private val dialog: Dialog,
    private val cpf: String,
    private val apiClient: ApiMulti
) : OnItemClickCartaoListener {

    override fun onItemClick(item: CartaoModel) {
        val formattedValor = fragment.formatarParaDuasCasasDecimaisStringTemplate(valor)
        val idCartao = item.idCartao
        // isCredito true gives "Crédito" and false gives "Débito"; validade is filled with the
        // two-decimal text the fragment produces from valor, not with a date.
        val tipo = if (item.isCredito) "Crédito" else "Débito"
        // Remaining fields keep their default values
        fragment.pagamento = PagamentoModel(
            valor = valor,
            validade = formattedValor,
            titular = "cartao",
            idSistema = 1,
            idCartaoSaoparticipante = idCartao,
            parcelas = 1,
            tipo = tipo
        )
        dialog.dismiss()
        fragment.PagarCartao(fragment.pagamento, cpf, apiClient, "Cartao")
    }
}
