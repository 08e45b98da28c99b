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
 * Maps result rows of feed-item queries into FeedItem. Every mapped column is read by name, and
 * nullable fields go through a NULL check first.
 */
public class FeedItemDao_Impl : FeedItemDao {
    private val insertionAdapter: f_2<FeedItem>

    /**
     * The row readers are in the companion and take the DAO as __db. A companion function cannot
     * reach instance members such as getCollectionConverter() without an explicit instance.
     */
    public companion object {
        // Runs the query with three bound text arguments and maps the first row, or returns null when there is none.
        private fun readFeedItemRow(
            _sql: String,
            phoneNumber: String,
            phoneNumber2: String,
            text: String,
            __db: FeedItemDao_Impl,
            _connection: b_2,
        ): FeedItem? {
            // _stmt is created before the try, so the finally block only runs once a statement
            // exists. If k2 throws, nothing is closed because nothing was opened.
            val _stmt: d_2 = _connection.k2(_sql)
            try {
                // Positions 1, 2 and 3 carry phoneNumber, phoneNumber2 and text in that order, so
                // _sql must expect its three arguments in exactly this order. Swapping phoneNumber
                // and phoneNumber2 at the call site changes which value lands at which position.
                var _argIndex: Int = 1
                _stmt.a0(_argIndex, phoneNumber)
                _argIndex = 2
                _stmt.a0(_argIndex, phoneNumber2)
                _argIndex = 3
                _stmt.a0(_argIndex, text)
                // All column indexes are taken from o_2.d by name once per call, before _stmt.d2()
                // is checked. The mapping below reuses these same indexes and never repeats the
                // lookup.
                val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt, "callerIdVerification")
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
                val _columnIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt, "displayExternalEndpoint")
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
                // The details fields are matched by the bare names newValue, oldValue and type.
                // These three indexes alone decide FeedItemDetails and MmsDetails.
                val _columnIndexOfDetailsNewValue: Int = o_2.d(_stmt, "newValue")
                val _columnIndexOfDetailsOldValue: Int = o_2.d(_stmt, "oldValue")
                val _columnIndexOfDetailsType: Int = o_2.d(_stmt, "type")
                val _result: FeedItem?
                if (_stmt.d2()) {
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
                    // contactKey is read with no NULL check, so every row this query returns must
                    // hold a value in that column.
                    val _tmpContactKey: String
                    _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
                    // For each Long? field, a NULL column becomes null and never reaches getLong,
                    // so a missing date stays distinct from any stored number.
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
                    // feedDate and feedKey are read with no NULL check, so rows must always carry
                    // both.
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
                    // For a NULL feedTags column the converter receives null rather than text, so
                    // the converter's handling of null decides what the field holds.
                    val _tmpFeedTags: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.I1(_columnIndexOfFeedTags)
                    }
                    _tmpFeedTags = __db.getCollectionConverter().toStringList(_tmp)
                    val _tmpFeedTarget: String
                    // feedTarget is a non-null String, so the column must never be NULL for rows
                    // mapped here.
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
                    // Only the low 32 bits of the stored number count toward the flag. For
                    // example, 1 and 2 read as true, 0 reads as false, and 4294967296 (2^32)
                    // truncates to 0 under toInt() and also reads as false.
                    val _tmpHasRecap: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasRecap).toInt()
                    _tmpHasRecap = _tmp_1 != 0
                    val _tmpHasSummary: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
                    _tmpHasSummary = _tmp_2 != 0
                    // id is a non-null Long, so the row must always carry it.
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // imageUrl is read with no NULL check, so it must be non-NULL in every
                    // returned row.
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.I1(_columnIndexOfImageUrl)
                    val _tmpInternalEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                        _tmpInternalEndpoint = null
                    } else {
                        _tmpInternalEndpoint = _stmt.I1(_columnIndexOfInternalEndpoint)
                    }
                    // isFlagged follows the same rule as hasRecap: any value whose low 32 bits are
                    // nonzero becomes true.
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
                    // mmsUrl is a non-null String, so the column needs a value even for rows that
                    // are not media messages.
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
                    // operatorTarget is stored as text and turned into an OperatorTarget by the
                    // converter. A NULL column hands the converter null.
                    val _tmpOperatorTarget: OperatorTarget?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.I1(_columnIndexOfOperatorTarget)
                    }
                    _tmpOperatorTarget = __db.getCollectionConverter().toOperatorTarget(_tmp_4)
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
                    // reactions are stored as one text column and become a Map keyed by String.
                    // The converter gets null when the column is NULL.
                    val _tmpReactions: Map<String, Reaction>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.I1(_columnIndexOfReactions)
                    }
                    _tmpReactions = __db.getCollectionConverter().toReactions(_tmp_5)
                    val _tmpRecentContacts: List<String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.I1(_columnIndexOfRecentContacts)
                    }
                    _tmpRecentContacts = __db.getCollectionConverter().toStringList(_tmp_6)
                    // recentReplies are stored as text and come back as a List<Long> through
                    // toLongList, which is a different converter from the one used for the string
                    // lists.
                    val _tmpRecentReplies: List<Long>?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.I1(_columnIndexOfRecentReplies)
                    }
                    _tmpRecentReplies = __db.getCollectionConverter().toLongList(_tmp_7)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                    }
                    // richMedia has no NULL check, so toRichMediaList always receives a string and
                    // the field is always a non-null List.
                    val _tmpRichMedia: List<RichMedia>
                    val _tmp_8: String
                    _tmp_8 = _stmt.I1(_columnIndexOfRichMedia)
                    _tmpRichMedia = __db.getCollectionConverter().toRichMediaList(_tmp_8)
                    val _tmpSenderDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
                        _tmpSenderDisplayName = null
                    } else {
                        _tmpSenderDisplayName = _stmt.I1(_columnIndexOfSenderDisplayName)
                    }
                    // senderKey is read with no NULL check and must be present in every row.
                    val _tmpSenderKey: String
                    _tmpSenderKey = _stmt.I1(_columnIndexOfSenderKey)
                    val _tmpSenderShortKey: String?
                    if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
                        _tmpSenderShortKey = null
                    } else {
                        _tmpSenderShortKey = _stmt.I1(_columnIndexOfSenderShortKey)
                    }
                    // sendState is a non-null String, so the column must always be set.
                    val _tmpSendState: String
                    _tmpSendState = _stmt.I1(_columnIndexOfSendState)
                    val _tmpSystemAction: String?
                    if (_stmt.isNull(_columnIndexOfSystemAction)) {
                        _tmpSystemAction = null
                    } else {
                        _tmpSystemAction = _stmt.I1(_columnIndexOfSystemAction)
                    }
                    // targetKey and text are both read as non-null and must be set in every row.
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
                    // transferredFrom and transferredTo both pass through toTransferContact, so
                    // the two columns must hold text in the same form.
                    val _tmpTransferredFrom: TransferContact?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.I1(_columnIndexOfTransferredFrom)
                    }
                    _tmpTransferredFrom = __db.getCollectionConverter().toTransferContact(_tmp_9)
                    val _tmpTransferredTo: TransferContact?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.I1(_columnIndexOfTransferredTo)
                    }
                    _tmpTransferredTo = __db.getCollectionConverter().toTransferContact(_tmp_10)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
                    }
                    // FeedItemDetails is null only when newValue and oldValue are both NULL. If
                    // either holds a value, both are read as non-null text, so the two columns
                    // must be written together.
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsNewValue) && _stmt.isNull(_columnIndexOfDetailsOldValue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewValue: String
                        _tmpNewValue = _stmt.I1(_columnIndexOfDetailsNewValue)
                        val _tmpOldValue: String
                        _tmpOldValue = _stmt.I1(_columnIndexOfDetailsOldValue)
                        _tmpDetails = FeedItemDetails(
                            _tmpNewValue,
                            _tmpOldValue,
                        )
                    }
                    // MmsDetails depends on the type column alone, independent of newValue and
                    // oldValue.
                    val _tmpDetails_1: MmsDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsType)) {
                        _tmpDetails_1 = null
                    } else {
                        val _tmpType: String
                        _tmpType = _stmt.I1(_columnIndexOfDetailsType)
                        _tmpDetails_1 = MmsDetails(
                            _tmpType,
                        )
                    }
                    // The arguments are positional and must follow the FeedItem constructor order.
                    // _tmpDetails sits between deliveryResultLink and direction, and _tmpDetails_1
                    // sits between messageId and mmsUrl. Reordering the constructor parameters
                    // would silently shift values of the same type.
                    _result =
                        FeedItem(
                            _tmpCallerIdVerification,
                            _tmpCategory,
                            _tmpContactId,
                            _tmpContactKey,
                            _tmpDate,
                            _tmpDateEdited,
                            _tmpDateModified,
                            _tmpDateReplied,
                            _tmpDeliveryMethod,
                            _tmpDeliveryResultCode,
                            _tmpDeliveryResultLink,
                            _tmpDetails,
                            _tmpDirection,
                            _tmpDisplayEntryPoint,
                            _tmpDisplayExternalEndpoint,
                            _tmpDuration,
                            _tmpEntryPointCallId,
                            _tmpEntryPointTargetKey,
                            _tmpFaxError,
                            _tmpFaxNumPages,
                            _tmpFaxResultCode,
                            _tmpFaxStatus,
                            _tmpFaxTransferredPages,
                            _tmpFaxUrl,
                            _tmpFeedDate,
                            _tmpFeedKey,
                            _tmpFeedParentKey,
                            _tmpFeedTags,
                            _tmpFeedTarget,
                            _tmpFeedType,
                            _tmpFromPhone,
                            _tmpHasRecap,
                            _tmpHasSummary,
                            _tmpId,
                            _tmpImageUrl,
                            _tmpInternalEndpoint,
                            _tmpIsFlagged,
                            _tmpKey,
                            _tmpLastDeliveryStatus,
                            _tmpMessageId,
                            _tmpDetails_1,
                            _tmpMmsUrl,
                            _tmpNumReplies,
                            _tmpNumUsers,
                            _tmpOperatorTarget,
                            _tmpOrientation,
                            _tmpOwnerDisplayName,
                            _tmpOwnerKey,
                            _tmpRequestTimestamp,
                            _tmpReactions,
                            _tmpRecentContacts,
                            _tmpRecentReplies,
                            _tmpRecordingId,
                            _tmpRichMedia,
                            _tmpSenderDisplayName,
                            _tmpSenderKey,
                            _tmpSenderShortKey,
                            _tmpSendState,
                            _tmpSystemAction,
                            _tmpTargetKey,
                            _tmpText,
                            _tmpTransferTo,
                            _tmpTransferredFrom,
                            _tmpTransferredTo,
                            _tmpTransferredToState,
                        )
                } else {
                    // When _stmt.d2() is false, no FeedItem is built and the caller gets null.
                    _result = null
                }
                return _result
            } finally {
                // The statement is closed on every exit from the try. This covers the normal
                // return and any exception thrown while reading a column or running a converter.
                _stmt.close()
            }
        }

        // Runs the query with three bound text arguments and maps the first row, or returns null when there is none.
        private fun readFeedItemRowAlt(
            _sql: String,
            phoneNumber: String,
            phoneNumber2: String,
            text: String,
            __db: FeedItemDao_Impl,
            _connection: b_2,
        ): FeedItem? {
            // As in readFeedItemRow, the statement is created outside the try, so the finally
            // block only runs when there is a statement to close.
            val _stmt: d_2 = _connection.k2(_sql)
            try {
                // phoneNumber, phoneNumber2 and text go to positions 1, 2 and 3. _sql must take
                // its three arguments in that order.
                var _argIndex: Int = 1
                _stmt.a0(_argIndex, phoneNumber)
                _argIndex = 2
                _stmt.a0(_argIndex, phoneNumber2)
                _argIndex = 3
                _stmt.a0(_argIndex, text)
                // Every index is taken by column name before the first _stmt.d2() check and is
                // reused unchanged for the mapping.
                val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt, "callerIdVerification")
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
                val _columnIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt, "displayExternalEndpoint")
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
                val _columnIndexOfDetailsNewValue: Int = o_2.d(_stmt, "newValue")
                val _columnIndexOfDetailsOldValue: Int = o_2.d(_stmt, "oldValue")
                val _columnIndexOfDetailsType: Int = o_2.d(_stmt, "type")
                val _result: FeedItem?
                if (_stmt.d2()) {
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
                    // contactKey has no NULL check, so each returned row must carry it.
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
                    // feedDate and feedKey are non-null and read directly, with no NULL check.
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
                    // A NULL feedTags column passes null to toStringList, so that converter
                    // decides the field's value for missing data.
                    val _tmpFeedTags: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.I1(_columnIndexOfFeedTags)
                    }
                    _tmpFeedTags = __db.getCollectionConverter().toStringList(_tmp)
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
                    // The flag is true when the low 32 bits of the stored value are nonzero. For
                    // example, 1 gives true, and 4294967296 becomes 0 under toInt() and gives
                    // false.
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
                    // isFlagged uses the same truncate-then-compare rule as hasRecap and
                    // hasSummary.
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
                    // mmsUrl has no NULL check and must hold a value in every row.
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
                    _tmpOperatorTarget = __db.getCollectionConverter().toOperatorTarget(_tmp_4)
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
                    _tmpReactions = __db.getCollectionConverter().toReactions(_tmp_5)
                    val _tmpRecentContacts: List<String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.I1(_columnIndexOfRecentContacts)
                    }
                    _tmpRecentContacts = __db.getCollectionConverter().toStringList(_tmp_6)
                    val _tmpRecentReplies: List<Long>?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.I1(_columnIndexOfRecentReplies)
                    }
                    _tmpRecentReplies = __db.getCollectionConverter().toLongList(_tmp_7)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                    }
                    // richMedia is never checked for NULL, so toRichMediaList always receives text
                    // and the field is always a non-null List.
                    val _tmpRichMedia: List<RichMedia>
                    val _tmp_8: String
                    _tmp_8 = _stmt.I1(_columnIndexOfRichMedia)
                    _tmpRichMedia = __db.getCollectionConverter().toRichMediaList(_tmp_8)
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
                    // Both transfer contacts share toTransferContact and receive null when their
                    // column is NULL.
                    val _tmpTransferredFrom: TransferContact?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.I1(_columnIndexOfTransferredFrom)
                    }
                    _tmpTransferredFrom = __db.getCollectionConverter().toTransferContact(_tmp_9)
                    val _tmpTransferredTo: TransferContact?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.I1(_columnIndexOfTransferredTo)
                    }
                    _tmpTransferredTo = __db.getCollectionConverter().toTransferContact(_tmp_10)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
                    }
                    // newValue and oldValue must be set or cleared together. Details are dropped
                    // only when both are NULL, and otherwise both are read as non-null.
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsNewValue) && _stmt.isNull(_columnIndexOfDetailsOldValue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewValue: String
                        _tmpNewValue = _stmt.I1(_columnIndexOfDetailsNewValue)
                        val _tmpOldValue: String
                        _tmpOldValue = _stmt.I1(_columnIndexOfDetailsOldValue)
                        _tmpDetails = FeedItemDetails(
                            _tmpNewValue,
                            _tmpOldValue,
                        )
                    }
                    // MmsDetails exists exactly when the type column is non-NULL.
                    val _tmpDetails_1: MmsDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsType)) {
                        _tmpDetails_1 = null
                    } else {
                        val _tmpType: String
                        _tmpType = _stmt.I1(_columnIndexOfDetailsType)
                        _tmpDetails_1 = MmsDetails(
                            _tmpType,
                        )
                    }
                    // The order here must match the FeedItem constructor. The two details objects
                    // sit at fixed positions among values of the same type, so a reordered
                    // parameter list would not be caught by type checks.
                    _result =
                        FeedItem(
                            _tmpCallerIdVerification,
                            _tmpCategory,
                            _tmpContactId,
                            _tmpContactKey,
                            _tmpDate,
                            _tmpDateEdited,
                            _tmpDateModified,
                            _tmpDateReplied,
                            _tmpDeliveryMethod,
                            _tmpDeliveryResultCode,
                            _tmpDeliveryResultLink,
                            _tmpDetails,
                            _tmpDirection,
                            _tmpDisplayEntryPoint,
                            _tmpDisplayExternalEndpoint,
                            _tmpDuration,
                            _tmpEntryPointCallId,
                            _tmpEntryPointTargetKey,
                            _tmpFaxError,
                            _tmpFaxNumPages,
                            _tmpFaxResultCode,
                            _tmpFaxStatus,
                            _tmpFaxTransferredPages,
                            _tmpFaxUrl,
                            _tmpFeedDate,
                            _tmpFeedKey,
                            _tmpFeedParentKey,
                            _tmpFeedTags,
                            _tmpFeedTarget,
                            _tmpFeedType,
                            _tmpFromPhone,
                            _tmpHasRecap,
                            _tmpHasSummary,
                            _tmpId,
                            _tmpImageUrl,
                            _tmpInternalEndpoint,
                            _tmpIsFlagged,
                            _tmpKey,
                            _tmpLastDeliveryStatus,
                            _tmpMessageId,
                            _tmpDetails_1,
                            _tmpMmsUrl,
                            _tmpNumReplies,
                            _tmpNumUsers,
                            _tmpOperatorTarget,
                            _tmpOrientation,
                            _tmpOwnerDisplayName,
                            _tmpOwnerKey,
                            _tmpRequestTimestamp,
                            _tmpReactions,
                            _tmpRecentContacts,
                            _tmpRecentReplies,
                            _tmpRecordingId,
                            _tmpRichMedia,
                            _tmpSenderDisplayName,
                            _tmpSenderKey,
                            _tmpSenderShortKey,
                            _tmpSendState,
                            _tmpSystemAction,
                            _tmpTargetKey,
                            _tmpText,
                            _tmpTransferTo,
                            _tmpTransferredFrom,
                            _tmpTransferredTo,
                            _tmpTransferredToState,
                        )
                } else {
                    // No row was mapped, so the caller receives null.
                    _result = null
                }
                return _result
            } finally {
                // Closing in finally releases the statement after a normal return and after any
                // failure while reading or converting columns.
                _stmt.close()
            }
        }
    }
}
