/*
 * Prize screen for one company, given as an EmpresaModel in the "Object" extra. getBundle fills
 * the name, conversion factor, category icon, logo and banner, and before that starts initEmpresas
 * with the company's noEmpresaParticipante. initEmpresas shows a progress bar, observes the view
 * model's unidade LiveData and then asks it to load units. Each delivered list replaces the
 * RecyclerView's adapter and hides the progress bar.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.Adapter.UnidadesAdapter
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.ActivityMltListaEmpresasPremioBinding
import br.com.vellatix.vellatix.model.EmpresaModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MltListaEmpresasPremioActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMltListaEmpresasPremioBinding
    private lateinit var item : EmpresaModel
    private val viewModel = MainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltListaEmpresasPremioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()
    }

    private fun getBundle() {

        item = intent.getParcelableExtra("Object")!!

        initEmpresas(item.noEmpresaParticipante)

        binding.imgVoltar.setOnClickListener {
            finish()
        }

        binding.unidadeTxt.text = item.fantasia
        // Builds, for example, "R$ 10 =" when fator is 10.
        binding.fatorTxt.text = "R$ "+item.fator+" ="

        // Any code not listed here falls through to the generic cat_todas icon.
        when (item.categoriaCod) {
            "estetica" -> binding.imgCategoria.setImageResource(R.mipmap.cat_estetica)
            "moda" -> binding.imgCategoria.setImageResource(R.mipmap.cat_moda)
            "otica" -> binding.imgCategoria.setImageResource(R.mipmap.cat_otica)
            "diversos" -> binding.imgCategoria.setImageResource(R.mipmap.cat_diversos)
            "pet-shop" -> binding.imgCategoria.setImageResource(R.mipmap.cat_petshop)
            "farmacia" -> binding.imgCategoria.setImageResource(R.mipmap.cat_farmacia)
            "mercado" -> binding.imgCategoria.setImageResource(R.mipmap.cat_mercado)
            "gastronomia" -> binding.imgCategoria.setImageResource(R.mipmap.cat_gastronomia)
            else -> {
                binding.imgCategoria.setImageResource(R.mipmap.cat_todas)
            }
        }

        // The placeholder shows until the logo loads and also if loading fails; corners are
        // rounded by 30 pixels after center-cropping.
        Glide.with(this)
            .load(item.logo)
            .transform(CenterCrop(), RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa)
            .into(binding.imgLogo)

        Glide.with(this)
            .load(item.banner)
            .placeholder(R.mipmap.img_premio)
            .into(binding.img)

    }


    private fun initEmpresas(noEmpresa : Int) {
        binding.progressBarUnidades.visibility = View.VISIBLE

        // With this activity as the owner, updates arrive only while it is at least started and
        // stop when it is destroyed.
        viewModel.unidade.observe(this, Observer {

            binding.viewUnidades.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
            binding.viewUnidades.adapter = UnidadesAdapter(it)
            binding.progressBarUnidades.visibility = View.GONE
        })

        // The observer is registered before this call, so the list from this load is shown once it
        // is posted.
        viewModel.loadUnidades(applicationContext, noEmpresa)
    }
}
