package br.com.vellatix.vellatix.model

/**
 * A transfer of balance or cristais to another participant: sent with the recipient's CPF and
 * the value, answered with the result and the receipt's id, name and date.
 */
data class TransferenciaCristaisModel(
    val cpf: String = "",
    val valor: Double = 0.0,
    val codigo: String = "",
    val mensagem: String = "",
    val idTransferencia: Int = 0,
    val nome: String = "",
    val data: String = ""
)
