/*
 * Reads a latitude and longitude pair that is stored as strings in the private
 * location_preferences file.
 */
package br.com.vellatix.vellatix.model

import android.content.Context

object LocationUtils {
    fun getLocationFromSharedPreferences(context: Context): Pair<Double?, Double?> {
        val sharedPreferences = context.getSharedPreferences("location_preferences", Context.MODE_PRIVATE)
        // Each value becomes null on its own when its key is missing or its text does not parse:
        // "12.5" gives 12.5, while "abc" gives null.
        val latitude = sharedPreferences.getString("latitude", null)?.toDoubleOrNull()
        val longitude = sharedPreferences.getString("longitude", null)?.toDoubleOrNull()
        return Pair(latitude, longitude)
    }
}
