/*
 * Builds error reports from exceptions together with device and app details, and sends them
 * through ApiMulti's sendEmail call. Reports that are not sent are kept as JSON strings in a
 * private SharedPreferences string set so they can be retried later. sendReport throttles calls
 * with lastReportTime, then does all its work on a background IO scope: it builds the report,
 * sends it when a network is active, and after a success drains the cache through
 * sendCachedReports. saveReportToCache and sendCachedReports each hold cacheLock while they read,
 * change and write back the stored set, so neither overwrites the other's changes.
 */
package br.com.vellatix.vellatix.utils

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.MyApplication
import com.google.gson.Gson
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

object ErrorReporter {
    private const val PREFS_NAME = "error_reports_cache"
    private const val KEY_CACHED_REPORTS = "cached_error_reports"
    /**
     * Upper bound on stored reports; saveReportToCache drops one entry before adding when the
     * cache already holds this many.
     */
    private const val MAX_CACHED_REPORTS = 20
    /**
     * Milliseconds that must pass between accepted sendReport calls.
     */
    private const val MIN_REPORT_INTERVAL = 60000 // 1 minuto

    /**
     * Starts at zero, so the first call's time difference is far above the interval and it is
     * always accepted.
     */
    private var lastReportTime = 0L
    /**
     * SupervisorJob keeps one failed report coroutine from cancelling the others launched on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()
    /**
     * Serialises the read-modify-write of the cached set; the two functions that take it never
     * call each other while holding it, since a Mutex is not reentrant.
     */
    private val cacheLock = Mutex()

    fun sendReport(
        error: Throwable,
        isFatal: Boolean = false,
        customData: Map<String, String> = emptyMap()
    ) {
        val now = System.currentTimeMillis()
        // Example: if the last accepted call was at 1000 ms and this one is at 50000 ms, the 49000
        // ms gap is below 60000, so the report is dropped and not cached.
        if (now - lastReportTime < MIN_REPORT_INTERVAL) {
            Timber.d("Relatório de erro ignorado (rate limiting)")
            return
        }
        // Set before the coroutine runs, so a report that later fails still counts toward the
        // interval.
        lastReportTime = now

        scope.launch {
            // Stays null until a report is built, so the catch block caches only a report that
            // actually exists.
            var pendingReport: ErrorReport? = null
            try {
                val context = MyApplication.appContext
                val errorReport = createErrorReport(context, error, isFatal, customData)
                pendingReport = errorReport

                if (isNetworkAvailable(context)) {
                    val cpf_n = MyApplication.encryptedSharedPreferences.getString("user_cpf", null)
                    // A new API client is created for each send from the stored user_cpf value.
                    val apiService = ApiMulti.create(cpf_n.toString(), "EnviarEmail", "false")
                    val json = Gson().toJson(errorReport)
                    Timber.d("Enviando relatório: $json")
                    val response = apiService.sendEmail(errorReport)
                    // Only a codigo of "00" counts as accepted; any other code puts the report in
                    // the cache.
                    if (response.codigo == "00") {
                        Timber.d("Relatório de erro enviado com sucesso")
                        // Cleared before the cache is drained, so an exception there does not
                        // cache this already sent report a second time.
                        pendingReport = null
                        sendCachedReports() // Tenta enviar relatórios em cache também
                    } else {
                        Timber.w("Falha ao enviar relatório: ${response.mensagem}")
                        saveReportToCache(MyApplication.appContext, errorReport)
                    }
                } else {
                    saveReportToCache(context, errorReport)
                    Timber.d("Erro salvo no cache (offline)")
                }
            } catch (e: Exception) {
                // Failures are logged, and a report that was built is kept in the cache for a later retry.
                Timber.e(e, "Erro ao processar relatório de erro")
                pendingReport?.let { runCatching { saveReportToCache(report = it) } }
            }
        }
    }

    private fun createErrorReport(
        context: Context,
        error: Throwable,
        isFatal: Boolean,
        customData: Map<String, String>
    ): ErrorReport {

        // In the customData merge the right-hand map wins, so "is_fatal" replaces any caller entry
        // with the same key.
        return ErrorReport(
            reportType = if (isFatal) "FATAL" else "NON_FATAL",
            errorMessage = error.message ?: "No message",
            stackTrace = getStackTraceString(error),
            deviceInfo = getDeviceInfo(context),
            appInfo = getAppInfo(context),
            userId = MyApplication.encryptedSharedPreferences.getString("user_cpf", "unknown"),
            customData = customData + mapOf("is_fatal" to isFatal.toString())
        )
    }

