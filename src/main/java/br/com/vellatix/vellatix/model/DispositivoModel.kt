/*
 * Carries a device record (person id, device identifiers, OS details, an Int platform code,
 * latitude and longitude as text, and origem) between Android components as a Parcelable. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them, with
 * readInt for the two Int fields and readString for the rest.
 */
package br.com.vellatix.vellatix.model

import android.os.Parcel
import android.os.Parcelable

data class DispositivoModel(

	val idPessoa: Int = 0,
	val aparelhoID: String = "",
	val chave: String = "",
	val so: String = "",
	val modelo: String = "",
	val versao: String = "",
	val plataforma:Int=0,
	val latitude: String = "",
	val longitude: String = "",
	val origem : String = ""

) : Parcelable {
	/**
	 * Every field is written non-null, so each read returns the written text; toString() would
	 * only change a null, turning it into the text "null".
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readInt(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString()
	){
	}


	override fun writeToParcel(parcel: Parcel, i: Int) {
		parcel.writeInt(idPessoa)
		parcel.writeString(aparelhoID)
		parcel.writeString(chave)
		parcel.writeString(so)
		parcel.writeString(modelo)
		parcel.writeString(versao)
		parcel.writeInt(plataforma)
		parcel.writeString(latitude)
		parcel.writeString(longitude)
		parcel.writeString(origem)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so the Android framework can find it when it rebuilds instances from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<DispositivoModel> {
		override fun createFromParcel(parcel: Parcel): DispositivoModel {
			return DispositivoModel(parcel)
		}

		override fun newArray(size: Int): Array<DispositivoModel?> {
			return arrayOfNulls(size)
		}
	}


}
