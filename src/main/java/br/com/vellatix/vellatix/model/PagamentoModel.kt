/*
 * Carries a payment or deposit through the pay screens as a Parcelable, gathering amount, card,
 * payer and authentication fields into one object. writeToParcel writes the thirty-five properties
 * in declaration order. The Parcel constructor reads them back in the same order with matching
 * types, and the CREATOR companion is what Android calls to rebuild the object. Since every
 * property is var, a holder can fill fields after construction and pass the same object on.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A payment or deposit on its way through the pay screens and to the server.
 */
data class PagamentoModel(
    var idPessoaJuridica: Int = 0,
    var idPessoaJuridicaFator: Double = 0.0,
    var valorPagamento: Double = 0.0,
    var valorPagamentoAPI: String = "",
    var valorPagamentoExt: String = "",
    var origemPagamento: String = "",
    var cristais: Int = 0,
    var nbParcelas: Int = 0,
    var parcelas: Int = 0,
    var fantasia: String = "",
    var unidade: String = "",
    var idCartao: Int = 0,
    var dsTipo: String = "",
    var cpf: String = "",
    var paymentMethod: String = "",
    var telefone: String = "",
    var email: String = "",
    var nome: String = "",
    var idTransacao: Int = 0,
    var cavv: String = "",
    var eci: String = "",
    var xid: String = "",
    var version: String = "",
    var referenceId: String = "",
    var returnCode: String = "",
    var returnMessage: String = "",
    var dsCVV: String = "",
    var dsNumero: String = "",
    var dsValidade: String = "",
    var valor: Double = 0.0,
    var validade: String = "",
    var titular: String = "",
    var idSistema: Int = 0,
    var idCartaoSaoparticipante: Int = 0,
    var tipo: String = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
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
        parcel.readString().toString(),
        parcel.readDouble(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString()
    )

    /**
     * Values go into the parcel by position alone, with no names. Many neighbours share a type,
     * such as the run of Strings from cavv to dsValidade. Reordering among them reads back without
     * error yet swaps the values, and a change of type shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idPessoaJuridica)
        // idPessoaJuridicaFator and valorPagamento are both Doubles written back to back, matching
        // the second and third reads in the constructor.
        parcel.writeDouble(idPessoaJuridicaFator)
        parcel.writeDouble(valorPagamento)
        // The amount exists as the valorPagamento Double and as the texts valorPagamentoAPI and
        // valorPagamentoExt. The parcel carries all three as they stand, without deriving one from
        // another.
        parcel.writeString(valorPagamentoAPI)
        parcel.writeString(valorPagamentoExt)
        parcel.writeString(origemPagamento)
        parcel.writeInt(cristais)
        parcel.writeInt(nbParcelas)
        parcel.writeInt(parcelas)
        parcel.writeString(fantasia)
        parcel.writeString(unidade)
        parcel.writeInt(idCartao)
        parcel.writeString(dsTipo)
        parcel.writeString(cpf)
        parcel.writeString(paymentMethod)
        parcel.writeString(telefone)
        parcel.writeString(email)
        parcel.writeString(nome)
        parcel.writeInt(idTransacao)
        parcel.writeString(cavv)
        parcel.writeString(eci)
        parcel.writeString(xid)
        parcel.writeString(version)
        parcel.writeString(referenceId)
        parcel.writeString(returnCode)
        parcel.writeString(returnMessage)
        parcel.writeString(dsCVV)
        parcel.writeString(dsNumero)
        parcel.writeString(dsValidade)
        // valor is a second amount Double, late in the sequence; its readDouble is the thirtieth
        // read.
        parcel.writeDouble(valor)
        parcel.writeString(validade)
        parcel.writeString(titular)
        parcel.writeInt(idSistema)
        parcel.writeInt(idCartaoSaoparticipante)
        parcel.writeString(tipo)
    }

    /**
     * 0: the contents hold no file descriptors, only primitives and Strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagamentoModel> {
        override fun createFromParcel(parcel: Parcel): PagamentoModel {
            return PagamentoModel(parcel)
        }

        /**
         * Gives a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PagamentoModel?> {
            return arrayOfNulls(size)
        }
    }
}
