/*
 * Forwards a tapped statement entry to the fragment's showExtratoDetalhe, with no other work or
 * filtering.
 */
package br.com.vellatix.vellatix.Activity

import br.com.vellatix.vellatix.Adapter.OnItemClickPayListener
import br.com.vellatix.vellatix.model.ExtratoPayModel

class CarteiraFragmentExtratoDetailListener(private val fragment: CarteiraFragment) : OnItemClickPayListener {

    override fun onItemClick(item: ExtratoPayModel) {
        fragment.showExtratoDetalhe(item)
    }
}
