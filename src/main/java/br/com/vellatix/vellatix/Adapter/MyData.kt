/*
 * Holds the current and previous selected positions, both -1 until set.
 */
package br.com.vellatix.vellatix.Adapter

data class MyData(
    var selectedPosition: Int = -1,
    var lastSelectedPosition: Int = -1
)
