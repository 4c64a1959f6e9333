/*
 * Makes a campaign highlight a Parcelable. writeToParcel flattens the eleven properties in a fixed
 * order, and the Parcel constructor reads them back in that same order. The CREATOR companion is
 * what Android calls to rebuild the object from a Parcel.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A campaign or a company's highlight, as the news detail screen shows it.
 */
data class DadosHomeModel(
    var idEmpresa: Int = 0,
    var idNoticia1: Int = 0,
    var tituloApp1: String = "",
    var textoApp: String = "",
    var periodo: String = "",
    var valor: String = "",
    var foto1: String = "",
    var observacao: String = "",
    var nbEspecificacoesApp: Boolean = false,
    var regrasApp: String = "",
    var bonus: String = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    /**
     * The parcel holds no names, only values in sequence. Adding or moving a property means making
     * the same change in the constructor, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idEmpresa)
        parcel.writeInt(idNoticia1)
        parcel.writeString(tituloApp1)
        parcel.writeString(textoApp)
        parcel.writeString(periodo)
        parcel.writeString(valor)
        parcel.writeString(foto1)
        parcel.writeString(observacao)
        // The Boolean is written as one byte, 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(if (nbEspecificacoesApp) 1 else 0)
        parcel.writeString(regrasApp)
        parcel.writeString(bonus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DadosHomeModel> {
        override fun createFromParcel(parcel: Parcel): DadosHomeModel {
            return DadosHomeModel(parcel)
        }

        override fun newArray(size: Int): Array<DadosHomeModel?> {
            return arrayOfNulls(size)
        }
    }
}
