/*
 * Wraps the ConversationApi upload call. uploadMedia turns a file and its MIME type into a
 * multipart part named file, then returns the Retrofit Call, or null when the body is under 500
 * bytes. The Call is built but not run; the caller executes it.
 */
@file:JvmName("ConversationApiKt")

package co.renmetor.core.data.network.api

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

fun ConversationApi.uploadMedia(
    filename: String,
    file: File,
    mimeType: String,
    contactKey: String,
    targetKey: String,
    feedDate: Long
): Call<Map<Any, Any>>? {
    // An unparseable MIME type gives a null media type; the part is still built.
    val body = createMultipartBodyPart(filename, createRequestBody(file, mimeType))

    // feedDate is passed on as the progress id.
    return uploadFileSafe(body, contactKey, targetKey, feedDate)
}

// Files smaller than 500 bytes are not uploaded
private fun ConversationApi.uploadFileSafe(
    multipartBodyPart: MultipartBody.Part,
    contactKey: String,
    targetKey: String,
    progressId: Long
): Call<Map<Any, Any>>? {
    // The length comes from the file; a missing file reports 0, so null is returned.
    return if (multipartBodyPart.body.contentLength() < 500) {
        null
    } else {
        uploadFile(multipartBodyPart, contactKey, targetKey, progressId)
    }
}

private fun createMultipartBodyPart(filename: String, body: RequestBody) =
    MultipartBody.Part.createFormData("file", filename, body)

private fun createRequestBody(file: File, mimeType: String) =
    file.asRequestBody(mimeType.toMediaTypeOrNull())
