/*
 * Writes an ActiveCall back to its row in the ActiveCall table, matching the row by uuid. Room
 * prepares the SQL returned by createQuery and calls bind for each entity, which fills the
 * statement's 95 positional placeholders before it runs. bind first binds the entity's own fields
 * in column order. It then flattens four nested objects (callingContact, entryPoint,
 * locationAndWifiData and transferredFrom) into consecutive column blocks, and binds the uuid
 * again for the WHERE clause. Call type, direction, error code, both call states, the leg id list,
 * e2eCallsTimestamp and participants go through ActiveCallCollectionConverter, so they are stored
 * as single text or integer columns.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.data.store.model.EntryPoint
import com.garbeno.core.data.store.model.TransferredFrom
import com.garbeno.core.domain.model.LocationAndWifiData

/**
 * Room's delete-or-update adapter base handles preparing and running the statement; this subclass
 * supplies only the SQL text and the mapping of one ActiveCall onto its placeholders.
 */
public class ActiveCallUpdateAdapter : EntityDeleteOrUpdateAdapter<ActiveCall>() {
  /**
   * Each `?` is numbered by its position: the 94 SET columns take indexes 1 to 94 in the order
   * listed, and the WHERE uuid takes 95. Adding, removing or reordering a column here therefore
   * means shifting every later index in bind to match. UPDATE OR REPLACE tells SQLite to delete
   * any other row that the new values would collide with on a unique constraint, rather than
   * aborting the update.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `ActiveCall` SET `uuid` = ?,`adminCallRecording` = ?,`adminCallRecordingOverride` = ?,`allowPauseRecording` = ?,`callAiActive` = ?,`callAiPausable` = ?,`callerIdVerification` = ?,`contactKey` = ?,`callType` = ?,`dateStarted` = ?,`deviceType` = ?,`direction` = ?,`displayPhoneNumber` = ?,`duration` = ?,`entryPointInternalEndpoint` = ?,`entryPointCallId` = ?,`entryPointRecording` = ?,`entryPointTargetKey` = ?,`entryPointTargetShortKey` = ?,`errorCode` = ?,`externalLegId` = ?,`e2eCallsTimestamp` = ?,`groupRecordingToggleable` = ?,`hasCallAi` = ?,`id` = ?,`internalEndpoint` = ?,`internalLegIds` = ?,`isAutoRecording` = ?,`isEmergencyCall` = ?,`isCoachable` = ?,`isRecording` = ?,`lastModified` = ?,`participants` = ?,`proxyTargetKey` = ?,`proxyTargetShortKey` = ?,`operatorKey` = ?,`phoneNumber` = ?,`targetKey` = ?,`targetShortKey` = ?,`transferTo` = ?,`transferredFromKey` = ?,`transferredToKey` = ?,`localCallState` = ?,`remoteCallState` = ?,`dateConnected` = ?,`dateEnded` = ?,`dateFirstRang` = ?,`dateQueued` = ?,`dateRang` = ?,`companyId` = ?,`companyName` = ?,`displayName` = ?,`displayPrimaryPhone` = ?,`imageUrl` = ?,`jobTitle` = ?,`key` = ?,`primaryEmail` = ?,`primaryPhone` = ?,`shortName` = ?,`type` = ?,`entry_point_key` = ?,`entry_point_short_key` = ?,`entry_point_type` = ?,`entry_point_abbr` = ?,`entry_point_date_modified` = ?,`entry_point_display_name` = ?,`entry_point_display_primary_phone` = ?,`entry_point_display_uber_phone` = ?,`entry_point_dial_string` = ?,`entry_point_primary_email` = ?,`entry_point_primary_phone` = ?,`entry_point_uber_phone` = ?,`entry_point_image_url` = ?,`entry_point_office_id` = ?,`longitude` = ?,`latitude` = ?,`bssid` = ?,`ssid` = ?,`rssi` = ?,`transferred_fromkey` = ?,`transferred_fromshortKey` = ?,`transferred_fromtype` = ?,`transferred_fromabbr` = ?,`transferred_fromdateModified` = ?,`transferred_fromdisplayName` = ?,`transferred_fromdisplayPrimaryPhone` = ?,`transferred_fromdisplayUberPhone` = ?,`transferred_fromdialString` = ?,`transferred_fromprimaryEmail` = ?,`transferred_fromprimaryPhone` = ?,`transferred_fromuberPhone` = ?,`transferred_fromimage_url` = ?,`transferred_fromlocale` = ?,`transferred_fromofficeId` = ? WHERE `uuid` = ?"

  /**
   * Every index from 1 to 95 gets either a value or an explicit NULL on every path through this
   * method. Each nullable property is copied into a local first, so the null check and the bind
   * read the same value. Non-null properties are bound directly with no check.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ActiveCall) {
    // The uuid is written to its own column as well. Because the WHERE clause binds the same value
    // at 95, the matched row keeps its uuid and this SET has no effect on that column.
    statement.bindText(1, entity.uuid)
    // Nullable Booleans map to 1 for true, 0 for false and NULL for null. For example,
    // adminCallRecording = false binds 0 at index 2, while null binds NULL rather than falling
    // back to 0. The same mapping repeats for every Boolean? below.
    val _tmpAdminCallRecording: Int? = entity.adminCallRecording?.let { if (it) 1 else 0 }
    if (_tmpAdminCallRecording == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpAdminCallRecording.toLong())
    }
    val _tmpAdminCallRecordingOverride: Int? = entity.adminCallRecordingOverride?.let { if (it) 1 else 0 }
    if (_tmpAdminCallRecordingOverride == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpAdminCallRecordingOverride.toLong())
    }
    val _tmpAllowPauseRecording: Int? = entity.allowPauseRecording?.let { if (it) 1 else 0 }
    if (_tmpAllowPauseRecording == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpAllowPauseRecording.toLong())
    }
    val _tmpCallAiActive: Int? = entity.callAiActive?.let { if (it) 1 else 0 }
    if (_tmpCallAiActive == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCallAiActive.toLong())
    }
    val _tmpCallAiPausable: Int? = entity.callAiPausable?.let { if (it) 1 else 0 }
    if (_tmpCallAiPausable == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpCallAiPausable.toLong())
    }
    // Nullable Strings use the same copy, check and bind steps with bindText. Only null is tested,
    // so an empty string is stored as text, not as NULL.
    val _tmpCallerIdVerification: String? = entity.callerIdVerification
    if (_tmpCallerIdVerification == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpCallerIdVerification)
    }
    statement.bindText(8, entity.contactKey)
    // The converter's result is nullable, so a call type that it maps to null leaves column 9
    // NULL.
    val _tmpCallType: String? = ActiveCallCollectionConverter.callTypeToString(entity.callType)
    if (_tmpCallType == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpCallType)
    }
    // dateStarted, duration, id and lastModified are non-null Longs, bound as they are at 10, 14,
    // 25 and 32.
    statement.bindLong(10, entity.dateStarted)
    val _tmpDeviceType: String? = entity.deviceType
    if (_tmpDeviceType == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpDeviceType)
    }
    // bindText is given directionToString's result directly, so that result is a non-null String
    // and column 12 is never NULL.
    statement.bindText(12, ActiveCallCollectionConverter.directionToString(entity.direction))
    statement.bindText(13, entity.displayPhoneNumber)
    statement.bindLong(14, entity.duration)
    val _tmpEntryPointInternalEndpoint: String? = entity.entryPointInternalEndpoint
    if (_tmpEntryPointInternalEndpoint == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpEntryPointInternalEndpoint)
    }
    // entryPointCallId is a Long?, so column 16 holds either an integer or NULL.
    val _tmpEntryPointCallId: Long? = entity.entryPointCallId
    if (_tmpEntryPointCallId == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpEntryPointCallId)
    }
    val _tmpEntryPointRecording: Int? = entity.entryPointRecording?.let { if (it) 1 else 0 }
    if (_tmpEntryPointRecording == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpEntryPointRecording.toLong())
    }
    val _tmpEntryPointTargetKey: String? = entity.entryPointTargetKey
    if (_tmpEntryPointTargetKey == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpEntryPointTargetKey)
    }
    val _tmpEntryPointTargetShortKey: String? = entity.entryPointTargetShortKey
    if (_tmpEntryPointTargetShortKey == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpEntryPointTargetShortKey)
    }
    // The error code is converted to an Int and widened to Long for bindLong. This column has no
    // null branch, so 20 always gets an integer.
    statement.bindLong(20, ActiveCallCollectionConverter.callingErrorCodeToInt(entity.errorCode).toLong())
    val _tmpExternalLegId: String? = entity.externalLegId
    if (_tmpExternalLegId == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpExternalLegId)
    }
    // e2eCallsTimestamp is serialized by the converter into one text value and, like
    // internalLegIds at 27, is bound with no null check.
    statement.bindText(22, ActiveCallCollectionConverter.serializeE2EKeys(entity.e2eCallsTimestamp))
    // Non-null Booleans (groupRecordingToggleable, isEmergencyCall and isRecording) bind 1L or 0L
    // directly, so columns 23, 29 and 31 never hold NULL.
    statement.bindLong(23, if (entity.groupRecordingToggleable) 1L else 0L)
    val _tmpHasCallAi: Int? = entity.hasCallAi?.let { if (it) 1 else 0 }
    if (_tmpHasCallAi == null) {
      statement.bindNull(24)
    } else {
      statement.bindLong(24, _tmpHasCallAi.toLong())
    }
    statement.bindLong(25, entity.id)
    val _tmpInternalEndpoint: String? = entity.internalEndpoint
    if (_tmpInternalEndpoint == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpInternalEndpoint)
    }
    // The converter encodes the whole internalLegIds list into a single text column, so the list
    // is stored in this row rather than spread over other rows.
    statement.bindText(27, ActiveCallCollectionConverter.encodeStringList(entity.internalLegIds))
    val _tmpIsAutoRecording: Int? = entity.isAutoRecording?.let { if (it) 1 else 0 }
    if (_tmpIsAutoRecording == null) {
      statement.bindNull(28)
    } else {
      statement.bindLong(28, _tmpIsAutoRecording.toLong())
    }
    statement.bindLong(29, if (entity.isEmergencyCall) 1L else 0L)
    val _tmpIsCoachable: Int? = entity.isCoachable?.let { if (it) 1 else 0 }
    if (_tmpIsCoachable == null) {
      statement.bindNull(30)
    } else {
      statement.bindLong(30, _tmpIsCoachable.toLong())
    }
    statement.bindLong(31, if (entity.isRecording) 1L else 0L)
    statement.bindLong(32, entity.lastModified)
    // Participants are converted to JSON text; when participantsToJson returns null, column 33
    // stays NULL.
    val _tmpParticipants: String? = ActiveCallCollectionConverter.participantsToJson(entity.participants)
    if (_tmpParticipants == null) {
      statement.bindNull(33)
    } else {
      statement.bindText(33, _tmpParticipants)
    }
    val _tmpProxyTargetKey: String? = entity.proxyTargetKey
    if (_tmpProxyTargetKey == null) {
      statement.bindNull(34)
    } else {
      statement.bindText(34, _tmpProxyTargetKey)
    }
    val _tmpProxyTargetShortKey: String? = entity.proxyTargetShortKey
    if (_tmpProxyTargetShortKey == null) {
      statement.bindNull(35)
    } else {
      statement.bindText(35, _tmpProxyTargetShortKey)
    }
    val _tmpOperatorKey: String? = entity.operatorKey
    if (_tmpOperatorKey == null) {
      statement.bindNull(36)
    } else {
      statement.bindText(36, _tmpOperatorKey)
    }
    // phoneNumber and targetKey are non-null Strings, as are contactKey at 8 and
    // displayPhoneNumber at 13, so all four are bound unchecked.
    statement.bindText(37, entity.phoneNumber)
    statement.bindText(38, entity.targetKey)
    val _tmpTargetShortKey: String? = entity.targetShortKey
    if (_tmpTargetShortKey == null) {
      statement.bindNull(39)
    } else {
      statement.bindText(39, _tmpTargetShortKey)
    }
    // transferTo, transferredFromKey and transferredToKey at 40 to 42 are each nullable on their
    // own, so any mix of values and NULLs can be stored.
    val _tmpTransferTo: String? = entity.transferTo
    if (_tmpTransferTo == null) {
      statement.bindNull(40)
    } else {
      statement.bindText(40, _tmpTransferTo)
    }
    val _tmpTransferredFromKey: String? = entity.transferredFromKey
    if (_tmpTransferredFromKey == null) {
      statement.bindNull(41)
    } else {
      statement.bindText(41, _tmpTransferredFromKey)
    }
    val _tmpTransferredToKey: String? = entity.transferredToKey
    if (_tmpTransferredToKey == null) {
      statement.bindNull(42)
    } else {
      statement.bindText(42, _tmpTransferredToKey)
    }
    // Both call states pass through their converters and are stored as non-null text in columns 43
    // and 44.
    statement.bindText(43, ActiveCallCollectionConverter.localCallStateToString(entity.localCallState))
    statement.bindText(44, ActiveCallCollectionConverter.remoteCallStateToString(entity.remoteCallState))
    // The five nullable date Longs bind at 45 to 49, each NULL when unset on the entity.
    val _tmpDateConnected: Long? = entity.dateConnected
    if (_tmpDateConnected == null) {
      statement.bindNull(45)
    } else {
      statement.bindLong(45, _tmpDateConnected)
    }
    val _tmpDateEnded: Long? = entity.dateEnded
    if (_tmpDateEnded == null) {
      statement.bindNull(46)
    } else {
      statement.bindLong(46, _tmpDateEnded)
    }
    val _tmpDateFirstRang: Long? = entity.dateFirstRang
    if (_tmpDateFirstRang == null) {
      statement.bindNull(47)
    } else {
      statement.bindLong(47, _tmpDateFirstRang)
    }
    val _tmpDateQueued: Long? = entity.dateQueued
    if (_tmpDateQueued == null) {
      statement.bindNull(48)
    } else {
      statement.bindLong(48, _tmpDateQueued)
    }
    val _tmpDateRang: Long? = entity.dateRang
    if (_tmpDateRang == null) {
      statement.bindNull(49)
    } else {
      statement.bindLong(49, _tmpDateRang)
    }
    // callingContact is flattened into columns 50 to 60, companyId through type. When the contact
    // is present, each nullable field binds its value or NULL, and key at 56 always binds text.
    val _tmpcallingContact: CallingContact? = entity.callingContact
    if (_tmpcallingContact != null) {
      val _tmpCompanyId: Long? = _tmpcallingContact.companyId
      if (_tmpCompanyId == null) {
        statement.bindNull(50)
      } else {
        statement.bindLong(50, _tmpCompanyId)
      }
      val _tmpCompanyName: String? = _tmpcallingContact.companyName
      if (_tmpCompanyName == null) {
        statement.bindNull(51)
      } else {
        statement.bindText(51, _tmpCompanyName)
      }
      val _tmpDisplayName: String? = _tmpcallingContact.displayName
      if (_tmpDisplayName == null) {
        statement.bindNull(52)
      } else {
        statement.bindText(52, _tmpDisplayName)
      }
      val _tmpDisplayPrimaryPhone: String? = _tmpcallingContact.displayPrimaryPhone
      if (_tmpDisplayPrimaryPhone == null) {
        statement.bindNull(53)
      } else {
        statement.bindText(53, _tmpDisplayPrimaryPhone)
      }
      val _tmpImageUrl: String? = _tmpcallingContact.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(54)
      } else {
        statement.bindText(54, _tmpImageUrl)
      }
      val _tmpJobTitle: String? = _tmpcallingContact.jobTitle
      if (_tmpJobTitle == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpJobTitle)
      }
      // key is the contact's only field bound without a null check, so column 56 is non-null
      // exactly when a contact exists. That keeps a missing contact (all eleven columns NULL)
      // distinct from a contact whose other fields are all null.
      statement.bindText(56, _tmpcallingContact.key)
      val _tmpPrimaryEmail: String? = _tmpcallingContact.primaryEmail
      if (_tmpPrimaryEmail == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpPrimaryEmail)
      }
      val _tmpPrimaryPhone: String? = _tmpcallingContact.primaryPhone
      if (_tmpPrimaryPhone == null) {
        statement.bindNull(58)
      } else {
        statement.bindText(58, _tmpPrimaryPhone)
      }
      val _tmpShortName: String? = _tmpcallingContact.shortName
      if (_tmpShortName == null) {
        statement.bindNull(59)
      } else {
        statement.bindText(59, _tmpShortName)
      }
      val _tmpType: String? = _tmpcallingContact.type
      if (_tmpType == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpType)
      }
    } else {
      // With no contact, each of its eleven columns is set to NULL, which clears whatever the
      // stored row held in 50 to 60.
      statement.bindNull(50)
      statement.bindNull(51)
      statement.bindNull(52)
      statement.bindNull(53)
      statement.bindNull(54)
      statement.bindNull(55)
      statement.bindNull(56)
      statement.bindNull(57)
      statement.bindNull(58)
      statement.bindNull(59)
      statement.bindNull(60)
    }
    // entryPoint fills columns 61 to 74 the same way, mapping onto the entry_point_ columns in
    // query order: key at 61 through office_id at 74.
    val _tmpentryPoint: EntryPoint? = entity.entryPoint
    if (_tmpentryPoint != null) {
      // key is the only entryPoint field bound unchecked, so column 61 is non-null exactly when an
      // entry point exists.
      statement.bindText(61, _tmpentryPoint.key)
      val _tmpShort_key: String? = _tmpentryPoint.short_key
      if (_tmpShort_key == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmpShort_key)
      }
      val _tmpType_: String? = _tmpentryPoint.type
      if (_tmpType_ == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpType_)
      }
      val _tmpAbbr: String? = _tmpentryPoint.abbr
      if (_tmpAbbr == null) {
        statement.bindNull(64)
      } else {
        statement.bindText(64, _tmpAbbr)
      }
      // date_modified is a Long?, so column 65 holds an integer or NULL; office_id at 74 works the
      // same way.
      val _tmpDate_modified: Long? = _tmpentryPoint.date_modified
      if (_tmpDate_modified == null) {
        statement.bindNull(65)
      } else {
        statement.bindLong(65, _tmpDate_modified)
      }
      val _tmpDisplay_name: String? = _tmpentryPoint.display_name
      if (_tmpDisplay_name == null) {
        statement.bindNull(66)
      } else {
        statement.bindText(66, _tmpDisplay_name)
      }
      val _tmpDisplay_primary_phone: String? = _tmpentryPoint.display_primary_phone
      if (_tmpDisplay_primary_phone == null) {
        statement.bindNull(67)
      } else {
        statement.bindText(67, _tmpDisplay_primary_phone)
      }
      val _tmpDisplay_uber_phone: String? = _tmpentryPoint.display_uber_phone
      if (_tmpDisplay_uber_phone == null) {
        statement.bindNull(68)
      } else {
        statement.bindText(68, _tmpDisplay_uber_phone)
      }
      val _tmpDial_string: String? = _tmpentryPoint.dial_string
      if (_tmpDial_string == null) {
        statement.bindNull(69)
      } else {
        statement.bindText(69, _tmpDial_string)
      }
      val _tmpPrimary_email: String? = _tmpentryPoint.primary_email
      if (_tmpPrimary_email == null) {
        statement.bindNull(70)
      } else {
        statement.bindText(70, _tmpPrimary_email)
      }
      val _tmpPrimary_phone: String? = _tmpentryPoint.primary_phone
      if (_tmpPrimary_phone == null) {
        statement.bindNull(71)
      } else {
        statement.bindText(71, _tmpPrimary_phone)
      }
      val _tmpUber_phone: String? = _tmpentryPoint.uber_phone
      if (_tmpUber_phone == null) {
        statement.bindNull(72)
      } else {
        statement.bindText(72, _tmpUber_phone)
      }
      val _tmpImage_url: String? = _tmpentryPoint.image_url
      if (_tmpImage_url == null) {
        statement.bindNull(73)
      } else {
        statement.bindText(73, _tmpImage_url)
      }
      val _tmpOffice_id: Long? = _tmpentryPoint.office_id
      if (_tmpOffice_id == null) {
        statement.bindNull(74)
      } else {
        statement.bindLong(74, _tmpOffice_id)
      }
    } else {
      // An absent entry point writes NULL to all fourteen of its columns.
      statement.bindNull(61)
      statement.bindNull(62)
      statement.bindNull(63)
      statement.bindNull(64)
      statement.bindNull(65)
      statement.bindNull(66)
      statement.bindNull(67)
      statement.bindNull(68)
      statement.bindNull(69)
      statement.bindNull(70)
      statement.bindNull(71)
      statement.bindNull(72)
      statement.bindNull(73)
      statement.bindNull(74)
    }
    // locationAndWifiData takes columns 75 to 79. Unlike the other nested objects it has no
    // non-null field, so a present object with every field null produces the same row as an absent
    // one.
    val _tmplocationAndWifiData: LocationAndWifiData? = entity.locationAndWifiData
    if (_tmplocationAndWifiData != null) {
      // Coordinates are Doubles and go through bindDouble, so they are bound as floating-point
      // values rather than text.
      val _tmpLongitude: Double? = _tmplocationAndWifiData.longitude
      if (_tmpLongitude == null) {
        statement.bindNull(75)
      } else {
        statement.bindDouble(75, _tmpLongitude)
      }
      val _tmpLatitude: Double? = _tmplocationAndWifiData.latitude
      if (_tmpLatitude == null) {
        statement.bindNull(76)
      } else {
        statement.bindDouble(76, _tmpLatitude)
      }
      val _tmpBssid: String? = _tmplocationAndWifiData.bssid
      if (_tmpBssid == null) {
        statement.bindNull(77)
      } else {
        statement.bindText(77, _tmpBssid)
      }
      val _tmpSsid: String? = _tmplocationAndWifiData.ssid
      if (_tmpSsid == null) {
        statement.bindNull(78)
      } else {
        statement.bindText(78, _tmpSsid)
      }
      // rssi is an Int widened to Long for bindLong; for example, a reading of -67 binds as -67L.
      val _tmpRssi: Int? = _tmplocationAndWifiData.rssi
      if (_tmpRssi == null) {
        statement.bindNull(79)
      } else {
        statement.bindLong(79, _tmpRssi.toLong())
      }
    } else {
      // Without location data, all five of these columns go NULL.
      statement.bindNull(75)
      statement.bindNull(76)
      statement.bindNull(77)
      statement.bindNull(78)
      statement.bindNull(79)
    }
    // transferredFrom fills the last block, columns 80 to 94, which is fifteen columns. It
    // includes locale at 93, which the entry point block lacks, and the WHERE uuid follows at 95.
    val _tmptransferredFrom: TransferredFrom? = entity.transferredFrom
    if (_tmptransferredFrom != null) {
      // As with entryPoint, key is bound unchecked, so column 80 is non-null whenever a transfer
      // source is present.
      statement.bindText(80, _tmptransferredFrom.key)
      val _tmpShortKey: String? = _tmptransferredFrom.shortKey
      if (_tmpShortKey == null) {
        statement.bindNull(81)
      } else {
        statement.bindText(81, _tmpShortKey)
      }
      val _tmpType__: String? = _tmptransferredFrom.type
      if (_tmpType__ == null) {
        statement.bindNull(82)
      } else {
        statement.bindText(82, _tmpType__)
      }
      val _tmpAbbr_: String? = _tmptransferredFrom.abbr
      if (_tmpAbbr_ == null) {
        statement.bindNull(83)
      } else {
        statement.bindText(83, _tmpAbbr_)
      }
      val _tmpDateModified: Long? = _tmptransferredFrom.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(84)
      } else {
        statement.bindLong(84, _tmpDateModified)
      }
      val _tmpDisplayName_: String? = _tmptransferredFrom.displayName
      if (_tmpDisplayName_ == null) {
        statement.bindNull(85)
      } else {
        statement.bindText(85, _tmpDisplayName_)
      }
      val _tmpDisplayPrimaryPhone_: String? = _tmptransferredFrom.displayPrimaryPhone
      if (_tmpDisplayPrimaryPhone_ == null) {
        statement.bindNull(86)
      } else {
        statement.bindText(86, _tmpDisplayPrimaryPhone_)
      }
      val _tmpDisplayUberPhone: String? = _tmptransferredFrom.displayUberPhone
      if (_tmpDisplayUberPhone == null) {
        statement.bindNull(87)
      } else {
        statement.bindText(87, _tmpDisplayUberPhone)
      }
      val _tmpDialString: String? = _tmptransferredFrom.dialString
      if (_tmpDialString == null) {
        statement.bindNull(88)
      } else {
        statement.bindText(88, _tmpDialString)
      }
      val _tmpPrimaryEmail_: String? = _tmptransferredFrom.primaryEmail
      if (_tmpPrimaryEmail_ == null) {
        statement.bindNull(89)
      } else {
        statement.bindText(89, _tmpPrimaryEmail_)
      }
      val _tmpPrimaryPhone_: String? = _tmptransferredFrom.primaryPhone
      if (_tmpPrimaryPhone_ == null) {
        statement.bindNull(90)
      } else {
        statement.bindText(90, _tmpPrimaryPhone_)
      }
      val _tmpUberPhone: String? = _tmptransferredFrom.uberPhone
      if (_tmpUberPhone == null) {
        statement.bindNull(91)
      } else {
        statement.bindText(91, _tmpUberPhone)
      }
      val _tmpImage_url_: String? = _tmptransferredFrom.image_url
      if (_tmpImage_url_ == null) {
        statement.bindNull(92)
      } else {
        statement.bindText(92, _tmpImage_url_)
      }
      val _tmpLocale: String? = _tmptransferredFrom.locale
      if (_tmpLocale == null) {
        statement.bindNull(93)
      } else {
        statement.bindText(93, _tmpLocale)
      }
      val _tmpOfficeId: Long? = _tmptransferredFrom.officeId
      if (_tmpOfficeId == null) {
        statement.bindNull(94)
      } else {
        statement.bindLong(94, _tmpOfficeId)
      }
    } else {
      // An absent transfer source sets all fifteen of its columns to NULL before the uuid is bound
      // for the WHERE clause.
      statement.bindNull(80)
      statement.bindNull(81)
      statement.bindNull(82)
      statement.bindNull(83)
      statement.bindNull(84)
      statement.bindNull(85)
      statement.bindNull(86)
      statement.bindNull(87)
      statement.bindNull(88)
      statement.bindNull(89)
      statement.bindNull(90)
      statement.bindNull(91)
      statement.bindNull(92)
      statement.bindNull(93)
      statement.bindNull(94)
    }
    // Key for the WHERE clause
    statement.bindText(95, entity.uuid)
  }
}
