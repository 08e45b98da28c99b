package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.TransferContact

/**
 * Persists FeedItem rows through two statement adapters, one for insert and one for update. Each
 * adapter's bind() fills placeholders by position. Column order in each SQL string and the bind
 * indices must change together, or values land in the wrong columns.
 */
class FeedItemDao_Impl(
  private val `__db`: RoomDatabase,
) : FeedItemDao {
  // Turns list, map and transfer fields into stored text; created on first use.
  private val __collectionConverter: Lazy<CollectionConverter> = lazy {
    createCollectionConverter(`__db`)
  }

  private val __insertAdapterOfFeedItem: EntityInsertAdapter<FeedItem> = object : EntityInsertAdapter<FeedItem>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `FeedItem` (`callerIdVerification`,`category`,`contactId`,`contactKey`,`date`,`dateEdited`,`dateModified`,`dateReplied`,`deliveryMethod`,`deliveryResultCode`,`deliveryResultLink`,`direction`,`displayEntryPoint`,`displayExternalEndpoint`,`duration`,`entryPointCallId`,`entryPointTargetKey`,`faxError`,`faxNumPages`,`faxResultCode`,`faxStatus`,`faxTransferredPages`,`faxUrl`,`feedDate`,`feedKey`,`feedParentKey`,`feedTags`,`feedTarget`,`feedType`,`fromPhone`,`hasRecap`,`hasSummary`,`id`,`imageUrl`,`internalEndpoint`,`isFlagged`,`key`,`lastDeliveryStatus`,`messageId`,`mmsUrl`,`numReplies`,`numUsers`,`operatorTarget`,`orientation`,`ownerDisplayName`,`ownerKey`,`requestTimestamp`,`reactions`,`recentContacts`,`recentReplies`,`recordingId`,`richMedia`,`senderDisplayName`,`senderKey`,`senderShortKey`,`sendState`,`systemAction`,`targetKey`,`text`,`transferTo`,`transferredFrom`,`transferredTo`,`transferredToState`,`newValue`,`oldValue`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // SQLite placeholders are 1-based, so index 1 is callerIdVerification and index 66 is type.
    // Nullable fields bind NULL explicitly, so a null in the entity clears the column instead of
    // keeping an older value.
    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
      val _tmpCallerIdVerification: String? = entity.callerIdVerification
      if (_tmpCallerIdVerification == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpCallerIdVerification)
      }
      val _tmpCategory: String? = entity.category
      if (_tmpCategory == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCategory)
      }
      val _tmpContactId: String? = entity.contactId
      if (_tmpContactId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpContactId)
      }
      // contactKey is non-null in the entity and is bound straight as text. The same holds for
      // feedDate, feedKey, feedTarget, id, imageUrl, key, mmsUrl, senderKey, sendState, targetKey
      // and text.
      statement.bindText(4, entity.contactKey)
      val _tmpDate: Long? = entity.date
      if (_tmpDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpDate)
      }
      val _tmpDateEdited: Long? = entity.dateEdited
      if (_tmpDateEdited == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpDateEdited)
      }
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpDateModified)
      }
      val _tmpDateReplied: Long? = entity.dateReplied
      if (_tmpDateReplied == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpDateReplied)
      }
      val _tmpDeliveryMethod: String? = entity.deliveryMethod
      if (_tmpDeliveryMethod == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpDeliveryMethod)
      }
      val _tmpDeliveryResultCode: String? = entity.deliveryResultCode
      if (_tmpDeliveryResultCode == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDeliveryResultCode)
      }
      val _tmpDeliveryResultLink: String? = entity.deliveryResultLink
      if (_tmpDeliveryResultLink == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDeliveryResultLink)
      }
      val _tmpDirection: String? = entity.direction
      if (_tmpDirection == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDirection)
      }
      val _tmpDisplayEntryPoint: String? = entity.displayEntryPoint
      if (_tmpDisplayEntryPoint == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDisplayEntryPoint)
      }
      val _tmpDisplayExternalEndpoint: String? = entity.displayExternalEndpoint
      if (_tmpDisplayExternalEndpoint == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpDisplayExternalEndpoint)
      }
      val _tmpDuration: Long? = entity.duration
      if (_tmpDuration == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpDuration)
      }
      val _tmpEntryPointCallId: Long? = entity.entryPointCallId
      if (_tmpEntryPointCallId == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpEntryPointCallId)
      }
      val _tmpEntryPointTargetKey: String? = entity.entryPointTargetKey
      if (_tmpEntryPointTargetKey == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpEntryPointTargetKey)
      }
      val _tmpFaxError: String? = entity.faxError
      if (_tmpFaxError == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpFaxError)
      }
      val _tmpFaxNumPages: Long? = entity.faxNumPages
      if (_tmpFaxNumPages == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpFaxNumPages)
      }
      val _tmpFaxResultCode: Long? = entity.faxResultCode
      if (_tmpFaxResultCode == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpFaxResultCode)
      }
      val _tmpFaxStatus: String? = entity.faxStatus
      if (_tmpFaxStatus == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpFaxStatus)
      }
      val _tmpFaxTransferredPages: Long? = entity.faxTransferredPages
      if (_tmpFaxTransferredPages == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpFaxTransferredPages)
      }
      val _tmpFaxUrl: String? = entity.faxUrl
      if (_tmpFaxUrl == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpFaxUrl)
      }
      // feedDate is a non-null Long, so it takes bindLong with no null check. Indices 24 and 25
      // sit next to each other but hold a number and text respectively.
      statement.bindLong(24, entity.feedDate)
      statement.bindText(25, entity.feedKey)
      val _tmpFeedParentKey: String? = entity.feedParentKey
      if (_tmpFeedParentKey == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFeedParentKey)
      }
      // feedTags is a non-null list, but the converter returns a nullable String. The NULL branch
      // is still taken whenever the converter yields null.
      val _tmp: List<String> = entity.feedTags
      val _tmp_1: String? = __collectionConverter.value.stringListToJson(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmp_1)
      }
      statement.bindText(28, entity.feedTarget)
      val _tmpFeedType: String? = entity.feedType
      if (_tmpFeedType == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpFeedType)
      }
      val _tmpFromPhone: String? = entity.fromPhone
      if (_tmpFromPhone == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpFromPhone)
      }
      // Booleans are stored as integers, true as 1 and false as 0. hasRecap, hasSummary and
      // isFlagged are never NULL in the table through this path.
      val _tmp_2: Int = if (entity.hasRecap) 1 else 0
      statement.bindLong(31, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.hasSummary) 1 else 0
      statement.bindLong(32, _tmp_3.toLong())
      // id is written from the entity as given rather than left for SQLite to assign.
      statement.bindLong(33, entity.id)
      statement.bindText(34, entity.imageUrl)
      val _tmpInternalEndpoint: String? = entity.internalEndpoint
      if (_tmpInternalEndpoint == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpInternalEndpoint)
      }
      val _tmp_4: Int = if (entity.isFlagged) 1 else 0
      statement.bindLong(36, _tmp_4.toLong())
      statement.bindText(37, entity.key)
      val _tmpLastDeliveryStatus: String? = entity.lastDeliveryStatus
      if (_tmpLastDeliveryStatus == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpLastDeliveryStatus)
      }
      val _tmpMessageId: Long? = entity.messageId
      if (_tmpMessageId == null) {
        statement.bindNull(39)
      } else {
        statement.bindLong(39, _tmpMessageId)
      }
      statement.bindText(40, entity.mmsUrl)
      val _tmpNumReplies: Long? = entity.numReplies
      if (_tmpNumReplies == null) {
        statement.bindNull(41)
      } else {
        statement.bindLong(41, _tmpNumReplies)
      }
      val _tmpNumUsers: Long? = entity.numUsers
      if (_tmpNumUsers == null) {
        statement.bindNull(42)
      } else {
        statement.bindLong(42, _tmpNumUsers)
      }
      val _tmp_5: OperatorTarget? = entity.operatorTarget
      // The converter is handed the possibly null OperatorTarget. A NULL column results only when
      // the converter's output is null, not directly from a null field.
      val _tmp_6: String? = __collectionConverter.value.operatorTargetToJson(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(43)
      } else {
        statement.bindText(43, _tmp_6)
      }
      val _tmpOrientation: String? = entity.orientation
      if (_tmpOrientation == null) {
        statement.bindNull(44)
      } else {
        statement.bindText(44, _tmpOrientation)
      }
      val _tmpOwnerDisplayName: String? = entity.ownerDisplayName
      if (_tmpOwnerDisplayName == null) {
        statement.bindNull(45)
      } else {
        statement.bindText(45, _tmpOwnerDisplayName)
      }
      val _tmpOwnerKey: String? = entity.ownerKey
      if (_tmpOwnerKey == null) {
        statement.bindNull(46)
      } else {
        statement.bindText(46, _tmpOwnerKey)
      }
      val _tmpRequestTimestamp: Long? = entity.requestTimestamp
      if (_tmpRequestTimestamp == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, _tmpRequestTimestamp)
      }
      // Reactions are stored as one text value for the whole map. A change to a single reaction
      // still rewrites the entire column.
      val _tmp_7: Map<String, Reaction>? = entity.reactions
      val _tmp_8: String? = __collectionConverter.value.reactionsToJson(_tmp_7)
      if (_tmp_8 == null) {
        statement.bindNull(48)
      } else {
        statement.bindText(48, _tmp_8)
      }
      // recentContacts is nullable while feedTags is not. Both go through stringListToJson, and
      // the converter decides what a null list becomes.
      val _tmp_9: List<String>? = entity.recentContacts
      val _tmp_10: String? = __collectionConverter.value.stringListToJson(_tmp_9)
      if (_tmp_10 == null) {
        statement.bindNull(49)
      } else {
        statement.bindText(49, _tmp_10)
      }
      // recentReplies holds Long values, so it uses the long-list converter. Swapping in the
      // string-list one would not compile, since the element types differ.
      val _tmp_11: List<Long> = entity.recentReplies
      val _tmp_12: String? = __collectionConverter.value.longListToJson(_tmp_11)
      if (_tmp_12 == null) {
        statement.bindNull(50)
      } else {
        statement.bindText(50, _tmp_12)
      }
      val _tmpRecordingId: String? = entity.recordingId
      if (_tmpRecordingId == null) {
        statement.bindNull(51)
      } else {
        statement.bindText(51, _tmpRecordingId)
      }
      // richMediaToJson returns a non-null String, so column 52 is always bound as text and never
      // NULL.
      val _tmp_13: String = __collectionConverter.value.richMediaToJson(entity.richMedia)
      statement.bindText(52, _tmp_13)
      val _tmpSenderDisplayName: String? = entity.senderDisplayName
      if (_tmpSenderDisplayName == null) {
        statement.bindNull(53)
      } else {
        statement.bindText(53, _tmpSenderDisplayName)
      }
      statement.bindText(54, entity.senderKey)
      val _tmpSenderShortKey: String? = entity.senderShortKey
      if (_tmpSenderShortKey == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpSenderShortKey)
      }
      statement.bindText(56, entity.sendState)
      val _tmpSystemAction: String? = entity.systemAction
      if (_tmpSystemAction == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpSystemAction)
      }
      statement.bindText(58, entity.targetKey)
      statement.bindText(59, entity.text)
      val _tmpTransferTo: String? = entity.transferTo
      if (_tmpTransferTo == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpTransferTo)
      }
      val _tmp_14: TransferContact? = entity.transferredFrom
      // transferredFrom and transferredTo share one converter but are stored in separate columns,
      // 61 and 62. Swapping the two indices would silently exchange the transfer endpoints.
      val _tmp_15: String? = __collectionConverter.value.transferContactToJson(_tmp_14)
      if (_tmp_15 == null) {
        statement.bindNull(61)
      } else {
        statement.bindText(61, _tmp_15)
      }
      val _tmp_16: TransferContact? = entity.transferredTo
      val _tmp_17: String? = __collectionConverter.value.transferContactToJson(_tmp_16)
      if (_tmp_17 == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmp_17)
      }
      val _tmpTransferredToState: String? = entity.transferredToState
      if (_tmpTransferredToState == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpTransferredToState)
      }
      // When details is null, both newValue and oldValue become NULL. When it is present, both are
      // bound as text, so one cannot be set without the other.
      val _tmpDetails: FeedItemDetails? = entity.details
      if (_tmpDetails != null) {
        statement.bindText(64, _tmpDetails.newValue)
        statement.bindText(65, _tmpDetails.oldValue)
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
      }
      // A null mmsDetails clears column 66. A present one writes its type as text.
      val _tmpMmsDetails: MmsDetails? = entity.mmsDetails
      if (_tmpMmsDetails != null) {
        statement.bindText(66, _tmpMmsDetails.type)
      } else {
        statement.bindNull(66)
      }
    }
  }

  /**
   * Deletion is handled by its own adapter type. The insert and update adapters above do not
   * affect it.
   */
  private val __deleteAdapterOfFeedItem: EntityDeleteOrUpdateAdapter<FeedItem> = FeedItemDeleteAdapter()

  private val __updateAdapterOfFeedItem: EntityDeleteOrUpdateAdapter<FeedItem> = object :
      EntityDeleteOrUpdateAdapter<FeedItem>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `FeedItem` SET `callerIdVerification` = ?,`category` = ?,`contactId` = ?,`contactKey` = ?,`date` = ?,`dateEdited` = ?,`dateModified` = ?,`dateReplied` = ?,`deliveryMethod` = ?,`deliveryResultCode` = ?,`deliveryResultLink` = ?,`direction` = ?,`displayEntryPoint` = ?,`displayExternalEndpoint` = ?,`duration` = ?,`entryPointCallId` = ?,`entryPointTargetKey` = ?,`faxError` = ?,`faxNumPages` = ?,`faxResultCode` = ?,`faxStatus` = ?,`faxTransferredPages` = ?,`faxUrl` = ?,`feedDate` = ?,`feedKey` = ?,`feedParentKey` = ?,`feedTags` = ?,`feedTarget` = ?,`feedType` = ?,`fromPhone` = ?,`hasRecap` = ?,`hasSummary` = ?,`id` = ?,`imageUrl` = ?,`internalEndpoint` = ?,`isFlagged` = ?,`key` = ?,`lastDeliveryStatus` = ?,`messageId` = ?,`mmsUrl` = ?,`numReplies` = ?,`numUsers` = ?,`operatorTarget` = ?,`orientation` = ?,`ownerDisplayName` = ?,`ownerKey` = ?,`requestTimestamp` = ?,`reactions` = ?,`recentContacts` = ?,`recentReplies` = ?,`recordingId` = ?,`richMedia` = ?,`senderDisplayName` = ?,`senderKey` = ?,`senderShortKey` = ?,`sendState` = ?,`systemAction` = ?,`targetKey` = ?,`text` = ?,`transferTo` = ?,`transferredFrom` = ?,`transferredTo` = ?,`transferredToState` = ?,`newValue` = ?,`oldValue` = ?,`type` = ? WHERE `feedKey` = ?"

    // Binds the same 66 values in the same order as the insert adapter, then the key for the WHERE
    // clause. A change to one adapter's column list has to be mirrored here.
    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
      val _tmpCallerIdVerification: String? = entity.callerIdVerification
      if (_tmpCallerIdVerification == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpCallerIdVerification)
      }
      val _tmpCategory: String? = entity.category
      if (_tmpCategory == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCategory)
      }
      val _tmpContactId: String? = entity.contactId
      if (_tmpContactId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpContactId)
      }
      statement.bindText(4, entity.contactKey)
      val _tmpDate: Long? = entity.date
      if (_tmpDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpDate)
      }
      val _tmpDateEdited: Long? = entity.dateEdited
      if (_tmpDateEdited == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpDateEdited)
      }
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpDateModified)
      }
      val _tmpDateReplied: Long? = entity.dateReplied
      if (_tmpDateReplied == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpDateReplied)
      }
      val _tmpDeliveryMethod: String? = entity.deliveryMethod
      if (_tmpDeliveryMethod == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpDeliveryMethod)
      }
      val _tmpDeliveryResultCode: String? = entity.deliveryResultCode
      if (_tmpDeliveryResultCode == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDeliveryResultCode)
      }
      val _tmpDeliveryResultLink: String? = entity.deliveryResultLink
      if (_tmpDeliveryResultLink == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDeliveryResultLink)
      }
      val _tmpDirection: String? = entity.direction
      if (_tmpDirection == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDirection)
      }
      val _tmpDisplayEntryPoint: String? = entity.displayEntryPoint
      if (_tmpDisplayEntryPoint == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDisplayEntryPoint)
      }
      val _tmpDisplayExternalEndpoint: String? = entity.displayExternalEndpoint
      if (_tmpDisplayExternalEndpoint == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpDisplayExternalEndpoint)
      }
      val _tmpDuration: Long? = entity.duration
      if (_tmpDuration == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpDuration)
      }
      val _tmpEntryPointCallId: Long? = entity.entryPointCallId
      if (_tmpEntryPointCallId == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpEntryPointCallId)
      }
      val _tmpEntryPointTargetKey: String? = entity.entryPointTargetKey
      if (_tmpEntryPointTargetKey == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpEntryPointTargetKey)
      }
      val _tmpFaxError: String? = entity.faxError
      if (_tmpFaxError == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpFaxError)
      }
      val _tmpFaxNumPages: Long? = entity.faxNumPages
      if (_tmpFaxNumPages == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpFaxNumPages)
      }
      val _tmpFaxResultCode: Long? = entity.faxResultCode
      if (_tmpFaxResultCode == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpFaxResultCode)
      }
      val _tmpFaxStatus: String? = entity.faxStatus
      if (_tmpFaxStatus == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpFaxStatus)
      }
      val _tmpFaxTransferredPages: Long? = entity.faxTransferredPages
      if (_tmpFaxTransferredPages == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpFaxTransferredPages)
      }
      val _tmpFaxUrl: String? = entity.faxUrl
      if (_tmpFaxUrl == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpFaxUrl)
      }
      statement.bindLong(24, entity.feedDate)
      statement.bindText(25, entity.feedKey)
      val _tmpFeedParentKey: String? = entity.feedParentKey
      if (_tmpFeedParentKey == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFeedParentKey)
      }
      // Conversion runs again on every update, so an update costs as much serialization as an
      // insert.
      val _tmp: List<String> = entity.feedTags
      val _tmp_1: String? = __collectionConverter.value.stringListToJson(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmp_1)
      }
      statement.bindText(28, entity.feedTarget)
      val _tmpFeedType: String? = entity.feedType
      if (_tmpFeedType == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpFeedType)
      }
      val _tmpFromPhone: String? = entity.fromPhone
      if (_tmpFromPhone == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpFromPhone)
      }
      val _tmp_2: Int = if (entity.hasRecap) 1 else 0
      statement.bindLong(31, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.hasSummary) 1 else 0
      statement.bindLong(32, _tmp_3.toLong())
      statement.bindLong(33, entity.id)
      statement.bindText(34, entity.imageUrl)
      val _tmpInternalEndpoint: String? = entity.internalEndpoint
      if (_tmpInternalEndpoint == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpInternalEndpoint)
      }
      val _tmp_4: Int = if (entity.isFlagged) 1 else 0
      statement.bindLong(36, _tmp_4.toLong())
      statement.bindText(37, entity.key)
      val _tmpLastDeliveryStatus: String? = entity.lastDeliveryStatus
      if (_tmpLastDeliveryStatus == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpLastDeliveryStatus)
      }
      val _tmpMessageId: Long? = entity.messageId
      if (_tmpMessageId == null) {
        statement.bindNull(39)
      } else {
        statement.bindLong(39, _tmpMessageId)
      }
      statement.bindText(40, entity.mmsUrl)
      val _tmpNumReplies: Long? = entity.numReplies
      if (_tmpNumReplies == null) {
        statement.bindNull(41)
      } else {
        statement.bindLong(41, _tmpNumReplies)
      }
      val _tmpNumUsers: Long? = entity.numUsers
      if (_tmpNumUsers == null) {
        statement.bindNull(42)
      } else {
        statement.bindLong(42, _tmpNumUsers)
      }
      val _tmp_5: OperatorTarget? = entity.operatorTarget
      val _tmp_6: String? = __collectionConverter.value.operatorTargetToJson(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(43)
      } else {
        statement.bindText(43, _tmp_6)
      }
      val _tmpOrientation: String? = entity.orientation
      if (_tmpOrientation == null) {
        statement.bindNull(44)
      } else {
        statement.bindText(44, _tmpOrientation)
      }
      val _tmpOwnerDisplayName: String? = entity.ownerDisplayName
      if (_tmpOwnerDisplayName == null) {
        statement.bindNull(45)
      } else {
        statement.bindText(45, _tmpOwnerDisplayName)
      }
      val _tmpOwnerKey: String? = entity.ownerKey
      if (_tmpOwnerKey == null) {
        statement.bindNull(46)
      } else {
        statement.bindText(46, _tmpOwnerKey)
      }
      val _tmpRequestTimestamp: Long? = entity.requestTimestamp
      if (_tmpRequestTimestamp == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, _tmpRequestTimestamp)
      }
      val _tmp_7: Map<String, Reaction>? = entity.reactions
      // As in the insert path, a null reactions map reaches NULL only if reactionsToJson returns
      // null.
      val _tmp_8: String? = __collectionConverter.value.reactionsToJson(_tmp_7)
      if (_tmp_8 == null) {
        statement.bindNull(48)
      } else {
        statement.bindText(48, _tmp_8)
      }
      val _tmp_9: List<String>? = entity.recentContacts
      val _tmp_10: String? = __collectionConverter.value.stringListToJson(_tmp_9)
      if (_tmp_10 == null) {
        statement.bindNull(49)
      } else {
        statement.bindText(49, _tmp_10)
      }
      val _tmp_11: List<Long> = entity.recentReplies
      val _tmp_12: String? = __collectionConverter.value.longListToJson(_tmp_11)
      if (_tmp_12 == null) {
        statement.bindNull(50)
      } else {
        statement.bindText(50, _tmp_12)
      }
      val _tmpRecordingId: String? = entity.recordingId
      if (_tmpRecordingId == null) {
        statement.bindNull(51)
      } else {
        statement.bindText(51, _tmpRecordingId)
      }
      // Always bound as text here as well, matching column 52 in the insert path.
      val _tmp_13: String = __collectionConverter.value.richMediaToJson(entity.richMedia)
      statement.bindText(52, _tmp_13)
      val _tmpSenderDisplayName: String? = entity.senderDisplayName
      if (_tmpSenderDisplayName == null) {
        statement.bindNull(53)
      } else {
        statement.bindText(53, _tmpSenderDisplayName)
      }
      statement.bindText(54, entity.senderKey)
      val _tmpSenderShortKey: String? = entity.senderShortKey
      if (_tmpSenderShortKey == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpSenderShortKey)
      }
      statement.bindText(56, entity.sendState)
      val _tmpSystemAction: String? = entity.systemAction
      if (_tmpSystemAction == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpSystemAction)
      }
      statement.bindText(58, entity.targetKey)
      statement.bindText(59, entity.text)
      val _tmpTransferTo: String? = entity.transferTo
      if (_tmpTransferTo == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpTransferTo)
      }
      val _tmp_14: TransferContact? = entity.transferredFrom
      val _tmp_15: String? = __collectionConverter.value.transferContactToJson(_tmp_14)
      if (_tmp_15 == null) {
        statement.bindNull(61)
      } else {
        statement.bindText(61, _tmp_15)
      }
      val _tmp_16: TransferContact? = entity.transferredTo
      val _tmp_17: String? = __collectionConverter.value.transferContactToJson(_tmp_16)
      if (_tmp_17 == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmp_17)
      }
      val _tmpTransferredToState: String? = entity.transferredToState
      if (_tmpTransferredToState == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpTransferredToState)
      }
      // Same pairing as the insert path: newValue and oldValue are written or cleared together.
      val _tmpDetails: FeedItemDetails? = entity.details
      if (_tmpDetails != null) {
        statement.bindText(64, _tmpDetails.newValue)
        statement.bindText(65, _tmpDetails.oldValue)
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
      }
      val _tmpMmsDetails: MmsDetails? = entity.mmsDetails
      if (_tmpMmsDetails != null) {
        statement.bindText(66, _tmpMmsDetails.type)
      } else {
        statement.bindNull(66)
      }
      // Placeholder 67 is the WHERE feedKey value, bound separately from the SET feedKey at index
      // 25. Both come from the same entity.feedKey, so the matched row keeps its key. An entity
      // whose feedKey is not yet stored updates nothing.
      statement.bindText(67, entity.feedKey)
    }
  }
}
