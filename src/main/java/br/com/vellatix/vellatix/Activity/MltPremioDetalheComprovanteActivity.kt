/*
 * Shows a prize receipt screen with a celebration. A confetti burst and a Lottie animation start
 * in onCreate. Then getBundle fills the delivery address, unit and validity date from the
 * PremioModel in the parcelable extra "Object". The close icon returns to the home screen and the
 * button opens the prizes list; each clears the activities above its target and finishes this one.
 * A review prompt is requested last, and any exception from it is only logged.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltPremioDetalheComprovanteBinding
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.utils.AppReviewManager
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

class MltPremioDetalheComprovanteActivity : BaseActivity() {
    private lateinit var binding: ActivityMltPremioDetalheComprovanteBinding
    private var item:PremioModel?=null
    private var viewKonfetti: KonfettiView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge() // Ativa o edge-to-edge
        binding = ActivityMltPremioDetalheComprovanteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewKonfetti = findViewById(R.id.konfettiView)
        val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
        // One burst comes from the point at half the width and 30% of the height, spread over the
        // full 360 degrees with speeds up to 30. The emitter sends at most 100 particles within
        // 100 ms in the four values of colors.
        val party = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = colors,
            position = Position.Relative(0.5, 0.3),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)
        )

        viewKonfetti?.start(party)
        val lottie=findViewById<LottieAnimationView>(R.id.imageView45)
        lottie.playAnimation()
       getBundle()
    }
    private fun getBundle(){
        binding.imgFechar.setOnClickListener {
            val intent = Intent(this, MltHomeFragmentActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        // API 33 and above use the class-typed lookup, and older releases use the generic one.
        // Without the extra, item is null and all three fields receive null.
        val item = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "Object",
                PremioModel::class.java
            )
        } else {
            intent.getParcelableExtra<PremioModel>("Object")
        }
        binding.enderecoTxt.setText(item?.enderecoEntrega)
        binding.naUnidadeTxt.setText(item?.unidade)
        binding.validadeTxt.setText(item?.validadeDt)
        binding.btnMeusPremios.setOnClickListener {
            val intent = Intent(this, MltMeusPremiosActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // This runs after the screen is filled, so a review request that throws leaves the receipt
        // on screen and only writes a log entry.
        try {
            AppReviewManager.requestReview(this)
        } catch (e : Exception) {
            Log.e("AppReviewManager", e.message.toString())
        }
    }
}
