/*
 * Sends app logs one of two ways, chosen by subType. With "email", the file is copied into a
 * tempShare folder in the app cache and turned into a content URI through the FileProvider
 * authority passed in. It is then offered through an email chooser, and a local 200 success is
 * returned without any request. Any other subType uploads the file as plain text through AppLogApi
 * with the device id.
 */
package com.garbeno.core.domain.repository

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.garbeno.core.data.network.api.AppLogApi
import com.garbeno.core.data.network.model.SendLogResponse
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseSuccess
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class LogRepositoryImpl(
    private val context: Context,
    private val idProvider: DeviceIdProvider,
    private val appLogApi: AppLogApi,
    private val fileProvider: String,
) : LogRepository {
    override suspend fun sendLogs(
        logs: File,
        callId: String,
        subType: String,
        authHeader: String,
    ): ApiResponse<SendLogResponse, ApiError> {
        // This is an exact, case-sensitive match; every other value takes the upload path.
        return if (subType == "email") {
            val sharedFile = copyToShareCache(context, logs)
            shareFileByEmail(context, sharedFile)
            ApiResponseSuccess(SendLogResponse(""), null, HttpURLConnection.HTTP_OK)
        } else {
            // The body streams the file when the request is written, so the file must still exist
            // then.
            val temp = logs.asRequestBody("text/plain".toMediaType())
            val deviceId = idProvider.getDeviceId()
            appLogApi.sendAppLog(
                authHeader = authHeader,
                logs = temp,
                callId = callId,
                subType = subType,
                type = "VoIP/Android",
                deviceId = deviceId)
        }
    }

    /**
     * The copy, not the source, is what gets shared; the source stays in place.
     */
    private fun copyToShareCache(context: Context, file: File): File {
        val temp = File(getShareCacheDir(context), file.name)
        // A file of the same name left in the share cache is overwritten.
        file.copyTo(temp, overwrite = true)
        return temp
    }

    private fun getShareCacheDir(context: Context): File {
        val dir = File(context.cacheDir, "tempShare")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private fun shareFileByEmail(context: Context, file: File): Boolean {
        // getUriForFile throws IllegalArgumentException if the file is outside the paths this
        // authority shares.
        val uri = FileProvider.getUriForFile(context, fileProvider, file)

        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "plain/text"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
            putExtra(Intent.EXTRA_SUBJECT, "Logs for Acme Android")
            putExtra(Intent.EXTRA_TEXT, "Please find the attached file.")
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // If no app can take the intent, nothing starts; sendLogs ignores this result.
        if (emailIntent.resolveActivity(context.packageManager) == null) return false

        val chooser = Intent.createChooser(emailIntent, "Send email...")
        // NEW_TASK is required when context is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        return true
    }
}
