/*
 * Turns the rows of a paged raw query into FeedItemWithDetails values, each pairing a FeedItem
 * with its sender contact, its sender and target phone lists and an optional recording.
 * convertRows receives the page's query from the paging base class and runs readFeedItems on a
 * connection taken from the DAO's database. readFeedItems steps through the result rows twice. The
 * first pass gathers relation keys into maps, then the DAO's bulk loaders fill those maps, and the
 * second pass builds each item and looks up its relations in the maps. The prepared statement and
 * the four maps are shared between the passes, so the order of reset, load and rebuild must stay
 * as it is.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.Recording
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import n4.RoomDatabase
import n4.RoomRawQuery
import s4.LimitOffsetPagingSource
import v.ArrayMap
import v4.getColumnIndexOrThrow
import v4.performSuspending
import db.sqlite.SQLiteConnection

/**
 * Paging source whose rows carry related entities; the query, database and table names go straight
 * to the base class, and dao supplies both the connection source and the relation loaders.
 */
class FeedItemsFlow(query: RoomRawQuery, private val dao: FeedItemDao_Impl, db: RoomDatabase, tables: Array<String>) : LimitOffsetPagingSource<FeedItemWithDetails>(query, db, *tables) {

    /**
     * Builds one page from limitOffsetQuery. All the work happens inside performSuspending on
     * dao.db, so both reading passes and every relation load share one connection.
     */
    protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<FeedItemWithDetails> {
        return performSuspending(dao.db, true, true) { conn ->
            readFeedItems(limitOffsetQuery, dao, conn)
        }
    }

