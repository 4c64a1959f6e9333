/*
 * Handles the reply to a single-participant lookup. In every outcome it first dismisses the
 * loading dialog. On success it fills the participant card and shows btnTransferirCristais;
 * otherwise it hides them and shows btnTransferirCristaisD. After any reply exactly one of the two
 * buttons is visible.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.UserRetorno
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransferenciaParticipanteCallback(private val loadingDialog: LoadingDialog, private val fragment: CarteiraFragment, private val nomeParticipanteTxt: TextView?,
                                        private val btnTransferirCristais: Button, private val imgParticipante: ImageView, private val ctlParticipante: ConstraintLayout,
                                        private val btnTransferirCristaisD: Button, private val dialog: Dialog): Callback<UserRetorno> {
    override fun onResponse(call: Call<UserRetorno>, response: Response<UserRetorno>) {
        // The dialog is dismissed before the status is checked, so it closes on both success and
        // error responses.
        loadingDialog.dismissDialog()
        if (response?.isSuccessful() == true && response?.body() != null) {
            val retorno = response.body()!!
            // The cpf is stored as soon as the reply arrives, not when the button is tapped.
            fragment.cpfParticipante = retorno.cpf
            nomeParticipanteTxt?.text = retorno.nome
            // This replaces any earlier listener, so after repeated lookups the button uses only
            // the latest participant.
            btnTransferirCristais.setOnClickListener {
                fragment.showTransferenciaValorSaldo(retorno, dialog)
            }

            Glide.with(fragment).load(retorno.foto).
                circleCrop().placeholder(R.mipmap.img_profile).into(imgParticipante)

            ctlParticipante.visibility = View.VISIBLE
            btnTransferirCristais.visibility = View.VISIBLE
            btnTransferirCristaisD.visibility = View.GONE
        } else {
            // A non-2xx status or an empty body hides the card and swaps to the other button.
            ctlParticipante.visibility = View.GONE
            btnTransferirCristais.visibility = View.GONE
            btnTransferirCristaisD.visibility = View.VISIBLE
        }
    }

    /**
     * A network failure swaps the buttons but leaves the card's visibility unchanged.
     */
    override fun onFailure(call: Call<UserRetorno>, t: Throwable) {
        loadingDialog.dismissDialog()
        t.printStackTrace()
        btnTransferirCristais.visibility = View.GONE
        btnTransferirCristaisD.visibility = View.VISIBLE
    }
}
