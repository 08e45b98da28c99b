package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.Recording
import n4.f_2
import v.a_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Maps feed item rows to FeedItem and FeedItemWithDetails. The helpers live in the companion
 * object, so they take the instance as impl to reach its collection converter and relationship
 * fetchers.
 */
class FeedItemDao_Impl : FeedItemDao {
  private val __insertAdapterOfFeedItem_1: f_2<FeedItem>

  companion object {
    // Builds one FeedItem from the first row of _sql, or returns null when there is no row.
    // firstArg, secondArg and thirdArg are handed over with 1, 2 and 3 in that order, so
    // reordering the parameters changes which value each index gets.
    private fun queryFeedItem(_sql: String, firstArg: String, secondArg: String, thirdArg: String, impl: FeedItemDao_Impl, _connection: b_2): FeedItem? {
      val _stmt: d_2 = _connection.k2(_sql)
      val _result: FeedItem?
      try {
        _stmt.a0(1, firstArg)
        _stmt.a0(2, secondArg)
        _stmt.a0(3, thirdArg)
        // Every name is looked up before the row check, so this work happens even when the query
        // yields nothing.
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
        val _columnIndexOfNewValue: Int = o_2.d(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = o_2.d(_stmt, "oldValue")
        val _columnIndexOfType: Int = o_2.d(_stmt, "type")
        if (_stmt.d2()) {
          // Nullable columns are tested with isNull first, so a stored NULL stays null rather than
          // reaching the typed read.
          val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.I1(_columnIndexOfCallerIdVerification)
          val _tmpCategory: String? = if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.I1(_columnIndexOfCategory)
          val _tmpContactId: String? = if (_stmt.isNull(_columnIndexOfContactId)) null else _stmt.I1(_columnIndexOfContactId)
          // contactKey is read with no null check, because the field is a non-nullable String. The
          // column must not hold NULL for this read to fit that type.
          val _tmpContactKey: String = _stmt.I1(_columnIndexOfContactKey)
          // Long columns keep NULL distinct from zero: a NULL date gives null, while a stored 0
          // gives 0.
          val _tmpDate: Long? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate)
          val _tmpDateEdited: Long? = if (_stmt.isNull(_columnIndexOfDateEdited)) null else _stmt.getLong(_columnIndexOfDateEdited)
          val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDateReplied: Long? = if (_stmt.isNull(_columnIndexOfDateReplied)) null else _stmt.getLong(_columnIndexOfDateReplied)
          val _tmpDeliveryMethod: String? = if (_stmt.isNull(_columnIndexOfDeliveryMethod)) null else _stmt.I1(_columnIndexOfDeliveryMethod)
          val _tmpDeliveryResultCode: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) null else _stmt.I1(_columnIndexOfDeliveryResultCode)
          val _tmpDeliveryResultLink: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) null else _stmt.I1(_columnIndexOfDeliveryResultLink)
          val _tmpDirection: String? = if (_stmt.isNull(_columnIndexOfDirection)) null else _stmt.I1(_columnIndexOfDirection)
          val _tmpDisplayEntryPoint: String? = if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) null else _stmt.I1(_columnIndexOfDisplayEntryPoint)
          val _tmpDisplayExternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) null else _stmt.I1(_columnIndexOfDisplayExternalEndpoint)
          val _tmpDuration: Long? = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration)
          val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
          val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.I1(_columnIndexOfEntryPointTargetKey)
          val _tmpFaxError: String? = if (_stmt.isNull(_columnIndexOfFaxError)) null else _stmt.I1(_columnIndexOfFaxError)
          val _tmpFaxNumPages: Long? = if (_stmt.isNull(_columnIndexOfFaxNumPages)) null else _stmt.getLong(_columnIndexOfFaxNumPages)
          val _tmpFaxResultCode: Long? = if (_stmt.isNull(_columnIndexOfFaxResultCode)) null else _stmt.getLong(_columnIndexOfFaxResultCode)
          val _tmpFaxStatus: String? = if (_stmt.isNull(_columnIndexOfFaxStatus)) null else _stmt.I1(_columnIndexOfFaxStatus)
          val _tmpFaxTransferredPages: Long? = if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) null else _stmt.getLong(_columnIndexOfFaxTransferredPages)
          val _tmpFaxUrl: String? = if (_stmt.isNull(_columnIndexOfFaxUrl)) null else _stmt.I1(_columnIndexOfFaxUrl)
          // feedDate, like id, is read as a plain Long with no null check, so its type allows no
          // absent value.
          val _tmpFeedDate: Long = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String = _stmt.I1(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String? = if (_stmt.isNull(_columnIndexOfFeedParentKey)) null else _stmt.I1(_columnIndexOfFeedParentKey)
          val _tmpFeedTagsText: String? = if (_stmt.isNull(_columnIndexOfFeedTags)) null else _stmt.I1(_columnIndexOfFeedTags)
          // The converter receives null when feedTags is NULL, so the converter decides what an
          // absent list becomes.
          val _tmpFeedTags = impl.getCollectionConverter().toStringList(_tmpFeedTagsText)
          val _tmpFeedTarget: String = _stmt.I1(_columnIndexOfFeedTarget)
          val _tmpFeedType: String? = if (_stmt.isNull(_columnIndexOfFeedType)) null else _stmt.I1(_columnIndexOfFeedType)
          val _tmpFromPhone: String? = if (_stmt.isNull(_columnIndexOfFromPhone)) null else _stmt.I1(_columnIndexOfFromPhone)
          // Any nonzero value counts as true, e.g. 1 or 2 gives true and 0 gives false. These flag
          // columns have no null check.
          val _tmpHasRecap: Boolean = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
          val _tmpHasSummary: Boolean = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String = _stmt.I1(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.I1(_columnIndexOfInternalEndpoint)
          val _tmpIsFlagged: Boolean = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
          val _tmpKey: String = _stmt.I1(_columnIndexOfKey)
          val _tmpLastDeliveryStatus: String? = if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) null else _stmt.I1(_columnIndexOfLastDeliveryStatus)
          val _tmpMessageId: Long? = if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getLong(_columnIndexOfMessageId)
          val _tmpMmsUrl: String = _stmt.I1(_columnIndexOfMmsUrl)
          val _tmpNumReplies: Long? = if (_stmt.isNull(_columnIndexOfNumReplies)) null else _stmt.getLong(_columnIndexOfNumReplies)
          val _tmpNumUsers: Long? = if (_stmt.isNull(_columnIndexOfNumUsers)) null else _stmt.getLong(_columnIndexOfNumUsers)
          val _tmpOperatorTargetText: String? = if (_stmt.isNull(_columnIndexOfOperatorTarget)) null else _stmt.I1(_columnIndexOfOperatorTarget)
          // The operator target arrives as text and becomes a typed value only through the
          // converter. A NULL column hands the converter null.
          val _tmpOperatorTarget = impl.getCollectionConverter().toOperatorTarget(_tmpOperatorTargetText)
          val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.I1(_columnIndexOfOrientation)
          val _tmpOwnerDisplayName: String? = if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) null else _stmt.I1(_columnIndexOfOwnerDisplayName)
          val _tmpOwnerKey: String? = if (_stmt.isNull(_columnIndexOfOwnerKey)) null else _stmt.I1(_columnIndexOfOwnerKey)
          val _tmpRequestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRequestTimestamp)) null else _stmt.getLong(_columnIndexOfRequestTimestamp)
          val _tmpReactionsText: String? = if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.I1(_columnIndexOfReactions)
          val _tmpReactions = impl.getCollectionConverter().toReactionMap(_tmpReactionsText)
          val _tmpRecentContactsText: String? = if (_stmt.isNull(_columnIndexOfRecentContacts)) null else _stmt.I1(_columnIndexOfRecentContacts)
          val _tmpRecentContacts = impl.getCollectionConverter().toStringList(_tmpRecentContactsText)
          val _tmpRecentRepliesText: String? = if (_stmt.isNull(_columnIndexOfRecentReplies)) null else _stmt.I1(_columnIndexOfRecentReplies)
          val _tmpRecentReplies = impl.getCollectionConverter().toLongList(_tmpRecentRepliesText)
          val _tmpRecordingId: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else _stmt.I1(_columnIndexOfRecordingId)
          // richMedia is read as non-null text, so toRichMediaList never receives null here,
          // unlike the other converters in this row.
          val _tmpRichMediaText: String = _stmt.I1(_columnIndexOfRichMedia)
          val _tmpRichMedia = impl.getCollectionConverter().toRichMediaList(_tmpRichMediaText)
          val _tmpSenderDisplayName: String? = if (_stmt.isNull(_columnIndexOfSenderDisplayName)) null else _stmt.I1(_columnIndexOfSenderDisplayName)
          val _tmpSenderKey: String = _stmt.I1(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String? = if (_stmt.isNull(_columnIndexOfSenderShortKey)) null else _stmt.I1(_columnIndexOfSenderShortKey)
          val _tmpSendState: String = _stmt.I1(_columnIndexOfSendState)
          val _tmpSystemAction: String? = if (_stmt.isNull(_columnIndexOfSystemAction)) null else _stmt.I1(_columnIndexOfSystemAction)
          val _tmpTargetKey: String = _stmt.I1(_columnIndexOfTargetKey)
          val _tmpText: String = _stmt.I1(_columnIndexOfText)
          val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.I1(_columnIndexOfTransferTo)
          val _tmpTransferredFromText: String? = if (_stmt.isNull(_columnIndexOfTransferredFrom)) null else _stmt.I1(_columnIndexOfTransferredFrom)
          // transferredFrom and transferredTo share one converter, and each hands it null when its
          // column is NULL.
          val _tmpTransferredFrom = impl.getCollectionConverter().toTransferContact(_tmpTransferredFromText)
          val _tmpTransferredToText: String? = if (_stmt.isNull(_columnIndexOfTransferredTo)) null else _stmt.I1(_columnIndexOfTransferredTo)
          val _tmpTransferredTo = impl.getCollectionConverter().toTransferContact(_tmpTransferredToText)
          val _tmpTransferredToState: String? = if (_stmt.isNull(_columnIndexOfTransferredToState)) null else _stmt.I1(_columnIndexOfTransferredToState)
          val _tmpFeedDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpFeedDetails = null
          } else {
            val _tmpNewValue: String = _stmt.I1(_columnIndexOfNewValue)
            val _tmpOldValue: String = _stmt.I1(_columnIndexOfOldValue)
            _tmpFeedDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          }
          val _tmpMmsDetails: MmsDetails?
          if (!_stmt.isNull(_columnIndexOfType)) {
            val _tmpType: String = _stmt.I1(_columnIndexOfType)
            _tmpMmsDetails = MmsDetails(_tmpType)
          } else {
            _tmpMmsDetails = null
          }
          // Arguments are positional, in FeedItem's constructor order. feedDetails sits between
          // deliveryResultLink and direction, and mmsDetails between messageId and mmsUrl, not
          // where their names would sort.
          _result = FeedItem(_tmpCallerIdVerification, _tmpCategory, _tmpContactId, _tmpContactKey, _tmpDate,
              _tmpDateEdited, _tmpDateModified, _tmpDateReplied, _tmpDeliveryMethod, _tmpDeliveryResultCode,
              _tmpDeliveryResultLink, _tmpFeedDetails, _tmpDirection, _tmpDisplayEntryPoint,
              _tmpDisplayExternalEndpoint, _tmpDuration, _tmpEntryPointCallId, _tmpEntryPointTargetKey, _tmpFaxError,
              _tmpFaxNumPages, _tmpFaxResultCode, _tmpFaxStatus, _tmpFaxTransferredPages, _tmpFaxUrl, _tmpFeedDate,
              _tmpFeedKey, _tmpFeedParentKey, _tmpFeedTags, _tmpFeedTarget, _tmpFeedType, _tmpFromPhone, _tmpHasRecap,
              _tmpHasSummary, _tmpId, _tmpImageUrl, _tmpInternalEndpoint, _tmpIsFlagged, _tmpKey,
              _tmpLastDeliveryStatus, _tmpMessageId, _tmpMmsDetails, _tmpMmsUrl, _tmpNumReplies, _tmpNumUsers,
              _tmpOperatorTarget, _tmpOrientation, _tmpOwnerDisplayName, _tmpOwnerKey, _tmpRequestTimestamp,
              _tmpReactions, _tmpRecentContacts, _tmpRecentReplies, _tmpRecordingId, _tmpRichMedia,
              _tmpSenderDisplayName, _tmpSenderKey, _tmpSenderShortKey, _tmpSendState, _tmpSystemAction,
              _tmpTargetKey, _tmpText, _tmpTransferTo, _tmpTransferredFrom, _tmpTransferredTo, _tmpTransferredToState)
        } else {
          _result = null
        }
      } finally {
        // Closing in finally also covers a converter or constructor that throws partway through
        // the row, and the empty-result path.
        _stmt.close()
      }
      return _result
    }

    // Returns the first matching FeedItem with its sender contact, sender and target phone numbers
    // and recording, or null when nothing matches. Related rows are fetched in batches keyed by
    // values from the main rows, so the main statement is walked twice.
    private fun queryFeedItemWithDetails(_sql: String, arg: String, impl: FeedItemDao_Impl, _connection: b_2): FeedItemWithDetails? {
      val _stmt: d_2 = _connection.k2(_sql)
      try {
        _stmt.a0(1, arg)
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
        val _columnIndexOfNewValue: Int = o_2.d(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = o_2.d(_stmt, "oldValue")
        val _columnIndexOfType: Int = o_2.d(_stmt, "type")
        // The keys of these four collections are filled in the first pass, and the fetch calls
        // below fill their values.
        val _collectionFeedItemContact: a_2<String, FeedItemContact?> = a_2<String, FeedItemContact?>()
        val _collectionSenderPhoneNumbers: a_2<String, MutableList<PhoneNumber>> = a_2<String, MutableList<PhoneNumber>>()
        val _collectionTargetPhoneNumbers: a_2<String, MutableList<PhoneNumber>> = a_2<String, MutableList<PhoneNumber>>()
        val _collectionRecording: a_2<String, Recording?> = a_2<String, Recording?>()
        // First pass collects the keys of the related rows; the statement is rewound before the row is read.
        while (_stmt.d2()) {
          // The contact entry starts as a null placeholder. The result's contact is whatever this
          // key holds after the fetch, so it can still be null.
          _collectionFeedItemContact.put(_stmt.I1(_columnIndexOfSenderKey), null)
          val _tmpSenderPhoneKey: String = _stmt.I1(_columnIndexOfSenderKey)
          // The containsKey check keeps one list per key, so rows with the same sender share that
          // list instead of resetting it to empty.
          if (!_collectionSenderPhoneNumbers.containsKey(_tmpSenderPhoneKey)) {
            _collectionSenderPhoneNumbers.put(_tmpSenderPhoneKey, ArrayList())
          }
          // Target keys go in their own collection, apart from sender keys, even when one key
          // appears as both.
          val _tmpTargetPhoneKey: String = _stmt.I1(_columnIndexOfTargetKey)
          if (!_collectionTargetPhoneNumbers.containsKey(_tmpTargetPhoneKey)) {
            _collectionTargetPhoneNumbers.put(_tmpTargetPhoneKey, ArrayList())
          }
          val _tmpRecordingKey: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingKey = null
          } else {
            _tmpRecordingKey = _stmt.I1(_columnIndexOfRecordingId)
          }
          // Rows with a NULL recordingId add no key, so the recording fetch sees only non-null
          // ids.
          if (_tmpRecordingKey != null) {
            _collectionRecording.put(_tmpRecordingKey, null)
          }
        }
        _stmt.reset()
        // These fetches run after every key has been collected and before any row is built, so
        // each result can take its related values from the collections.
        impl.__fetchRelationshipFeedItemContactsAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionFeedItemContact)
        impl.__fetchRelationshipPhoneNumbersAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionSenderPhoneNumbers)
        // The same fetcher fills the sender and target collections separately, so a key used as
        // both sender and target is fetched twice.
        impl.__fetchRelationshipPhoneNumbersAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionTargetPhoneNumbers)
        impl.__fetchRelationshipRecordingsAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecording)
        val _result: FeedItemWithDetails?
        if (_stmt.d2()) {
          // This row is mapped exactly as in queryFeedItem. A change to either mapping needs the
          // same change in the other, or the two queries will return differently built items.
          val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.I1(_columnIndexOfCallerIdVerification)
          val _tmpCategory: String? = if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.I1(_columnIndexOfCategory)
          val _tmpContactId: String? = if (_stmt.isNull(_columnIndexOfContactId)) null else _stmt.I1(_columnIndexOfContactId)
          val _tmpContactKey: String = _stmt.I1(_columnIndexOfContactKey)
          val _tmpDate: Long? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate)
          val _tmpDateEdited: Long? = if (_stmt.isNull(_columnIndexOfDateEdited)) null else _stmt.getLong(_columnIndexOfDateEdited)
          val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDateReplied: Long? = if (_stmt.isNull(_columnIndexOfDateReplied)) null else _stmt.getLong(_columnIndexOfDateReplied)
          val _tmpDeliveryMethod: String? = if (_stmt.isNull(_columnIndexOfDeliveryMethod)) null else _stmt.I1(_columnIndexOfDeliveryMethod)
          val _tmpDeliveryResultCode: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) null else _stmt.I1(_columnIndexOfDeliveryResultCode)
          val _tmpDeliveryResultLink: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) null else _stmt.I1(_columnIndexOfDeliveryResultLink)
          val _tmpDirection: String? = if (_stmt.isNull(_columnIndexOfDirection)) null else _stmt.I1(_columnIndexOfDirection)
          val _tmpDisplayEntryPoint: String? = if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) null else _stmt.I1(_columnIndexOfDisplayEntryPoint)
          val _tmpDisplayExternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) null else _stmt.I1(_columnIndexOfDisplayExternalEndpoint)
          val _tmpDuration: Long? = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration)
          val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
          val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.I1(_columnIndexOfEntryPointTargetKey)
          val _tmpFaxError: String? = if (_stmt.isNull(_columnIndexOfFaxError)) null else _stmt.I1(_columnIndexOfFaxError)
          val _tmpFaxNumPages: Long? = if (_stmt.isNull(_columnIndexOfFaxNumPages)) null else _stmt.getLong(_columnIndexOfFaxNumPages)
          val _tmpFaxResultCode: Long? = if (_stmt.isNull(_columnIndexOfFaxResultCode)) null else _stmt.getLong(_columnIndexOfFaxResultCode)
          val _tmpFaxStatus: String? = if (_stmt.isNull(_columnIndexOfFaxStatus)) null else _stmt.I1(_columnIndexOfFaxStatus)
          val _tmpFaxTransferredPages: Long? = if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) null else _stmt.getLong(_columnIndexOfFaxTransferredPages)
          val _tmpFaxUrl: String? = if (_stmt.isNull(_columnIndexOfFaxUrl)) null else _stmt.I1(_columnIndexOfFaxUrl)
          val _tmpFeedDate: Long = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String = _stmt.I1(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String? = if (_stmt.isNull(_columnIndexOfFeedParentKey)) null else _stmt.I1(_columnIndexOfFeedParentKey)
          val _tmpFeedTagsText: String? = if (_stmt.isNull(_columnIndexOfFeedTags)) null else _stmt.I1(_columnIndexOfFeedTags)
          val _tmpFeedTags = impl.getCollectionConverter().toStringList(_tmpFeedTagsText)
          val _tmpFeedTarget: String = _stmt.I1(_columnIndexOfFeedTarget)
          val _tmpFeedType: String? = if (_stmt.isNull(_columnIndexOfFeedType)) null else _stmt.I1(_columnIndexOfFeedType)
          val _tmpFromPhone: String? = if (_stmt.isNull(_columnIndexOfFromPhone)) null else _stmt.I1(_columnIndexOfFromPhone)
          val _tmpHasRecap: Boolean = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
          val _tmpHasSummary: Boolean = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String = _stmt.I1(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.I1(_columnIndexOfInternalEndpoint)
          val _tmpIsFlagged: Boolean = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
          val _tmpKey: String = _stmt.I1(_columnIndexOfKey)
          val _tmpLastDeliveryStatus: String? = if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) null else _stmt.I1(_columnIndexOfLastDeliveryStatus)
          val _tmpMessageId: Long? = if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getLong(_columnIndexOfMessageId)
          val _tmpMmsUrl: String = _stmt.I1(_columnIndexOfMmsUrl)
          val _tmpNumReplies: Long? = if (_stmt.isNull(_columnIndexOfNumReplies)) null else _stmt.getLong(_columnIndexOfNumReplies)
          val _tmpNumUsers: Long? = if (_stmt.isNull(_columnIndexOfNumUsers)) null else _stmt.getLong(_columnIndexOfNumUsers)
          val _tmpOperatorTargetText: String? = if (_stmt.isNull(_columnIndexOfOperatorTarget)) null else _stmt.I1(_columnIndexOfOperatorTarget)
          val _tmpOperatorTarget = impl.getCollectionConverter().toOperatorTarget(_tmpOperatorTargetText)
          val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.I1(_columnIndexOfOrientation)
          val _tmpOwnerDisplayName: String? = if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) null else _stmt.I1(_columnIndexOfOwnerDisplayName)
          val _tmpOwnerKey: String? = if (_stmt.isNull(_columnIndexOfOwnerKey)) null else _stmt.I1(_columnIndexOfOwnerKey)
          val _tmpRequestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRequestTimestamp)) null else _stmt.getLong(_columnIndexOfRequestTimestamp)
          val _tmpReactionsText: String? = if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.I1(_columnIndexOfReactions)
          val _tmpReactions = impl.getCollectionConverter().toReactionMap(_tmpReactionsText)
          val _tmpRecentContactsText: String? = if (_stmt.isNull(_columnIndexOfRecentContacts)) null else _stmt.I1(_columnIndexOfRecentContacts)
          val _tmpRecentContacts = impl.getCollectionConverter().toStringList(_tmpRecentContactsText)
          val _tmpRecentRepliesText: String? = if (_stmt.isNull(_columnIndexOfRecentReplies)) null else _stmt.I1(_columnIndexOfRecentReplies)
          val _tmpRecentReplies = impl.getCollectionConverter().toLongList(_tmpRecentRepliesText)
          val _tmpRecordingId: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else _stmt.I1(_columnIndexOfRecordingId)
          val _tmpRichMediaText: String = _stmt.I1(_columnIndexOfRichMedia)
          val _tmpRichMedia = impl.getCollectionConverter().toRichMediaList(_tmpRichMediaText)
          val _tmpSenderDisplayName: String? = if (_stmt.isNull(_columnIndexOfSenderDisplayName)) null else _stmt.I1(_columnIndexOfSenderDisplayName)
          val _tmpSenderKey: String = _stmt.I1(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String? = if (_stmt.isNull(_columnIndexOfSenderShortKey)) null else _stmt.I1(_columnIndexOfSenderShortKey)
          val _tmpSendState: String = _stmt.I1(_columnIndexOfSendState)
          val _tmpSystemAction: String? = if (_stmt.isNull(_columnIndexOfSystemAction)) null else _stmt.I1(_columnIndexOfSystemAction)
          val _tmpTargetKey: String = _stmt.I1(_columnIndexOfTargetKey)
          val _tmpText: String = _stmt.I1(_columnIndexOfText)
          val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.I1(_columnIndexOfTransferTo)
          val _tmpTransferredFromText: String? = if (_stmt.isNull(_columnIndexOfTransferredFrom)) null else _stmt.I1(_columnIndexOfTransferredFrom)
          val _tmpTransferredFrom = impl.getCollectionConverter().toTransferContact(_tmpTransferredFromText)
          val _tmpTransferredToText: String? = if (_stmt.isNull(_columnIndexOfTransferredTo)) null else _stmt.I1(_columnIndexOfTransferredTo)
          val _tmpTransferredTo = impl.getCollectionConverter().toTransferContact(_tmpTransferredToText)
          val _tmpTransferredToState: String? = if (_stmt.isNull(_columnIndexOfTransferredToState)) null else _stmt.I1(_columnIndexOfTransferredToState)
          val _tmpFeedDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpFeedDetails = null
          } else {
            val _tmpNewValue: String = _stmt.I1(_columnIndexOfNewValue)
            val _tmpOldValue: String = _stmt.I1(_columnIndexOfOldValue)
            _tmpFeedDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          }
          val _tmpMmsDetails: MmsDetails?
          if (!_stmt.isNull(_columnIndexOfType)) {
            val _tmpType: String = _stmt.I1(_columnIndexOfType)
            _tmpMmsDetails = MmsDetails(_tmpType)
          } else {
            _tmpMmsDetails = null
          }
          val _tmpFeedItem = FeedItem(_tmpCallerIdVerification, _tmpCategory, _tmpContactId, _tmpContactKey, _tmpDate,
              _tmpDateEdited, _tmpDateModified, _tmpDateReplied, _tmpDeliveryMethod, _tmpDeliveryResultCode,
              _tmpDeliveryResultLink, _tmpFeedDetails, _tmpDirection, _tmpDisplayEntryPoint,
              _tmpDisplayExternalEndpoint, _tmpDuration, _tmpEntryPointCallId, _tmpEntryPointTargetKey, _tmpFaxError,
              _tmpFaxNumPages, _tmpFaxResultCode, _tmpFaxStatus, _tmpFaxTransferredPages, _tmpFaxUrl, _tmpFeedDate,
              _tmpFeedKey, _tmpFeedParentKey, _tmpFeedTags, _tmpFeedTarget, _tmpFeedType, _tmpFromPhone, _tmpHasRecap,
              _tmpHasSummary, _tmpId, _tmpImageUrl, _tmpInternalEndpoint, _tmpIsFlagged, _tmpKey,
              _tmpLastDeliveryStatus, _tmpMessageId, _tmpMmsDetails, _tmpMmsUrl, _tmpNumReplies, _tmpNumUsers,
              _tmpOperatorTarget, _tmpOrientation, _tmpOwnerDisplayName, _tmpOwnerKey, _tmpRequestTimestamp,
              _tmpReactions, _tmpRecentContacts, _tmpRecentReplies, _tmpRecordingId, _tmpRichMedia,
              _tmpSenderDisplayName, _tmpSenderKey, _tmpSenderShortKey, _tmpSendState, _tmpSystemAction,
              _tmpTargetKey, _tmpText, _tmpTransferTo, _tmpTransferredFrom, _tmpTransferredTo, _tmpTransferredToState)
          // Contact and sender phone numbers are both found by senderKey, the same key the first
          // pass used for them.
          val _tmpContact: FeedItemContact? = _collectionFeedItemContact.get(_stmt.I1(_columnIndexOfSenderKey))
          // Both phone-number keys were added in the first pass, so these lookups find an entry.
          // Each list started empty and holds whatever was added to it afterwards.
          val _tmpSenderPhoneNumbers: List<PhoneNumber> = _collectionSenderPhoneNumbers.getValue(_stmt.I1(_columnIndexOfSenderKey))
          val _tmpTargetPhoneNumbers: List<PhoneNumber> = _collectionTargetPhoneNumbers.getValue(_stmt.I1(_columnIndexOfTargetKey))
          val _tmpRecordingKey: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingKey = null
          } else {
            _tmpRecordingKey = _stmt.I1(_columnIndexOfRecordingId)
          }
          // A NULL recordingId gives no recording without any lookup. A non-null id gives whatever
          // its entry holds after the fetch, which may be null.
          val _tmpRecording: Recording? = if (_tmpRecordingKey != null) _collectionRecording.get(_tmpRecordingKey) else null
          _result = FeedItemWithDetails(_tmpFeedItem, _tmpContact, _tmpSenderPhoneNumbers, _tmpTargetPhoneNumbers, _tmpRecording)
        } else {
          _result = null
        }
        // Returning inside try still runs the finally block, so the statement is closed before the
        // caller gets the result.
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
