package br.com.vellatix.vellatix.Adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.vellatix.vellatix.model.EmpresaModel

// SHELL: compile placeholder, replaced by issue "Home tab and partners"
class EmpresaAdapter(private val items: List<EmpresaModel>, private val listener: OnItemClickListener) : RecyclerView.Adapter<EmpresaAdapter.Viewholder>() {
    class Viewholder(view: View) : RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Viewholder(View(parent.context))
    override fun onBindViewHolder(holder: Viewholder, position: Int) {}
    override fun getItemCount() = items.size
}
