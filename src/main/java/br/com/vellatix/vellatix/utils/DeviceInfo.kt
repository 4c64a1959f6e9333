/*
 * Device snapshot of maker, model, Android and SDK versions, screen resolution, locale and memory
 * description, serialized by Gson under snake_case keys such as sdk_version.
 */
package br.com.vellatix.vellatix.utils

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String,
    @SerializedName("android_version") val androidVersion: String,
    @SerializedName("sdk_version") val sdkVersion: Int,
    @SerializedName("screen_resolution") val screenResolution: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("memory_info") val memoryInfo: String
)
