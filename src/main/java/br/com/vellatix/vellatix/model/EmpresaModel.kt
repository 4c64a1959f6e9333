/*
 * Makes a partner company or unit parcelable, so it can be written into a Parcel and rebuilt from
 * one. writeToParcel writes the twenty-seven properties in declaration order, and the Parcel
 * constructor reads them in that same order. CREATOR, the companion, is the static entry point
 * Android uses to rebuild an EmpresaModel or allocate an array of them.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A partner company or one of its units.
 */
data class EmpresaModel(
    var idPessoa: String = "",
    var noEmpresaParticipante: Int = 0,
    var idEmpresa: Int = 0,
    var fantasia: String = "",
    var unidade: String = "",
    var endereco: String = "",
    var descricao: String = "",
    var telefone: String = "",
    var email: String = "",
    var whatsapp: String = "",
    var instagram: String = "",
    var fator: Double = 0.0,
    var outrasUnidades: Int = 0,
    var nbParcelas: Int = 0,
    var logo: String = "",
    var banner: String = "",
    var categoriaCod: String = "",
    var tituloApp1: String = "",
    var textoApp: String = "",
    var periodo: String = "",
    var valor: String = "",
    var foto1: String = "",
    var observacao: String = "",
    var nbEspecificacoesApp: Boolean = false,
    var regrasApp: String = "",
    var idNoticia1: Int = 0,
    var timestamp: Long = 0L
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readLong()
    )

    /**
     * Order is the contract here. Swapping two adjacent String writes, say fantasia and unidade,
     * would still read without error but leave each value in the other property. A type mismatch,
     * such as moving the fator Double, shifts every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idPessoa)
        parcel.writeInt(noEmpresaParticipante)
        parcel.writeInt(idEmpresa)
        parcel.writeString(fantasia)
        parcel.writeString(unidade)
        parcel.writeString(endereco)
        parcel.writeString(descricao)
        parcel.writeString(telefone)
        parcel.writeString(email)
        parcel.writeString(whatsapp)
        parcel.writeString(instagram)
        // fator goes as a Double, so the matching readDouble must sit at the same position, the
        // twelfth read.
        parcel.writeDouble(fator)
        parcel.writeInt(outrasUnidades)
        parcel.writeInt(nbParcelas)
        parcel.writeString(logo)
        parcel.writeString(banner)
        parcel.writeString(categoriaCod)
        parcel.writeString(tituloApp1)
        parcel.writeString(textoApp)
        parcel.writeString(periodo)
        parcel.writeString(valor)
        parcel.writeString(foto1)
        parcel.writeString(observacao)
        // Written as 1 or 0; the constructor reads any non-zero byte as true.
        parcel.writeByte(if (nbEspecificacoesApp) 1 else 0)
        parcel.writeString(regrasApp)
        parcel.writeInt(idNoticia1)
        // timestamp is the last property and the only Long, so the constructor ends with readLong
        // to match.
        parcel.writeLong(timestamp)
    }

    /**
     * 0 says no file descriptors are among the contents, which holds since every property is a
     * primitive or a String.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmpresaModel> {
        override fun createFromParcel(parcel: Parcel): EmpresaModel {
            return EmpresaModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<EmpresaModel?> {
            return arrayOfNulls(size)
        }
    }
}
