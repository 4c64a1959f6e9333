/*
 * Shows the confirmation screen after a password recovery request, displaying the address passed
 * in the launching intent's "email" extra. Both the close icon and the access button only finish
 * the activity, returning to the screen beneath it. The root view is padded by the system-bar
 * insets.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import br.com.vellatix.vellatix.R

class MltRecuperarSenhaSucessoActivity : AppCompatActivity() {
    private lateinit var btnAcessar: Button
    private lateinit var txtEmail: TextView
    private lateinit var btnFechar: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_recuperar_senha_sucesso)
        txtEmail = findViewById(R.id.txtEmail)
        btnAcessar = findViewById(R.id.btnAcessar)


        // Null when the launching intent carries no "email" extra.
        val email = intent.getStringExtra("email")



        intent.getStringExtra("mensagem")

        txtEmail.text = email



        btnFechar = findViewById(R.id.imgFechar)
        btnFechar.setOnClickListener{
            finish()
        }
        btnAcessar.setOnClickListener{
            finish()
        }
        // Needed because enableEdgeToEdge lets content draw under the status and navigation bars.
        // Returning the insets unconsumed keeps them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
