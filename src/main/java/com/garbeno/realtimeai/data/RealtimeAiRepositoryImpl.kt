/*
 * Stores call AI data (call legs, transcriptions, transcript page cursors, and NLP call purpose
 * and sentiment) in a Room database and exposes it as Flows. Data arrives in two ways: from the
 * REST API through `hasCallAiLeg` and the paged transcript fetch, and from two realtime event
 * sources that each have their own save methods producing the same store entities. Transcript
 * paging keeps one `TranscriptPageKey` per call, and a stored key with a null cursor means every
 * page has been read. Shared private helpers turn decimal-second strings into milliseconds and
 * pull the time and text out of a quoted transcription payload with a lazily compiled regex.
 */
package com.garbeno.realtimeai.data

import androidx.room.withTransaction
import com.garbeno.core.domain.model.GroupType
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.data.network.RealtimeAiApi
import com.garbeno.realtimeai.data.network.fetchTranscriptPage
import com.garbeno.realtimeai.data.pusher.CallAiLeg
import com.garbeno.realtimeai.data.pusher.NlpEvent
import com.garbeno.realtimeai.data.pusher.Transcription
import com.garbeno.realtimeai.data.store.CallAiLegDao
import com.garbeno.realtimeai.data.store.CallPurpose
import com.garbeno.realtimeai.data.store.NlpDao
import com.garbeno.realtimeai.data.store.NlpData
import com.garbeno.realtimeai.data.store.RealtimeAiCallDao
import com.garbeno.realtimeai.data.store.RealtimeAiCallWithTranscriptions
import com.garbeno.realtimeai.data.store.RealtimeAiDatabase
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState
import com.garbeno.realtimeai.data.store.TranscriptPageKey
import com.garbeno.realtimeai.data.store.TranscriptPageKeyDao
import com.garbeno.realtimeai.data.store.TranscriptionDao
import com.garbeno.util.callpurpose.CallPurposeCategory
import com.garbeno.util.callpurpose.UnsupportedCallPurposeCategoryException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import com.garbeno.realtimeai.data.ably.CallAiLeg as AblyCallAiLeg
import com.garbeno.realtimeai.data.ably.NlpEvent as AblyNlpEvent
import com.garbeno.realtimeai.data.ably.Transcription as AblyTranscription
import com.garbeno.realtimeai.data.store.CallAiLeg as StoreCallAiLeg

/**
 * Uses `defaultDispatcher` for combining read flows and `ioDispatcher` for the network-backed page
 * fetch flow; every other method runs on the caller's context.
 */
