/*
 * Shows a prize receipt screen for the PremioModel passed as the parcelable extra "Object", and
 * fills in its delivery address and validity date. getBundle is called once from onCreate, after
 * the binding becomes the content view. It sets the close icon to return to the home screen and
 * the button to open the prizes list; each clears the activities above its target and finishes
 * this one. Last, it asks AppReviewManager for a review prompt and only logs the error if that
 * call throws.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import br.com.vellatix.vellatix.databinding.ActivityMltPremioCommerceDetalheComprovanteBinding
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.utils.AppReviewManager

class MltPremioCommerceDetalheComprovanteActivity : BaseActivity() {
    private lateinit var binding: ActivityMltPremioCommerceDetalheComprovanteBinding
    private var item:PremioModel?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge() // Ativa o edge-to-edge
        binding = ActivityMltPremioCommerceDetalheComprovanteBinding.inflate(layoutInflater)
        setContentView(binding.root)
      getBundle()
    }
    private fun getBundle(){
        binding.imgFechar.setOnClickListener {
            val intent = Intent(this, MltHomeFragmentActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        // API 33 and above use the class-typed getParcelableExtra, and older releases use the
        // generic form. A missing extra gives null, and the text fields below then receive null.
        val item = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "Object",
                PremioModel::class.java
            )
        } else {
            intent.getParcelableExtra<PremioModel>("Object")
        }
        binding.enderecoTxt.setText(item?.enderecoEntrega)
        binding.prazoTxt.setText(item?.validadeDt)
        binding.btnMeusPremios.setOnClickListener {
            val intent = Intent(this, MltMeusPremiosActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        try {
            AppReviewManager.requestReview(this)
        } catch (e : Exception) {
            Log.e("AppReviewManager", e.message.toString())
        }
    }
}
