/*
 * App version name, version code, package name and install date, which Gson maps to snake_case
 * JSON keys such as version_code.
 */
package br.com.vellatix.vellatix.utils

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("version_name") val versionName: String,
    @SerializedName("version_code") val versionCode: Int,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("installation_date") val installationDate: String
)
