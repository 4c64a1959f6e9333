/*
 * Shows the prizes of one company unit passed in by the launching screen. onCreate inflates the
 * layout, then getBundle reads the EmpresaModel extra, fills the header with its unit name, logo
 * and banner, and calls initPremios. initPremios shows a progress bar, observes the view model's
 * premio list and asks it to load the prizes for the model's idPessoa. Each emitted list replaces
 * the RecyclerView adapter and hides the bar.
 */
package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.vellatix.vellatix.Adapter.PremioTodosAdapter
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.ActivityMltPremiosUnidadeBinding
import br.com.vellatix.vellatix.model.EmpresaModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MltPremiosUnidadeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMltPremiosUnidadeBinding
    private lateinit var item: EmpresaModel
    private val viewModel = MainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltPremiosUnidadeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getBundle()
    }

    private fun getBundle() {
        // Callers must put an EmpresaModel under the "Object" key, or the cast or the non-null
        // assertion throws and the screen cannot open.
        item = (intent.getParcelableExtra<Parcelable>("Object") as EmpresaModel?)!!

        initPremios(item.idPessoa.toInt())

        binding.imgVoltar.setOnClickListener { finish() }

        binding.unidadeTxt.text = item.unidade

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

    private fun initPremios(idEmpresa: Int) {
        binding.progressBarUnidades.visibility = View.VISIBLE
        // The observer is registered before the load starts, and every emission builds a new
        // adapter from a mutable copy of the list.
        viewModel.premio.observe(this, Observer { items ->
            binding.viewUnidades.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.viewUnidades.adapter = PremioTodosAdapter(items!!.toMutableList())
            binding.progressBarUnidades.visibility = View.GONE
        })
        viewModel.loadPremiosUnidade(this, idEmpresa)
    }
}