    private fun getStackTraceString(error: Throwable): String {
        val sw = StringWriter()
        // printStackTrace writes the full trace, including "Caused by" chains, into the
        // StringWriter.
        error.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }

    private fun getDeviceInfo(context: Context): DeviceInfo {
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getMemoryInfo(this)
        }

        return DeviceInfo(
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            androidVersion = Build.VERSION.RELEASE,
            sdkVersion = Build.VERSION.SDK_INT,
            screenResolution = "${context.resources.displayMetrics.widthPixels}x${context.resources.displayMetrics.heightPixels}",
            locale = Locale.getDefault().toString(),
            memoryInfo = "Livre: ${memoryInfo.availMem / 1048576}MB | " +
                    "Total: ${memoryInfo.totalMem / 1048576}MB"
        )
    }

    private fun getAppInfo(context: Context): AppInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The last-modified time of the installed package file is what becomes installationDate
        // below.
        val file = File(packageInfo.applicationInfo?.sourceDir)

        return AppInfo(
            versionName = "${packageInfo.versionName}",
            versionCode = packageInfo.versionCode,
            packageName = context.packageName,
            installationDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(file.lastModified())
        )
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which counts as offline.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    private suspend fun saveReportToCache(app: Context = MyApplication.appContext, report: ErrorReport) {
        withContext(Dispatchers.IO) { cacheLock.withLock {
            val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Copied into a new list so the set returned by SharedPreferences is not changed in
            // place.
            val cachedReports = getCachedReports(prefs).toMutableList()

            // Mantém apenas os últimos MAX_CACHED_REPORTS
            if (cachedReports.size >= MAX_CACHED_REPORTS) {
                // Removes the first element in the list, which follows the stored set's iteration
                // order.
                cachedReports.removeAt(0)
            }

            cachedReports.add(gson.toJson(report))
            // Stored as a set, so identical JSON strings collapse into one entry; apply writes to
            // disk asynchronously.
            prefs.edit().putStringSet(KEY_CACHED_REPORTS, cachedReports.toSet()).apply()
            Timber.d("Relatório salvo em cache. Total: ${cachedReports.size}")
        } }
    }

    suspend fun sendCachedReports(app: Context = MyApplication.appContext) {
        withContext(Dispatchers.IO) { cacheLock.withLock {
            val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val cachedReports = getCachedReports(prefs).toMutableList()

            // Leaves the locked block without writing anything when there is nothing to send or no
            // network.
            if (cachedReports.isEmpty() || !isNetworkAvailable(app)) return@withContext

            val successfulSends = mutableListOf<String>()

            // Reports are sent one after another; an entry that throws or gets a code other than
            // "00" stays in the cache.
            cachedReports.forEach { jsonReport ->
                try {
                    val report = gson.fromJson(jsonReport, ErrorReport::class.java)
                    val cpf_n = MyApplication.encryptedSharedPreferences.getString("user_cpf", null)
                    val apiService = ApiMulti.create(cpf_n.toString(), "EnviarEmail", "false")
                    val response = apiService.sendEmail(report)

                    if (response.codigo=="00") {
                        successfulSends.add(jsonReport)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Falha ao enviar relatório em cache")
                }
            }

            // Remove relatórios enviados com sucesso
            cachedReports.removeAll(successfulSends)
            // Writes back only the entries that were not accepted.
            prefs.edit().putStringSet(KEY_CACHED_REPORTS, cachedReports.toSet()).apply()

            Timber.d("Relatórios em cache enviados. Restantes: ${cachedReports.size}")
        } }
    }

    private fun getCachedReports(prefs: SharedPreferences): MutableSet<String> {
        // Falls back to an empty set if the stored value is null.
        return prefs.getStringSet(KEY_CACHED_REPORTS, mutableSetOf()) ?: mutableSetOf()
    }

    suspend fun clearCache(app: Context = MyApplication.appContext) {
        // Clears every key in this preferences file without taking cacheLock.
        withContext(Dispatchers.IO) {
            app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
            Timber.d("Cache de relatórios limpo")
        }
    }

    suspend fun getCachedReportsCount(app: Context = MyApplication.appContext): Int {
        return withContext(Dispatchers.IO) {
            val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // The count is the number of distinct JSON strings stored.
            getCachedReports(prefs).size
        }
    }
}
