/*
 * Holds one notification: its text, detail, link, logo, send and read dates and id, all defaulting
 * to "" or 0. It implements Parcelable by hand so it can travel in Intents and Bundles. The
 * CREATOR rebuilds it through the secondary constructor, which must read the fields in the same
 * order that writeToParcel writes them.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

data class NotificacaoModel(
    val dsNotificacao: String = "",
    val dsNotificacaoDetalhe: String = "",
    val dsLink: String = "",
    val logo: String = "",
    var dataEnvio: String = "",
    val idNotificacao: Int = 0,
    var dataLeitura: String = "",
) : Parcelable {
    /**
     * Order must match writeToParcel exactly; adding a field means changing both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsNotificacao)
        parcel.writeString(dsNotificacaoDetalhe)
        parcel.writeString(dsLink)
        parcel.writeString(logo)
        parcel.writeString(dataEnvio)
        parcel.writeInt(idNotificacao)
        parcel.writeString(dataLeitura)
    }

    /**
     * 0 tells the platform that no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<NotificacaoModel> {
        override fun createFromParcel(parcel: Parcel): NotificacaoModel {
            return NotificacaoModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificacaoModel?> {
            return arrayOfNulls(size)
        }
    }
}
