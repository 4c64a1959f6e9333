package br.com.vellatix.vellatix.utils

import com.google.gson.annotations.SerializedName

/**
 * One error report as the e-mail endpoint receives it and as the cache keeps it.
 */
data class ErrorReport(
    @SerializedName("report_type") val reportType: String,
    @SerializedName("error_message") val errorMessage: String,
    @SerializedName("stack_trace") val stackTrace: String,
    @SerializedName("device_info") val deviceInfo: DeviceInfo,
    @SerializedName("app_info") val appInfo: AppInfo,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("custom_data") val customData: Map<String, String>
)
