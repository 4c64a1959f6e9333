/*
 * Carries one news entry's ids, images, title and texts.
 */
package br.com.vellatix.vellatix.model

/**
 * All parameters default to zero or empty, so it builds without arguments.
 */
data class NovidadeModel(
        var idNoticia:Int = 0,
        var idPessoaJuridica:Int = 0,
        var foto:String = "",
        var fotoDestaque:String = "",
        var logo:String = "",
        var dsTitulo:String = "",
        var descricaoApp:String = "",
        var textoApp:String = "",
        var noEmpresaParticipante:Int = 0,
        var outrasUnidades:Int = 0,
        var observacao:String = ""
)
