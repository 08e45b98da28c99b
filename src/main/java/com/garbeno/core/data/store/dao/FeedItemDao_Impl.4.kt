package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import room.EntityAdapter
import db.sqlite.SqlConnection
import db.sqlite.SqlStatement
import v4.getColumnIndexOrThrow

/**
 * Implements FeedItemDao by mapping result rows column by column into FeedItem. Each query helper
 * binds two text parameters and walks the result with step().
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
internal class FeedItemDao_Impl : FeedItemDao {
  private val insertAdapter: EntityAdapter<FeedItem>

  /**
   * These helpers sit in the companion and take the DAO as a parameter, because companion code has
   * no implicit instance. dao is used only to reach collectionConverter().
   */
  public companion object {
    // Runs a two-argument query and maps every row to a FeedItem.
    private fun queryFeedItems(
      _sql: String,
      _p0: String,
      _p1: String,
      dao: FeedItemDao_Impl,
      _connection: SqlConnection,
    ): List<FeedItem> {
      // The statement is closed in the finally block. It is released on the normal return and also
      // when binding, a column lookup, a converter or the FeedItem constructor throws.
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        // The parameters are bound by position: _p0 fills the first placeholder and _p1 the
        // second. Swapping the arguments at a call site changes what the query matches without
        // raising any error.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _p0)
        _argIndex = 2
        _stmt.bindText(_argIndex, _p1)
        // Every column is resolved by name once, before any row is stepped. The select list may
        // therefore be in any order, but it must contain all of these names. A missing one throws
        // here, and the finally block still closes the statement.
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
        // newValue and oldValue feed the embedded FeedItemDetails rather than FeedItem itself.
        // Both names must still be present in the result, or the lookup throws even for rows that
        // have no details.
        val _columnIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
        // "type" is looked up after the plain columns because it feeds the embedded MmsDetails
        // rather than a FeedItem field directly.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Stays empty when the query matches no rows, so callers get an empty list, never null.
        val _result: MutableList<FeedItem> = mutableListOf()
        // step advances one row per call and returns false after the last one. Each pass builds
        // exactly one FeedItem.
        while (_stmt.step()) {
          val _item: FeedItem
          // Nullable columns are tested with isNull before reading, so SQL NULL maps to Kotlin
          // null instead of whatever the typed getter would return.
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpContactId: String?
          if (_stmt.isNull(_columnIndexOfContactId)) {
            _tmpContactId = null
          } else {
            _tmpContactId = _stmt.getText(_columnIndexOfContactId)
          }
          // Read with no null check because the FeedItem field is non-null, so this column must
          // hold a value in every row. The same holds for feedDate, feedKey, feedTarget, id,
          // imageUrl, key, mmsUrl, richMedia, senderKey, sendState, targetKey and text.
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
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
            _tmpDeliveryMethod = _stmt.getText(_columnIndexOfDeliveryMethod)
          }
          val _tmpDeliveryResultCode: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) {
            _tmpDeliveryResultCode = null
          } else {
            _tmpDeliveryResultCode = _stmt.getText(_columnIndexOfDeliveryResultCode)
          }
          val _tmpDeliveryResultLink: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) {
            _tmpDeliveryResultLink = null
          } else {
            _tmpDeliveryResultLink = _stmt.getText(_columnIndexOfDeliveryResultLink)
          }
          val _tmpDirection: String?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection = null
          } else {
            _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          }
          val _tmpDisplayEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) {
            _tmpDisplayEntryPoint = null
          } else {
            _tmpDisplayEntryPoint = _stmt.getText(_columnIndexOfDisplayEntryPoint)
          }
          val _tmpDisplayExternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) {
            _tmpDisplayExternalEndpoint = null
          } else {
            _tmpDisplayExternalEndpoint = _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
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
            _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpFaxError: String?
          if (_stmt.isNull(_columnIndexOfFaxError)) {
            _tmpFaxError = null
          } else {
            _tmpFaxError = _stmt.getText(_columnIndexOfFaxError)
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
            _tmpFaxStatus = _stmt.getText(_columnIndexOfFaxStatus)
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
            _tmpFaxUrl = _stmt.getText(_columnIndexOfFaxUrl)
          }
          val _tmpFeedDate: Long
          _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String?
          if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
            _tmpFeedParentKey = null
          } else {
            _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
          }
          val _tmpFeedTags: String?
          if (_stmt.isNull(_columnIndexOfFeedTags)) {
            _tmpFeedTags = null
          } else {
            _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
          }
          // The raw text is passed to the converter even when it is null. Whether that becomes
          // null or an empty list is decided by parseStringList.
          val _tmpFeedTags_1: List<String>?
          _tmpFeedTags_1 = dao.collectionConverter().parseStringList(_tmpFeedTags)
          val _tmpFeedTarget: String
          _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String?
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
          }
          val _tmpFromPhone: String?
          if (_stmt.isNull(_columnIndexOfFromPhone)) {
            _tmpFromPhone = null
          } else {
            _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
          }
          // Booleans are stored as integers: 0 reads as false and any other value reads as true,
          // for example 1 or 2. The Long is narrowed to Int first, so only its low 32 bits are
          // tested; 4294967296 narrows to 0 and reads as false.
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
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
          }
          val _tmpIsFlagged: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_2 != 0
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpLastDeliveryStatus: String?
          if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) {
            _tmpLastDeliveryStatus = null
          } else {
            _tmpLastDeliveryStatus = _stmt.getText(_columnIndexOfLastDeliveryStatus)
          }
          val _tmpMessageId: Long?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          }
          // The embedded MmsDetails exists only when its "type" column is non-NULL. Otherwise mms
          // is null and the type text is never read.
          val _tmpMms: MmsDetails?
          if (!(_stmt.isNull(_columnIndexOfType))) {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpMms = MmsDetails(_tmpType)
          } else {
            _tmpMms = null
          }
          // mmsUrl is read as non-null on every row, whether or not mms above was built.
          val _tmpMmsUrl: String
          _tmpMmsUrl = _stmt.getText(_columnIndexOfMmsUrl)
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
          // This is a two-step read: the column text, or null, is read first, and
          // parseOperatorTarget then turns it into the typed value. The null case is handled
          // inside the converter.
          val _tmpOperatorTarget: OperatorTarget?
          val _tmpOperatorTarget_1: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmpOperatorTarget_1 = null
          } else {
            _tmpOperatorTarget_1 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          _tmpOperatorTarget = dao.collectionConverter().parseOperatorTarget(_tmpOperatorTarget_1)
          val _tmpOrientation: String?
          if (_stmt.isNull(_columnIndexOfOrientation)) {
            _tmpOrientation = null
          } else {
            _tmpOrientation = _stmt.getText(_columnIndexOfOrientation)
          }
          val _tmpOwnerDisplayName: String?
          if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) {
            _tmpOwnerDisplayName = null
          } else {
            _tmpOwnerDisplayName = _stmt.getText(_columnIndexOfOwnerDisplayName)
          }
          val _tmpOwnerKey: String?
          if (_stmt.isNull(_columnIndexOfOwnerKey)) {
            _tmpOwnerKey = null
          } else {
            _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
          }
          val _tmpRequestTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfRequestTimestamp)) {
            _tmpRequestTimestamp = null
          } else {
            _tmpRequestTimestamp = _stmt.getLong(_columnIndexOfRequestTimestamp)
          }
          // Reactions are stored in one text column and parsed into a map keyed by String. NULL
          // text is handed to parseReactionMap as null.
          val _tmpReactions: Map<String, Reaction>?
          val _tmpReactions_1: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmpReactions_1 = null
          } else {
            _tmpReactions_1 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = dao.collectionConverter().parseReactionMap(_tmpReactions_1)
          val _tmpRecentContacts: List<String>?
          val _tmpRecentContacts_1: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmpRecentContacts_1 = null
          } else {
            _tmpRecentContacts_1 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          _tmpRecentContacts = dao.collectionConverter().parseStringList(_tmpRecentContacts_1)
          // Stored as text and parsed into List<Long> by parseLongList. The nullable result is
          // passed straight into FeedItem.
          val _tmpRecentReplies: List<Long>?
          val _tmpRecentReplies_1: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmpRecentReplies_1 = null
          } else {
            _tmpRecentReplies_1 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          _tmpRecentReplies = dao.collectionConverter().parseLongList(_tmpRecentReplies_1)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          // richMedia is non-null both in the column and in FeedItem. parseRichMediaList therefore
          // always receives text, and its result is used as returned.
          val _tmpRichMedia: List<RichMedia>
          val _tmpRichMedia_1: String
          _tmpRichMedia_1 = _stmt.getText(_columnIndexOfRichMedia)
          _tmpRichMedia = dao.collectionConverter().parseRichMediaList(_tmpRichMedia_1)
          val _tmpSenderDisplayName: String?
          if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
            _tmpSenderDisplayName = null
          } else {
            _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          }
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String?
          if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
            _tmpSenderShortKey = null
          } else {
            _tmpSenderShortKey = _stmt.getText(_columnIndexOfSenderShortKey)
          }
          val _tmpSendState: String
          _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          val _tmpSystemAction: String?
          if (_stmt.isNull(_columnIndexOfSystemAction)) {
            _tmpSystemAction = null
          } else {
            _tmpSystemAction = _stmt.getText(_columnIndexOfSystemAction)
          }
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpTransferTo: String?
          if (_stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
          }
          // transferredFrom and transferredTo share parseTransferContact, but each column is read
          // and parsed on its own, so one may be null while the other is set.
          val _tmpTransferredFrom: TransferContact?
          val _tmpTransferredFrom_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmpTransferredFrom_1 = null
          } else {
            _tmpTransferredFrom_1 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          _tmpTransferredFrom = dao.collectionConverter().parseTransferContact(_tmpTransferredFrom_1)
          val _tmpTransferredTo: TransferContact?
          val _tmpTransferredTo_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmpTransferredTo_1 = null
          } else {
            _tmpTransferredTo_1 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          _tmpTransferredTo = dao.collectionConverter().parseTransferContact(_tmpTransferredTo_1)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // The embedded details are absent only when both of their columns are null.
          val _tmpDetails: FeedItemDetails?
          if (!(_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue))) {
            // This branch also runs when exactly one of newValue and oldValue is NULL. Both are
            // then read with getText into non-null Strings, so only a row with both NULL yields
            // null details.
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          } else {
            _tmpDetails = null
          }
          // Arguments are positional and must follow FeedItem's constructor order, which differs
          // from the column lookup order above: details comes after deliveryResultLink, and mms
          // comes after messageId. Many neighbouring arguments share a type (String?, Long?), so a
          // swapped pair still compiles and stores values in the wrong fields.
          _item = FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
          _result.add(_item)
        }
        // Returning from inside try still runs the finally block, so the statement is closed
        // before the caller gets the list.
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Runs a two-argument query and maps every row to a FeedItem.
    private fun queryFeedItemList(
      _sql: String,
      _p0: String,
      _p1: String,
      dao: FeedItemDao_Impl,
      _connection: SqlConnection,
    ): List<FeedItem> {
      // Row mapping here matches queryFeedItems field for field. A change to FeedItem's columns or
      // constructor has to be made in both helpers. The statement is closed in finally on every
      // exit.
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        // Positional binding as in queryFeedItems: _p0 goes to placeholder 1 and _p1 to
        // placeholder 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _p0)
        _argIndex = 2
        _stmt.bindText(_argIndex, _p1)
        // Same by-name lookup as queryFeedItems: every listed column must be in the result, in any
        // order, or this throws before the first row is read.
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
        val _result: MutableList<FeedItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: FeedItem
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpContactId: String?
          if (_stmt.isNull(_columnIndexOfContactId)) {
            _tmpContactId = null
          } else {
            _tmpContactId = _stmt.getText(_columnIndexOfContactId)
          }
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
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
            _tmpDeliveryMethod = _stmt.getText(_columnIndexOfDeliveryMethod)
          }
          val _tmpDeliveryResultCode: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) {
            _tmpDeliveryResultCode = null
          } else {
            _tmpDeliveryResultCode = _stmt.getText(_columnIndexOfDeliveryResultCode)
          }
          val _tmpDeliveryResultLink: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) {
            _tmpDeliveryResultLink = null
          } else {
            _tmpDeliveryResultLink = _stmt.getText(_columnIndexOfDeliveryResultLink)
          }
          val _tmpDirection: String?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection = null
          } else {
            _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          }
          val _tmpDisplayEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) {
            _tmpDisplayEntryPoint = null
          } else {
            _tmpDisplayEntryPoint = _stmt.getText(_columnIndexOfDisplayEntryPoint)
          }
          val _tmpDisplayExternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) {
            _tmpDisplayExternalEndpoint = null
          } else {
            _tmpDisplayExternalEndpoint = _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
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
            _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpFaxError: String?
          if (_stmt.isNull(_columnIndexOfFaxError)) {
            _tmpFaxError = null
          } else {
            _tmpFaxError = _stmt.getText(_columnIndexOfFaxError)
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
            _tmpFaxStatus = _stmt.getText(_columnIndexOfFaxStatus)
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
            _tmpFaxUrl = _stmt.getText(_columnIndexOfFaxUrl)
          }
          val _tmpFeedDate: Long
          _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String?
          if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
            _tmpFeedParentKey = null
          } else {
            _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
          }
          val _tmpFeedTags: String?
          if (_stmt.isNull(_columnIndexOfFeedTags)) {
            _tmpFeedTags = null
          } else {
            _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
          }
          val _tmpFeedTags_1: List<String>?
          _tmpFeedTags_1 = dao.collectionConverter().parseStringList(_tmpFeedTags)
          val _tmpFeedTarget: String
          _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String?
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
          }
          val _tmpFromPhone: String?
          if (_stmt.isNull(_columnIndexOfFromPhone)) {
            _tmpFromPhone = null
          } else {
            _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
          }
          // Same integer-to-Boolean rule as queryFeedItems: nonzero is true, and only the low 32
          // bits of the stored Long are tested.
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
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
          }
          val _tmpIsFlagged: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_2 != 0
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpLastDeliveryStatus: String?
          if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) {
            _tmpLastDeliveryStatus = null
          } else {
            _tmpLastDeliveryStatus = _stmt.getText(_columnIndexOfLastDeliveryStatus)
          }
          val _tmpMessageId: Long?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          }
          // MmsDetails is built only when "type" is non-NULL, matching queryFeedItems.
          val _tmpMms: MmsDetails?
          if (!(_stmt.isNull(_columnIndexOfType))) {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpMms = MmsDetails(_tmpType)
          } else {
            _tmpMms = null
          }
          val _tmpMmsUrl: String
          _tmpMmsUrl = _stmt.getText(_columnIndexOfMmsUrl)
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
          val _tmpOperatorTarget_1: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmpOperatorTarget_1 = null
          } else {
            _tmpOperatorTarget_1 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          _tmpOperatorTarget = dao.collectionConverter().parseOperatorTarget(_tmpOperatorTarget_1)
          val _tmpOrientation: String?
          if (_stmt.isNull(_columnIndexOfOrientation)) {
            _tmpOrientation = null
          } else {
            _tmpOrientation = _stmt.getText(_columnIndexOfOrientation)
          }
          val _tmpOwnerDisplayName: String?
          if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) {
            _tmpOwnerDisplayName = null
          } else {
            _tmpOwnerDisplayName = _stmt.getText(_columnIndexOfOwnerDisplayName)
          }
          val _tmpOwnerKey: String?
          if (_stmt.isNull(_columnIndexOfOwnerKey)) {
            _tmpOwnerKey = null
          } else {
            _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
          }
          val _tmpRequestTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfRequestTimestamp)) {
            _tmpRequestTimestamp = null
          } else {
            _tmpRequestTimestamp = _stmt.getLong(_columnIndexOfRequestTimestamp)
          }
          val _tmpReactions: Map<String, Reaction>?
          val _tmpReactions_1: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmpReactions_1 = null
          } else {
            _tmpReactions_1 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = dao.collectionConverter().parseReactionMap(_tmpReactions_1)
          val _tmpRecentContacts: List<String>?
          val _tmpRecentContacts_1: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmpRecentContacts_1 = null
          } else {
            _tmpRecentContacts_1 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          _tmpRecentContacts = dao.collectionConverter().parseStringList(_tmpRecentContacts_1)
          val _tmpRecentReplies: List<Long>?
          val _tmpRecentReplies_1: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmpRecentReplies_1 = null
          } else {
            _tmpRecentReplies_1 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          _tmpRecentReplies = dao.collectionConverter().parseLongList(_tmpRecentReplies_1)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          val _tmpRichMedia: List<RichMedia>
          val _tmpRichMedia_1: String
          _tmpRichMedia_1 = _stmt.getText(_columnIndexOfRichMedia)
          _tmpRichMedia = dao.collectionConverter().parseRichMediaList(_tmpRichMedia_1)
          val _tmpSenderDisplayName: String?
          if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
            _tmpSenderDisplayName = null
          } else {
            _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          }
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String?
          if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
            _tmpSenderShortKey = null
          } else {
            _tmpSenderShortKey = _stmt.getText(_columnIndexOfSenderShortKey)
          }
          val _tmpSendState: String
          _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          val _tmpSystemAction: String?
          if (_stmt.isNull(_columnIndexOfSystemAction)) {
            _tmpSystemAction = null
          } else {
            _tmpSystemAction = _stmt.getText(_columnIndexOfSystemAction)
          }
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpTransferTo: String?
          if (_stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
          }
          val _tmpTransferredFrom: TransferContact?
          val _tmpTransferredFrom_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmpTransferredFrom_1 = null
          } else {
            _tmpTransferredFrom_1 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          _tmpTransferredFrom = dao.collectionConverter().parseTransferContact(_tmpTransferredFrom_1)
          val _tmpTransferredTo: TransferContact?
          val _tmpTransferredTo_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmpTransferredTo_1 = null
          } else {
            _tmpTransferredTo_1 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          _tmpTransferredTo = dao.collectionConverter().parseTransferContact(_tmpTransferredTo_1)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // The embedded details are absent only when both of their columns are null.
          val _tmpDetails: FeedItemDetails?
          if (!(_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue))) {
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          } else {
            _tmpDetails = null
          }
          // Positional like the call in queryFeedItems. Keep both argument lists identical and in
          // FeedItem's constructor order, since a swapped pair of same-typed values still
          // compiles.
          _item = FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Returns the text of the first column of every row.
    private fun queryFirstColumnStrings(
      _sql: String,
      _p0: String,
      _p1: String,
      _connection: SqlConnection,
    ): List<String> {
      // The statement is closed in finally whether iteration completes or a read throws.
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        // Positional binding: _p0 goes to placeholder 1 and _p1 to placeholder 2, so argument
        // order at the call site decides what is matched.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _p0)
        _argIndex = 2
        _stmt.bindText(_argIndex, _p1)
        // Empty when no rows match. Strings are added in the order the query returns its rows.
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Result columns use 0-based indices, so 0 is the first selected column, while the bind
          // calls above use 1-based parameter indices. The value goes into a non-null String with
          // no null check, so the first column must hold text in every row.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
