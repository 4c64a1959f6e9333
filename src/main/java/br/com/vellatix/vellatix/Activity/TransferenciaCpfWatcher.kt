/*
 * Watches the CPF input and, each time the text reaches exactly 11 characters, enqueues
 * getParticipanteCPF. The request uses a TransferenciaParticipanteCallback that holds the dialog's
 * participant views and buttons, so the lookup result updates them directly. Only afterTextChanged
 * acts; the other two callbacks are empty.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.LoadingDialog
import com.google.android.material.textfield.TextInputLayout

class TransferenciaCpfWatcher(private val apiClient: ApiMulti, private val edtCPF : TextInputLayout, private val loadingDialog: LoadingDialog,
                              private val fragment: CarteiraFragment, private val nomeParticipanteTxt: TextView?,
                              private val btnTransferirCristais: Button, private val imgParticipante: ImageView,
                              private val ctlParticipante: ConstraintLayout, private val btnTransferirCristaisD: Button,
                              private val dialog: Dialog) : TextWatcher {

    // Looks the participant up once a full 11-digit CPF has been typed
    override fun afterTextChanged(s: Editable?) {
        // The check is for an exact length of 11. Typing a twelfth character does not send a
        // request, but deleting back to 11 or retyping sends a new one each time.
        if (s?.length == 11) {
            apiClient.getParticipanteCPF(edtCPF.editText?.text.toString()).enqueue(TransferenciaParticipanteCallback(loadingDialog, fragment,
                nomeParticipanteTxt,
                btnTransferirCristais,
                imgParticipante,
                ctlParticipante,
                btnTransferirCristaisD,
                dialog))
        }
    }

    /**
     * These are required by TextWatcher and do nothing on purpose.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

}
