package br.com.vellatix.vellatix.model

import android.app.Activity
import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import br.com.vellatix.vellatix.R

/**
 * LoadingDialog
 *
 * Esta classe encapsula a funcionalidade de um diálogo de carregamento, mostrando
 * um indicador de progresso para o usuário.
 *
 * Robustez:
 * - Verificação do estado da Activity (isFinishing, isDestroyed) antes de criar/manipular o diálogo.
 * - Try-catch ao inflar o layout customizado.
 * - Try-catch ao exibir e ao descartar o diálogo.
 * - Logging de erros para facilitar a depuração.
 */
class LoadingDialog(private val activity: Activity) {

    /**
     * Every failure path resets this to null, so a later start builds a new dialog.
     */
    private var dialog: AlertDialog? = null
    private val TAG: String = "LoadingDialog" // Tag para logs

    /**
     * Returns early when the activity is gone or a dialog is already visible, so repeated calls
     * never stack dialogs.
     */
    fun startLoadingDialog() {
        // Essencial: Verificar se a Activity ainda é válida antes de criar o diálogo
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "Activity is finishing or destroyed. Cannot create or show dialog.")
            return
        }

        // Evitar exibir múltiplos diálogos ou tentar exibir se já está mostrando
        if (dialog != null && dialog!!.isShowing) {
            Log.d(TAG, "Dialog is already showing.")
            return
        }

        val builder = AlertDialog.Builder(activity, R.style.Style_Dialog_Rounded_Corner)
        val inflater: LayoutInflater = activity.layoutInflater

        // Com try-catch para capturar possíveis erros na inflação, caso o layout esteja corrompido ou o contexto seja inválido
        try {
            // Inflated with no parent, so the root view's layout_ attributes are not applied.
            builder.setView(inflater.inflate(R.layout.custom_dialog, null))
        } catch (e: Exception) {
            Log.e(TAG, "Error inflating custom_dialog: ${e.message}", e)
            // Não pode seguir sem a view
            return
        }

        builder.setCancelable(false) // Tornar o diálogo não cancelável ao tocar fora ou pressionar "voltar"

        // Built before the second activity check, so it may be discarded without ever being shown.
        dialog = builder.create() // Criar a instância do diálogo

        // Tentar exibir o diálogo. Verificação a mais, caso a activity tenha se tornado inválida entre a criação e a exibição.
        // Embora raro, é uma boa prática.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // show() on a window whose activity has gone throws WindowManager.BadTokenException.
            // Catching it keeps the caller running.
            try {
                dialog?.show()
            } catch (e: Exception) {
                Log.e(TAG, "Error showing dialog: ${e.message}", e)
                // Se a exibição falhar, garantir que a referência ao diálogo seja nula
                dialog = null
            }
        } else {
            Log.w(TAG, "Activity became invalid before dialog could be shown.")
            dialog = null
        }
    }

    /**
     * Always leaves dialog null, whether it was showing, absent, or dismiss threw.
     */
    fun dismissDialog() {
        // Essencial: Verificar se a Activity ainda é válida antes de manipular o diálogo
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "Activity is finishing or destroyed. Dismissing dialog if still showing.")
            // Se a atividade está sendo destruída, o sistema provavelmente já está lidando com o diálogo.
            // Mas podemos garantir que a referência seja limpa para evitar leaks.
            try {
                if (dialog?.isShowing == true) dialog?.dismiss()
            } catch (e: Exception) {
                Log.e(TAG, "Error dismissing dialog (General Exception): ${e.message}", e)
            }
            // Here the dialog is dismissed if still showing, then forgotten.
            dialog = null // Limpar a referência para evitar vazamentos de memória
            return
        }

        // Só descarta se o dialog não é nulo E está realmente visível
        if (dialog?.isShowing == true) {
            try {
                dialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                // Este é o erro clássico "View not attached to window manager"
                Log.e(TAG, "Error dismissing dialog (IllegalArgumentException): View not attached. ${e.message}")
                // Não tentar mais manipular, apenas garantir que a referência é nula
            } catch (e: Exception) {
                Log.e(TAG, "Error dismissing dialog (General Exception): ${e.message}", e)
            }
        } else {
            Log.d(TAG, "Dialog is null or not showing. No action needed for dismiss.")
        }
        // Also reached after either catch, so the next startLoadingDialog creates a fresh dialog.
        dialog = null // Garantir que a referência seja nula após a tentativa de descarte
    }

    /**
     * Reports false once the activity is finishing or destroyed, even if the dialog window is
     * still up.
     */
    fun isShowing(): Boolean {
        // Verificar o estado da atividade também para maior robustez
        return dialog != null && dialog?.isShowing == true && !activity.isFinishing && !activity.isDestroyed
    }
}
