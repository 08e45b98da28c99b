package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import n4.f_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * The suppressions cover the underscore-prefixed local names and the unchecked casts this
 * generated style uses; removing them only brings back compiler warnings.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FeedItemDao_Impl : FeedItemDao {
    private val __insertionAdapterOfFeedItem: f_2<FeedItem>

    companion object {
        // Puts two strings into a statement at positions 1 and 2. The caller keeps ownership of
        // the statement, and this function does not close it.
        private fun bindTwoStrings(
            first: String,
            second: String,
            statement: d_2,
        ) {
            // Positions start at 1: first goes in at 1 and second at 2. The statement must take
            // its two string parameters in that order.
            var _argIndex: Int = 1
            statement.a0(_argIndex, first)
            _argIndex = 2
            statement.a0(_argIndex, second)
        }

        // Runs sql with two string and two Long arguments and turns each loop pass into one
        // FeedItem, appended in order. When there are no passes, the result is an empty list. dao
        // is used only for its collectionConverter. The statement is closed here whether mapping
        // finishes or throws; on a throw no partial list is returned.
        private fun queryFeedItems(
            sql: String,
            first: String,
            second: String,
            start: Long,
            end: Long,
            dao: FeedItemDao_Impl,
            connection: b_2,
        ): List<FeedItem> {
            val _stmt: d_2 = connection.k2(sql)
            val _collectionResult: MutableList<FeedItem> = ArrayList<FeedItem>()
            try {
                // Arguments go in at positions 1 to 4 in the order first, second, start, end. sql
                // must place its four parameters to match, with the two strings before the two
                // Long bounds.
                var _argIndex: Int = 1
                _stmt.a0(_argIndex, first)
                _argIndex = 2
                _stmt.a0(_argIndex, second)
                _argIndex = 3
                _stmt.w(_argIndex, start)
                _argIndex = 4
                _stmt.w(_argIndex, end)
                // Column positions are looked up by name once, before the loop, and reused for
                // every row. The select list may put the columns in any order, but each name here
                // must match a result column name exactly.
                val _columnIndexOfCallerIdVerification: Int =
                    o_2.d(_stmt, "callerIdVerification")
                val _columnIndexOfCategory: Int = o_2.d(_stmt, "category")
                val _columnIndexOfContactId: Int = o_2.d(_stmt, "contactId")
                val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
                val _columnIndexOfDate: Int = o_2.d(_stmt, "date")
                val _columnIndexOfDateEdited: Int = o_2.d(_stmt, "dateEdited")
                val _columnIndexOfDateModified: Int = o_2.d(_stmt, "dateModified")
                val _columnIndexOfDateReplied: Int = o_2.d(_stmt, "dateReplied")
                val _columnIndexOfDeliveryMethod: Int = o_2.d(_stmt, "deliveryMethod")
                val _columnIndexOfDeliveryResultCode: Int = o_2.d(_stmt, "deliveryResultCode")
                val _columnIndexOfDeliveryResultLink: Int = o_2.d(_stmt, "deliveryResultLink")
                val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
                val _columnIndexOfDisplayEntryPoint: Int = o_2.d(_stmt, "displayEntryPoint")
                val _columnIndexOfDisplayExternalEndpoint: Int =
                    o_2.d(_stmt, "displayExternalEndpoint")
                val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
                val _columnIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
                val _columnIndexOfEntryPointTargetKey: Int = o_2.d(_stmt, "entryPointTargetKey")
                val _columnIndexOfFaxError: Int = o_2.d(_stmt, "faxError")
                val _columnIndexOfFaxNumPages: Int = o_2.d(_stmt, "faxNumPages")
                val _columnIndexOfFaxResultCode: Int = o_2.d(_stmt, "faxResultCode")
                val _columnIndexOfFaxStatus: Int = o_2.d(_stmt, "faxStatus")
                val _columnIndexOfFaxTransferredPages: Int = o_2.d(_stmt, "faxTransferredPages")
                val _columnIndexOfFaxUrl: Int = o_2.d(_stmt, "faxUrl")
                val _columnIndexOfFeedDate: Int = o_2.d(_stmt, "feedDate")
                val _columnIndexOfFeedKey: Int = o_2.d(_stmt, "feedKey")
                val _columnIndexOfFeedParentKey: Int = o_2.d(_stmt, "feedParentKey")
                val _columnIndexOfFeedTags: Int = o_2.d(_stmt, "feedTags")
                val _columnIndexOfFeedTarget: Int = o_2.d(_stmt, "feedTarget")
                val _columnIndexOfFeedType: Int = o_2.d(_stmt, "feedType")
                val _columnIndexOfFromPhone: Int = o_2.d(_stmt, "fromPhone")
                val _columnIndexOfHasRecap: Int = o_2.d(_stmt, "hasRecap")
                val _columnIndexOfHasSummary: Int = o_2.d(_stmt, "hasSummary")
                val _columnIndexOfId: Int = o_2.d(_stmt, "id")
                val _columnIndexOfImageUrl: Int = o_2.d(_stmt, "imageUrl")
                val _columnIndexOfInternalEndpoint: Int = o_2.d(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = o_2.d(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
                val _columnIndexOfLastDeliveryStatus: Int = o_2.d(_stmt, "lastDeliveryStatus")
                val _columnIndexOfMessageId: Int = o_2.d(_stmt, "messageId")
                val _columnIndexOfMmsUrl: Int = o_2.d(_stmt, "mmsUrl")
                val _columnIndexOfNumReplies: Int = o_2.d(_stmt, "numReplies")
                val _columnIndexOfNumUsers: Int = o_2.d(_stmt, "numUsers")
                val _columnIndexOfOperatorTarget: Int = o_2.d(_stmt, "operatorTarget")
                val _columnIndexOfOrientation: Int = o_2.d(_stmt, "orientation")
                val _columnIndexOfOwnerDisplayName: Int = o_2.d(_stmt, "ownerDisplayName")
                val _columnIndexOfOwnerKey: Int = o_2.d(_stmt, "ownerKey")
                val _columnIndexOfRequestTimestamp: Int = o_2.d(_stmt, "requestTimestamp")
                val _columnIndexOfReactions: Int = o_2.d(_stmt, "reactions")
                val _columnIndexOfRecentContacts: Int = o_2.d(_stmt, "recentContacts")
                val _columnIndexOfRecentReplies: Int = o_2.d(_stmt, "recentReplies")
                val _columnIndexOfRecordingId: Int = o_2.d(_stmt, "recordingId")
                val _columnIndexOfRichMedia: Int = o_2.d(_stmt, "richMedia")
                val _columnIndexOfSenderDisplayName: Int = o_2.d(_stmt, "senderDisplayName")
                val _columnIndexOfSenderKey: Int = o_2.d(_stmt, "senderKey")
                val _columnIndexOfSenderShortKey: Int = o_2.d(_stmt, "senderShortKey")
                val _columnIndexOfSendState: Int = o_2.d(_stmt, "sendState")
                val _columnIndexOfSystemAction: Int = o_2.d(_stmt, "systemAction")
                val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
                val _columnIndexOfText: Int = o_2.d(_stmt, "text")
                val _columnIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
                val _columnIndexOfTransferredFrom: Int = o_2.d(_stmt, "transferredFrom")
                val _columnIndexOfTransferredTo: Int = o_2.d(_stmt, "transferredTo")
                val _columnIndexOfTransferredToState: Int = o_2.d(_stmt, "transferredToState")
                val _columnIndexOfNewValue: Int = o_2.d(_stmt, "newValue")
                val _columnIndexOfOldValue: Int = o_2.d(_stmt, "oldValue")
                val _columnIndexOfType: Int = o_2.d(_stmt, "type")
                // Every column of a row is read into a local before the FeedItem is built, so a
                // converter that throws stops the whole query, and the finally block below closes
                // the statement.
                while (_stmt.d2()) {
                    val _tmpCallerIdVerification: String?
                    if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
                        _tmpCallerIdVerification = null
                    } else {
                        _tmpCallerIdVerification = _stmt.I1(_columnIndexOfCallerIdVerification)
                    }
                    val _tmpCategory: String?
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null
                    } else {
                        _tmpCategory = _stmt.I1(_columnIndexOfCategory)
                    }
                    val _tmpContactId: String?
                    if (_stmt.isNull(_columnIndexOfContactId)) {
                        _tmpContactId = null
                    } else {
                        _tmpContactId = _stmt.I1(_columnIndexOfContactId)
                    }
                    // contactKey is read with no null branch because FeedItem takes it as a
                    // non-null String. feedKey, feedTarget, imageUrl, key, mmsUrl, senderKey,
                    // sendState, targetKey and text follow the same rule.
                    val _tmpContactKey: String
                    _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
                    val _tmpDate: Long?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    }
                    val _tmpDateEdited: Long?
                    if (_stmt.isNull(_columnIndexOfDateEdited)) {
                        _tmpDateEdited = null
                    } else {
                        _tmpDateEdited = _stmt.getLong(_columnIndexOfDateEdited)
                    }
                    val _tmpDateModified: Long?
                    if (_stmt.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpDateReplied: Long?
                    if (_stmt.isNull(_columnIndexOfDateReplied)) {
                        _tmpDateReplied = null
                    } else {
                        _tmpDateReplied = _stmt.getLong(_columnIndexOfDateReplied)
                    }
                    val _tmpDeliveryMethod: String?
                    if (_stmt.isNull(_columnIndexOfDeliveryMethod)) {
                        _tmpDeliveryMethod = null
                    } else {
                        _tmpDeliveryMethod = _stmt.I1(_columnIndexOfDeliveryMethod)
                    }
                    val _tmpDeliveryResultCode: String?
                    if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) {
                        _tmpDeliveryResultCode = null
                    } else {
                        _tmpDeliveryResultCode = _stmt.I1(_columnIndexOfDeliveryResultCode)
                    }
                    val _tmpDeliveryResultLink: String?
                    if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) {
                        _tmpDeliveryResultLink = null
                    } else {
                        _tmpDeliveryResultLink = _stmt.I1(_columnIndexOfDeliveryResultLink)
                    }
                    val _tmpDirection: String?
                    if (_stmt.isNull(_columnIndexOfDirection)) {
                        _tmpDirection = null
                    } else {
                        _tmpDirection = _stmt.I1(_columnIndexOfDirection)
                    }
                    val _tmpDisplayEntryPoint: String?
                    if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) {
                        _tmpDisplayEntryPoint = null
                    } else {
                        _tmpDisplayEntryPoint = _stmt.I1(_columnIndexOfDisplayEntryPoint)
                    }
                    val _tmpDisplayExternalEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) {
                        _tmpDisplayExternalEndpoint = null
                    } else {
                        _tmpDisplayExternalEndpoint = _stmt.I1(_columnIndexOfDisplayExternalEndpoint)
                    }
                    val _tmpDuration: Long?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDuration = null
                    } else {
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                    }
                    val _tmpEntryPointCallId: Long?
                    if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
                        _tmpEntryPointCallId = null
                    } else {
                        _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
                    }
                    val _tmpEntryPointTargetKey: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
                        _tmpEntryPointTargetKey = null
                    } else {
                        _tmpEntryPointTargetKey = _stmt.I1(_columnIndexOfEntryPointTargetKey)
                    }
                    val _tmpFaxError: String?
                    if (_stmt.isNull(_columnIndexOfFaxError)) {
                        _tmpFaxError = null
                    } else {
                        _tmpFaxError = _stmt.I1(_columnIndexOfFaxError)
                    }
                    val _tmpFaxNumPages: Long?
                    if (_stmt.isNull(_columnIndexOfFaxNumPages)) {
                        _tmpFaxNumPages = null
                    } else {
                        _tmpFaxNumPages = _stmt.getLong(_columnIndexOfFaxNumPages)
                    }
                    val _tmpFaxResultCode: Long?
                    if (_stmt.isNull(_columnIndexOfFaxResultCode)) {
                        _tmpFaxResultCode = null
                    } else {
                        _tmpFaxResultCode = _stmt.getLong(_columnIndexOfFaxResultCode)
                    }
                    val _tmpFaxStatus: String?
                    if (_stmt.isNull(_columnIndexOfFaxStatus)) {
                        _tmpFaxStatus = null
                    } else {
                        _tmpFaxStatus = _stmt.I1(_columnIndexOfFaxStatus)
                    }
                    val _tmpFaxTransferredPages: Long?
                    if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) {
                        _tmpFaxTransferredPages = null
                    } else {
                        _tmpFaxTransferredPages = _stmt.getLong(_columnIndexOfFaxTransferredPages)
                    }
                    val _tmpFaxUrl: String?
                    if (_stmt.isNull(_columnIndexOfFaxUrl)) {
                        _tmpFaxUrl = null
                    } else {
                        _tmpFaxUrl = _stmt.I1(_columnIndexOfFaxUrl)
                    }
                    // feedDate and id are plain Long fields, so they get no null branch, unlike
                    // the nullable date columns above.
                    val _tmpFeedDate: Long
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.I1(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.I1(_columnIndexOfFeedParentKey)
                    }
                    val _tmpFeedTags: List<String>
                    // feedTags may be null in the column. The converter is handed that null, and
                    // its result is kept as a non-null list.
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.I1(_columnIndexOfFeedTags)
                    }
                    // This is the same converter that recentContacts uses below. Here the result
                    // goes into a non-null field, while there it goes into a nullable one.
                    _tmpFeedTags = dao.collectionConverter.toStringList(_tmp)
                    val _tmpFeedTarget: String
                    _tmpFeedTarget = _stmt.I1(_columnIndexOfFeedTarget)
                    val _tmpFeedType: String?
                    if (_stmt.isNull(_columnIndexOfFeedType)) {
                        _tmpFeedType = null
                    } else {
                        _tmpFeedType = _stmt.I1(_columnIndexOfFeedType)
                    }
                    val _tmpFromPhone: String?
                    if (_stmt.isNull(_columnIndexOfFromPhone)) {
                        _tmpFromPhone = null
                    } else {
                        _tmpFromPhone = _stmt.I1(_columnIndexOfFromPhone)
                    }
                    // Flags are stored as integers. 0 reads as false, and any other value, such as
                    // 1 or -1, reads as true. hasSummary and isFlagged use the same rule.
                    val _tmpHasRecap: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasRecap).toInt()
                    _tmpHasRecap = _tmp_1 != 0
                    val _tmpHasSummary: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
                    _tmpHasSummary = _tmp_2 != 0
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.I1(_columnIndexOfImageUrl)
                    val _tmpInternalEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                        _tmpInternalEndpoint = null
                    } else {
                        _tmpInternalEndpoint = _stmt.I1(_columnIndexOfInternalEndpoint)
                    }
                    val _tmpIsFlagged: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_3 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.I1(_columnIndexOfKey)
                    val _tmpLastDeliveryStatus: String?
                    if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) {
                        _tmpLastDeliveryStatus = null
                    } else {
                        _tmpLastDeliveryStatus = _stmt.I1(_columnIndexOfLastDeliveryStatus)
                    }
                    val _tmpMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
                    }
                    val _tmpMmsUrl: String
                    _tmpMmsUrl = _stmt.I1(_columnIndexOfMmsUrl)
                    val _tmpNumReplies: Long?
                    if (_stmt.isNull(_columnIndexOfNumReplies)) {
                        _tmpNumReplies = null
                    } else {
                        _tmpNumReplies = _stmt.getLong(_columnIndexOfNumReplies)
                    }
                    val _tmpNumUsers: Long?
                    if (_stmt.isNull(_columnIndexOfNumUsers)) {
                        _tmpNumUsers = null
                    } else {
                        _tmpNumUsers = _stmt.getLong(_columnIndexOfNumUsers)
                    }
                    val _tmpOperatorTarget: OperatorTarget?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.I1(_columnIndexOfOperatorTarget)
                    }
                    // A null operatorTarget column reaches the converter as null instead of being
                    // short-circuited here, so the converter decides what a missing value maps to.
                    _tmpOperatorTarget = dao.collectionConverter.toOperatorTarget(_tmp_4)
                    val _tmpOrientation: String?
                    if (_stmt.isNull(_columnIndexOfOrientation)) {
                        _tmpOrientation = null
                    } else {
                        _tmpOrientation = _stmt.I1(_columnIndexOfOrientation)
                    }
                    val _tmpOwnerDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) {
                        _tmpOwnerDisplayName = null
                    } else {
                        _tmpOwnerDisplayName = _stmt.I1(_columnIndexOfOwnerDisplayName)
                    }
                    val _tmpOwnerKey: String?
                    if (_stmt.isNull(_columnIndexOfOwnerKey)) {
                        _tmpOwnerKey = null
                    } else {
                        _tmpOwnerKey = _stmt.I1(_columnIndexOfOwnerKey)
                    }
                    val _tmpRequestTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfRequestTimestamp)) {
                        _tmpRequestTimestamp = null
                    } else {
                        _tmpRequestTimestamp = _stmt.getLong(_columnIndexOfRequestTimestamp)
                    }
                    val _tmpReactions: Map<String, Reaction>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.I1(_columnIndexOfReactions)
                    }
                    // Reactions are kept as one text value and turned into a map keyed by String.
                    // A null column is passed through to the converter.
                    _tmpReactions = dao.collectionConverter.toReactionMap(_tmp_5)
                    val _tmpRecentContacts: List<String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.I1(_columnIndexOfRecentContacts)
                    }
                    // recentContacts shares toStringList with feedTags but is stored as a nullable
                    // list.
                    _tmpRecentContacts = dao.collectionConverter.toStringList(_tmp_6)
                    val _tmpRecentReplies: List<Long>?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.I1(_columnIndexOfRecentReplies)
                    }
                    // recentReplies is read as text and converted to a list of Long values; a null
                    // column reaches the converter as null.
                    _tmpRecentReplies = dao.collectionConverter.toLongList(_tmp_7)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                    }
                    val _tmpRichMedia: List<RichMedia>
                    // richMedia is a non-null column and field, so the converter here always gets
                    // a string, never null.
                    val _tmp_8: String
                    _tmp_8 = _stmt.I1(_columnIndexOfRichMedia)
                    _tmpRichMedia = dao.collectionConverter.toRichMediaList(_tmp_8)
                    val _tmpSenderDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
                        _tmpSenderDisplayName = null
                    } else {
                        _tmpSenderDisplayName = _stmt.I1(_columnIndexOfSenderDisplayName)
                    }
                    val _tmpSenderKey: String
                    _tmpSenderKey = _stmt.I1(_columnIndexOfSenderKey)
                    val _tmpSenderShortKey: String?
                    if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
                        _tmpSenderShortKey = null
                    } else {
                        _tmpSenderShortKey = _stmt.I1(_columnIndexOfSenderShortKey)
                    }
                    val _tmpSendState: String
                    _tmpSendState = _stmt.I1(_columnIndexOfSendState)
                    val _tmpSystemAction: String?
                    if (_stmt.isNull(_columnIndexOfSystemAction)) {
                        _tmpSystemAction = null
                    } else {
                        _tmpSystemAction = _stmt.I1(_columnIndexOfSystemAction)
                    }
                    val _tmpTargetKey: String
                    _tmpTargetKey = _stmt.I1(_columnIndexOfTargetKey)
                    val _tmpText: String
                    _tmpText = _stmt.I1(_columnIndexOfText)
                    val _tmpTransferTo: String?
                    if (_stmt.isNull(_columnIndexOfTransferTo)) {
                        _tmpTransferTo = null
                    } else {
                        _tmpTransferTo = _stmt.I1(_columnIndexOfTransferTo)
                    }
                    val _tmpTransferredFrom: TransferContact?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.I1(_columnIndexOfTransferredFrom)
                    }
                    // transferredFrom and transferredTo are decoded by the same converter, so a
                    // change to its text format affects both columns.
                    _tmpTransferredFrom = dao.collectionConverter.toTransferContact(_tmp_9)
                    val _tmpTransferredTo: TransferContact?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.I1(_columnIndexOfTransferredTo)
                    }
                    _tmpTransferredTo = dao.collectionConverter.toTransferContact(_tmp_10)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
                    }
                    // The embedded details exist unless both of their columns are null
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfNewValue) &&
                        _stmt.isNull(_columnIndexOfOldValue)
                    ) {
                        _tmpDetails = null
                    } else {
                        // This branch is taken when at least one of newValue and oldValue holds a
                        // value. Both are then read with no null branch, because FeedItemDetails
                        // takes two non-null strings.
                        val _tmpNewValue: String
                        _tmpNewValue = _stmt.I1(_columnIndexOfNewValue)
                        val _tmpOldValue: String
                        _tmpOldValue = _stmt.I1(_columnIndexOfOldValue)
                        _tmpDetails = FeedItemDetails(
                            newValue = _tmpNewValue,
                            oldValue = _tmpOldValue,
                        )
                    }
                    // mms depends on the type column alone. A null type gives no MmsDetails; any
                    // value, even an empty string, gives one that holds just that type.
                    val _tmpDetails_1: MmsDetails?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpDetails_1 = null
                    } else {
                        _tmpDetails_1 = MmsDetails(
                            type = _stmt.I1(_columnIndexOfType),
                        )
                    }
                    // FeedItem is built with named arguments, so the order of the reads above does
                    // not decide which value lands in which field. details comes from newValue and
                    // oldValue, and mms from type; neither comes from a column of its own name.
                    _collectionResult.add(
                        FeedItem(
                            callerIdVerification = _tmpCallerIdVerification,
                            category = _tmpCategory,
                            contactId = _tmpContactId,
                            contactKey = _tmpContactKey,
                            date = _tmpDate,
                            dateEdited = _tmpDateEdited,
                            dateModified = _tmpDateModified,
                            dateReplied = _tmpDateReplied,
                            deliveryMethod = _tmpDeliveryMethod,
                            deliveryResultCode = _tmpDeliveryResultCode,
                            deliveryResultLink = _tmpDeliveryResultLink,
                            details = _tmpDetails,
                            direction = _tmpDirection,
                            displayEntryPoint = _tmpDisplayEntryPoint,
                            displayExternalEndpoint = _tmpDisplayExternalEndpoint,
                            duration = _tmpDuration,
                            entryPointCallId = _tmpEntryPointCallId,
                            entryPointTargetKey = _tmpEntryPointTargetKey,
                            faxError = _tmpFaxError,
                            faxNumPages = _tmpFaxNumPages,
                            faxResultCode = _tmpFaxResultCode,
                            faxStatus = _tmpFaxStatus,
                            faxTransferredPages = _tmpFaxTransferredPages,
                            faxUrl = _tmpFaxUrl,
                            feedDate = _tmpFeedDate,
                            feedKey = _tmpFeedKey,
                            feedParentKey = _tmpFeedParentKey,
                            feedTags = _tmpFeedTags,
                            feedTarget = _tmpFeedTarget,
                            feedType = _tmpFeedType,
                            fromPhone = _tmpFromPhone,
                            hasRecap = _tmpHasRecap,
                            hasSummary = _tmpHasSummary,
                            id = _tmpId,
                            imageUrl = _tmpImageUrl,
                            internalEndpoint = _tmpInternalEndpoint,
                            isFlagged = _tmpIsFlagged,
                            key = _tmpKey,
                            lastDeliveryStatus = _tmpLastDeliveryStatus,
                            messageId = _tmpMessageId,
                            mms = _tmpDetails_1,
                            mmsUrl = _tmpMmsUrl,
                            numReplies = _tmpNumReplies,
                            numUsers = _tmpNumUsers,
                            operatorTarget = _tmpOperatorTarget,
                            orientation = _tmpOrientation,
                            ownerDisplayName = _tmpOwnerDisplayName,
                            ownerKey = _tmpOwnerKey,
                            requestTimestamp = _tmpRequestTimestamp,
                            reactions = _tmpReactions,
                            recentContacts = _tmpRecentContacts,
                            recentReplies = _tmpRecentReplies,
                            recordingId = _tmpRecordingId,
                            richMedia = _tmpRichMedia,
                            senderDisplayName = _tmpSenderDisplayName,
                            senderKey = _tmpSenderKey,
                            senderShortKey = _tmpSenderShortKey,
                            sendState = _tmpSendState,
                            systemAction = _tmpSystemAction,
                            targetKey = _tmpTargetKey,
                            text = _tmpText,
                            transferTo = _tmpTransferTo,
                            transferredFrom = _tmpTransferredFrom,
                            transferredTo = _tmpTransferredTo,
                            transferredToState = _tmpTransferredToState,
                        ),
                    )
                }
            } finally {
                // Closing happens in finally, so the statement is released even when a read or a
                // converter throws partway through the rows.
                _stmt.close()
            }
            // This is reached only after the loop ends normally. The list holds one entry per row
            // read, in the order they were added.
            return _collectionResult
        }
    }
}
