/*
 * Shows the contact details of the user passed in the "Object" extra as a UserRetorno parcelable,
 * filling the email and mobile fields, and a back icon finishes the screen.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge

import br.com.vellatix.vellatix.databinding.ActivityMltFormasContatoBinding
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.UserRetorno

class MltFormasContatoActivity : BaseActivity() {

    private lateinit var binding: ActivityMltFormasContatoBinding
    private lateinit var item : UserRetorno

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltFormasContatoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBundle()
    }

    private fun getBundle() {
        LoadingDialog(this)

        // Because of the !!, a launch without the "Object" extra fails here with a
        // NullPointerException before any field is filled.
        item = intent.getParcelableExtra("Object")!!

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        binding.edtEmail.editText?.setText(item.email)
        binding.edtCelular.editText?.setText(item.celular)
    }
}
