/*
 * Carries one statement entry as a Parcelable data class so it can pass between Android
 * components. writeToParcel writes the sixteen fields in declaration order. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * both lists must change together.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * statusTp is the only mutable property. dtCompra, dtCompraEx, hrCompraEx and nome have no
 * defaults and must always be supplied.
 */
data class ExtratoModel(
    val dsLocalPOS: String = "",
    var statusTp: String = "",
    val tipo: String = "",
    val origem: String = "",
    val dataExt: String = "",
    val valor: String = "",
    val vlCristaisTransacao: Int = 0,
    val noTransacao: Int = 0,
    val noEmpresa: Int = 0,
    val noCupom: String = "",
    val status: String = "",
    val dtCompra: String,
    val dtCompraEx: String,
    val hrCompraEx: String,
    val fator: Int = 0,
    val nome: String
): Parcelable {

    /**
     * Each string read is wrapped in a template, so a null from the parcel becomes the text "null"
     * and the non-null parameter still gets a value.
     */
    constructor(parcel: Parcel) : this(
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        parcel.readInt(),
        "${parcel.readString()}"
    )

    /**
     * This write order is what the Parcel constructor reads against. Adding a field on one side
     * only would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsLocalPOS)
        parcel.writeString(statusTp)
        parcel.writeString(tipo)
        parcel.writeString(origem)
        parcel.writeString(dataExt)
        parcel.writeString(valor)
        parcel.writeInt(vlCristaisTransacao)
        parcel.writeInt(noTransacao)
        parcel.writeInt(noEmpresa)
        parcel.writeString(noCupom)
        parcel.writeString(status)
        parcel.writeString(dtCompra)
        parcel.writeString(dtCompraEx)
        parcel.writeString(hrCompraEx)
        parcel.writeInt(fator)
        parcel.writeString(nome)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because the Android framework looks up the creator under that static
     * field name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ExtratoModel> {
        override fun createFromParcel(parcel: Parcel): ExtratoModel {
            return ExtratoModel(parcel)
        }

        override fun newArray(size: Int): Array<ExtratoModel?> {
            return arrayOfNulls(size)
        }

    }
}
