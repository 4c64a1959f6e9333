/*
 * Carries a card authentication result between Android components as a Parcelable. The CREATOR
 * companion routes unparcelling through the Parcel constructor, which mirrors writeToParcel field
 * by field, so a field added or moved in one must change at the same position in the other.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

data class AutenticaCartaoModel(

    val idAutenticacao: Int = 0,
    var vlAutenticacao: Double = 0.00,
    val ativo: Boolean = false,
    val mensagem: String = "",
    val status: String = "",
    var codigoValidacao: Int = 0,
    var CodigoRetornoBandeira: String = "",
    var CodigoRetorno: String = "",
    var MensagemRetorno: String = "",
    var idTransacao: Int = 0,
    var nome: String = ""

) : Parcelable {

    /**
     * Android finds this companion by its CREATOR name; newArray only allocates nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<AutenticaCartaoModel> {
        override fun createFromParcel(parcel: Parcel): AutenticaCartaoModel {
            return AutenticaCartaoModel(parcel)
        }

        override fun newArray(size: Int): Array<AutenticaCartaoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them, and any non-zero byte
     * becomes true for ativo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAutenticacao)
        parcel.writeDouble(vlAutenticacao)
        // ativo is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (ativo) 1 else 0)
        parcel.writeString(mensagem)
        parcel.writeString(status)
        parcel.writeInt(codigoValidacao)
        parcel.writeString(CodigoRetornoBandeira)
        parcel.writeString(CodigoRetorno)
        parcel.writeString(MensagemRetorno)
        parcel.writeInt(idTransacao)
        parcel.writeString(nome)
    }

    override fun describeContents(): Int {
        return 0
    }

}
