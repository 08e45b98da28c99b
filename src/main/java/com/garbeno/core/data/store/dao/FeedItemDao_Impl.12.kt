package com.garbeno.core.data.store.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.Recording
import n4.f_2

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class FeedItemDao_Impl : FeedItemDao {
  private val __insertAdapterOfFeedItem: f_2<FeedItem>

  private companion object {
    // Binds three text arguments, loads the related contacts, phone numbers and recordings,
    // and maps the single expected row to a FeedItemWithDetails.
    @JvmStatic
    private fun queryFeedItemWithDetails(
      _sql: String,
      firstArg: String,
      secondArg: String,
      thirdArg: String,
      impl: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): FeedItemWithDetails {
      // The statement is closed in the finally block, so every exit releases it, including the
      // empty-result exception and a missing-column exception.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, so the SQL must hold exactly three, filled in the
        // order first, second, third argument.
        _stmt.bindText(1, firstArg)
        _stmt.bindText(2, secondArg)
        _stmt.bindText(3, thirdArg)
        // Each lookup throws if the result has no column of that name, so the SELECT must name
        // every column here, even ones a row may leave NULL. The indexes are resolved once and
        // stay valid across the reset below.
        val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDateEdited: Int = getColumnIndexOrThrow(_stmt, "dateEdited")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfDateReplied: Int = getColumnIndexOrThrow(_stmt, "dateReplied")
        val _columnIndexOfDeliveryMethod: Int = getColumnIndexOrThrow(_stmt, "deliveryMethod")
        val _columnIndexOfDeliveryResultCode: Int = getColumnIndexOrThrow(_stmt, "deliveryResultCode")
        val _columnIndexOfDeliveryResultLink: Int = getColumnIndexOrThrow(_stmt, "deliveryResultLink")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDisplayEntryPoint: Int = getColumnIndexOrThrow(_stmt, "displayEntryPoint")
        val _columnIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
        val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
        val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
        val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
        val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
        val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfLastDeliveryStatus: Int = getColumnIndexOrThrow(_stmt, "lastDeliveryStatus")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfMmsUrl: Int = getColumnIndexOrThrow(_stmt, "mmsUrl")
        val _columnIndexOfNumReplies: Int = getColumnIndexOrThrow(_stmt, "numReplies")
        val _columnIndexOfNumUsers: Int = getColumnIndexOrThrow(_stmt, "numUsers")
        val _columnIndexOfOperatorTarget: Int = getColumnIndexOrThrow(_stmt, "operatorTarget")
        val _columnIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
        val _columnIndexOfOwnerDisplayName: Int = getColumnIndexOrThrow(_stmt, "ownerDisplayName")
        val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
        val _columnIndexOfRequestTimestamp: Int = getColumnIndexOrThrow(_stmt, "requestTimestamp")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfRecentContacts: Int = getColumnIndexOrThrow(_stmt, "recentContacts")
        val _columnIndexOfRecentReplies: Int = getColumnIndexOrThrow(_stmt, "recentReplies")
        val _columnIndexOfRecordingId: Int = getColumnIndexOrThrow(_stmt, "recordingId")
        val _columnIndexOfRichMedia: Int = getColumnIndexOrThrow(_stmt, "richMedia")
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfSenderKey: Int = getColumnIndexOrThrow(_stmt, "senderKey")
        val _columnIndexOfSenderShortKey: Int = getColumnIndexOrThrow(_stmt, "senderShortKey")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfSystemAction: Int = getColumnIndexOrThrow(_stmt, "systemAction")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfTransferredFrom: Int = getColumnIndexOrThrow(_stmt, "transferredFrom")
        val _columnIndexOfTransferredTo: Int = getColumnIndexOrThrow(_stmt, "transferredTo")
        val _columnIndexOfTransferredToState: Int = getColumnIndexOrThrow(_stmt, "transferredToState")
        val _columnIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Keys map to placeholders for now. The loaders fill them in after the first pass, so each
        // relation costs one batched lookup instead of one per row.
        val _collectionContact: ArrayMap<String, FeedItemContact?> = ArrayMap()
        val _collectionSenderPhoneNumbers: ArrayMap<String, List<PhoneNumber>> = ArrayMap()
        val _collectionTargetPhoneNumbers: ArrayMap<String, List<PhoneNumber>> = ArrayMap()
        val _collectionRecording: ArrayMap<String, Recording?> = ArrayMap()
        // First pass: collect the keys of all related rows
        while (_stmt.step()) {
          // A repeated sender key just overwrites null with null, so duplicates collapse. For
          // example, three rows from sender A and one from sender B leave two contact keys.
          _collectionContact.put(_stmt.getText(_columnIndexOfSenderKey), null)
          val _tmpSenderKey: String = _stmt.getText(_columnIndexOfSenderKey)
          // Every sender key gets an empty list here. A sender with no phone numbers therefore
          // still resolves to an empty list, and getValue below cannot miss.
          if (!_collectionSenderPhoneNumbers.containsKey(_tmpSenderKey)) {
            _collectionSenderPhoneNumbers.put(_tmpSenderKey, ArrayList<PhoneNumber>())
          }
          val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
          if (!_collectionTargetPhoneNumbers.containsKey(_tmpTargetKey)) {
            _collectionTargetPhoneNumbers.put(_tmpTargetKey, ArrayList<PhoneNumber>())
          }
          // The same key is derived again in the mapping pass, and both derivations must match for
          // the recording lookup to hit.
          val _tmpRecordingKey: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingKey = null
          } else {
            _tmpRecordingKey = _stmt.getText(_columnIndexOfRecordingId)
          }
          // Rows with no recordingId add nothing, so the recording loader never sees a null key.
          if (_tmpRecordingKey != null) {
            _collectionRecording.put(_tmpRecordingKey, null)
          }
        }
        // The first pass left the cursor past the last row. This rewinds it so the mapping pass
        // reads the result again from the start.
        _stmt.reset()
        // The loaders run on the same connection while this statement is still open. They replace
        // the placeholder values in these maps.
        impl.loadFeedItemContacts(_connection, _collectionContact)
        impl.loadPhoneNumbers(_connection, _collectionSenderPhoneNumbers)
        impl.loadPhoneNumbers(_connection, _collectionTargetPhoneNumbers)
        impl.loadRecordings(_connection, _collectionRecording)
        // Zero rows throws instead of returning null. With more than one row only the first is
        // mapped, although relations were loaded for all of them.
        if (!_stmt.step()) {
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.garbeno.core.`data`.store.model.FeedItemWithDetails>.")
        }
        // Nullable columns are tested with isNull before reading, because getText and getLong have
        // no null result. Columns declared non-null are read directly.
        val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.getText(_columnIndexOfCallerIdVerification)
        val _tmpCategory: String? = if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory)
        val _tmpContactId: String? = if (_stmt.isNull(_columnIndexOfContactId)) null else _stmt.getText(_columnIndexOfContactId)
        val _tmpContactKey: String = _stmt.getText(_columnIndexOfContactKey)
        val _tmpDate: Long? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate)
        val _tmpDateEdited: Long? = if (_stmt.isNull(_columnIndexOfDateEdited)) null else _stmt.getLong(_columnIndexOfDateEdited)
        val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
        val _tmpDateReplied: Long? = if (_stmt.isNull(_columnIndexOfDateReplied)) null else _stmt.getLong(_columnIndexOfDateReplied)
        val _tmpDeliveryMethod: String? = if (_stmt.isNull(_columnIndexOfDeliveryMethod)) null else _stmt.getText(_columnIndexOfDeliveryMethod)
        val _tmpDeliveryResultCode: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) null else _stmt.getText(_columnIndexOfDeliveryResultCode)
        val _tmpDeliveryResultLink: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) null else _stmt.getText(_columnIndexOfDeliveryResultLink)
        val _tmpDirection: String? = if (_stmt.isNull(_columnIndexOfDirection)) null else _stmt.getText(_columnIndexOfDirection)
        val _tmpDisplayEntryPoint: String? = if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) null else _stmt.getText(_columnIndexOfDisplayEntryPoint)
        val _tmpDisplayExternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) null else _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
        val _tmpDuration: Long? = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
        val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetKey)
        val _tmpFaxError: String? = if (_stmt.isNull(_columnIndexOfFaxError)) null else _stmt.getText(_columnIndexOfFaxError)
        val _tmpFaxNumPages: Long? = if (_stmt.isNull(_columnIndexOfFaxNumPages)) null else _stmt.getLong(_columnIndexOfFaxNumPages)
        val _tmpFaxResultCode: Long? = if (_stmt.isNull(_columnIndexOfFaxResultCode)) null else _stmt.getLong(_columnIndexOfFaxResultCode)
        val _tmpFaxStatus: String? = if (_stmt.isNull(_columnIndexOfFaxStatus)) null else _stmt.getText(_columnIndexOfFaxStatus)
        val _tmpFaxTransferredPages: Long? = if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) null else _stmt.getLong(_columnIndexOfFaxTransferredPages)
        val _tmpFaxUrl: String? = if (_stmt.isNull(_columnIndexOfFaxUrl)) null else _stmt.getText(_columnIndexOfFaxUrl)
        val _tmpFeedDate: Long = _stmt.getLong(_columnIndexOfFeedDate)
        val _tmpFeedKey: String = _stmt.getText(_columnIndexOfFeedKey)
        val _tmpFeedParentKey: String? = if (_stmt.isNull(_columnIndexOfFeedParentKey)) null else _stmt.getText(_columnIndexOfFeedParentKey)
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfFeedTags)) null else _stmt.getText(_columnIndexOfFeedTags)
        // feedTags reaches the converter even when the column is NULL, so toStringList decides how
        // a missing value is represented.
        val _tmpFeedTags = impl.getCollectionConverter().toStringList(_tmp)
        val _tmpFeedTarget: String = _stmt.getText(_columnIndexOfFeedTarget)
        val _tmpFeedType: String? = if (_stmt.isNull(_columnIndexOfFeedType)) null else _stmt.getText(_columnIndexOfFeedType)
        val _tmpFromPhone: String? = if (_stmt.isNull(_columnIndexOfFromPhone)) null else _stmt.getText(_columnIndexOfFromPhone)
        // Only the low 32 bits are tested. The values 1 and 2 read as true and 0 as false, while
        // 4294967296 truncates to 0 and reads as false.
        val _tmpHasRecap: Boolean = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
        val _tmpHasSummary: Boolean = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.getText(_columnIndexOfInternalEndpoint)
        val _tmpIsFlagged: Boolean = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
        val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
        val _tmpLastDeliveryStatus: String? = if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) null else _stmt.getText(_columnIndexOfLastDeliveryStatus)
        val _tmpMessageId: Long? = if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getLong(_columnIndexOfMessageId)
        val _tmpMmsUrl: String = _stmt.getText(_columnIndexOfMmsUrl)
        val _tmpNumReplies: Long? = if (_stmt.isNull(_columnIndexOfNumReplies)) null else _stmt.getLong(_columnIndexOfNumReplies)
        val _tmpNumUsers: Long? = if (_stmt.isNull(_columnIndexOfNumUsers)) null else _stmt.getLong(_columnIndexOfNumUsers)
        val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfOperatorTarget)) null else _stmt.getText(_columnIndexOfOperatorTarget)
        val _tmpOperatorTarget = impl.getCollectionConverter().toOperatorTarget(_tmp_1)
        val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.getText(_columnIndexOfOrientation)
        val _tmpOwnerDisplayName: String? = if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) null else _stmt.getText(_columnIndexOfOwnerDisplayName)
        val _tmpOwnerKey: String? = if (_stmt.isNull(_columnIndexOfOwnerKey)) null else _stmt.getText(_columnIndexOfOwnerKey)
        val _tmpRequestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRequestTimestamp)) null else _stmt.getLong(_columnIndexOfRequestTimestamp)
        val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.getText(_columnIndexOfReactions)
        val _tmpReactions = impl.getCollectionConverter().toReactionMap(_tmp_2)
        val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfRecentContacts)) null else _stmt.getText(_columnIndexOfRecentContacts)
        val _tmpRecentContacts = impl.getCollectionConverter().toStringList(_tmp_3)
        val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfRecentReplies)) null else _stmt.getText(_columnIndexOfRecentReplies)
        val _tmpRecentReplies = impl.getCollectionConverter().toLongList(_tmp_4)
        val _tmpRecordingId: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else _stmt.getText(_columnIndexOfRecordingId)
        // Unlike the other converted columns, richMedia is read without a null check.
        val _tmp_5: String = _stmt.getText(_columnIndexOfRichMedia)
        val _tmpRichMedia = impl.getCollectionConverter().toRichMediaList(_tmp_5)
        val _tmpSenderDisplayName: String? = if (_stmt.isNull(_columnIndexOfSenderDisplayName)) null else _stmt.getText(_columnIndexOfSenderDisplayName)
        val _tmpSenderKey: String = _stmt.getText(_columnIndexOfSenderKey)
        val _tmpSenderShortKey: String? = if (_stmt.isNull(_columnIndexOfSenderShortKey)) null else _stmt.getText(_columnIndexOfSenderShortKey)
        val _tmpSendState: String = _stmt.getText(_columnIndexOfSendState)
        val _tmpSystemAction: String? = if (_stmt.isNull(_columnIndexOfSystemAction)) null else _stmt.getText(_columnIndexOfSystemAction)
        val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
        val _tmpText: String = _stmt.getText(_columnIndexOfText)
        val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo)
        val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfTransferredFrom)) null else _stmt.getText(_columnIndexOfTransferredFrom)
        val _tmpTransferredFrom = impl.getCollectionConverter().toTransferContact(_tmp_6)
        val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfTransferredTo)) null else _stmt.getText(_columnIndexOfTransferredTo)
        val _tmpTransferredTo = impl.getCollectionConverter().toTransferContact(_tmp_7)
        val _tmpTransferredToState: String? = if (_stmt.isNull(_columnIndexOfTransferredToState)) null else _stmt.getText(_columnIndexOfTransferredToState)
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String = _stmt.getText(_columnIndexOfNewValue)
          val _tmpOldValue: String = _stmt.getText(_columnIndexOfOldValue)
          _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
        }
        val _tmpMms: MmsDetails?
        if (!_stmt.isNull(_columnIndexOfType)) {
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          _tmpMms = MmsDetails(_tmpType)
        } else {
          _tmpMms = null
        }
        val _tmpFeedItem: FeedItem = FeedItem(_tmpCallerIdVerification, _tmpCategory, _tmpContactId, _tmpContactKey,
            _tmpDate, _tmpDateEdited, _tmpDateModified, _tmpDateReplied, _tmpDeliveryMethod, _tmpDeliveryResultCode,
            _tmpDeliveryResultLink, _tmpDetails, _tmpDirection, _tmpDisplayEntryPoint, _tmpDisplayExternalEndpoint,
            _tmpDuration, _tmpEntryPointCallId, _tmpEntryPointTargetKey, _tmpFaxError, _tmpFaxNumPages,
            _tmpFaxResultCode, _tmpFaxStatus, _tmpFaxTransferredPages, _tmpFaxUrl, _tmpFeedDate, _tmpFeedKey,
            _tmpFeedParentKey, _tmpFeedTags, _tmpFeedTarget, _tmpFeedType, _tmpFromPhone, _tmpHasRecap,
            _tmpHasSummary, _tmpId, _tmpImageUrl, _tmpInternalEndpoint, _tmpIsFlagged, _tmpKey,
            _tmpLastDeliveryStatus, _tmpMessageId, _tmpMms, _tmpMmsUrl, _tmpNumReplies, _tmpNumUsers,
            _tmpOperatorTarget, _tmpOrientation, _tmpOwnerDisplayName, _tmpOwnerKey, _tmpRequestTimestamp,
            _tmpReactions, _tmpRecentContacts, _tmpRecentReplies, _tmpRecordingId, _tmpRichMedia,
            _tmpSenderDisplayName, _tmpSenderKey, _tmpSenderShortKey, _tmpSendState, _tmpSystemAction,
            _tmpTargetKey, _tmpText, _tmpTransferTo, _tmpTransferredFrom, _tmpTransferredTo,
            _tmpTransferredToState)
        // Relations are looked up by the same key columns the first pass used, so these lookups
        // hit entries created there. The contact stays null if the loader left its placeholder
        // unset.
        val _tmpContact: FeedItemContact? = _collectionContact.get(_stmt.getText(_columnIndexOfSenderKey))
        // getValue throws NoSuchElementException on a missing key. The first pass put a list under
        // every sender and target key, including this row's.
        val _tmpSenderPhoneNumbers: List<PhoneNumber> = _collectionSenderPhoneNumbers.getValue(_stmt.getText(_columnIndexOfSenderKey))
        val _tmpTargetPhoneNumbers: List<PhoneNumber> = _collectionTargetPhoneNumbers.getValue(_stmt.getText(_columnIndexOfTargetKey))
        val _tmpRecordingKey: String?
        if (_stmt.isNull(_columnIndexOfRecordingId)) {
          _tmpRecordingKey = null
        } else {
          _tmpRecordingKey = _stmt.getText(_columnIndexOfRecordingId)
        }
        // A null recordingId gives no recording without touching the map. A key for which the
        // loader stored nothing also gives null.
        val _tmpRecording: Recording? = if (_tmpRecordingKey != null) _collectionRecording.get(_tmpRecordingKey) else null
        return FeedItemWithDetails(_tmpFeedItem, _tmpContact, _tmpSenderPhoneNumbers, _tmpTargetPhoneNumbers, _tmpRecording)
      } finally {
        _stmt.close()
      }
    }
  }
}
