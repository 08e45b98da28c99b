package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.data.store.model.EntryPoint
import com.garbeno.core.data.store.model.Participant
import com.garbeno.core.data.store.model.TransferredFrom
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.LocationAndWifiData
import com.garbeno.core.domain.model.RemoteCallState

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport"])
class ActiveCallDao_Impl(
  private val database: RoomDatabase,
) : ActiveCallDao {
  private val activeCallInsertionAdapter: EntityInsertAdapter<ActiveCall>

  private val insertionAdapter: EntityDeleteOrUpdateAdapter<ActiveCall>

  init {
    // Backs insertActiveCalls. One statement is used for every entity passed in the vararg.
    this.activeCallInsertionAdapter = object : EntityInsertAdapter<ActiveCall>() {
      // The column list fixes the placeholder positions: uuid is 1, entryPointInternalEndpoint is
      // 94. bind() must write exactly these positions in this order. Adding or moving a column
      // means renumbering every later bind in both adapters. INSERT OR REPLACE makes a row that
      // collides on a unique or primary key be deleted and rewritten instead of failing the
      // insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `active_calls` (`uuid`,`adminCallRecording`,`adminCallRecordingOverride`,`allowPauseRecording`,`callAiActive`,`callAiPausable`,`callerIdVerification`,`contactKey`,`companyId`,`companyName`,`displayName`,`displayPrimaryPhone`,`imageUrl`,`jobTitle`,`key`,`primaryEmail`,`primaryPhone`,`shortName`,`type`,`callType`,`dateStarted`,`deviceType`,`direction`,`displayPhoneNumber`,`duration`,`entry_point_key`,`entry_point_short_key`,`entry_point_type`,`entry_point_abbr`,`entry_point_date_modified`,`entry_point_display_name`,`entry_point_display_primary_phone`,`entry_point_display_uber_phone`,`entry_point_dial_string`,`entry_point_primary_email`,`entry_point_primary_phone`,`entry_point_uber_phone`,`entry_point_image_url`,`entry_point_office_id`,`entryPointCallId`,`entryPointRecording`,`entryPointTargetKey`,`entryPointTargetShortKey`,`errorCode`,`externalLegId`,`e2eCallsTimestamp`,`groupRecordingToggleable`,`hasCallAi`,`id`,`internalEndpoint`,`internalLegIds`,`isAutoRecording`,`isEmergencyCall`,`isCoachable`,`isRecording`,`lastModified`,`longitude`,`latitude`,`bssid`,`ssid`,`rssi`,`participants`,`proxyTargetKey`,`proxyTargetShortKey`,`operatorKey`,`phoneNumber`,`targetKey`,`targetShortKey`,`transferTo`,`transferredFromKey`,`transferredToKey`,`transferred_fromkey`,`transferred_fromshortKey`,`transferred_fromtype`,`transferred_fromabbr`,`transferred_fromdateModified`,`transferred_fromdisplayName`,`transferred_fromdisplayPrimaryPhone`,`transferred_fromdisplayUberPhone`,`transferred_fromdialString`,`transferred_fromprimaryEmail`,`transferred_fromprimaryPhone`,`transferred_fromuberPhone`,`transferred_fromimage_url`,`transferred_fromlocale`,`transferred_fromofficeId`,`localCallState`,`remoteCallState`,`dateConnected`,`dateEnded`,`dateFirstRang`,`dateQueued`,`dateRang`,`entryPointInternalEndpoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every one of the 94 positions is bound on every path, either to a value or to NULL. No
      // column relies on whatever an earlier bind left on the statement.
      protected override fun bind(statement: SQLiteStatement, entity: ActiveCall) {
        statement.bindText(1, entity.uuid)
        // A nullable flag keeps three states. null binds SQL NULL, and a present value is stored
        // as an integer that the reader turns back into a Boolean by testing for non-zero.
        val _tmpAdminCallRecording: Int? = entity.adminCallRecording?.let { it.toInt() }
        if (_tmpAdminCallRecording == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpAdminCallRecording.toLong())
        }
        val _tmpAdminCallRecordingOverride: Int? =
          entity.adminCallRecordingOverride?.let { it.toInt() }
        if (_tmpAdminCallRecordingOverride == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpAdminCallRecordingOverride.toLong())
        }
        val _tmpAllowPauseRecording: Int? = entity.allowPauseRecording?.let { it.toInt() }
        if (_tmpAllowPauseRecording == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAllowPauseRecording.toLong())
        }
        val _tmpCallAiActive: Int? = entity.callAiActive?.let { it.toInt() }
        if (_tmpCallAiActive == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCallAiActive.toLong())
        }
        val _tmpCallAiPausable: Int? = entity.callAiPausable?.let { it.toInt() }
        if (_tmpCallAiPausable == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCallAiPausable.toLong())
        }
        if (entity.callerIdVerification == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.callerIdVerification)
        }
        statement.bindText(8, entity.contactKey)
        // Columns 9 to 19 hold the embedded contact. The key at column 15 is always written as
        // text when a contact is present, and the reader relies on that to tell a present contact
        // from a missing one.
        val _tmpContact: CallingContact? = entity.contact
        if (_tmpContact != null) {
          if (_tmpContact.companyId == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpContact.companyId)
          }
          val _tmpCompanyName: String? = _tmpContact.companyName
          if (_tmpCompanyName == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpCompanyName)
          }
          val _tmpDisplayName: String? = _tmpContact.displayName
          if (_tmpDisplayName == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDisplayName)
          }
          val _tmpDisplayPrimaryPhone: String? = _tmpContact.displayPrimaryPhone
          if (_tmpDisplayPrimaryPhone == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpDisplayPrimaryPhone)
          }
          val _tmpImageUrl: String? = _tmpContact.imageUrl
          if (_tmpImageUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpImageUrl)
          }
          val _tmpJobTitle: String? = _tmpContact.jobTitle
          if (_tmpJobTitle == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpJobTitle)
          }
          // The contact key is non-null. A present contact therefore always leaves a non-null
          // value in column 15, even if every other field is null.
          statement.bindText(15, _tmpContact.key)
          val _tmpPrimaryEmail: String? = _tmpContact.primaryEmail
          if (_tmpPrimaryEmail == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpPrimaryEmail)
          }
          val _tmpPrimaryPhone: String? = _tmpContact.primaryPhone
          if (_tmpPrimaryPhone == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpPrimaryPhone)
          }
          val _tmpShortName: String? = _tmpContact.shortName
          if (_tmpShortName == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpShortName)
          }
          val _tmpType: String? = _tmpContact.type
          if (_tmpType == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpType)
          }
        } else {
          // No contact: all eleven contact columns become NULL, which is exactly what the reader
          // treats as a missing contact.
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
        // callType is stored as the converter's text and read back through stringToCallType, which
        // also accepts a NULL column.
        val _tmp: String = ActiveCallCollectionConverter.callTypeToString(entity.callType)
        if (_tmp == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp)
        }
        statement.bindLong(21, entity.dateStarted)
        if (entity.deviceType == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, entity.deviceType)
        }
        // direction is stored as text. The reader requires the column to be non-null and converts
        // it with stringToDirection.
        statement.bindText(23, ActiveCallCollectionConverter.directionToString(entity.direction))
        statement.bindText(24, entity.displayPhoneNumber)
        statement.bindLong(25, entity.duration)
        // Columns 26 to 39 hold the embedded entry point, named with an entry_point_ prefix. The
        // key at 26 is always written as text when an entry point is present.
        val _tmpEntryPoint: EntryPoint? = entity.entryPoint
        if (_tmpEntryPoint != null) {
          statement.bindText(26, _tmpEntryPoint.key)
          val _tmpShortKey: String? = _tmpEntryPoint.shortKey
          if (_tmpShortKey == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpShortKey)
          }
          val _tmpType_1: String? = _tmpEntryPoint.type
          if (_tmpType_1 == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpType_1)
          }
          val _tmpAbbr: String? = _tmpEntryPoint.abbr
          if (_tmpAbbr == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpAbbr)
          }
          val _tmpDateModified: Long? = _tmpEntryPoint.dateModified
          if (_tmpDateModified == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmpDateModified)
          }
          val _tmpDisplayName_1: String? = _tmpEntryPoint.displayName
          if (_tmpDisplayName_1 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpDisplayName_1)
          }
          val _tmpDisplayPrimaryPhone_1: String? = _tmpEntryPoint.displayPrimaryPhone
          if (_tmpDisplayPrimaryPhone_1 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpDisplayPrimaryPhone_1)
          }
          val _tmpDisplayUberPhone: String? = _tmpEntryPoint.displayUberPhone
          if (_tmpDisplayUberPhone == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpDisplayUberPhone)
          }
          val _tmpDialString: String? = _tmpEntryPoint.dialString
          if (_tmpDialString == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmpDialString)
          }
          val _tmpPrimaryEmail_1: String? = _tmpEntryPoint.primaryEmail
          if (_tmpPrimaryEmail_1 == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpPrimaryEmail_1)
          }
          val _tmpPrimaryPhone_1: String? = _tmpEntryPoint.primaryPhone
          if (_tmpPrimaryPhone_1 == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmpPrimaryPhone_1)
          }
          val _tmpUberPhone: String? = _tmpEntryPoint.uberPhone
          if (_tmpUberPhone == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpUberPhone)
          }
          val _tmpImageUrl_1: String? = _tmpEntryPoint.imageUrl
          if (_tmpImageUrl_1 == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpImageUrl_1)
          }
          val _tmpOfficeId: Long? = _tmpEntryPoint.officeId
          if (_tmpOfficeId == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmpOfficeId)
          }
        } else {
          // No entry point: all fourteen of its columns become NULL so the reader restores null.
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        if (entity.entryPointCallId == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, entity.entryPointCallId)
        }
        val _tmpEntryPointRecording: Int? = entity.entryPointRecording?.let { it.toInt() }
        if (_tmpEntryPointRecording == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpEntryPointRecording.toLong())
        }
        if (entity.entryPointTargetKey == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, entity.entryPointTargetKey)
        }
        if (entity.entryPointTargetShortKey == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, entity.entryPointTargetShortKey)
        }
        // errorCode is stored as the converter's integer code, the same mapping
        // updateActiveCallErrorCode uses, so both write paths agree.
        statement.bindLong(44, ActiveCallCollectionConverter.callingErrorCodeToInt(entity.errorCode).toLong())
        if (entity.externalLegId == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, entity.externalLegId)
        }
        // The E2EKey map is stored as JSON text at 46 and parsed back with parseJsonToE2EKeys.
        val _tmp_1: String =
          ActiveCallCollectionConverter.parseE2EKeysToJson(entity.e2eCallsTimestamp)
        if (_tmp_1 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_1)
        }
        // Non-null flags are stored as 1 or 0 and never as NULL.
        val _tmp_2: Int = if (entity.isGroupRecordingToggleable) 1 else 0
        statement.bindLong(47, _tmp_2.toLong())
        val _tmpHasCallAi: Int? = entity.hasCallAi?.let { it.toInt() }
        if (_tmpHasCallAi == null) {
          statement.bindNull(48)
        } else {
          statement.bindLong(48, _tmpHasCallAi.toLong())
        }
        statement.bindLong(49, entity.id)
        if (entity.internalEndpoint == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, entity.internalEndpoint)
        }
        // The list of internal leg ids is packed into one text value; decodeStringList reverses it
        // on read.
        statement.bindText(51, ActiveCallCollectionConverter.encodeStringList(entity.internalLegIds))
        val _tmpIsAutoRecording: Int? = entity.isAutoRecording?.let { it.toInt() }
        if (_tmpIsAutoRecording == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, _tmpIsAutoRecording.toLong())
        }
        val _tmp_3: Int = if (entity.isEmergencyCall) 1 else 0
        statement.bindLong(53, _tmp_3.toLong())
        val _tmpIsCoachable: Int? = entity.isCoachable?.let { it.toInt() }
        if (_tmpIsCoachable == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmpIsCoachable.toLong())
        }
        val _tmp_4: Int = if (entity.isRecording) 1 else 0
        statement.bindLong(55, _tmp_4.toLong())
        statement.bindLong(56, entity.lastModified)
        // Columns 57 to 61. A missing object and an object with all five fields null both end up
        // as five NULLs here, and the reader cannot tell them apart.
        val _tmpLocationAndWifiData: LocationAndWifiData? = entity.locationAndWifiData
        if (_tmpLocationAndWifiData != null) {
          val _tmpLongitude: Double? = _tmpLocationAndWifiData.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(57)
          } else {
            statement.bindDouble(57, _tmpLongitude)
          }
          val _tmpLatitude: Double? = _tmpLocationAndWifiData.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(58)
          } else {
            statement.bindDouble(58, _tmpLatitude)
          }
          val _tmpBssid: String? = _tmpLocationAndWifiData.bssid
          if (_tmpBssid == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmpBssid)
          }
          val _tmpSsid: String? = _tmpLocationAndWifiData.ssid
          if (_tmpSsid == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmpSsid)
          }
          // rssi is widened to Long only for binding; the reader narrows it back with toInt().
          val _tmpRssi: Int? = _tmpLocationAndWifiData.rssi
          if (_tmpRssi == null) {
            statement.bindNull(61)
          } else {
            statement.bindLong(61, _tmpRssi.toLong())
          }
        } else {
          // No location object: its five columns become NULL, the same as an object whose fields
          // are all null.
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
        }
        // participants are stored as JSON text produced by the converter.
        statement.bindText(62, ActiveCallCollectionConverter.participantListToJson(entity.participants))
        if (entity.proxyTargetKey == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, entity.proxyTargetKey)
        }
        if (entity.proxyTargetShortKey == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, entity.proxyTargetShortKey)
        }
        if (entity.operatorKey == null) {
          statement.bindNull(65)
        } else {
          statement.bindText(65, entity.operatorKey)
        }
        statement.bindText(66, entity.phoneNumber)
        statement.bindText(67, entity.targetKey)
        if (entity.targetShortKey == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, entity.targetShortKey)
        }
        if (entity.transferTo == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, entity.transferTo)
        }
        if (entity.transferredFromKey == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, entity.transferredFromKey)
        }
        if (entity.transferredToKey == null) {
          statement.bindNull(71)
        } else {
          statement.bindText(71, entity.transferredToKey)
        }
        // Columns 72 to 86 hold the embedded transferredFrom object, whose column names are the
        // prefix transferred_from joined directly to the field name. Column 72
        // (transferred_fromkey) is separate from transferredFromKey at 70.
        val _tmpTransferredFromObject: TransferredFrom? = entity.transferredFromObject
        if (_tmpTransferredFromObject != null) {
          statement.bindText(72, _tmpTransferredFromObject.key)
          val _tmpShortKey_1: String? = _tmpTransferredFromObject.shortKey
          if (_tmpShortKey_1 == null) {
            statement.bindNull(73)
          } else {
            statement.bindText(73, _tmpShortKey_1)
          }
          val _tmpType_2: String? = _tmpTransferredFromObject.type
          if (_tmpType_2 == null) {
            statement.bindNull(74)
          } else {
            statement.bindText(74, _tmpType_2)
          }
          val _tmpAbbr_1: String? = _tmpTransferredFromObject.abbr
          if (_tmpAbbr_1 == null) {
            statement.bindNull(75)
          } else {
            statement.bindText(75, _tmpAbbr_1)
          }
          val _tmpDateModified_1: Long? = _tmpTransferredFromObject.dateModified
          if (_tmpDateModified_1 == null) {
            statement.bindNull(76)
          } else {
            statement.bindLong(76, _tmpDateModified_1)
          }
          val _tmpDisplayName_2: String? = _tmpTransferredFromObject.displayName
          if (_tmpDisplayName_2 == null) {
            statement.bindNull(77)
          } else {
            statement.bindText(77, _tmpDisplayName_2)
          }
          val _tmpDisplayPrimaryPhone_2: String? = _tmpTransferredFromObject.displayPrimaryPhone
          if (_tmpDisplayPrimaryPhone_2 == null) {
            statement.bindNull(78)
          } else {
            statement.bindText(78, _tmpDisplayPrimaryPhone_2)
          }
          val _tmpDisplayUberPhone_1: String? = _tmpTransferredFromObject.displayUberPhone
          if (_tmpDisplayUberPhone_1 == null) {
            statement.bindNull(79)
          } else {
            statement.bindText(79, _tmpDisplayUberPhone_1)
          }
          val _tmpDialString_1: String? = _tmpTransferredFromObject.dialString
          if (_tmpDialString_1 == null) {
            statement.bindNull(80)
          } else {
            statement.bindText(80, _tmpDialString_1)
          }
          val _tmpPrimaryEmail_2: String? = _tmpTransferredFromObject.primaryEmail
          if (_tmpPrimaryEmail_2 == null) {
            statement.bindNull(81)
          } else {
            statement.bindText(81, _tmpPrimaryEmail_2)
          }
          val _tmpPrimaryPhone_2: String? = _tmpTransferredFromObject.primaryPhone
          if (_tmpPrimaryPhone_2 == null) {
            statement.bindNull(82)
          } else {
            statement.bindText(82, _tmpPrimaryPhone_2)
          }
          val _tmpUberPhone_1: String? = _tmpTransferredFromObject.uberPhone
          if (_tmpUberPhone_1 == null) {
            statement.bindNull(83)
          } else {
            statement.bindText(83, _tmpUberPhone_1)
          }
          val _tmpImageUrl_2: String? = _tmpTransferredFromObject.imageUrl
          if (_tmpImageUrl_2 == null) {
            statement.bindNull(84)
          } else {
            statement.bindText(84, _tmpImageUrl_2)
          }
          val _tmpLocale: String? = _tmpTransferredFromObject.locale
          if (_tmpLocale == null) {
            statement.bindNull(85)
          } else {
            statement.bindText(85, _tmpLocale)
          }
          val _tmpOfficeId_1: Long? = _tmpTransferredFromObject.officeId
          if (_tmpOfficeId_1 == null) {
            statement.bindNull(86)
          } else {
            statement.bindLong(86, _tmpOfficeId_1)
          }
        } else {
          // No transferredFrom object: all fifteen of its columns become NULL so the reader
          // restores null.
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
          statement.bindNull(86)
        }
        // This text is the same value readActiveCallsByLocalCallStates binds as a filter. A row is
        // found by state only if the stored string and the bound string come from the same
        // converter output.
        statement.bindText(87, ActiveCallCollectionConverter.localCallStateToString(entity.localCallState))
        statement.bindText(88, ActiveCallCollectionConverter.remoteCallStateToString(entity.remoteCallState))
        if (entity.dateConnected == null) {
          statement.bindNull(89)
        } else {
          statement.bindLong(89, entity.dateConnected)
        }
        if (entity.dateEnded == null) {
          statement.bindNull(90)
        } else {
          statement.bindLong(90, entity.dateEnded)
        }
        if (entity.dateFirstRang == null) {
          statement.bindNull(91)
        } else {
          statement.bindLong(91, entity.dateFirstRang)
        }
        if (entity.dateQueued == null) {
          statement.bindNull(92)
        } else {
          statement.bindLong(92, entity.dateQueued)
        }
        if (entity.dateRang == null) {
          statement.bindNull(93)
        } else {
          statement.bindLong(93, entity.dateRang)
        }
        if (entity.entryPointInternalEndpoint == null) {
          statement.bindNull(94)
        } else {
          statement.bindText(94, entity.entryPointInternalEndpoint)
        }
      }
    }
    // Backs updateActiveCalls even though the property name says insertion. It issues an UPDATE
    // keyed by uuid.
    this.insertionAdapter = object : EntityDeleteOrUpdateAdapter<ActiveCall>() {
      // UPDATE OR REPLACE: if the new values collide with another row on a unique constraint,
      // SQLite deletes that other row instead of failing. The SET list follows the insert's column
      // order exactly, so positions 1 to 94 line up with the insert, and the 95th placeholder is
      // the WHERE uuid.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `active_calls` SET `uuid` = ?,`adminCallRecording` = ?,`adminCallRecordingOverride` = ?,`allowPauseRecording` = ?,`callAiActive` = ?,`callAiPausable` = ?,`callerIdVerification` = ?,`contactKey` = ?,`companyId` = ?,`companyName` = ?,`displayName` = ?,`displayPrimaryPhone` = ?,`imageUrl` = ?,`jobTitle` = ?,`key` = ?,`primaryEmail` = ?,`primaryPhone` = ?,`shortName` = ?,`type` = ?,`callType` = ?,`dateStarted` = ?,`deviceType` = ?,`direction` = ?,`displayPhoneNumber` = ?,`duration` = ?,`entry_point_key` = ?,`entry_point_short_key` = ?,`entry_point_type` = ?,`entry_point_abbr` = ?,`entry_point_date_modified` = ?,`entry_point_display_name` = ?,`entry_point_display_primary_phone` = ?,`entry_point_display_uber_phone` = ?,`entry_point_dial_string` = ?,`entry_point_primary_email` = ?,`entry_point_primary_phone` = ?,`entry_point_uber_phone` = ?,`entry_point_image_url` = ?,`entry_point_office_id` = ?,`entryPointCallId` = ?,`entryPointRecording` = ?,`entryPointTargetKey` = ?,`entryPointTargetShortKey` = ?,`errorCode` = ?,`externalLegId` = ?,`e2eCallsTimestamp` = ?,`groupRecordingToggleable` = ?,`hasCallAi` = ?,`id` = ?,`internalEndpoint` = ?,`internalLegIds` = ?,`isAutoRecording` = ?,`isEmergencyCall` = ?,`isCoachable` = ?,`isRecording` = ?,`lastModified` = ?,`longitude` = ?,`latitude` = ?,`bssid` = ?,`ssid` = ?,`rssi` = ?,`participants` = ?,`proxyTargetKey` = ?,`proxyTargetShortKey` = ?,`operatorKey` = ?,`phoneNumber` = ?,`targetKey` = ?,`targetShortKey` = ?,`transferTo` = ?,`transferredFromKey` = ?,`transferredToKey` = ?,`transferred_fromkey` = ?,`transferred_fromshortKey` = ?,`transferred_fromtype` = ?,`transferred_fromabbr` = ?,`transferred_fromdateModified` = ?,`transferred_fromdisplayName` = ?,`transferred_fromdisplayPrimaryPhone` = ?,`transferred_fromdisplayUberPhone` = ?,`transferred_fromdialString` = ?,`transferred_fromprimaryEmail` = ?,`transferred_fromprimaryPhone` = ?,`transferred_fromuberPhone` = ?,`transferred_fromimage_url` = ?,`transferred_fromlocale` = ?,`transferred_fromofficeId` = ?,`localCallState` = ?,`remoteCallState` = ?,`dateConnected` = ?,`dateEnded` = ?,`dateFirstRang` = ?,`dateQueued` = ?,`dateRang` = ?,`entryPointInternalEndpoint` = ? WHERE `uuid` = ?"

      // Binds positions 1 to 94 exactly as the insert adapter does, then adds the uuid again as
      // position 95 for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: ActiveCall) {
        statement.bindText(1, entity.uuid)
        val _tmpAdminCallRecording: Int? = entity.adminCallRecording?.let { it.toInt() }
        if (_tmpAdminCallRecording == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpAdminCallRecording.toLong())
        }
        val _tmpAdminCallRecordingOverride: Int? =
          entity.adminCallRecordingOverride?.let { it.toInt() }
        if (_tmpAdminCallRecordingOverride == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpAdminCallRecordingOverride.toLong())
        }
        val _tmpAllowPauseRecording: Int? = entity.allowPauseRecording?.let { it.toInt() }
        if (_tmpAllowPauseRecording == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpAllowPauseRecording.toLong())
        }
        val _tmpCallAiActive: Int? = entity.callAiActive?.let { it.toInt() }
        if (_tmpCallAiActive == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCallAiActive.toLong())
        }
        val _tmpCallAiPausable: Int? = entity.callAiPausable?.let { it.toInt() }
        if (_tmpCallAiPausable == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCallAiPausable.toLong())
        }
        if (entity.callerIdVerification == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.callerIdVerification)
        }
        statement.bindText(8, entity.contactKey)
        val _tmpContact: CallingContact? = entity.contact
        if (_tmpContact != null) {
          if (_tmpContact.companyId == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpContact.companyId)
          }
          val _tmpCompanyName: String? = _tmpContact.companyName
          if (_tmpCompanyName == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpCompanyName)
          }
          val _tmpDisplayName: String? = _tmpContact.displayName
          if (_tmpDisplayName == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDisplayName)
          }
          val _tmpDisplayPrimaryPhone: String? = _tmpContact.displayPrimaryPhone
          if (_tmpDisplayPrimaryPhone == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpDisplayPrimaryPhone)
          }
          val _tmpImageUrl: String? = _tmpContact.imageUrl
          if (_tmpImageUrl == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpImageUrl)
          }
          val _tmpJobTitle: String? = _tmpContact.jobTitle
          if (_tmpJobTitle == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpJobTitle)
          }
          statement.bindText(15, _tmpContact.key)
          val _tmpPrimaryEmail: String? = _tmpContact.primaryEmail
          if (_tmpPrimaryEmail == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpPrimaryEmail)
          }
          val _tmpPrimaryPhone: String? = _tmpContact.primaryPhone
          if (_tmpPrimaryPhone == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpPrimaryPhone)
          }
          val _tmpShortName: String? = _tmpContact.shortName
          if (_tmpShortName == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpShortName)
          }
          val _tmpType: String? = _tmpContact.type
          if (_tmpType == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpType)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
        val _tmp: String = ActiveCallCollectionConverter.callTypeToString(entity.callType)
        if (_tmp == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp)
        }
        statement.bindLong(21, entity.dateStarted)
        if (entity.deviceType == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, entity.deviceType)
        }
        statement.bindText(23, ActiveCallCollectionConverter.directionToString(entity.direction))
        statement.bindText(24, entity.displayPhoneNumber)
        statement.bindLong(25, entity.duration)
        val _tmpEntryPoint: EntryPoint? = entity.entryPoint
        if (_tmpEntryPoint != null) {
          statement.bindText(26, _tmpEntryPoint.key)
          val _tmpShortKey: String? = _tmpEntryPoint.shortKey
          if (_tmpShortKey == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpShortKey)
          }
          val _tmpType_1: String? = _tmpEntryPoint.type
          if (_tmpType_1 == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpType_1)
          }
          val _tmpAbbr: String? = _tmpEntryPoint.abbr
          if (_tmpAbbr == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpAbbr)
          }
          val _tmpDateModified: Long? = _tmpEntryPoint.dateModified
          if (_tmpDateModified == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmpDateModified)
          }
          val _tmpDisplayName_1: String? = _tmpEntryPoint.displayName
          if (_tmpDisplayName_1 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpDisplayName_1)
          }
          val _tmpDisplayPrimaryPhone_1: String? = _tmpEntryPoint.displayPrimaryPhone
          if (_tmpDisplayPrimaryPhone_1 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpDisplayPrimaryPhone_1)
          }
          val _tmpDisplayUberPhone: String? = _tmpEntryPoint.displayUberPhone
          if (_tmpDisplayUberPhone == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpDisplayUberPhone)
          }
          val _tmpDialString: String? = _tmpEntryPoint.dialString
          if (_tmpDialString == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmpDialString)
          }
          val _tmpPrimaryEmail_1: String? = _tmpEntryPoint.primaryEmail
          if (_tmpPrimaryEmail_1 == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpPrimaryEmail_1)
          }
          val _tmpPrimaryPhone_1: String? = _tmpEntryPoint.primaryPhone
          if (_tmpPrimaryPhone_1 == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmpPrimaryPhone_1)
          }
          val _tmpUberPhone: String? = _tmpEntryPoint.uberPhone
          if (_tmpUberPhone == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpUberPhone)
          }
          val _tmpImageUrl_1: String? = _tmpEntryPoint.imageUrl
          if (_tmpImageUrl_1 == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpImageUrl_1)
          }
          val _tmpOfficeId: Long? = _tmpEntryPoint.officeId
          if (_tmpOfficeId == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmpOfficeId)
          }
        } else {
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        if (entity.entryPointCallId == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, entity.entryPointCallId)
        }
        val _tmpEntryPointRecording: Int? = entity.entryPointRecording?.let { it.toInt() }
        if (_tmpEntryPointRecording == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpEntryPointRecording.toLong())
        }
        if (entity.entryPointTargetKey == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, entity.entryPointTargetKey)
        }
        if (entity.entryPointTargetShortKey == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, entity.entryPointTargetShortKey)
        }
        statement.bindLong(44, ActiveCallCollectionConverter.callingErrorCodeToInt(entity.errorCode).toLong())
        if (entity.externalLegId == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, entity.externalLegId)
        }
        val _tmp_1: String =
          ActiveCallCollectionConverter.parseE2EKeysToJson(entity.e2eCallsTimestamp)
        if (_tmp_1 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isGroupRecordingToggleable) 1 else 0
        statement.bindLong(47, _tmp_2.toLong())
        val _tmpHasCallAi: Int? = entity.hasCallAi?.let { it.toInt() }
        if (_tmpHasCallAi == null) {
          statement.bindNull(48)
        } else {
          statement.bindLong(48, _tmpHasCallAi.toLong())
        }
        statement.bindLong(49, entity.id)
        if (entity.internalEndpoint == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, entity.internalEndpoint)
        }
        statement.bindText(51, ActiveCallCollectionConverter.encodeStringList(entity.internalLegIds))
        val _tmpIsAutoRecording: Int? = entity.isAutoRecording?.let { it.toInt() }
        if (_tmpIsAutoRecording == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, _tmpIsAutoRecording.toLong())
        }
        val _tmp_3: Int = if (entity.isEmergencyCall) 1 else 0
        statement.bindLong(53, _tmp_3.toLong())
        val _tmpIsCoachable: Int? = entity.isCoachable?.let { it.toInt() }
        if (_tmpIsCoachable == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmpIsCoachable.toLong())
        }
        val _tmp_4: Int = if (entity.isRecording) 1 else 0
        statement.bindLong(55, _tmp_4.toLong())
        statement.bindLong(56, entity.lastModified)
        val _tmpLocationAndWifiData: LocationAndWifiData? = entity.locationAndWifiData
        if (_tmpLocationAndWifiData != null) {
          val _tmpLongitude: Double? = _tmpLocationAndWifiData.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(57)
          } else {
            statement.bindDouble(57, _tmpLongitude)
          }
          val _tmpLatitude: Double? = _tmpLocationAndWifiData.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(58)
          } else {
            statement.bindDouble(58, _tmpLatitude)
          }
          val _tmpBssid: String? = _tmpLocationAndWifiData.bssid
          if (_tmpBssid == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmpBssid)
          }
          val _tmpSsid: String? = _tmpLocationAndWifiData.ssid
          if (_tmpSsid == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmpSsid)
          }
          val _tmpRssi: Int? = _tmpLocationAndWifiData.rssi
          if (_tmpRssi == null) {
            statement.bindNull(61)
          } else {
            statement.bindLong(61, _tmpRssi.toLong())
          }
        } else {
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
        }
        statement.bindText(62, ActiveCallCollectionConverter.participantListToJson(entity.participants))
        if (entity.proxyTargetKey == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, entity.proxyTargetKey)
        }
        if (entity.proxyTargetShortKey == null) {
          statement.bindNull(64)
        } else {
          statement.bindText(64, entity.proxyTargetShortKey)
        }
        if (entity.operatorKey == null) {
          statement.bindNull(65)
        } else {
          statement.bindText(65, entity.operatorKey)
        }
        statement.bindText(66, entity.phoneNumber)
        statement.bindText(67, entity.targetKey)
        if (entity.targetShortKey == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, entity.targetShortKey)
        }
        if (entity.transferTo == null) {
          statement.bindNull(69)
        } else {
          statement.bindText(69, entity.transferTo)
        }
        if (entity.transferredFromKey == null) {
          statement.bindNull(70)
        } else {
          statement.bindText(70, entity.transferredFromKey)
        }
        if (entity.transferredToKey == null) {
          statement.bindNull(71)
        } else {
          statement.bindText(71, entity.transferredToKey)
        }
        val _tmpTransferredFromObject: TransferredFrom? = entity.transferredFromObject
        if (_tmpTransferredFromObject != null) {
          statement.bindText(72, _tmpTransferredFromObject.key)
          val _tmpShortKey_1: String? = _tmpTransferredFromObject.shortKey
          if (_tmpShortKey_1 == null) {
            statement.bindNull(73)
          } else {
            statement.bindText(73, _tmpShortKey_1)
          }
          val _tmpType_2: String? = _tmpTransferredFromObject.type
          if (_tmpType_2 == null) {
            statement.bindNull(74)
          } else {
            statement.bindText(74, _tmpType_2)
          }
          val _tmpAbbr_1: String? = _tmpTransferredFromObject.abbr
          if (_tmpAbbr_1 == null) {
            statement.bindNull(75)
          } else {
            statement.bindText(75, _tmpAbbr_1)
          }
          val _tmpDateModified_1: Long? = _tmpTransferredFromObject.dateModified
          if (_tmpDateModified_1 == null) {
            statement.bindNull(76)
          } else {
            statement.bindLong(76, _tmpDateModified_1)
          }
          val _tmpDisplayName_2: String? = _tmpTransferredFromObject.displayName
          if (_tmpDisplayName_2 == null) {
            statement.bindNull(77)
          } else {
            statement.bindText(77, _tmpDisplayName_2)
          }
          val _tmpDisplayPrimaryPhone_2: String? = _tmpTransferredFromObject.displayPrimaryPhone
          if (_tmpDisplayPrimaryPhone_2 == null) {
            statement.bindNull(78)
          } else {
            statement.bindText(78, _tmpDisplayPrimaryPhone_2)
          }
          val _tmpDisplayUberPhone_1: String? = _tmpTransferredFromObject.displayUberPhone
          if (_tmpDisplayUberPhone_1 == null) {
            statement.bindNull(79)
          } else {
            statement.bindText(79, _tmpDisplayUberPhone_1)
          }
          val _tmpDialString_1: String? = _tmpTransferredFromObject.dialString
          if (_tmpDialString_1 == null) {
            statement.bindNull(80)
          } else {
            statement.bindText(80, _tmpDialString_1)
          }
          val _tmpPrimaryEmail_2: String? = _tmpTransferredFromObject.primaryEmail
          if (_tmpPrimaryEmail_2 == null) {
            statement.bindNull(81)
          } else {
            statement.bindText(81, _tmpPrimaryEmail_2)
          }
          val _tmpPrimaryPhone_2: String? = _tmpTransferredFromObject.primaryPhone
          if (_tmpPrimaryPhone_2 == null) {
            statement.bindNull(82)
          } else {
            statement.bindText(82, _tmpPrimaryPhone_2)
          }
          val _tmpUberPhone_1: String? = _tmpTransferredFromObject.uberPhone
          if (_tmpUberPhone_1 == null) {
            statement.bindNull(83)
          } else {
            statement.bindText(83, _tmpUberPhone_1)
          }
          val _tmpImageUrl_2: String? = _tmpTransferredFromObject.imageUrl
          if (_tmpImageUrl_2 == null) {
            statement.bindNull(84)
          } else {
            statement.bindText(84, _tmpImageUrl_2)
          }
          val _tmpLocale: String? = _tmpTransferredFromObject.locale
          if (_tmpLocale == null) {
            statement.bindNull(85)
          } else {
            statement.bindText(85, _tmpLocale)
          }
          val _tmpOfficeId_1: Long? = _tmpTransferredFromObject.officeId
          if (_tmpOfficeId_1 == null) {
            statement.bindNull(86)
          } else {
            statement.bindLong(86, _tmpOfficeId_1)
          }
        } else {
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
          statement.bindNull(86)
        }
        // Same state text as the insert at 511, so updated rows still match the state filter in
        // readActiveCallsByLocalCallStates.
        statement.bindText(87, ActiveCallCollectionConverter.localCallStateToString(entity.localCallState))
        statement.bindText(88, ActiveCallCollectionConverter.remoteCallStateToString(entity.remoteCallState))
        if (entity.dateConnected == null) {
          statement.bindNull(89)
        } else {
          statement.bindLong(89, entity.dateConnected)
        }
        if (entity.dateEnded == null) {
          statement.bindNull(90)
        } else {
          statement.bindLong(90, entity.dateEnded)
        }
        if (entity.dateFirstRang == null) {
          statement.bindNull(91)
        } else {
          statement.bindLong(91, entity.dateFirstRang)
        }
        if (entity.dateQueued == null) {
          statement.bindNull(92)
        } else {
          statement.bindLong(92, entity.dateQueued)
        }
        if (entity.dateRang == null) {
          statement.bindNull(93)
        } else {
          statement.bindLong(93, entity.dateRang)
        }
        if (entity.entryPointInternalEndpoint == null) {
          statement.bindNull(94)
        } else {
          statement.bindText(94, entity.entryPointInternalEndpoint)
        }
        // Position 95 is the WHERE key and gets the same uuid as position 1, so an update can
        // never change a row's uuid. An entity whose uuid matches no row changes nothing and is
        // not inserted.
        statement.bindText(95, entity.uuid)
      }
    }
  }

  /**
   * Runs as a writable transaction, so either all calls are written or, on a failure, none are. An
   * empty vararg writes nothing.
   */
  public override suspend fun insertActiveCalls(vararg calls: ActiveCall): Unit =
      performSuspending(database, false, true) { _connection ->
    activeCallInsertionAdapter.insert(_connection, calls)
  }

  /**
   * Also runs in one writable transaction. The result is the number of rows changed across all
   * calls. Calls whose uuid has no row add zero, so a result lower than calls.size means some were
   * missing.
   */
  public override suspend fun updateActiveCalls(vararg calls: ActiveCall): Int =
      performSuspending(database, false, true) { _connection ->
    insertionAdapter.handleMultiple(_connection, calls)
  }

  /**
   * Changes only the errorCode column of the row with this uuid. An unknown uuid updates nothing,
   * raises no error, and the Unit return gives the caller no count.
   */
  public override suspend fun updateActiveCallErrorCode(uuid: String, errorCode: CallingErrorCode):
      Unit {
    // The code is stored as the converter's Int, the same mapping the adapters use for position
    // 44, so rows written either way read back the same.
    val _sql: String = "UPDATE active_calls SET errorCode = ? WHERE uuid = ?"
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, ActiveCallCollectionConverter.callingErrorCodeToInt(errorCode).toLong())
        _stmt.bindText(2, uuid)
        // A single step runs the UPDATE; an UPDATE returns no rows to iterate.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads every active call row returned by [_sql]; the query holds one placeholder per entry of
   * [states], bound in order.
   */
  private fun readActiveCallsByLocalCallStates(
    _sql: String,
    states: Array<out LocalCallState>,
    _connection: SQLiteConnection,
  ): List<ActiveCall> {
    // _sql must hold exactly states.size placeholders. An empty states array binds nothing, so the
    // query must then have no placeholders.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite bind positions start at 1, not 0.
      var _argIndex: Int = 1
      // Placeholders are filled in the order of states. Duplicate states bind the same text twice
      // and add no extra rows.
      for (_state: LocalCallState in states) {
        // The filter value goes through the same converter the adapters use to store
        // localCallState. If the two ever produce different text, the query silently matches
        // nothing.
        _stmt.bindText(_argIndex, ActiveCallCollectionConverter.localCallStateToString(_state))
        _argIndex++
      }
      // Column positions are looked up by name once, before the row loop. Each lookup throws if
      // the query does not return that column, so _sql must select every column of active_calls.
      // The lookup order does not need to follow the table's column order.
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt, "adminCallRecording")
      val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt, "adminCallRecordingOverride")
      val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(_stmt, "allowPauseRecording")
      val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
      val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
      val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
      val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
      val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
      val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
      val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
      val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "entryPointInternalEndpoint")
      val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(_stmt, "entryPointRecording")
      val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
      val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetShortKey")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
      val _columnIndexOfE2eCallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
      val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(_stmt, "groupRecordingToggleable")
      val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
      val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
      val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
      val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
      val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
      val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
      val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
      val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
      val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetShortKey")
      val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
      val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
      val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
      val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
      val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt, "transferredFromKey")
      val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
      val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
      val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
      val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
      val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
      val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
      val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
      val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
      val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
      val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
      val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
      val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
      val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      // Entry point columns use entry_point_ names, and the _1 and _2 suffixes on these locals
      // separate the entry point and transferredFrom groups from the contact fields of the same
      // name.
      val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
      val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
      val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
      val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
      val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
      val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_name")
      val _columnIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_primary_phone")
      val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_uber_phone")
      val _columnIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "entry_point_dial_string")
      val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_email")
      val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_phone")
      val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_uber_phone")
      val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_image_url")
      val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "entry_point_office_id")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
      val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
      val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
      val _columnIndexOfKey_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
      val _columnIndexOfShortKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
      val _columnIndexOfType_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
      val _columnIndexOfAbbr_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
      val _columnIndexOfDateModified_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdateModified")
      val _columnIndexOfDisplayName_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayName")
      val _columnIndexOfDisplayPrimaryPhone_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayPrimaryPhone")
      val _columnIndexOfDisplayUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayUberPhone")
      val _columnIndexOfDialString_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdialString")
      val _columnIndexOfPrimaryEmail_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryEmail")
      val _columnIndexOfPrimaryPhone_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryPhone")
      val _columnIndexOfUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromuberPhone")
      val _columnIndexOfImageUrl_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
      val _columnIndexOfOfficeId_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
      val _result: MutableList<ActiveCall> = mutableListOf()
      // step() returns true while a row is available. No rows gives an empty list, not null.
      while (_stmt.step()) {
        val _tmpUuid: String = _stmt.getText(_columnIndexOfUuid)
        // Nullable flags: NULL reads back as null, and any non-zero integer reads as true. This is
        // the inverse of the 1/0 written for present values.
        val _tmpAdminCallRecording: Boolean? = if (_stmt.isNull(_columnIndexOfAdminCallRecording)) null else _stmt.getLong(_columnIndexOfAdminCallRecording).toInt() != 0
        val _tmpAdminCallRecordingOverride: Boolean? = if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) null else _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt() != 0
        val _tmpAllowPauseRecording: Boolean? = if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) null else _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt() != 0
        val _tmpCallAiActive: Boolean? = if (_stmt.isNull(_columnIndexOfCallAiActive)) null else _stmt.getLong(_columnIndexOfCallAiActive).toInt() != 0
        val _tmpCallAiPausable: Boolean? = if (_stmt.isNull(_columnIndexOfCallAiPausable)) null else _stmt.getLong(_columnIndexOfCallAiPausable).toInt() != 0
        val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.getText(_columnIndexOfCallerIdVerification)
        val _tmpContactKey: String = _stmt.getText(_columnIndexOfContactKey)
        // callType is passed to its converter even when the column is NULL, so a missing value is
        // left to stringToCallType.
        val _tmpCallType: CallType? = ActiveCallCollectionConverter.stringToCallType(if (_stmt.isNull(_columnIndexOfCallType)) null else _stmt.getText(_columnIndexOfCallType))
        val _tmpDateStarted: Long = _stmt.getLong(_columnIndexOfDateStarted)
        val _tmpDeviceType: String? = if (_stmt.isNull(_columnIndexOfDeviceType)) null else _stmt.getText(_columnIndexOfDeviceType)
        // direction, localCallState and remoteCallState are written as non-null text, so they are
        // read without a NULL check.
        val _tmpDirection: Direction = ActiveCallCollectionConverter.stringToDirection(_stmt.getText(_columnIndexOfDirection))
        val _tmpDisplayPhoneNumber: String = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
        val _tmpDuration: Long = _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) null else _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
        val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
        val _tmpEntryPointRecording: Boolean? = if (_stmt.isNull(_columnIndexOfEntryPointRecording)) null else _stmt.getLong(_columnIndexOfEntryPointRecording).toInt() != 0
        val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetKey)
        val _tmpEntryPointTargetShortKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
        // errorCode is always written by the adapters as an Int and is read as one without a NULL
        // check. Long values are narrowed to Int with toInt().
        val _tmpErrorCode: CallingErrorCode = ActiveCallCollectionConverter.intToCallingErrorCode(_stmt.getLong(_columnIndexOfErrorCode).toInt())
        val _tmpExternalLegId: String? = if (_stmt.isNull(_columnIndexOfExternalLegId)) null else _stmt.getText(_columnIndexOfExternalLegId)
        // Read with getText and no NULL check; the writer stores the converter's JSON text here
        // for every entity.
        val _tmpE2eCallsTimestamp: Map<E2EKey, String> = ActiveCallCollectionConverter.parseJsonToE2EKeys(_stmt.getText(_columnIndexOfE2eCallsTimestamp))
        // Non-null flags were stored as 1 or 0, so any non-zero value reads back as true.
        val _tmpGroupRecordingToggleable: Boolean = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt() != 0
        val _tmpHasCallAi: Boolean? = if (_stmt.isNull(_columnIndexOfHasCallAi)) null else _stmt.getLong(_columnIndexOfHasCallAi).toInt() != 0
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.getText(_columnIndexOfInternalEndpoint)
        // internalLegIds is stored as one text value produced by encodeStringList and is split
        // back into a list here.
        val _tmpInternalLegIds: List<String> = ActiveCallCollectionConverter.decodeStringList(_stmt.getText(_columnIndexOfInternalLegIds))
        val _tmpIsAutoRecording: Boolean? = if (_stmt.isNull(_columnIndexOfIsAutoRecording)) null else _stmt.getLong(_columnIndexOfIsAutoRecording).toInt() != 0
        val _tmpIsEmergencyCall: Boolean = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt() != 0
        val _tmpIsCoachable: Boolean? = if (_stmt.isNull(_columnIndexOfIsCoachable)) null else _stmt.getLong(_columnIndexOfIsCoachable).toInt() != 0
        val _tmpIsRecording: Boolean = _stmt.getLong(_columnIndexOfIsRecording).toInt() != 0
        val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
        // participants may be NULL in the column, and the converter receives null in that case.
        val _tmpParticipants: List<Participant> = ActiveCallCollectionConverter.jsonToParticipantList(if (_stmt.isNull(_columnIndexOfParticipants)) null else _stmt.getText(_columnIndexOfParticipants))
        val _tmpProxyTargetKey: String? = if (_stmt.isNull(_columnIndexOfProxyTargetKey)) null else _stmt.getText(_columnIndexOfProxyTargetKey)
        val _tmpProxyTargetShortKey: String? = if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) null else _stmt.getText(_columnIndexOfProxyTargetShortKey)
        val _tmpOperatorKey: String? = if (_stmt.isNull(_columnIndexOfOperatorKey)) null else _stmt.getText(_columnIndexOfOperatorKey)
        val _tmpPhoneNumber: String = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
        val _tmpTargetShortKey: String? = if (_stmt.isNull(_columnIndexOfTargetShortKey)) null else _stmt.getText(_columnIndexOfTargetShortKey)
        val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo)
        val _tmpTransferredFromKey: String? = if (_stmt.isNull(_columnIndexOfTransferredFromKey)) null else _stmt.getText(_columnIndexOfTransferredFromKey)
        val _tmpTransferredToKey: String? = if (_stmt.isNull(_columnIndexOfTransferredToKey)) null else _stmt.getText(_columnIndexOfTransferredToKey)
        val _tmpLocalCallState: LocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_stmt.getText(_columnIndexOfLocalCallState))
        val _tmpRemoteCallState: RemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_stmt.getText(_columnIndexOfRemoteCallState))
        val _tmpDateConnected: Long? = if (_stmt.isNull(_columnIndexOfDateConnected)) null else _stmt.getLong(_columnIndexOfDateConnected)
        val _tmpDateEnded: Long? = if (_stmt.isNull(_columnIndexOfDateEnded)) null else _stmt.getLong(_columnIndexOfDateEnded)
        val _tmpDateFirstRang: Long? = if (_stmt.isNull(_columnIndexOfDateFirstRang)) null else _stmt.getLong(_columnIndexOfDateFirstRang)
        val _tmpDateQueued: Long? = if (_stmt.isNull(_columnIndexOfDateQueued)) null else _stmt.getLong(_columnIndexOfDateQueued)
        val _tmpDateRang: Long? = if (_stmt.isNull(_columnIndexOfDateRang)) null else _stmt.getLong(_columnIndexOfDateRang)
        // The contact is null only when all eleven of its columns are NULL. The write side stores
        // a present contact's key as text, so a stored contact always has a non-null key column
        // and reads back as non-null.
        val _tmpContact: CallingContact?
        if (_stmt.isNull(_columnIndexOfCompanyId) && _stmt.isNull(_columnIndexOfCompanyName) &&
            _stmt.isNull(_columnIndexOfDisplayName) && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfJobTitle) &&
            _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPrimaryEmail) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone) && _stmt.isNull(_columnIndexOfShortName) &&
            _stmt.isNull(_columnIndexOfType)) {
          _tmpContact = null
        } else {
          val _tmpCompanyId: Long? = if (_stmt.isNull(_columnIndexOfCompanyId)) null else _stmt.getLong(_columnIndexOfCompanyId)
          val _tmpCompanyName: String? = if (_stmt.isNull(_columnIndexOfCompanyName)) null else _stmt.getText(_columnIndexOfCompanyName)
          val _tmpDisplayName: String? = if (_stmt.isNull(_columnIndexOfDisplayName)) null else _stmt.getText(_columnIndexOfDisplayName)
          val _tmpDisplayPrimaryPhone: String? = if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) null else _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpJobTitle: String? = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle)
          // Read without a NULL check. This relies on the key column being non-null whenever any
          // other contact column is set, which holds for rows written by the adapters above.
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmpPrimaryEmail: String? = if (_stmt.isNull(_columnIndexOfPrimaryEmail)) null else _stmt.getText(_columnIndexOfPrimaryEmail)
          val _tmpPrimaryPhone: String? = if (_stmt.isNull(_columnIndexOfPrimaryPhone)) null else _stmt.getText(_columnIndexOfPrimaryPhone)
          val _tmpShortName: String? = if (_stmt.isNull(_columnIndexOfShortName)) null else _stmt.getText(_columnIndexOfShortName)
          val _tmpType: String? = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          _tmpContact = CallingContact(_tmpCompanyId, _tmpCompanyName, _tmpDisplayName,
              _tmpDisplayPrimaryPhone, _tmpImageUrl, _tmpJobTitle, _tmpKey, _tmpPrimaryEmail,
              _tmpPrimaryPhone, _tmpShortName, _tmpType)
        }
        // The entry point is null only when all fourteen entry_point_ columns are NULL. A present
        // entry point always has its key written as text, so it never reads back as null.
        val _tmpEntryPoint: EntryPoint?
        if (_stmt.isNull(_columnIndexOfKey_1) && _stmt.isNull(_columnIndexOfShortKey) &&
            _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfAbbr) &&
            _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfDisplayName_1) &&
            _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) && _stmt.isNull(_columnIndexOfDisplayUberPhone) &&
            _stmt.isNull(_columnIndexOfDialString) && _stmt.isNull(_columnIndexOfPrimaryEmail_1) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone_1) && _stmt.isNull(_columnIndexOfUberPhone) &&
            _stmt.isNull(_columnIndexOfImageUrl_1) && _stmt.isNull(_columnIndexOfOfficeId)) {
          _tmpEntryPoint = null
        } else {
          // Read without a NULL check, relying on the key being set whenever the entry point group
          // is present.
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfKey_1)
          val _tmpShortKey: String? = if (_stmt.isNull(_columnIndexOfShortKey)) null else _stmt.getText(_columnIndexOfShortKey)
          val _tmpType_1: String? = if (_stmt.isNull(_columnIndexOfType_1)) null else _stmt.getText(_columnIndexOfType_1)
          val _tmpAbbr: String? = if (_stmt.isNull(_columnIndexOfAbbr)) null else _stmt.getText(_columnIndexOfAbbr)
          val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDisplayName_1: String? = if (_stmt.isNull(_columnIndexOfDisplayName_1)) null else _stmt.getText(_columnIndexOfDisplayName_1)
          val _tmpDisplayPrimaryPhone_1: String? = if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) null else _stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
          val _tmpDisplayUberPhone: String? = if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) null else _stmt.getText(_columnIndexOfDisplayUberPhone)
          val _tmpDialString: String? = if (_stmt.isNull(_columnIndexOfDialString)) null else _stmt.getText(_columnIndexOfDialString)
          val _tmpPrimaryEmail_1: String? = if (_stmt.isNull(_columnIndexOfPrimaryEmail_1)) null else _stmt.getText(_columnIndexOfPrimaryEmail_1)
          val _tmpPrimaryPhone_1: String? = if (_stmt.isNull(_columnIndexOfPrimaryPhone_1)) null else _stmt.getText(_columnIndexOfPrimaryPhone_1)
          val _tmpUberPhone: String? = if (_stmt.isNull(_columnIndexOfUberPhone)) null else _stmt.getText(_columnIndexOfUberPhone)
          val _tmpImageUrl_1: String? = if (_stmt.isNull(_columnIndexOfImageUrl_1)) null else _stmt.getText(_columnIndexOfImageUrl_1)
          val _tmpOfficeId: Long? = if (_stmt.isNull(_columnIndexOfOfficeId)) null else _stmt.getLong(_columnIndexOfOfficeId)
          _tmpEntryPoint = EntryPoint(_tmpKey_1, _tmpShortKey, _tmpType_1, _tmpAbbr, _tmpDateModified,
              _tmpDisplayName_1, _tmpDisplayPrimaryPhone_1, _tmpDisplayUberPhone, _tmpDialString,
              _tmpPrimaryEmail_1, _tmpPrimaryPhone_1, _tmpUberPhone, _tmpImageUrl_1, _tmpOfficeId)
        }
        // Unlike the other embedded groups, location has no field that is always written. A
        // non-null LocationAndWifiData whose five fields are all null is stored as five NULLs and
        // reads back as a null object, not an empty one.
        val _tmpLocationAndWifiData: LocationAndWifiData?
        if (_stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude) &&
            _stmt.isNull(_columnIndexOfBssid) && _stmt.isNull(_columnIndexOfSsid) &&
            _stmt.isNull(_columnIndexOfRssi)) {
          _tmpLocationAndWifiData = null
        } else {
          val _tmpLongitude: Double? = if (_stmt.isNull(_columnIndexOfLongitude)) null else _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpLatitude: Double? = if (_stmt.isNull(_columnIndexOfLatitude)) null else _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpBssid: String? = if (_stmt.isNull(_columnIndexOfBssid)) null else _stmt.getText(_columnIndexOfBssid)
          val _tmpSsid: String? = if (_stmt.isNull(_columnIndexOfSsid)) null else _stmt.getText(_columnIndexOfSsid)
          // rssi is stored as a 64-bit integer but read back narrowed to Int, matching the Int it
          // was widened from on write.
          val _tmpRssi: Int? = if (_stmt.isNull(_columnIndexOfRssi)) null else _stmt.getLong(_columnIndexOfRssi).toInt()
          _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude, _tmpLatitude, _tmpBssid, _tmpSsid, _tmpRssi)
        }
        // transferredFrom is null only when all fifteen transferred_from columns are NULL.
        val _tmpTransferredFromObject: TransferredFrom?
        if (_stmt.isNull(_columnIndexOfKey_2) && _stmt.isNull(_columnIndexOfShortKey_1) &&
            _stmt.isNull(_columnIndexOfType_2) && _stmt.isNull(_columnIndexOfAbbr_1) &&
            _stmt.isNull(_columnIndexOfDateModified_1) && _stmt.isNull(_columnIndexOfDisplayName_2) &&
            _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2) && _stmt.isNull(_columnIndexOfDisplayUberPhone_1) &&
            _stmt.isNull(_columnIndexOfDialString_1) && _stmt.isNull(_columnIndexOfPrimaryEmail_2) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone_2) && _stmt.isNull(_columnIndexOfUberPhone_1) &&
            _stmt.isNull(_columnIndexOfImageUrl_2) && _stmt.isNull(_columnIndexOfLocale) &&
            _stmt.isNull(_columnIndexOfOfficeId_1)) {
          _tmpTransferredFromObject = null
        } else {
          // As with the other embedded groups, the key is assumed non-null whenever the group is
          // present; the writer always binds it as text.
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfKey_2)
          val _tmpShortKey_1: String? = if (_stmt.isNull(_columnIndexOfShortKey_1)) null else _stmt.getText(_columnIndexOfShortKey_1)
          val _tmpType_2: String? = if (_stmt.isNull(_columnIndexOfType_2)) null else _stmt.getText(_columnIndexOfType_2)
          val _tmpAbbr_1: String? = if (_stmt.isNull(_columnIndexOfAbbr_1)) null else _stmt.getText(_columnIndexOfAbbr_1)
          val _tmpDateModified_1: Long? = if (_stmt.isNull(_columnIndexOfDateModified_1)) null else _stmt.getLong(_columnIndexOfDateModified_1)
          val _tmpDisplayName_2: String? = if (_stmt.isNull(_columnIndexOfDisplayName_2)) null else _stmt.getText(_columnIndexOfDisplayName_2)
          val _tmpDisplayPrimaryPhone_2: String? = if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2)) null else _stmt.getText(_columnIndexOfDisplayPrimaryPhone_2)
          val _tmpDisplayUberPhone_1: String? = if (_stmt.isNull(_columnIndexOfDisplayUberPhone_1)) null else _stmt.getText(_columnIndexOfDisplayUberPhone_1)
          val _tmpDialString_1: String? = if (_stmt.isNull(_columnIndexOfDialString_1)) null else _stmt.getText(_columnIndexOfDialString_1)
          val _tmpPrimaryEmail_2: String? = if (_stmt.isNull(_columnIndexOfPrimaryEmail_2)) null else _stmt.getText(_columnIndexOfPrimaryEmail_2)
          val _tmpPrimaryPhone_2: String? = if (_stmt.isNull(_columnIndexOfPrimaryPhone_2)) null else _stmt.getText(_columnIndexOfPrimaryPhone_2)
          val _tmpUberPhone_1: String? = if (_stmt.isNull(_columnIndexOfUberPhone_1)) null else _stmt.getText(_columnIndexOfUberPhone_1)
          val _tmpImageUrl_2: String? = if (_stmt.isNull(_columnIndexOfImageUrl_2)) null else _stmt.getText(_columnIndexOfImageUrl_2)
          val _tmpLocale: String? = if (_stmt.isNull(_columnIndexOfLocale)) null else _stmt.getText(_columnIndexOfLocale)
          val _tmpOfficeId_1: Long? = if (_stmt.isNull(_columnIndexOfOfficeId_1)) null else _stmt.getLong(_columnIndexOfOfficeId_1)
          _tmpTransferredFromObject = TransferredFrom(_tmpKey_2, _tmpShortKey_1, _tmpType_2, _tmpAbbr_1,
              _tmpDateModified_1, _tmpDisplayName_2, _tmpDisplayPrimaryPhone_2, _tmpDisplayUberPhone_1,
              _tmpDialString_1, _tmpPrimaryEmail_2, _tmpPrimaryPhone_2, _tmpUberPhone_1, _tmpImageUrl_2,
              _tmpLocale, _tmpOfficeId_1)
        }
        // Arguments are positional and follow ActiveCall's constructor, not the table's column
        // order. For example, contact comes right after contactKey, and entryPointInternalEndpoint
        // right after entryPoint. Any reordered or added field must be placed to match the
        // constructor.
        val _item: ActiveCall = ActiveCall(_tmpUuid, _tmpAdminCallRecording,
            _tmpAdminCallRecordingOverride, _tmpAllowPauseRecording, _tmpCallAiActive,
            _tmpCallAiPausable, _tmpCallerIdVerification, _tmpContactKey, _tmpContact, _tmpCallType,
            _tmpDateStarted, _tmpDeviceType, _tmpDirection, _tmpDisplayPhoneNumber, _tmpDuration,
            _tmpEntryPoint, _tmpEntryPointInternalEndpoint, _tmpEntryPointCallId,
            _tmpEntryPointRecording, _tmpEntryPointTargetKey, _tmpEntryPointTargetShortKey,
            _tmpErrorCode, _tmpExternalLegId, _tmpE2eCallsTimestamp, _tmpGroupRecordingToggleable,
            _tmpHasCallAi, _tmpId, _tmpInternalEndpoint, _tmpInternalLegIds, _tmpIsAutoRecording,
            _tmpIsEmergencyCall, _tmpIsCoachable, _tmpIsRecording, _tmpLastModified,
            _tmpLocationAndWifiData, _tmpParticipants, _tmpProxyTargetKey, _tmpProxyTargetShortKey,
            _tmpOperatorKey, _tmpPhoneNumber, _tmpTargetKey, _tmpTargetShortKey, _tmpTransferTo,
            _tmpTransferredFromKey, _tmpTransferredToKey, _tmpTransferredFromObject,
            _tmpLocalCallState, _tmpRemoteCallState, _tmpDateConnected, _tmpDateEnded,
            _tmpDateFirstRang, _tmpDateQueued, _tmpDateRang)
        _result.add(_item)
      }
      // One ActiveCall per row, in the order the query returns them.
      return _result
    } finally {
      // The statement is closed even if a column lookup or conversion throws partway through the
      // rows.
      _stmt.close()
    }
  }

  /**
   * No injected type converters are required: ActiveCallCollectionConverter is referenced by name
   * in every conversion here.
   */
  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
