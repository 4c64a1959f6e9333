/*
 * Holds a result's code, messages, name and transaction id, and makes it Parcelable so it can
 * travel between Android components. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

data class ResultModel(
    val codigo: String = "",
    val mensagem: String = "",
    val nome: String = "",
    val idTransacao: Int = 0,
    val mensagemRetorno: String = ""
): Parcelable {

    /**
     * A null string read from the parcel becomes the text "null" through toString, not an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString()) {
    }

    /**
     * Order: three strings, the int, then mensagemRetorno.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigo)
        parcel.writeString(mensagem)
        parcel.writeString(nome)
        parcel.writeInt(idTransacao)
        parcel.writeString(mensagemRetorno)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultModel> {
        override fun createFromParcel(parcel: Parcel): ResultModel {
            return ResultModel(parcel)
        }

        override fun newArray(size: Int): Array<ResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
