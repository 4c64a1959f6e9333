package br.com.vellatix.vellatix.model

/**
 * All fields have defaults, so it builds without arguments.
 */
data class QrCodePixModel(
    val qrCode : String = "",
    val qrCodePix : String = "",
    val idQrcode : Int = 0, //id do qrCode da Multi Fidelidade
    val nome : String = "", //Nome do estabelecimento
    val valor : Double = 0.00, //Exemplo 0.02
    val idTransacao: Int = 0 //Exemplo 11954

)
