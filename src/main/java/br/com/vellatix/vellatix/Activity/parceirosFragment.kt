/*
 * Builds the partners screen from three lists held by MainViewModel: categories, recently visited
 * companies and all companies. onViewCreated sets up each list the same way. It shows that list's
 * progress bar, observes the data with the view's lifecycle, then asks the view model to load it,
 * and every update rebuilds that list's adapter. The search field sends the trimmed text to
 * searchEmpresas and hides the category and recent rows while any text is present. One listener
 * object serves all three adapters: a company tap records a visit and opens the detail screen, and
 * a category tap triggers a filter.
 */
package br.com.vellatix.vellatix.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Adapter.CategoriaAdapter
import br.com.vellatix.vellatix.Adapter.EmpresaAdapter
import br.com.vellatix.vellatix.Adapter.EmpresaDetalheAdapter
import br.com.vellatix.vellatix.Adapter.OnItemClickListener
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.FragmentParceirosBinding
import br.com.vellatix.vellatix.model.CategoriaModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.ExtratoModel
import br.com.vellatix.vellatix.model.PremioModel

/**
 * Partners tab: categories, recently visited companies and the searchable list of partners. A
 * company opens MltEmpresaDetalheActivity and is recorded as visited.
 */
class parceirosFragment : Fragment() {
    private var _binding: FragmentParceirosBinding? = null
    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * Created together with the fragment itself, so it and the data it holds last as long as this
     * fragment instance, including across onDestroyView and a later onCreateView.
     */
    private val viewModel = MainViewModel()

    /**
     * Shared by all three adapters; which overload runs depends on the type of item the tapping
     * adapter passes.
     */
    private val listener = object : OnItemClickListener {
        override fun onItemClick(item: EmpresaModel) {
            // The visit is recorded before the detail screen opens, using the application context;
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            viewModel.addItemToVisited(item, requireContext().applicationContext)

            val intent = Intent(requireContext(), MltEmpresaDetalheActivity::class.java)
            intent.putExtra("Object", item)
            startActivity(intent)
        }

        // A category narrows the list to the companies whose categoriaCod holds it.
        override fun onItemClick(item: CategoriaModel) {
            viewModel.searchEmpresasCategorias(item.dsCategoria)
        }

        // Premio and Extrato taps do nothing on this screen.
        override fun onItemClick(item: PremioModel) {}

        override fun onItemClick(item: ExtratoModel) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentParceirosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCategorias()
        initEmpresasRecentes()
        initEmpresas()

        binding.edtBuscarEmpresa.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes input of only spaces count as empty, so typing "  " brings back
                // the category and recent rows just like clearing the field.
                val text = s.toString().trim()
                // Blank text restores the full list.
                viewModel.searchEmpresas(text)

                if (text.isEmpty()) {
                    binding.layCategoria.visibility = View.VISIBLE
                    binding.layRecentes.visibility = View.VISIBLE
                } else {
                    binding.layCategoria.visibility = View.GONE
                    binding.layRecentes.visibility = View.GONE
                }
            }
        })
    }

    private fun initCategorias() {
        binding.progressBarCategorias.visibility = View.VISIBLE
        // Tied to viewLifecycleOwner so updates stop reaching this observer once the view is torn
        // down, and binding, which throws after onDestroyView, is not touched then.
        viewModel.categoria.observe(viewLifecycleOwner) { categorias ->
            binding.viewCategorias.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // Each update builds a new adapter over the emitted list instead of changing the data
            // of the old one.
            binding.viewCategorias.adapter = CategoriaAdapter(categorias, listener)
            binding.progressBarCategorias.visibility = View.GONE
        }
        viewModel.loadCategorias()
    }

    private fun initEmpresasRecentes() {
        binding.progressBarRecentes.visibility = View.VISIBLE
        viewModel.visitedItems.observe(viewLifecycleOwner) { recentes ->
            binding.viewRecentes.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.viewRecentes.adapter = EmpresaAdapter(recentes, listener)
            binding.progressBarRecentes.visibility = View.GONE
        }
        viewModel.loadEmpresasRecentes(requireContext().applicationContext)
    }

    private fun initEmpresas() {
        binding.progressBarEmpresas.visibility = View.VISIBLE
        viewModel.empresa.observe(viewLifecycleOwner) { empresas ->
            binding.viewEmpresas.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.viewEmpresas.adapter = EmpresaDetalheAdapter(empresas, listener)
            binding.progressBarEmpresas.visibility = View.GONE
        }
        viewModel.loadEmpresas(requireContext().applicationContext)
    }

    override fun onDestroyView() {
        // Dropping the reference lets the view tree be freed while the fragment instance, its
        // listener and its view model stay alive.
        _binding = null
        super.onDestroyView()
    }
}
