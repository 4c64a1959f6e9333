/*
 * Makes a prize, an exchanged prize or an exchange request parcelable. writeToParcel writes the
 * thirty-one properties in declaration order, and the Parcel constructor reads them in that same
 * order and with the same types. The CREATOR companion rebuilds the object or allocates arrays of
 * it. Prices travel as text in valorDe, valorPor and valorOff, so no number conversion happens on
 * either side of the parcel.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A prize of the catalogue, or one the participant exchanged; also the body of an exchange.
 */
data class PremioModel(
    var noPremio: Int = 0,
    var nome: String = "",
    var descricao: String = "",
    var valorDe: String = "",
    var valorPor: String = "",
    var valorOff: String = "",
    var foto: String = "",
    var fotoPainel: String = "",
    var logo: String = "",
    var idProdutoVenda: Int = 0,
    var idPedido: Int = 0,
    var idOrigem: Int = 0,
    var inEntregaCompra: Boolean = false,
    var statusCommerce: String = "",
    var statusPremio: String = "",
    var endereco: String = "",
    var enderecoEntrega: String = "",
    var unidade: String = "",
    var validadeDt: String = "",
    var empresa: String = "",
    var idEmpresa: Int = 0,
    var noEmpresaParticipante: Int = 0,
    var dsEnderecoEntrega: String = "",
    var dsNumero: String = "",
    var dsComplementoEntrega: String = "",
    var dsBairroEntrega: String = "",
    var dsCidadeEntrega: String = "",
    var dsUfEntrega: String = "",
    var dsCepEntrega: String = "",
    var dsReferencia: String = "",
    var noTransacao: Int = 0
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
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
        parcel.readInt()
    )

    /**
     * The parcel holds values by position only, so a new property must be written and read at the
     * same place, or every later read is shifted. Swapping two Strings, say valorDe and valorPor,
     * would read back silently exchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noPremio)
        parcel.writeString(nome)
        parcel.writeString(descricao)
        parcel.writeString(valorDe)
        parcel.writeString(valorPor)
        parcel.writeString(valorOff)
        parcel.writeString(foto)
        parcel.writeString(fotoPainel)
        parcel.writeString(logo)
        // Three Ints in a row, idProdutoVenda, idPedido and idOrigem, are read back as the tenth
        // to twelfth values.
        parcel.writeInt(idProdutoVenda)
        parcel.writeInt(idPedido)
        parcel.writeInt(idOrigem)
        // This is the only Boolean, stored as one byte, 1 or 0; on reading, any non-zero byte is
        // true.
        parcel.writeByte(if (inEntregaCompra) 1 else 0)
        parcel.writeString(statusCommerce)
        parcel.writeString(statusPremio)
        parcel.writeString(endereco)
        parcel.writeString(enderecoEntrega)
        parcel.writeString(unidade)
        parcel.writeString(validadeDt)
        parcel.writeString(empresa)
        // These two Ints sit between runs of Strings; the constructor's two readInt calls right
        // after the empresa string match them.
        parcel.writeInt(idEmpresa)
        parcel.writeInt(noEmpresaParticipante)
        parcel.writeString(dsEnderecoEntrega)
        parcel.writeString(dsNumero)
        parcel.writeString(dsComplementoEntrega)
        parcel.writeString(dsBairroEntrega)
        parcel.writeString(dsCidadeEntrega)
        parcel.writeString(dsUfEntrega)
        parcel.writeString(dsCepEntrega)
        parcel.writeString(dsReferencia)
        // noTransacao is written last, so the constructor's final readInt must stay last too.
        parcel.writeInt(noTransacao)
    }

    /**
     * 0: there are no file descriptors among the contents, which are only primitives and Strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PremioModel> {
        override fun createFromParcel(parcel: Parcel): PremioModel {
            return PremioModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PremioModel?> {
            return arrayOfNulls(size)
        }
    }
}
