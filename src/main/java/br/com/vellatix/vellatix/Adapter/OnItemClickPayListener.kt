/*
 * Contract for reacting to a tap on an ExtratoPayModel item.
 */
package br.com.vellatix.vellatix.Adapter

import br.com.vellatix.vellatix.model.ExtratoPayModel

interface OnItemClickPayListener {
    fun onItemClick(item: ExtratoPayModel)
}
