/*
 * Takes the asynchronous Retrofit reply with a list of UserRetorno and maps its first three
 * entries onto three slot layouts, each with an image, a name label and a tap listener. Any slot
 * without a matching entry is hidden, and an unsuccessful, bodiless or empty reply hides all
 * three. Tapping a slot's image writes that user's cpf to the fragment before calling
 * showTransferenciaValorSaldo with the user and the dialog. A failed call only prints the stack
 * trace and leaves the slots as they were.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.UserRetorno
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fills up to three participant slots in the balance transfer dialog
class FavoritosTransferenciaCallback(private val fav1: ConstraintLayout?, private val fragment: CarteiraFragment, private val imgFav1: ImageView, private val nomeFav1Txt: TextView?,
                                     private val fav2: ConstraintLayout?, private val imgFav2: ImageView, private val nomeFav2Txt: TextView?,
                                     private val fav3: ConstraintLayout?, private val imgFav3: ImageView, private val nomeFav3Txt: TextView?,
                                     private val dialog: Dialog): Callback<List<UserRetorno>> {
    override fun onResponse(call: Call<List<UserRetorno>>, response: Response<List<UserRetorno>>) {
        if (response?.isSuccessful() == true && response?.body() != null) {
            val userRetorno1 = response.body()!!
            // The size checks are nested, so slots 2 and 3 are touched only when the list has at
            // least one entry. For example, with two entries slots 1 and 2 are shown and slot 3 is
            // hidden. Entries after the third are ignored.
            if (userRetorno1.size > 0) {
                fav1?.visibility = View.VISIBLE

                // Glide is tied to the fragment's lifecycle and shows the circular profile
                // placeholder until the photo loads.
                Glide.with(fragment).load(userRetorno1[0].foto).
                    circleCrop().placeholder(R.mipmap.img_profile_circle).into(imgFav1)

                nomeFav1Txt?.text = userRetorno1[0].nomeSimples

                // The listener captures this list entry. Because cpfParticipante is assigned
                // before the call, showTransferenciaValorSaldo runs with the tapped participant's
                // cpf already stored on the fragment.
                imgFav1.setOnClickListener {
                    fragment.cpfParticipante = userRetorno1[0].cpf
                    fragment.showTransferenciaValorSaldo(userRetorno1[0], dialog)
                }

                if (userRetorno1.size > 1) {
                    fav2?.visibility = View.VISIBLE

                    Glide.with(fragment).load(userRetorno1[1].foto).
                        circleCrop().placeholder(R.mipmap.img_profile_circle).into(imgFav2)

                    nomeFav2Txt?.text = userRetorno1[1].nomeSimples

                    imgFav2.setOnClickListener {
                        fragment.cpfParticipante = userRetorno1[1].cpf
                        fragment.showTransferenciaValorSaldo(userRetorno1[1], dialog)
                    }
                } else {
                    fav2?.visibility = View.GONE
                }

                if (userRetorno1.size > 2) {
                    fav3?.visibility = View.VISIBLE

                    Glide.with(fragment).load(userRetorno1[2].foto).
                        circleCrop().placeholder(R.mipmap.img_profile_circle).into(imgFav3)

                    nomeFav3Txt?.text = userRetorno1[2].nomeSimples

                    imgFav3.setOnClickListener {
                        fragment.cpfParticipante = userRetorno1[2].cpf
                        fragment.showTransferenciaValorSaldo(userRetorno1[2], dialog)
                    }
                } else {
                    fav3?.visibility = View.GONE
                }
            } else {
                fav1?.visibility = View.GONE
                fav2?.visibility = View.GONE
                fav3?.visibility = View.GONE
            }
        } else {
            // A non-2xx status or a null body hides every slot, just like an empty list.
            fav1?.visibility = View.GONE
            fav2?.visibility = View.GONE
            fav3?.visibility = View.GONE
        }
    }

    /**
     * The slots are not hidden here, so the visibility left by any earlier reply stays in place.
     */
    override fun onFailure(call: Call<List<UserRetorno>>, t: Throwable) {
        t.printStackTrace()
    }
}
