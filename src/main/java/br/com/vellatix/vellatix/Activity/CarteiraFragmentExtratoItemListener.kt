/*
 * Item listener for the adapter built from search results; each tap passes the entry unchanged to
 * the fragment's showExtratoDetalhe.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.Adapter.OnItemClickPayListener
import br.com.vellatix.vellatix.model.ExtratoPayModel

class CarteiraFragmentExtratoItemListener(private val fragment: CarteiraFragment) : OnItemClickPayListener {

    override fun onItemClick(item: ExtratoPayModel) {
        fragment.showExtratoDetalhe(item)
    }
}
