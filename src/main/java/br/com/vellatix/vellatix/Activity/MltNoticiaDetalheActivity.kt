/*
 * Detail screen for a news or promotion item passed as a DadosHomeModel in the "Object" extra,
 * filling the text, period, minimum value, place, optional bonus and photo. Two taps reveal more:
 * tapping the text removes its line limit, and btnRegras hides itself and shows the rules text in
 * its place.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ActivityMltNoticiaDetalheBinding
import br.com.vellatix.vellatix.model.DadosHomeModel

import com.bumptech.glide.Glide

class MltNoticiaDetalheActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMltNoticiaDetalheBinding
    private lateinit var item : DadosHomeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltNoticiaDetalheBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBundle()
    }

    private fun getBundle() {
        item = intent.getParcelableExtra("Object")!!

        // String.replace with a string argument is literal, so each newline followed by "?"
        // becomes a blank line, and a plain newline is left as it is.
        binding.noticiaTxt.text = item.textoApp.replace("\n?","\n\n")
        binding.periodoTxt.text = "Período: "+item.periodo
        binding.valorTxt.text = "Valor mínimo: R$ "+item.valor
        binding.localTxt.text = item.observacao

        binding.noticiaTxt.setOnClickListener() {
            // Clearing ellipsize and raising maxLines to Integer.MAX_VALUE shows the full text,
            // and nothing restores the limit afterward.
            binding.noticiaTxt.setEllipsize(null)
            binding.noticiaTxt.setMaxLines(Integer.MAX_VALUE);
        }

        // For example, bonus "50" shows "Bonus: de 50 Cristais", while an empty bonus hides the
        // row.
        if (item.bonus.equals("")) {
            binding.layBonus.visibility = View.GONE
        } else {
            binding.bonusTxt.text = "Bonus: de "+item.bonus+" Cristais"
            binding.layBonus.visibility = View.VISIBLE
        }

        if (item.nbEspecificacoesApp) {
            binding.linDetalhesEmpresa.visibility = View.VISIBLE
        } else {
            binding.linDetalhesEmpresa.visibility = View.GONE
        }

        binding.btnRegras.setOnClickListener() {
            binding.noticiaDetallheTxt.text = item.regrasApp
            binding.noticiaDetallheTxt.visibility = View.VISIBLE
            binding.btnRegras.visibility = View.GONE
        }

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        Glide.with(this)
            .load(item.foto1)
            .placeholder(R.mipmap.img_promocao)
            .into(binding.imgNoticia)
    }

}
