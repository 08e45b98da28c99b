/*
 * Wraps the raw transcription query with fixed paging: 50 items per request, newest first, with
 * the next page's cursor taken from a response header.
 */
@file:JvmName("RealtimeAiApiKt")

package com.garbeno.realtimeai.data.network

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

suspend fun RealtimeAiApi.getTranscriptions(
    callId: Long,
    targetKey: String?,
    cursor: String?,
): TranscriptPage {
    val response =
        getTranscriptions(
            callId = callId,
            targetKey = targetKey,
            limit = 50,
            sortOrder = "descending",
            cursor = cursor,
        )
    // Throws CancellationException if the coroutine was cancelled while the request ran, before
    // the response is used.
    coroutineContext.ensureActive()
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    // A missing cursor header gives a null nextCursor, and a missing body gives an empty list.
    return TranscriptPage(
        nextCursor = response.headers()[HEADER_CURSOR],
        transcriptions = response.body().orEmpty(),
    )
}

/**
 * One page of a call's transcript for [targetKey] (RealtimeAiRepositoryImpl's call): the page after
 * [startingPageToken], or the first page when it is null.
 */
suspend fun fetchTranscriptPage(
    api: RealtimeAiApi,
    callId: Long,
    targetKey: String,
    startingPageToken: String?,
): TranscriptPage = api.getTranscriptions(callId = callId, targetKey = targetKey, cursor = startingPageToken)

private const val HEADER_CURSOR = "cursor"
