/*
 * Forwards each tapped card item from the adapter's click interface straight to the fragment's
 * showAltCartao, unchanged.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.Adapter.OnItemClickCartaoListener
import br.com.vellatix.vellatix.model.CartaoModel

class CartaoItemClickListener(private val fragment: CarteiraFragment) : OnItemClickCartaoListener {
    override fun onItemClick(item: CartaoModel) {
        fragment.showAltCartao(item)
    }
}
