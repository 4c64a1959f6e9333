/*
 * Contract for reacting to a tap on a CartaoModel item.
 */
package br.com.vellatix.vellatix.Adapter

import br.com.vellatix.vellatix.model.CartaoModel

interface OnItemClickCartaoListener {
    fun onItemClick(item: CartaoModel)
}
