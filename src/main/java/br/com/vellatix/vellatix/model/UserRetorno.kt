/*
 * Carries participant data between screens as a Parcelable. writeToParcel writes the 46 properties
 * in declaration order: strings with writeString, the seven Boolean flags as one byte each, and
 * idMecanismoContato as an int. The secondary constructor reads them back in that same order, and
 * CREATOR rebuilds instances through it. Adding, removing or reordering a property therefore needs
 * matching edits in the primary constructor, the reading constructor and writeToParcel. Otherwise
 * every field after the change reads the wrong value.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Participant data as the server returns it; also the body of the participant updates and of sign-up.
 */
data class UserRetorno(
    var cpf: String = "",
    var nome: String = "",
    var nomeSimples: String = "",
    var saldo: String = "",
    var token: String = "",
    var manterLogado: Boolean = false,
    var email: String = "",
    var emailValido: Boolean = false,
    var celular: String = "",
    var celularValido: Boolean = false,
    var telefone: String = "",
    var foto: String = "",
    var dataNascimento: String = "",
    var endereco: String = "",
    var logradouro: String = "",
    var numero: String = "",
    var complemento: String = "",
    var bairro: String = "",
    var cidade: String = "",
    var uf: String = "",
    var cep: String = "",
    var idMecanismoContato: Int = 0,
    var mae: String = "",
    var genero: String = "",
    var estadoCivil: String = "",
    var profissao: String = "",
    var escolaridade: String = "",
    var inNewsLetterPessoa: Boolean = false,
    var inSmsPessoa: Boolean = false,
    var inWhatsAppPessoa: Boolean = false,
    var ddi: String = "",
    var ddd: String = "",
    var fone: String = "",
    var telefoneDDD: String = "",
    var sexo: String = "",
    var outras_siglas: String = "",
    var ocupacao: String = "",
    var renda: String = "",
    var senha: String = "",
    var nomeCompleto: String = "",
    var emailUsuario: String = "",
    var celularParticipante: String = "",
    var nomeMae: String = "",
    var nascimento: String = "",
    var novidades: Boolean = false,
    var numeroEndereco: String = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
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
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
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
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString()
    )

    // The write order here is the parcel's layout, and the reading constructor consumes values
    // strictly in this sequence, so both lists must stay aligned position by position. For
    // example, if a string were written before manterLogado here only, the constructor would read
    // that string where it expects manterLogado's flag, and every later field would shift by one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(nome)
        parcel.writeString(nomeSimples)
        parcel.writeString(saldo)
        parcel.writeString(token)
        // A Boolean travels as a byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        parcel.writeByte(if (manterLogado) 1 else 0)
        parcel.writeString(email)
        parcel.writeByte(if (emailValido) 1 else 0)
        parcel.writeString(celular)
        parcel.writeByte(if (celularValido) 1 else 0)
        parcel.writeString(telefone)
        parcel.writeString(foto)
        parcel.writeString(dataNascimento)
        parcel.writeString(endereco)
        parcel.writeString(logradouro)
        parcel.writeString(numero)
        parcel.writeString(complemento)
        parcel.writeString(bairro)
        parcel.writeString(cidade)
        parcel.writeString(uf)
        parcel.writeString(cep)
        // idMecanismoContato is the only Int property; it is written with writeInt and read with
        // readInt at this same position.
        parcel.writeInt(idMecanismoContato)
        parcel.writeString(mae)
        parcel.writeString(genero)
        parcel.writeString(estadoCivil)
        parcel.writeString(profissao)
        parcel.writeString(escolaridade)
        parcel.writeByte(if (inNewsLetterPessoa) 1 else 0)
        parcel.writeByte(if (inSmsPessoa) 1 else 0)
        parcel.writeByte(if (inWhatsAppPessoa) 1 else 0)
        parcel.writeString(ddi)
        parcel.writeString(ddd)
        parcel.writeString(fone)
        parcel.writeString(telefoneDDD)
        parcel.writeString(sexo)
        parcel.writeString(outras_siglas)
        parcel.writeString(ocupacao)
        parcel.writeString(renda)
        parcel.writeString(senha)
        parcel.writeString(nomeCompleto)
        parcel.writeString(emailUsuario)
        parcel.writeString(celularParticipante)
        parcel.writeString(nomeMae)
        parcel.writeString(nascimento)
        parcel.writeByte(if (novidades) 1 else 0)
        parcel.writeString(numeroEndereco)
    }

    // Returns 0 because the parcel holds only strings, bytes and one int, with no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Android's Parcelable machinery finds it as the static
    // CREATOR field when it unparcels an extra of this type.
    companion object CREATOR : Parcelable.Creator<UserRetorno> {
        override fun createFromParcel(parcel: Parcel): UserRetorno {
            return UserRetorno(parcel)
        }

        /**
         * Allocates an array of nulls of the requested size, which is used when an array of this
         * type is unparcelled.
         */
        override fun newArray(size: Int): Array<UserRetorno?> {
            return arrayOfNulls(size)
        }
    }
}
