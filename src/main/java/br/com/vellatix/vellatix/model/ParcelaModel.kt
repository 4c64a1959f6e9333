/*
 * Pairs an id with a string value; a plain class, so no value equality.
 */
package br.com.vellatix.vellatix.model

class ParcelaModel(
        var id:Int = 0,
        var valor:String = ""
)
