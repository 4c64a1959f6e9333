package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge setup is in place before any subclass
        // sets its content view.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Permite que a janela se estenda além dos limites da tela
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
}