internal class RealtimeAiRepositoryImpl(
    private val appLog: AppLog,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val callAiLegDao: CallAiLegDao,
    private val nlpDao: NlpDao,
    private val realtimeAiApi: RealtimeAiApi,
    private val realtimeAiCallDao: RealtimeAiCallDao,
    private val realtimeAiDb: RealtimeAiDatabase,
    private val transcriptionDao: TranscriptionDao,
    private val transcriptPageKeyDao: TranscriptPageKeyDao,
) : RealtimeAiRepository {

    /**
     * Matches a double-quoted run without quotes followed by three comma-separated decimals, for
     * example `"hello", 1.5, 2, 3.25`. Only group 1 (text) and group 2 (first number) are read, in
     * `parseTranscriptionPayload`, and the pattern is compiled on the first parse.
     */
    private val pattern: Pattern by lazy {
        Pattern.compile(
            // group 1   group 2        group 3       group 4
            """\"([^\"]+)\",\s*(\d+(?:\.\d+)?),\s*(\d+(?:\.\d+)?),\s*(\d+(?:\.\d+)?)"""
        )
    }

    /**
     * Returns false after logging when the API call throws. It returns true after inserting the
     * legs, even when the response holds none.
     */
    override suspend fun hasCallAiLeg(
        callId: Long,
        legId: String
    ): Boolean {
        appLog.logDebug(logTag, "fetchCallLeg: $callId, $legId")

        val response = try {
            realtimeAiApi.getCallLeg(callLegId = legId)
        } catch (e: CancellationException) {
            // Without this rethrow, the generic catch below would turn coroutine cancellation into
            // a false result.
            throw e // Rethrow cancellation exceptions
        } catch (e: Exception) {
            appLog.logError(logTag, "fetchCallLeg: $callId, $legId", e)
            return false
        }

        // Each leg is stored under the caller's callId rather than any id from the response.
        val callAiLegs = response.callai_legs.map { it.toStore(callId = callId) }
        callAiLegDao.insertAll(callAiLegs)

        return true
    }

    /**
     * Deletes nothing; it writes a CallPurpose with category "unable_to_detect" for each given
     * call id in one batch insert.
     */
    override suspend fun deleteCalls(callIds: List<Long>) {
        val callUndetectableLabelAcrossCalls = callIds.map {
            CallPurpose(
                callId = it,
                category = "unable_to_detect"
            )
        }
        nlpDao.insertCallPurposes(callUndetectableLabelAcrossCalls)
    }

    override suspend fun deleteCall(callId: Long) {
        appLog.logInfo(logTag, "deleteTranscript: $callId")
        // Removing the page key together with the transcriptions means a later page fetch finds no
        // key and starts again from the first page, rather than reporting NO_MORE_DATA.
        realtimeAiDb.withTransaction {
            transcriptPageKeyDao.deleteByCallId(callId)
            transcriptionDao.deleteByCallId(callId)
        }
    }

    /**
     * Converting to a set drops duplicates and order, so the leg id lists [a, b] and then [b, a]
     * produce only one emission after distinctUntilChanged.
     */
    override fun observeTranscriptKeys(callId: Long): Flow<Set<String>> {
        return transcriptionDao
            .observeLegIdsWithoutAiLeg(callId = callId)
            .map { it.toSet() }
            .distinctUntilChanged()
    }

    override suspend fun savePusherCallAiLeg(pusherCallAiLeg: CallAiLeg) {
        // An unparseable start_time drops the event without logging; otherwise the leg is stored
        // with the parsed millisecond start.
        val startOfCallTimestamp = parseTimestampMillis(pusherCallAiLeg.start_time) ?: return
        val transcriptionStoreModel = pusherCallAiLeg.toStoreCallAiLeg(
            dateStartedMs = startOfCallTimestamp
        )
        callAiLegDao.insert(transcriptionStoreModel)
    }

    override suspend fun saveAblyCallAiLeg(ablyCallAiLeg: AblyCallAiLeg) {
        val startOfCallTimestamp = parseTimestampMillis(ablyCallAiLeg.start_time) ?: return
        val transcriptionStoreModel = ablyCallAiLeg.toStoreCallAiLeg(
            dateStartedMs = startOfCallTimestamp
        )
        callAiLegDao.insert(transcriptionStoreModel)
    }

    override fun observeTranscriptPageFetchState(
        callId: Long,
        targetKey: String
    ): Flow<TranscriptPageFetchState> {
        // A cold flow, so each collection runs at most one page request. It emits NO_MORE_DATA
        // alone, or IN_PROGRESS followed by ERROR or SUCCESS.
        return flow {
            appLog.logDebug(logTag, "fetchNextTranscriptPage: $callId, $targetKey")

            // Restore last known key
            val storedKey = transcriptPageKeyDao.getByCallId(callId = callId)

            // If we have no more data, do nothing and return
            if (storedKey != null && storedKey.nextCursor == null) {
                // A stored key with a null cursor was written after the last page, so no request
                // is made.
                emit(TranscriptPageFetchState.NO_MORE_DATA)
                return@flow
            }

            emit(TranscriptPageFetchState.IN_PROGRESS)

            // No key exist, probably the first load
            // We specifically pass `null` mark the first load
            val targetPageToken = storedKey?.nextCursor

            // The token is null both when no key is stored and on the first request, which
            // `fetchTranscriptPage` gets as the start marker.
            val response = try {
                fetchTranscriptPage(
                    api = realtimeAiApi,
                    callId = callId,
                    targetKey = targetKey,
                    startingPageToken = targetPageToken
                )
            } catch (cause: CancellationException) {
                throw cause // Rethrow cancellation exceptions
            } catch (cause: Exception) {
                appLog.logError(logTag, "fetchNextTranscriptPage: $callId, $targetKey", cause)
                emit(TranscriptPageFetchState.ERROR)
                return@flow
            }

            // Map response to store models
            val callAiLegEntities = response.transcriptions.groupBy { it.callai_leg_id }.map { entry ->
                val first = entry.value.first()
                // One leg per distinct callai_leg_id, taking legId and the raw epoch start from
                // the first transcription of that group in response order.
                StoreCallAiLeg(
                    id = entry.key,
                    callId = callId,
                    legId = first.call_leg_id,
                    dateStartedMs = first.epoch
                )
            }
            // Transcriptions whose delta_start fails to parse are skipped, but their legs above
            // are still inserted.
            val transcriptionEntities = response.transcriptions.mapNotNull { item ->
                parseTimestampMillis(item.delta_start)?.let { callTimestamp ->
                    item.toStore(deltaStartMs = callTimestamp)
                }
            }

            // Do transcription in one transaction
            realtimeAiDb.withTransaction {
                // Legs, transcriptions and the new cursor are written together, so the stored
                // cursor only advances when the page's rows are saved. An exception here is
                // outside the try above and reaches the collector instead of emitting ERROR.
                callAiLegDao.insertAll(callAiLegEntities)
                transcriptionDao.upsertAll(transcriptionEntities)
                // A null nextCursor from the response is stored as is, and the next collection
                // then emits NO_MORE_DATA.
                transcriptPageKeyDao.upsert(
                    TranscriptPageKey(
                        callId = callId,
                        nextCursor = response.nextCursor
                    )
                )
            }

            // Done loading and saving, inform the requester
            emit(TranscriptPageFetchState.SUCCESS)

        }.flowOn(ioDispatcher)
    }

    override fun observeTranscriptions(
        callId: Long,
        groupType: GroupType?
    ): Flow<RealtimeAiCallWithTranscriptions?> {
        // The call query always gets a non-null group type, with null mapped to GroupType.UNKNOWN.
        val callFlow = realtimeAiCallDao.observeCall(
            callId = callId,
            // A group of no known type reads as GroupType.fromString does a missing type.
            groupType = groupType ?: GroupType.UNKNOWN
        )
        val transcriptionsFlow = transcriptionDao.observeTranscriptions(callId = callId)

        // combine waits until both flows have emitted once, and emits null whenever the call row
        // is missing, whatever transcriptions exist.
        return combine(callFlow, transcriptionsFlow) { call, transcriptions ->
            call?.let { RealtimeAiCallWithTranscriptions(it, transcriptions) }
        }
            .flowOn(defaultDispatcher)
    }

    /**
     * Repeated lists are suppressed by list equality, so a re-query with identical rows does not
     * emit.
     */
    override fun observeNlpData(callIds: List<Long>): Flow<List<NlpData>> {
        return nlpDao
            .getNlpData(callIds = callIds)
            .distinctUntilChanged()
    }

    override suspend fun savePusherTranscription(pusherTranscription: Transcription) {
        // If the payload has no match, the time stays empty, fails to parse below, and the event
        // is dropped.
        val (dateTime, text) = parseTranscriptionPayload(pusherTranscription.payload)
        val startOfCallTimestamp = parseTimestampMillis(dateTime) ?: return
        val transcriptionStoreModel = pusherTranscription.toStoreTranscription(
            deltaStartMs = startOfCallTimestamp,
            text = text
        )
        transcriptionDao.upsert(transcriptionStoreModel)
    }

    override suspend fun saveAblyTranscription(
        ablyTranscription: AblyTranscription,
        isFinal: Boolean
    ) {
        // Same parsing as `savePusherTranscription`, but this source also carries the isFinal flag
        // into the stored row.
        val (dateTime, text) = parseTranscriptionPayload(ablyTranscription.payload)
        val startOfCallTimestamp = parseTimestampMillis(dateTime) ?: return
        val transcriptionStoreModel = ablyTranscription.toStoreTranscription(
            deltaStartMs = startOfCallTimestamp,
            text = text,
            isFinal = isFinal
        )
        transcriptionDao.upsert(transcriptionStoreModel)
    }

    //region NLP
    override suspend fun savePusherNlpEvents(pusherNlpEvents: List<NlpEvent>) {
        /**
         * API first try to fetch top callPurpose based on supported categories by
         * [CallPurposeCategory]], if that is not available, then fallback to top unsupported.
         *
         * Example: Filter NLP event callPurpose, and get top supported category.
         * But If there is no supported category, then fallback to top `unsupported` category
         */
        val topCallPurpose = pusherNlpEvents
            .filterIsInstance<NlpEvent.CallPurpose>()
            .groupBy {
                // Grouping by support flag and taking groups[true] first means any supported
                // category beats unsupported ones, whatever their confidence. For example,
                // supported at 0.4 and unsupported at 0.9 gives the 0.4 purpose, and only an
                // all-unsupported list falls back to its highest confidence.
                CallPurposeCategory.isSupported(category = it.category)
            }.let { groups ->
                groups[true] ?: groups[false]
            }?.maxByOrNull { it.confidence }
            ?.toStoreCallPurpose()

        // An unsupported purpose is logged with an exception but is still saved below.
        topCallPurpose?.let { purpose ->
            if (!CallPurposeCategory.isSupported(purpose.category)) {
                appLog.logError(
                    tag = logTag,
                    message = "Unsupported call purpose category: ${purpose.category}",
                    error = UnsupportedCallPurposeCategoryException(
                        purpose.category,
                        purpose.callId
                    )
                )
            }
        }

        // Sentiment has no category filter; the highest confidence wins, and ties keep the first
        // event in list order.
        val topSentiment = pusherNlpEvents
            .filterIsInstance<NlpEvent.Sentiment>()
            .maxByOrNull { it.confidence }
            ?.toStoreSentiment()

        // If both are null, then just return
        if (topCallPurpose == null && topSentiment == null) {
            return
        }

        // If both call purpose and sentiment, then save in a single transaction
        if (topCallPurpose != null && topSentiment != null) {
            // When both exist they are written in one transaction, so readers see both or neither.
            realtimeAiDb.withTransaction {
                nlpDao.insertCallPurpose(callPurpose = topCallPurpose)
                nlpDao.insertSentiment(sentiment = topSentiment)
            }
            return
        }

        // If there is only call purpose, save it separately
        if (topCallPurpose != null) {
            nlpDao.insertCallPurpose(callPurpose = topCallPurpose)
            return
        }

        // If there is only sentiment, save it separately
        if (topSentiment != null) {
            nlpDao.insertSentiment(sentiment = topSentiment)
            return
        }
    }

    /**
     * Same selection and saving rules as `savePusherNlpEvents`, applied to this source's event
     * types.
     */
    override suspend fun saveAblyNlpEvents(ablyNlpEvents: List<AblyNlpEvent>) {
        /**
         * API first try to fetch top callPurpose based on supported categories by
         * [CallPurposeCategory]], if that is not available, then fallback to top unsupported.
         *
         * Example: Filter NLP event callPurpose, and get top supported category.
         * But If there is no supported category, then fallback to top `unsupported` category
         */
        val topCallPurpose = ablyNlpEvents
            .filterIsInstance<AblyNlpEvent.CallPurpose>()
            .groupBy {
                CallPurposeCategory.isSupported(category = it.category)
            }
            .let { groups ->
            groups[true] ?: groups[false]
        }?.maxByOrNull { it.confidence }
            ?.toStoreCallPurpose()

        topCallPurpose?.let { purpose ->
            if (!CallPurposeCategory.isSupported(purpose.category)) {
                // Log exception for unsupported call purpose
                appLog.logError(
                    tag = logTag,
                    message = "Unsupported call purpose category: ${purpose.category}",
                    error = UnsupportedCallPurposeCategoryException(
                        purpose.category,
                        purpose.callId
                    )
                )
            }
        }

        // Sentiment selection matches the other source: highest confidence, no filtering.
        val topSentiment = ablyNlpEvents
            .filterIsInstance<AblyNlpEvent.Sentiment>()
            .maxByOrNull { it.confidence }
            ?.toStoreSentiment()

        // If both are null, then just return
        if (topCallPurpose == null && topSentiment == null) {
            return
        }

        // If both call purpose and sentiment, then save in a single transaction
        if (topCallPurpose != null && topSentiment != null) {
            // Both rows are written atomically when both were found.
            realtimeAiDb.withTransaction {
                nlpDao.insertCallPurpose(callPurpose = topCallPurpose)
                nlpDao.insertSentiment(sentiment = topSentiment)
            }
            return
        }

        // If there is only call purpose, save it separately
        if (topCallPurpose != null) {
            nlpDao.insertCallPurpose(callPurpose = topCallPurpose)
            return
        }

        // If there is only sentiment, save it separately
        if (topSentiment != null) {
            nlpDao.insertSentiment(sentiment = topSentiment)
            return
        }
    }
    //endregion

    private fun parseTimestampMillis(dateTime: String): Long? {
        // Splits seconds from the fractional part; more than one dot returns null.
        val parts = dateTime.split(".")

        return when (parts.size) {
            // Whole seconds are scaled to millis, so "12" gives 12000; a non-numeric string gives
            // null.
            1 -> parts[0].toLongOrNull()?.times(1000)
            2 -> {
                val secondsPart = parts[0]
                // The fraction is cut to three digits and right-padded, so "12.5" gives "12"+"500"
                // = 12500, and "12.34567" gives "12"+"345" = 12345.
                val fractionalPart = parts[1].take(3)
                val millisString = secondsPart + fractionalPart.padEnd(3, '0')
                millisString.toLongOrNull()
            }

            else -> null
        }
    }

    private fun parseTranscriptionPayload(transcriptionPayload: String): Pair<String, String> {
        // Every match adds its quoted text, with one space between texts, while the time comes
        // only from the first match's first number. For example, `"hi", 1.2, 3, 4, "there", 5, 6,
        // 7` gives ("1.2", "hi there").
        val matcher = pattern.matcher(transcriptionPayload)
        val textPayloadBuilder = StringBuilder()
        var dateTime = ""
        var index = 0
        while (matcher.find()) {
            // The post-increment makes this true only for the first match, so later matches add a
            // separator before their text.
            if (index++ == 0) {
                dateTime = matcher.group(2).orEmpty()
            } else {
                textPayloadBuilder.append(" ")
            }
            textPayloadBuilder.append(matcher.group(1))
        }

        return Pair(dateTime, textPayloadBuilder.toString())
    }

    companion object {
        /**
         * Uses the class's simple name as the tag for every log call in this repository.
         */
        private val logTag: String = RealtimeAiRepositoryImpl::class.java.simpleName
    }
}
