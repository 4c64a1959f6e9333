package br.com.vellatix.vellatix.utils

import br.com.vellatix.vellatix.R

/**
 * The tabs of the bottom menu, each with its menu item id.
 */
enum class NavItem(val id: Int) {
    HOME(R.id.home),
    BUSCAR(R.id.buscar),
    CARTEIRA(R.id.carteira),
    PERFIL(R.id.perfil)
}
