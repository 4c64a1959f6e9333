/*
 * Contract with one onItemClick overload per model type: EmpresaModel, CategoriaModel, PremioModel
 * and ExtratoModel. Kotlin picks the overload from the argument's static type.
 */
package br.com.vellatix.vellatix.Adapter

import br.com.vellatix.vellatix.model.CategoriaModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.ExtratoModel
import br.com.vellatix.vellatix.model.PremioModel

interface OnItemClickListener {
    fun onItemClick(item: EmpresaModel)
    fun onItemClick(item: CategoriaModel)
    fun onItemClick(item: PremioModel)
    fun onItemClick(item: ExtratoModel)
}
