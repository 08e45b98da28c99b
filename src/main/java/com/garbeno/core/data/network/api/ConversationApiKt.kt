/*
 * Extension helpers that wrap a local File as a multipart form part named "file" and pass it to
 * ConversationApi. sendFax always sends the request. uploadFileWithProgress goes through a size
 * check and returns null instead of a Call when the body is small. The JvmName pins the class name
 * that Java callers see.
 */
@file:JvmName("ConversationApiKt")

package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.FeedItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File

private fun createFilePart(filename: String, requestBody: RequestBody): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", filename, requestBody)

private fun createRequestBody(file: File, mimeType: String): RequestBody =
    file.asRequestBody(mimeType.toMediaType())

suspend fun ConversationApi.sendFax(
    filename: String,
    file: File,
    mimeType: String,
    contactKey: String,
    targetKey: String,
    toPhone: String
): Response<FeedItem> {
    val requestBody = createRequestBody(file, mimeType)
    val filePart = createFilePart(filename, requestBody)
    return createFax(contactKey, targetKey, toPhone, filePart)
}

private fun ConversationApi.uploadFileIfLarge(
    multipartBodyPart: MultipartBody.Part,
    contactKey: String,
    targetKey: String,
    progressId: Long
): Call<Map<Any, Any>>? {
    val contentLength = multipartBodyPart.body.contentLength()
    // For a File body, contentLength is the file's size. A 499-byte file therefore gives null and
    // no request, while a 500-byte file gives a Call.
    return if (contentLength >= 500) {
        uploadFile(multipartBodyPart, contactKey, targetKey, progressId)
    } else {
        null
    }
}

fun ConversationApi.uploadFileWithProgress(
    filename: String,
    file: File,
    mimeType: String,
    contactKey: String,
    targetKey: String,
    feedDate: Long
): Call<Map<Any, Any>>? {
    val requestBody = createRequestBody(file, mimeType)
    val filePart = createFilePart(filename, requestBody)
    // feedDate is the value sent in the progress id header.
    return uploadFileIfLarge(filePart, contactKey, targetKey, feedDate)
}
