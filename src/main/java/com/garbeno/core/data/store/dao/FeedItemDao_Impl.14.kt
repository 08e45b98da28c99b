package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.Recording
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import n4.f_2
import v.a_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Reads feed items together with their related sender contact, phone numbers and recording.
 */
class FeedItemDao_Impl : FeedItemDao {
  private val insertionAdapter: f_2<FeedItem>

  companion object {
    // Runs _sql with contactKey, targetKey and timeBefore twice as its four arguments. The first
    // pass over the rows collects relation keys. The second builds one FeedItemWithDetails per row
    // with its sender contact, sender and contact phone numbers, and recording attached. The
    // statement is closed even if a load or a conversion throws.
    private fun queryFeedItemsWithDetails(
      _sql: String,
      contactKey: String,
      targetKey: String,
      timeBefore: String?,
      __dao: FeedItemDao_Impl,
      _connection: b_2,
    ): List<FeedItemWithDetails> {
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.a0(_argIndex, contactKey)
        _argIndex = 2
        _stmt.a0(_argIndex, targetKey)
        _argIndex = 3
        // timeBefore fills both slot 3 and slot 4, so the SQL is expected to hold four
        // placeholders in this order. Each slot repeats the null test so that both slots take the
        // same branch.
        if (timeBefore == null) {
          _stmt.A(_argIndex)
        } else {
          _stmt.a0(_argIndex, timeBefore)
        }
        _argIndex = 4
        if (timeBefore == null) {
          _stmt.A(_argIndex)
        } else {
          _stmt.a0(_argIndex, timeBefore)
        }
        // Columns are found by name, so their order in the SQL does not matter, but every name
        // here must match a result column.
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
        val _columnIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt,
            "displayExternalEndpoint")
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
        // Each map is keyed by a relation key, so a key repeated across rows gets one entry and
        // its related rows are loaded once. Sender contacts and sender phone numbers share
        // senderKey as the key. Contact phone numbers use targetKey instead.
        val _collectionSenderContacts: a_2<String, FeedItemContact?> = a_2<String, FeedItemContact?>()
        val _collectionSenderPhoneNumbers: a_2<String, MutableList<PhoneNumber>> =
            a_2<String, MutableList<PhoneNumber>>()
        val _collectionContactPhoneNumbers: a_2<String, MutableList<PhoneNumber>> =
            a_2<String, MutableList<PhoneNumber>>()
        val _collectionRecordings: a_2<String, Recording?> = a_2<String, Recording?>()
        // First pass collects the relation keys so related rows can be loaded in bulk.
        while (_stmt.d2()) {
          val _tmpKey: String
          _tmpKey = _stmt.I1(_columnIndexOfSenderKey)
          // The null value is only a placeholder that marks the key as wanted. It stays null if no
          // contact is loaded for that key.
          _collectionSenderContacts.put(_tmpKey, null)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.I1(_columnIndexOfSenderKey)
          // getOrPut keeps the list already stored for a repeated senderKey rather than replacing
          // it. Every row then shares that one list.
          _collectionSenderPhoneNumbers.getOrPut(_tmpKey_1) { mutableListOf() }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.I1(_columnIndexOfTargetKey)
          _collectionContactPhoneNumbers.getOrPut(_tmpKey_2) { mutableListOf() }
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.I1(_columnIndexOfRecordingId)
          }
          // Rows with no recordingId add nothing here, and the second pass gives them a null
          // recording without a lookup.
          if (_tmpKey_3 != null) {
            _collectionRecordings.put(_tmpKey_3, null)
          }
        }
        // Rewinds the statement so the second pass reads the same rows again from the first one.
        // The keys gathered above must be complete before the related rows are loaded below.
        _stmt.reset()
        // The second pass reads these maps to attach related rows, so all four loads must finish
        // before it starts. An empty result leaves every map empty.
        __dao.loadFeedItemContacts(_connection, _collectionSenderContacts)
        __dao.loadPhoneNumbers(_connection, _collectionSenderPhoneNumbers)
        // This uses the same loader as the sender numbers but a separate map. A key that is both a
        // senderKey and a targetKey is therefore requested twice and kept in both maps.
        __dao.loadPhoneNumbers(_connection, _collectionContactPhoneNumbers)
        __dao.loadRecordings(_connection, _collectionRecordings)
        val _result: MutableList<FeedItemWithDetails> = mutableListOf()
        while (_stmt.d2()) {
          val _item: FeedItem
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
          // feedDate is read with no null check, so this column is expected to hold a value in
          // every row. The same holds for feedKey, feedTarget, id, imageUrl, key, mmsUrl,
          // richMedia, senderKey, sendState, targetKey and text.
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
          val _tmpFeedTags: String?
          if (_stmt.isNull(_columnIndexOfFeedTags)) {
            _tmpFeedTags = null
          } else {
            _tmpFeedTags = _stmt.I1(_columnIndexOfFeedTags)
          }
          // The converter receives null when feedTags is null and must still return a non-null
          // list.
          val _tmpFeedTags_1: List<String>
          _tmpFeedTags_1 = __dao.getCollectionConverter().toStringList(_tmpFeedTags)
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
          // Flags are stored as integers: 0 reads as false and any other value reads as true, so 1
          // and 2 both give true. toInt keeps only the low 32 bits before the comparison.
          val _tmpHasRecap: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasRecap).toInt()
          _tmpHasRecap = _tmp != 0
          val _tmpHasSummary: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
          _tmpHasSummary = _tmp_1 != 0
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
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_2 != 0
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.I1(_columnIndexOfKey)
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
          // A null operatorTarget column still yields a non-null OperatorTarget from the
          // converter.
          val _tmpOperatorTarget: OperatorTarget
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.I1(_columnIndexOfOperatorTarget)
          }
          _tmpOperatorTarget = __dao.getCollectionConverter().toOperatorTarget(_tmp_3)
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
          // Reactions, recent contacts and recent replies are each parsed from one text column. A
          // null column is passed through to the converter, and the typed result is never null.
          val _tmpReactions: Map<String, Reaction>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.I1(_columnIndexOfReactions)
          }
          _tmpReactions = __dao.getCollectionConverter().toReactionMap(_tmp_4)
          val _tmpRecentContacts: List<String>
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.I1(_columnIndexOfRecentContacts)
          }
          _tmpRecentContacts = __dao.getCollectionConverter().toStringList(_tmp_5)
          val _tmpRecentReplies: List<Long>
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.I1(_columnIndexOfRecentReplies)
          }
          _tmpRecentReplies = __dao.getCollectionConverter().toLongList(_tmp_6)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
          }
          val _tmpRichMedia: List<RichMedia>
          val _tmp_7: String
          _tmp_7 = _stmt.I1(_columnIndexOfRichMedia)
          _tmpRichMedia = __dao.getCollectionConverter().toRichMediaList(_tmp_7)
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
          // transferredFrom and transferredTo may stay null after conversion, unlike the other
          // converted fields.
          val _tmpTransferredFrom: TransferContact?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.I1(_columnIndexOfTransferredFrom)
          }
          _tmpTransferredFrom = __dao.getCollectionConverter().toTransferContact(_tmp_8)
          val _tmpTransferredTo: TransferContact?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.I1(_columnIndexOfTransferredTo)
          }
          _tmpTransferredTo = __dao.getCollectionConverter().toTransferContact(_tmp_9)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
          }
          // Details are null only when both newValue and oldValue are null. If either holds a
          // value, both are read as non-null strings.
          val _tmpDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpDetails = null
          } else {
            val _tmpNewValue: String
            _tmpNewValue = _stmt.I1(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.I1(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          }
          // MmsDetails exists only when the type column holds a value.
          val _tmpMmsDetails: MmsDetails?
          if (!_stmt.isNull(_columnIndexOfType)) {
            val _tmpType: String
            _tmpType = _stmt.I1(_columnIndexOfType)
            _tmpMmsDetails = MmsDetails(_tmpType)
          } else {
            _tmpMmsDetails = null
          }
          // Arguments are positional and must follow FeedItem's constructor order. Details sits
          // after deliveryResultLink, and mmsDetails sits after messageId, not beside their source
          // columns.
          _item =
              FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey_4,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
          // The sender contact is null when nothing was loaded for this senderKey.
          val _tmpSenderPhone: FeedItemContact?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.I1(_columnIndexOfSenderKey)
          _tmpSenderPhone = _collectionSenderContacts.get(_tmpKey_5)
          val _tmpSenderPhoneNumbers_1: List<PhoneNumber>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.I1(_columnIndexOfSenderKey)
          // getValue throws on a missing key. The first pass added a list for every senderKey it
          // read, so the lookup finds one as long as both passes see the same rows.
          _tmpSenderPhoneNumbers_1 = _collectionSenderPhoneNumbers.getValue(_tmpKey_6)
          val _tmpContactPhoneNumbers_1: List<PhoneNumber>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.I1(_columnIndexOfTargetKey)
          // Same rule as the sender lists: the first pass created a list for every targetKey, even
          // when no phone numbers are later found for it.
          _tmpContactPhoneNumbers_1 = _collectionContactPhoneNumbers.getValue(_tmpKey_7)
          val _tmpRecording: Recording?
          val _tmpKey_8: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.I1(_columnIndexOfRecordingId)
          }
          // Recording ids are looked up only when present. A missing row in the loaded map also
          // yields null.
          _tmpRecording = if (_tmpKey_8 == null) null else _collectionRecordings.get(_tmpKey_8)
          _result.add(FeedItemWithDetails(_item,_tmpSenderPhone,_tmpSenderPhoneNumbers_1,_tmpContactPhoneNumbers_1,_tmpRecording))
        }
        // An empty result set returns an empty list after the loaders have run with empty maps.
        return _result
      } finally {
        // Closing in finally releases the statement on both the normal return and any exception.
        _stmt.close()
      }
    }

    // Fills four slots in order: feedKey, parentKey, then targetKey twice. All four values are
    // non-null, so no slot takes a null branch.
    private fun bindFeedKeys(
      feedKey: String,
      parentKey: String,
      targetKey: String,
      _stmt: d_2,
    ) {
      var _argIndex: Int = 1
      _stmt.a0(_argIndex, feedKey)
      _argIndex = 2
      _stmt.a0(_argIndex, parentKey)
      _argIndex = 3
      _stmt.a0(_argIndex, targetKey)
      _argIndex = 4
      _stmt.a0(_argIndex, targetKey)
    }
  }
}
