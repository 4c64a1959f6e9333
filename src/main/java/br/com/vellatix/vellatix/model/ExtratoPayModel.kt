/*
 * Holds one payment statement entry as a Parcelable data class for passing between Android
 * components. writeToParcel writes the twelve fields in declaration order. The Parcel constructor,
 * called from CREATOR, reads them back in the same order, so the two lists must stay aligned.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

data class ExtratoPayModel(
    val id: Int = 0,
    val valor: Double = 0.0,
    val tipo: String = "",
    val origem: String = "",
    val origemPagamento: String = "",
    val data: String = "",
    val tipoPagamento: String = "",
    val empresa: String = "",
    val unidade: String = "",
    val cliente: String = "",
    val cristais: Int = 0,
    val dataExt: String = ""
): Parcelable {

    /**
     * The reads mirror writeToParcel: an int, a double, eight strings, an int, then a string. A
     * null string becomes the text "null" through the template.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        parcel.readInt(),
        "${parcel.readString()}"
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(valor)
        parcel.writeString(tipo)
        parcel.writeString(origem)
        parcel.writeString(origemPagamento)
        parcel.writeString(data)
        parcel.writeString(tipoPagamento)
        parcel.writeString(empresa)
        parcel.writeString(unidade)
        parcel.writeString(cliente)
        parcel.writeInt(cristais)
        parcel.writeString(dataExt)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtratoPayModel> {
        override fun createFromParcel(parcel: Parcel): ExtratoPayModel {
            return ExtratoPayModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ExtratoPayModel?> {
            return arrayOfNulls(size)
        }

    }
}