    companion object {
        /**
         * Prepares the query once, binds its arguments and reads the same statement twice. The
         * first pass only collects keys; the second builds a FeedItemWithDetails per row, in the
         * order the statement returns them. An empty result leaves every map empty, the loaders
         * get empty maps, and an empty list is returned.
         */
        private fun readFeedItems(query: RoomRawQuery, dao: FeedItemDao_Impl, conn: SQLiteConnection): List<FeedItemWithDetails> {
            val stmt = conn.prepare(query.sql)
            // Arguments must be bound before the first step; the reset before the second pass
            // rewinds the cursor but keeps these bindings, so both passes see the same rows.
            query.getBindingFunction().invoke(stmt)
        // The finally block closes the statement on every exit, including when a column lookup or
        // a relation loader throws.
        try {
            // Each index is resolved by column name once, before either pass, so the SELECT may
            // list columns in any order; a missing column throws here before any row is read.
            val colCallerIdVerification = getColumnIndexOrThrow(stmt, "callerIdVerification")
            val colCategory = getColumnIndexOrThrow(stmt, "category")
            val colContactId = getColumnIndexOrThrow(stmt, "contactId")
            val colContactKey = getColumnIndexOrThrow(stmt, "contactKey")
            val colDate = getColumnIndexOrThrow(stmt, "date")
            val colDateEdited = getColumnIndexOrThrow(stmt, "dateEdited")
            val colDateModified = getColumnIndexOrThrow(stmt, "dateModified")
            val colDateReplied = getColumnIndexOrThrow(stmt, "dateReplied")
            val colDeliveryMethod = getColumnIndexOrThrow(stmt, "deliveryMethod")
            val colDeliveryResultCode = getColumnIndexOrThrow(stmt, "deliveryResultCode")
            val colDeliveryResultLink = getColumnIndexOrThrow(stmt, "deliveryResultLink")
            val colDirection = getColumnIndexOrThrow(stmt, "direction")
            val colDisplayEntryPoint = getColumnIndexOrThrow(stmt, "displayEntryPoint")
            val colDisplayExternalEndpoint = getColumnIndexOrThrow(stmt, "displayExternalEndpoint")
            val colDuration = getColumnIndexOrThrow(stmt, "duration")
            val colEntryPointCallId = getColumnIndexOrThrow(stmt, "entryPointCallId")
            val colEntryPointTargetKey = getColumnIndexOrThrow(stmt, "entryPointTargetKey")
            val colFaxError = getColumnIndexOrThrow(stmt, "faxError")
            val colFaxNumPages = getColumnIndexOrThrow(stmt, "faxNumPages")
            val colFaxResultCode = getColumnIndexOrThrow(stmt, "faxResultCode")
            val colFaxStatus = getColumnIndexOrThrow(stmt, "faxStatus")
            val colFaxTransferredPages = getColumnIndexOrThrow(stmt, "faxTransferredPages")
            val colFaxUrl = getColumnIndexOrThrow(stmt, "faxUrl")
            val colFeedDate = getColumnIndexOrThrow(stmt, "feedDate")
            val colFeedKey = getColumnIndexOrThrow(stmt, "feedKey")
            val colFeedParentKey = getColumnIndexOrThrow(stmt, "feedParentKey")
            val colFeedTags = getColumnIndexOrThrow(stmt, "feedTags")
            val colFeedTarget = getColumnIndexOrThrow(stmt, "feedTarget")
            val colFeedType = getColumnIndexOrThrow(stmt, "feedType")
            val colFromPhone = getColumnIndexOrThrow(stmt, "fromPhone")
            val colHasRecap = getColumnIndexOrThrow(stmt, "hasRecap")
            val colHasSummary = getColumnIndexOrThrow(stmt, "hasSummary")
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colImageUrl = getColumnIndexOrThrow(stmt, "imageUrl")
            val colInternalEndpoint = getColumnIndexOrThrow(stmt, "internalEndpoint")
            val colIsFlagged = getColumnIndexOrThrow(stmt, "isFlagged")
            val colKey = getColumnIndexOrThrow(stmt, "key")
            val colLastDeliveryStatus = getColumnIndexOrThrow(stmt, "lastDeliveryStatus")
            val colMessageId = getColumnIndexOrThrow(stmt, "messageId")
            val colMmsUrl = getColumnIndexOrThrow(stmt, "mmsUrl")
            val colNumReplies = getColumnIndexOrThrow(stmt, "numReplies")
            val colNumUsers = getColumnIndexOrThrow(stmt, "numUsers")
            val colOperatorTarget = getColumnIndexOrThrow(stmt, "operatorTarget")
            val colOrientation = getColumnIndexOrThrow(stmt, "orientation")
            val colOwnerDisplayName = getColumnIndexOrThrow(stmt, "ownerDisplayName")
            val colOwnerKey = getColumnIndexOrThrow(stmt, "ownerKey")
            val colRequestTimestamp = getColumnIndexOrThrow(stmt, "requestTimestamp")
            val colReactions = getColumnIndexOrThrow(stmt, "reactions")
            val colRecentContacts = getColumnIndexOrThrow(stmt, "recentContacts")
            val colRecentReplies = getColumnIndexOrThrow(stmt, "recentReplies")
            val colRecordingId = getColumnIndexOrThrow(stmt, "recordingId")
            val colRichMedia = getColumnIndexOrThrow(stmt, "richMedia")
            val colSenderDisplayName = getColumnIndexOrThrow(stmt, "senderDisplayName")
            val colSenderKey = getColumnIndexOrThrow(stmt, "senderKey")
            val colSenderShortKey = getColumnIndexOrThrow(stmt, "senderShortKey")
            val colSendState = getColumnIndexOrThrow(stmt, "sendState")
            val colSystemAction = getColumnIndexOrThrow(stmt, "systemAction")
            val colTargetKey = getColumnIndexOrThrow(stmt, "targetKey")
            val colText = getColumnIndexOrThrow(stmt, "text")
            val colTransferTo = getColumnIndexOrThrow(stmt, "transferTo")
            val colTransferredFrom = getColumnIndexOrThrow(stmt, "transferredFrom")
            val colTransferredTo = getColumnIndexOrThrow(stmt, "transferredTo")
            val colTransferredToState = getColumnIndexOrThrow(stmt, "transferredToState")
            val colNewValue = getColumnIndexOrThrow(stmt, "newValue")
            val colOldValue = getColumnIndexOrThrow(stmt, "oldValue")
            val colType = getColumnIndexOrThrow(stmt, "type")
            // Sender key to contact; values start as null placeholders for the loader to replace,
            // and a key the loader leaves alone yields a null contact later.
            val contactsKeySet = ArrayMap<String, FeedItemContact?>()
            // Sender key to phone list; each key gets its own empty list, which the loader is
            // expected to append to.
            val senderPhonesKeySet = ArrayMap<String, ArrayList<FeedItemContact>>()
            // Same shape as the sender map, but keyed by targetKey.
            val targetPhonesKeySet = ArrayMap<String, ArrayList<FeedItemContact>>()
            // Recording id to recording, with null placeholders; only rows whose recordingId is
            // not null add a key.
            val recordingKeySet = ArrayMap<String, Recording?>()
            // First pass collects the relation keys so related rows are loaded in bulk before the rows are built.
            while (stmt.step()) {
                // Repeated sender keys collapse into one map entry, so each contact is requested
                // once however many rows share it.
                contactsKeySet.put(stmt.getText(colSenderKey), null)
                var tmpKey: String = stmt.getText(colSenderKey)
                // The containsKey check keeps the first list for a key, so rows with the same
                // sender share one list instance rather than replacing it with a fresh empty one.
                if (!senderPhonesKeySet.containsKey(tmpKey)) {
                    senderPhonesKeySet.put(tmpKey, ArrayList<FeedItemContact>())
                }
                tmpKey = stmt.getText(colTargetKey)
                if (!targetPhonesKeySet.containsKey(tmpKey)) {
                    targetPhonesKeySet.put(tmpKey, ArrayList<FeedItemContact>())
                }
                // A null recordingId is skipped rather than added as a key, so no lookup is
                // attempted for it.
                val tmpKey1: String? = if (stmt.isNull(colRecordingId)) null else stmt.getText(colRecordingId)
                if (tmpKey1 != null) {
                    recordingKeySet.put(tmpKey1, null)
                }
            }
            // Rewinds the statement so the second loop starts again at the first row of the same
            // result.
            stmt.reset()
            // The loaders run on the same connection and work in place: the second pass reads
            // values back from these same map objects, so rows only get relations the loaders put
            // there.
            dao.loadFeedItemContactsDirect(conn, contactsKeySet)
            dao.loadPhoneNumbersDirect(conn, senderPhonesKeySet)
            dao.loadPhoneNumbersDirect(conn, targetPhonesKeySet)
            dao.loadRecordingsDirect(conn, recordingKeySet)
            // Despite its name, this is the result list, filled one element per row in step order.
            val expectedKeySet = ArrayList<FeedItemWithDetails>()
            while (stmt.step()) {
                // Nullable columns are checked with isNull first, because getText and getLong have
                // no null result; non-nullable columns such as contactKey are read directly.
                val tmpCallerIdVerification: String? = if (stmt.isNull(colCallerIdVerification)) null else stmt.getText(colCallerIdVerification)
                val tmpCategory: String? = if (stmt.isNull(colCategory)) null else stmt.getText(colCategory)
                val tmpContactAccountId: String? = if (stmt.isNull(colContactId)) null else stmt.getText(colContactId)
                val tmpContactKey: String = stmt.getText(colContactKey)
                val tmpDate: Long? = if (stmt.isNull(colDate)) null else stmt.getLong(colDate)
                val tmpDateEdited: Long? = if (stmt.isNull(colDateEdited)) null else stmt.getLong(colDateEdited)
                val tmpDateModified: Long? = if (stmt.isNull(colDateModified)) null else stmt.getLong(colDateModified)
                val tmpDateReplied: Long? = if (stmt.isNull(colDateReplied)) null else stmt.getLong(colDateReplied)
                val tmpDeliveryMethod: String? = if (stmt.isNull(colDeliveryMethod)) null else stmt.getText(colDeliveryMethod)
                val tmpDeliveryResultCode: String? = if (stmt.isNull(colDeliveryResultCode)) null else stmt.getText(colDeliveryResultCode)
                val tmpDeliveryResultLink: String? = if (stmt.isNull(colDeliveryResultLink)) null else stmt.getText(colDeliveryResultLink)
                val tmpDirection: String? = if (stmt.isNull(colDirection)) null else stmt.getText(colDirection)
                val tmpDisplayEntryPoint: String? = if (stmt.isNull(colDisplayEntryPoint)) null else stmt.getText(colDisplayEntryPoint)
                val tmpDisplayExternalEndpoint: String? = if (stmt.isNull(colDisplayExternalEndpoint)) null else stmt.getText(colDisplayExternalEndpoint)
                val tmpDuration: Long? = if (stmt.isNull(colDuration)) null else stmt.getLong(colDuration)
                val tmpEntryPointCallId: Long? = if (stmt.isNull(colEntryPointCallId)) null else stmt.getLong(colEntryPointCallId)
                val tmpEntryPointTargetKey: String? = if (stmt.isNull(colEntryPointTargetKey)) null else stmt.getText(colEntryPointTargetKey)
                val tmpFaxError: String? = if (stmt.isNull(colFaxError)) null else stmt.getText(colFaxError)
                val tmpFaxNumPages: Long? = if (stmt.isNull(colFaxNumPages)) null else stmt.getLong(colFaxNumPages)
                val tmpFaxResultCode: Long? = if (stmt.isNull(colFaxResultCode)) null else stmt.getLong(colFaxResultCode)
                val tmpFaxStatus: String? = if (stmt.isNull(colFaxStatus)) null else stmt.getText(colFaxStatus)
                val tmpFaxTransferredPages: Long? = if (stmt.isNull(colFaxTransferredPages)) null else stmt.getLong(colFaxTransferredPages)
                val tmpFaxUrl: String? = if (stmt.isNull(colFaxUrl)) null else stmt.getText(colFaxUrl)
                // feedDate, feedKey and feedTarget are read without a null check and go into
                // non-null fields.
                val tmpFeedDate: Long = stmt.getLong(colFeedDate)
                val tmpFeedKey: String = stmt.getText(colFeedKey)
                val tmpFeedParentKey: String? = if (stmt.isNull(colFeedParentKey)) null else stmt.getText(colFeedParentKey)
                val tmpFeedTagsText: String? = if (stmt.isNull(colFeedTags)) null else stmt.getText(colFeedTags)
                // Stored tags are text; the converter receives null when the column is NULL and
                // always hands back a non-null List.
                val tmpFeedTags: List<String> = dao.__converters.toStringList(tmpFeedTagsText)
                val tmpFeedTarget: String = stmt.getText(colFeedTarget)
                val tmpFeedType: String? = if (stmt.isNull(colFeedType)) null else stmt.getText(colFeedType)
                val tmpFromPhone: String? = if (stmt.isNull(colFromPhone)) null else stmt.getText(colFromPhone)
                // Flags are stored as integers and narrowed to Int before the test, so 1 gives
                // true and 0 gives false.
                val tmpHasRecap: Boolean = stmt.getLong(colHasRecap).toInt() != 0
                val tmpHasSummary: Boolean = stmt.getLong(colHasSummary).toInt() != 0
                val tmpId: Long = stmt.getLong(colId)
                val tmpImageUrl: String = stmt.getText(colImageUrl)
                val tmpInternalEndpoint: String? = if (stmt.isNull(colInternalEndpoint)) null else stmt.getText(colInternalEndpoint)
                val tmpIsFlagged: Boolean = stmt.getLong(colIsFlagged).toInt() != 0
                val tmpItemKey: String = stmt.getText(colKey)
                val tmpLastDeliveryStatus: String? = if (stmt.isNull(colLastDeliveryStatus)) null else stmt.getText(colLastDeliveryStatus)
                val tmpMessageId: Long? = if (stmt.isNull(colMessageId)) null else stmt.getLong(colMessageId)
                val tmpMms: String = stmt.getText(colMmsUrl)
                val tmpNumReplies: Long? = if (stmt.isNull(colNumReplies)) null else stmt.getLong(colNumReplies)
                val tmpNumUsers: Long? = if (stmt.isNull(colNumUsers)) null else stmt.getLong(colNumUsers)
                val tmpOperatorTargetText: String? = if (stmt.isNull(colOperatorTarget)) null else stmt.getText(colOperatorTarget)
                // operatorTarget, reactions, recentContacts, recentReplies, richMedia and both
                // transfer fields all pass through the DAO's shared converters in the same way,
                // from stored text to typed values.
                val tmpOperatorTarget: OperatorTarget? = dao.__converters.toOperatorTarget(tmpOperatorTargetText)
                val tmpOrientation: String? = if (stmt.isNull(colOrientation)) null else stmt.getText(colOrientation)
                val tmpOwnerDisplayName: String? = if (stmt.isNull(colOwnerDisplayName)) null else stmt.getText(colOwnerDisplayName)
                val tmpOwnerKey: String? = if (stmt.isNull(colOwnerKey)) null else stmt.getText(colOwnerKey)
                val tmpRequestTimestamp: Long? = if (stmt.isNull(colRequestTimestamp)) null else stmt.getLong(colRequestTimestamp)
                val tmpReactionsText: String? = if (stmt.isNull(colReactions)) null else stmt.getText(colReactions)
                val tmpReactions: Map<String, Reaction> = dao.__converters.toReactionMap(tmpReactionsText)
                val tmpRecentContactsText: String? = if (stmt.isNull(colRecentContacts)) null else stmt.getText(colRecentContacts)
                val tmpRecentContacts: List<String> = dao.__converters.toStringList(tmpRecentContactsText)
                val tmpRecentRepliesText: String? = if (stmt.isNull(colRecentReplies)) null else stmt.getText(colRecentReplies)
                val tmpRecentReplies: List<Long> = dao.__converters.toLongList(tmpRecentRepliesText)
                val tmpRecordingId: String? = if (stmt.isNull(colRecordingId)) null else stmt.getText(colRecordingId)
                // richMedia is read as non-null text, unlike the other converted columns, which
                // may be NULL.
                val tmpRichMediaText: String = stmt.getText(colRichMedia)
                val tmpRichMedia: List<RichMedia> = dao.__converters.toRichMediaList(tmpRichMediaText)
                val tmpSenderDisplayName: String? = if (stmt.isNull(colSenderDisplayName)) null else stmt.getText(colSenderDisplayName)
                val tmpSenderKey: String = stmt.getText(colSenderKey)
                val tmpSenderShortKey: String? = if (stmt.isNull(colSenderShortKey)) null else stmt.getText(colSenderShortKey)
                val tmpSendState: String = stmt.getText(colSendState)
                val tmpSystemAction: String? = if (stmt.isNull(colSystemAction)) null else stmt.getText(colSystemAction)
                val tmpTargetKey: String = stmt.getText(colTargetKey)
                val tmpText: String = stmt.getText(colText)
                val tmpTransferTo: String? = if (stmt.isNull(colTransferTo)) null else stmt.getText(colTransferTo)
                val tmpTransferredFromText: String? = if (stmt.isNull(colTransferredFrom)) null else stmt.getText(colTransferredFrom)
                val tmpTransferredFrom: TransferContact? = dao.__converters.toTransferContact(tmpTransferredFromText)
                val tmpTransferredToText: String? = if (stmt.isNull(colTransferredTo)) null else stmt.getText(colTransferredTo)
                val tmpTransferredTo: TransferContact? = dao.__converters.toTransferContact(tmpTransferredToText)
                val tmpTransferredToState: String? = if (stmt.isNull(colTransferredToState)) null else stmt.getText(colTransferredToState)
                val tmpDetails: FeedItemDetails?
                tmpDetails = if (stmt.isNull(colNewValue) && stmt.isNull(colOldValue)) {
                    null
                } else {
                    val tmpNewValue: String = stmt.getText(colNewValue)
                    val tmpOldValue: String = stmt.getText(colOldValue)
                    FeedItemDetails(tmpNewValue, tmpOldValue)
                }
                val tmpMms1: MmsDetails?
                tmpMms1 = if (stmt.isNull(colType)) {
                    null
                } else {
                    val tmpType: String = stmt.getText(colType)
                    MmsDetails(tmpType)
                }
                // The arguments are positional, so their order must match FeedItem's constructor;
                // note that tmpDetails follows tmpDeliveryResultLink and that tmpMms1 comes before
                // tmpMms.
                val _item: FeedItem = FeedItem(tmpCallerIdVerification, tmpCategory, tmpContactAccountId, tmpContactKey,
                    tmpDate, tmpDateEdited, tmpDateModified, tmpDateReplied, tmpDeliveryMethod, tmpDeliveryResultCode,
                    tmpDeliveryResultLink, tmpDetails, tmpDirection, tmpDisplayEntryPoint, tmpDisplayExternalEndpoint,
                    tmpDuration, tmpEntryPointCallId, tmpEntryPointTargetKey, tmpFaxError, tmpFaxNumPages,
                    tmpFaxResultCode, tmpFaxStatus, tmpFaxTransferredPages, tmpFaxUrl, tmpFeedDate, tmpFeedKey,
                    tmpFeedParentKey, tmpFeedTags, tmpFeedTarget, tmpFeedType, tmpFromPhone, tmpHasRecap, tmpHasSummary,
                    tmpId, tmpImageUrl, tmpInternalEndpoint, tmpIsFlagged, tmpItemKey, tmpLastDeliveryStatus, tmpMessageId,
                    tmpMms1, tmpMms, tmpNumReplies, tmpNumUsers, tmpOperatorTarget, tmpOrientation, tmpOwnerDisplayName,
                    tmpOwnerKey, tmpRequestTimestamp, tmpReactions, tmpRecentContacts, tmpRecentReplies, tmpRecordingId,
                    tmpRichMedia, tmpSenderDisplayName, tmpSenderKey, tmpSenderShortKey, tmpSendState, tmpSystemAction,
                    tmpTargetKey, tmpText, tmpTransferTo, tmpTransferredFrom, tmpTransferredTo, tmpTransferredToState)
                val tmpContactLookupKey: String = stmt.getText(colSenderKey)
                // The contact comes from the filled map; it stays null when the loader left the
                // placeholder in place.
                val _tmpContact: FeedItemContact? = contactsKeySet[tmpContactLookupKey]
                val contact: FeedItemContact? = _tmpContact
                // getValue throws when a key is missing, but the first pass added every row's
                // sender and target key, so the lookup finds an entry unless a loader removed one.
                // Two rows with the same sender get the same list object.
                val senderPhoneNumber: ArrayList<FeedItemContact> = senderPhonesKeySet.getValue(stmt.getText(colSenderKey))
                val targetPhoneNumber: ArrayList<FeedItemContact> = targetPhonesKeySet.getValue(stmt.getText(colTargetKey))
                val recordingKey: String? = if (stmt.isNull(colRecordingId)) null else stmt.getText(colRecordingId)
                // A row with no recordingId, or one whose recording the loader did not fill, gets
                // a null recording.
                val _tmpRecording: Recording? = if (recordingKey != null) recordingKeySet[recordingKey] else null
                val recording: Recording? = _tmpRecording
                expectedKeySet.add(FeedItemWithDetails(_item, contact, senderPhoneNumber, targetPhoneNumber, recording))
            }
            // Returns the built list; the finally block still runs and closes the statement.
            return expectedKeySet
        } finally {
            stmt.close()
        }
        }
    }
}
