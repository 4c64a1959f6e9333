/*
 * Completes a confirmed PIX deposit. It copies the name and transaction id from the QR code model,
 * and the payment origin, onto the item. Then it closes both open dialogs and opens the receipt.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.QrCodePixModel

class PagarPixConfirmation(
    private val item: PagamentoModel,
    private val c: QrCodePixModel,
    private val origem: String,
    private val dialog: Dialog,
    private val dialogQR: Dialog,
    private val fragment: CarteiraFragment
) {
    
    /**
     * Dismissing dialogs touches views, so this must run on the main thread, as PagarPixPolling
     * does with Dispatchers.Main.
     */
    fun run() {
        item.nome = c.nome
        item.idTransacao = c.idTransacao
        item.origemPagamento = origem
        dialog.dismiss()
        dialogQR.dismiss()
        fragment.ShowComprovanteDeposito(item)
    }
}
