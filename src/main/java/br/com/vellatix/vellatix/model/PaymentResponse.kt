/*
 * Describes a payment reply read through Gson, whose SerializedName annotations pin each property
 * to a fixed JSON key, so renaming a Kotlin property leaves the key it reads unchanged.
 */
package br.com.vellatix.vellatix.model

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("idTransacao")
    val idTransacao: Int,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("card")
    val card: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("valor")
    val valor: Int,
    @SerializedName("data")
    val data: String,
    @SerializedName("mensagem")
    val mensagem: String,
    @SerializedName("name")
    val name: String
)
