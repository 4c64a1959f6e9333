/*
 * Holds eight address strings, errMsg among them, each defaulting to empty, and passes them
 * between Android components as a Parcelable. writeToParcel writes all eight in declaration order
 * and the Parcel constructor reads them back in the same order, so adding, removing or moving a
 * field means changing both places.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

data class EnderecoCEPModel (
    val dsEndereco: String = "",
    val dsComplemento: String = "",
    val nmLocalidade: String = "",
    val nmBairro: String = "",
    val cdUF: String = "",
    val dsAtribuicao: String = "",
    val errMsg: String = "",
    val dsTipo: String = ""
) : Parcelable {
    /**
     * Because writeToParcel never writes a null, each readString here returns the written value;
     * toString() would only turn a null into the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(dsEndereco)
        parcel.writeString(dsComplemento)
        parcel.writeString(nmLocalidade)
        parcel.writeString(nmBairro)
        parcel.writeString(cdUF)
        parcel.writeString(dsAtribuicao)
        parcel.writeString(errMsg)
        parcel.writeString(dsTipo)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnderecoCEPModel> {
        override fun createFromParcel(parcel: Parcel): EnderecoCEPModel {
            return EnderecoCEPModel(parcel)
        }

        override fun newArray(size: Int): Array<EnderecoCEPModel?> {
            return arrayOfNulls(size)
        }
    }
}
