/*
 * Counts calls in private shared preferences and, from the second counted call on, asks the Play
 * in-app review API for a review until a launched review flow has completed once. requestReview is
 * the only public entry point. It increments the count, then starts requestReviewFlow, whose
 * success hands off to launchReviewFlow. On failure it resets the count and shows a dialog that
 * can open the store listing. The review_requested flag is set only when the launched flow
 * completes, and it stops further requests. After that, the count is just reset on every second
 * call.
 */
package br.com.vellatix.vellatix.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import br.com.vellatix.vellatix.R

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object AppReviewManager {
    private const val PREFS_NAME = "app_review_prefs"
    private const val COUNT_KEY = "launch_count"
    private const val REVIEW_REQUESTED_KEY = "review_requested"

    fun requestReview(activity: AppCompatActivity) {
        val sharedPreferences = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
        val reviewRequested = sharedPreferences.getBoolean(REVIEW_REQUESTED_KEY, false)
        var launchCount = sharedPreferences.getInt(COUNT_KEY, 0)

        // The incremented count is saved before any branch runs, so it is recorded even when no
        // review is attempted.
        launchCount += 1
        sharedPreferences.edit().putInt(COUNT_KEY, launchCount).apply()

        // Example: a fresh install reads 0, stores 1 and does nothing; the next call stores 2 and
        // starts the request. A successful request does not reset the count, so it keeps rising
        // until the flag is set.
        if (!reviewRequested && launchCount >= 2) {
            val manager = ReviewManagerFactory.create(activity)
            val requestReviewFlow = manager.requestReviewFlow()

            requestReviewFlow.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    launchReviewFlow(activity, manager, reviewInfo)
                } else {
                    Log.e("AppReviewManager", "Error requesting review flow", task.exception)
                    // Resetting the count means another attempt needs two more calls, while the
                    // dialog offers the store listing right away instead.
                    sharedPreferences.edit().putInt(COUNT_KEY, 0).apply()
                    showConfirmationDialog(activity)
                }
            }
        } else if (launchCount >= 2) {
            sharedPreferences.edit().putInt(COUNT_KEY, 0).apply()
        }
    }

    private fun launchReviewFlow(activity: AppCompatActivity, manager: com.google.android.play.core.review.ReviewManager, reviewInfo: ReviewInfo) {
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        // The listener does not check the task result, so the flag is set whenever the flow
        // finishes, successful or not.
        flow.addOnCompleteListener {
            val sharedPreferences = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean(REVIEW_REQUESTED_KEY, true).apply()
            Log.d("AppReviewManager", "reviewRequested set to true")
        }
    }

    /**
     * "Sim" opens the store listing; "Não" only dismisses, leaving the flag unset so the cycle
     * repeats two calls later.
     */
    private fun showConfirmationDialog(activity: AppCompatActivity) {
        AlertDialog.Builder(activity)
            .setTitle("Avaliar o App")
            .setMessage("Gostaria de ser redirecionado para a Play Store para avaliar nosso app? Sua opinião é muito importante para nós!")
            .setPositiveButton("Sim") { _, _ ->
                redirectToPlayStore(activity)
            }
            .setNegativeButton("Não") { dialog, _ ->
                dialog.dismiss()
            }
            .setIcon(R.mipmap.ic_info_circle)
            .show()
    }

    private fun redirectToPlayStore(activity: AppCompatActivity) {
        val appPackageName = activity.packageName
        try {
            // The market scheme is tried first; if no activity handles it, the catch opens the web
            // listing for the same package.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
