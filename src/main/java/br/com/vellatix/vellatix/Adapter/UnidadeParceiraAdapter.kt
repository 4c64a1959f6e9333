/*
 * Feeds EmpresaModel entries to an ArrayAdapter, showing each entry's unidade field as a line of
 * text. getView and getDropDownView both go through createItemView, so the closed view and the
 * open list use the same layout and content.
 */
package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.vellatix.vellatix.model.EmpresaModel

/**
 * The layout id 0 is never used for inflation, since both view-building methods are overridden.
 */
class UnidadeParceiraAdapter(context: Context, units: List<EmpresaModel>) :
    ArrayAdapter<EmpresaModel>(context, 0, units) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused; otherwise the platform dropdown row is inflated, whose
        // text view has the id text1.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)

        val unit = getItem(position)
        val textView: TextView = view.findViewById(android.R.id.text1)
        // getItem can return null, in which case the text is set to null and the row shows empty.
        textView.text = unit?.unidade

        return view
    }
}
