/*
 * Reports the URI that launched this activity. handleIntent accepts only a VIEW intent with data,
 * logging the URI and showing it in a toast; any other intent is logged as an error and toasted.
 * onCreate runs that check, then turns on edge-to-edge drawing, sets the layout and pads its root
 * view by the system-bar insets.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import br.com.vellatix.vellatix.R

class DeepLinkActivity : AppCompatActivity() {

    private fun handleIntent(intent: Intent) {
        Log.d("NFC_DEEP_LINK", "Intent recebido: ${intent.toUri(Intent.URI_INTENT_SCHEME)}")

        // A VIEW intent with null data also takes the error branch.
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            val uri: Uri = intent.data!!
            Log.d("NFC_DEEP_LINK", "URI recebida: $uri")

            Toast.makeText(this, "URI recebida: $uri", Toast.LENGTH_LONG).show()

        } else {
            Log.e("NFC_DEEP_LINK", "Intent sem dados ou ação inválida")
            Toast.makeText(this, "Intent sem dados ou ação inválida", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Processar a intent que chamou a activity
        handleIntent(intent)

        enableEdgeToEdge()
        setContentView(R.layout.activity_deep_link)
        // Padding keeps content clear of the status and navigation bars; returning the insets
        // unconsumed still passes them to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
