@file:JvmName("MediaApiClientKt")

package co.renmetor.network.client

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Uploads the file as the part "file" (as ConversationApiKt.uploadMedia does for the conversation's
 * media). Returns null for files under 500 bytes, which are not uploaded; feedDate goes out as the
 * progress id.
 */
suspend fun MediaApiClient.uploadMedia(
    filename: String,
    file: File,
    mimeType: String,
    contactKey: String,
    targetKey: String,
    feedDate: Long,
): Response<Map<String, Any?>>? {
    val body = MultipartBody.Part.createFormData("file", filename, file.asRequestBody(mimeType.toMediaTypeOrNull()))
    // A file body's length is the file's length; a missing file reports 0 and is skipped as well.
    return if (body.body.contentLength() < 500) null else uploadFile(body, contactKey, targetKey, feedDate)
}
