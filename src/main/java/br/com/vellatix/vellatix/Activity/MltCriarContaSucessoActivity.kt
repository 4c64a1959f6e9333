/*
 * Final screen of account creation: it reads the "cpf" extra from the launching intent, and when
 * btnContinuar is tapped it opens MltLoginActivity and finishes itself.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge

import br.com.vellatix.vellatix.databinding.ActivityMltCriarContaSucessoBinding

class MltCriarContaSucessoActivity : BaseActivity() {

    private lateinit var binding: ActivityMltCriarContaSucessoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltCriarContaSucessoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBundle()
    }

    private fun getBundle() {

        intent.getStringExtra("cpf")

        binding.btnContinuar.setOnClickListener {
            val i = Intent(this, MltLoginActivity::class.java)
            // CLEAR_TOP removes any activities above an existing MltLoginActivity in the task, so
            // back does not return to the signup flow.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            finish()
        }
    }
}
