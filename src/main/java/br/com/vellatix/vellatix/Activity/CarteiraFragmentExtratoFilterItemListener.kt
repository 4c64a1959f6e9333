/*
 * Item listener for the adapter built after a filter is applied; each tap passes the entry
 * straight to the fragment's showExtratoDetalhe.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.Adapter.OnItemClickPayListener
import br.com.vellatix.vellatix.model.ExtratoPayModel

class CarteiraFragmentExtratoFilterItemListener(private val fragment: CarteiraFragment) : OnItemClickPayListener {

    override fun onItemClick(item: ExtratoPayModel) {
        fragment.showExtratoDetalhe(item)
    }
}
