package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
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

@Suppress("CyclomaticComplexMethod", "LongParameterList", "LongMethod")
public class ActiveCallDao_Impl() : ActiveCallDao {
  private val __insertAdapterOfActiveCall: EntityInsertAdapter<ActiveCall>

  public companion object {
    /**
     * Runs [query] with [contactKey] bound to its first argument and reads every row
     * into an [ActiveCall], including its embedded contact, entry point, location and
     * transfer data.
     */
    private fun readActiveCalls(query: String, contactKey: Long, connection: SQLiteConnection):
        List<ActiveCall> {
      // This function owns the prepared statement. The finally block closes it on every path,
      // including when a column lookup, a step or a converter throws.
      val stmt: SQLiteStatement = connection.prepare(query)
      try {
        // SQLite parameter positions start at 1. Only this first placeholder is bound, so the
        // query must expect the contact key in that position.
        var _argIndex: Int = 1
        stmt.bindLong(_argIndex, contactKey)
        // Indexes are looked up once, before any row is stepped. Because of this, the order of
        // columns in the SELECT does not matter. A missing name throws here, before any row is
        // read.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(stmt, "uuid")
        val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(stmt,
            "adminCallRecording")
        val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(stmt,
            "adminCallRecordingOverride")
        val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(stmt,
            "allowPauseRecording")
        val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(stmt, "callAiActive")
        val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(stmt, "callAiPausable")
        val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(stmt,
            "callerIdVerification")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(stmt, "contactKey")
        val _columnIndexOfCallType: Int = getColumnIndexOrThrow(stmt, "callType")
        val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(stmt, "dateStarted")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(stmt, "deviceType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(stmt, "direction")
        val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(stmt, "displayPhoneNumber")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(stmt, "duration")
        val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(stmt,
            "entryPointInternalEndpoint")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(stmt, "entryPointCallId")
        val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(stmt,
            "entryPointRecording")
        val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(stmt,
            "entryPointTargetKey")
        val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(stmt,
            "entryPointTargetShortKey")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(stmt, "errorCode")
        val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(stmt, "externalLegId")
        val _columnIndexOfE2eCallsTimestamp: Int = getColumnIndexOrThrow(stmt, "e2eCallsTimestamp")
        val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(stmt,
            "groupRecordingToggleable")
        val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(stmt, "hasCallAi")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(stmt, "internalEndpoint")
        val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(stmt, "internalLegIds")
        val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(stmt, "isAutoRecording")
        val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(stmt, "isEmergencyCall")
        val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(stmt, "isCoachable")
        val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(stmt, "isRecording")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(stmt, "lastModified")
        val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(stmt, "participants")
        val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(stmt, "proxyTargetKey")
        val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(stmt, "proxyTargetShortKey")
        val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(stmt, "operatorKey")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(stmt, "phoneNumber")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(stmt, "targetKey")
        val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(stmt, "targetShortKey")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(stmt, "transferTo")
        val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(stmt, "transferredFromKey")
        val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(stmt, "transferredToKey")
        val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(stmt, "localCallState")
        val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(stmt, "remoteCallState")
        val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(stmt, "dateConnected")
        val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(stmt, "dateEnded")
        val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(stmt, "dateFirstRang")
        val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(stmt, "dateQueued")
        val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(stmt, "dateRang")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(stmt, "companyName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(stmt, "displayName")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(stmt, "displayPrimaryPhone")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(stmt, "imageUrl")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(stmt, "jobTitle")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(stmt, "key")
        val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(stmt, "primaryEmail")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(stmt, "primaryPhone")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(stmt, "shortName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(stmt, "type")
        // The entry point columns carry an "entry_point_" prefix. This keeps them apart from the
        // unprefixed contact columns such as "key", "type" and "displayName", which would
        // otherwise resolve to the same index.
        val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(stmt, "entry_point_key")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(stmt, "entry_point_short_key")
        val _columnIndexOfType_1: Int = getColumnIndexOrThrow(stmt, "entry_point_type")
        val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(stmt, "entry_point_abbr")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(stmt,
            "entry_point_date_modified")
        val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_display_name")
        val _columnIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_display_primary_phone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(stmt,
            "entry_point_display_uber_phone")
        val _columnIndexOfDialString: Int = getColumnIndexOrThrow(stmt, "entry_point_dial_string")
        val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_primary_email")
        val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_primary_phone")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(stmt, "entry_point_uber_phone")
        val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(stmt, "entry_point_image_url")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(stmt, "entry_point_office_id")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(stmt, "latitude")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(stmt, "bssid")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(stmt, "ssid")
        val _columnIndexOfRssi: Int = getColumnIndexOrThrow(stmt, "rssi")
        // These names join the "transferred_from" prefix straight to the field name with no
        // separator, so "key" becomes "transferred_fromkey". The image column keeps its snake-case
        // form as "transferred_fromimage_url". The names must match the schema exactly or the
        // lookup throws.
        val _columnIndexOfKey_2: Int = getColumnIndexOrThrow(stmt, "transferred_fromkey")
        val _columnIndexOfShortKey_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromshortKey")
        val _columnIndexOfType_2: Int = getColumnIndexOrThrow(stmt, "transferred_fromtype")
        val _columnIndexOfAbbr_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromabbr")
        val _columnIndexOfDateModified_1: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdateModified")
        val _columnIndexOfDisplayName_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdisplayName")
        val _columnIndexOfDisplayPrimaryPhone_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdisplayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone_1: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdisplayUberPhone")
        val _columnIndexOfDialString_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromdialString")
        val _columnIndexOfPrimaryEmail_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromprimaryEmail")
        val _columnIndexOfPrimaryPhone_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromprimaryPhone")
        val _columnIndexOfUberPhone_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromuberPhone")
        val _columnIndexOfImageUrl_2: Int = getColumnIndexOrThrow(stmt, "transferred_fromimage_url")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(stmt, "transferred_fromlocale")
        val _columnIndexOfOfficeId_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromofficeId")
        // No rows give an empty list rather than null. Items keep the order in which the query
        // returns them.
        val _result: MutableList<ActiveCall> = mutableListOf()
        while (stmt.step()) {
          val _item: ActiveCall
          val _tmpId: String
          // The "uuid" column is read without a null check and becomes the first constructor
          // argument. It is separate from the "id" column, which is read later as a Long.
          _tmpId = stmt.getText(_columnIndexOfUuid)
          // Nullable flags follow one rule. A NULL column stays null. Otherwise any non-zero value
          // is true. The Long is narrowed to Int first, which keeps only the low 32 bits:
          // 4294967296 becomes 0 and reads as false, while 4294967297 becomes 1 and reads as true.
          val _tmpAdminCallRecording: Boolean?
          val _tmp: Int?
          if (stmt.isNull(_columnIndexOfAdminCallRecording)) {
            _tmp = null
          } else {
            _tmp = stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
          }
          _tmpAdminCallRecording = _tmp?.let { it != 0 }
          val _tmpAdminCallRecordingOverride: Boolean?
          val _tmp_1: Int?
          if (stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
            _tmp_1 = null
          } else {
            _tmp_1 = stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
          }
          _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
          val _tmpAllowPauseRecording: Boolean?
          val _tmp_2: Int?
          if (stmt.isNull(_columnIndexOfAllowPauseRecording)) {
            _tmp_2 = null
          } else {
            _tmp_2 = stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
          }
          _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
          val _tmpCallAiActive: Boolean?
          val _tmp_3: Int?
          if (stmt.isNull(_columnIndexOfCallAiActive)) {
            _tmp_3 = null
          } else {
            _tmp_3 = stmt.getLong(_columnIndexOfCallAiActive).toInt()
          }
          _tmpCallAiActive = _tmp_3?.let { it != 0 }
          val _tmpCallAiPausable: Boolean?
          val _tmp_4: Int?
          if (stmt.isNull(_columnIndexOfCallAiPausable)) {
            _tmp_4 = null
          } else {
            _tmp_4 = stmt.getLong(_columnIndexOfCallAiPausable).toInt()
          }
          _tmpCallAiPausable = _tmp_4?.let { it != 0 }
          val _tmpCallerIdVerification: String?
          if (stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpContactKey: String
          _tmpContactKey = stmt.getText(_columnIndexOfContactKey)
          val _tmpCallType: CallType
          val _tmp_5: String?
          if (stmt.isNull(_columnIndexOfCallType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = stmt.getText(_columnIndexOfCallType)
          }
          _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
          val _tmpDateStarted: Long
          _tmpDateStarted = stmt.getLong(_columnIndexOfDateStarted)
          val _tmpDeviceType: String?
          if (stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = stmt.getText(_columnIndexOfDeviceType)
          }
          val _tmpDirection: Direction
          val _tmp_6: String
          // Unlike callType, direction has no null check, so this column is expected never to hold
          // NULL.
          _tmp_6 = stmt.getText(_columnIndexOfDirection)
          _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
          val _tmpDisplayPhoneNumber: String
          _tmpDisplayPhoneNumber = stmt.getText(_columnIndexOfDisplayPhoneNumber)
          val _tmpDuration: Long
          _tmpDuration = stmt.getLong(_columnIndexOfDuration)
          val _tmpEntryPointInternalEndpoint: String?
          if (stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
            _tmpEntryPointInternalEndpoint = null
          } else {
            _tmpEntryPointInternalEndpoint = stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
          }
          val _tmpEntryPointCallId: Long?
          if (stmt.isNull(_columnIndexOfEntryPointCallId)) {
            _tmpEntryPointCallId = null
          } else {
            _tmpEntryPointCallId = stmt.getLong(_columnIndexOfEntryPointCallId)
          }
          val _tmpEntryPointRecording: Boolean?
          val _tmp_7: Int?
          if (stmt.isNull(_columnIndexOfEntryPointRecording)) {
            _tmp_7 = null
          } else {
            _tmp_7 = stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
          }
          _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
          val _tmpEntryPointTargetKey: String?
          if (stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
            _tmpEntryPointTargetKey = null
          } else {
            _tmpEntryPointTargetKey = stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpEntryPointTargetShortKey: String?
          if (stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
            _tmpEntryPointTargetShortKey = null
          } else {
            _tmpEntryPointTargetShortKey = stmt.getText(_columnIndexOfEntryPointTargetShortKey)
          }
          val _tmpErrorCode: CallingErrorCode
          val _tmp_8: Int
          // The error code is narrowed from Long to Int before conversion, with the same 32-bit
          // truncation as the flags. There is no null check, so a NULL column is never mapped to a
          // null code.
          _tmp_8 = stmt.getLong(_columnIndexOfErrorCode).toInt()
          _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
          val _tmpExternalLegId: String?
          if (stmt.isNull(_columnIndexOfExternalLegId)) {
            _tmpExternalLegId = null
          } else {
            _tmpExternalLegId = stmt.getText(_columnIndexOfExternalLegId)
          }
          val _tmpE2eCallsTimestamp: Map<E2EKey, String>
          val _tmp_9: String
          // All E2E timestamps live in one text column. The converter turns that text into the
          // whole map, so the column holds the full map and never a single entry.
          _tmp_9 = stmt.getText(_columnIndexOfE2eCallsTimestamp)
          _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
          val _tmpGroupRecordingToggleable: Boolean
          val _tmp_10: Int
          // This flag, isEmergencyCall and isRecording are non-nullable. They are read without a
          // null check, and 0 gives false while any other value gives true.
          _tmp_10 = stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
          _tmpGroupRecordingToggleable = _tmp_10 != 0
          val _tmpHasCallAi: Boolean?
          val _tmp_11: Int?
          if (stmt.isNull(_columnIndexOfHasCallAi)) {
            _tmp_11 = null
          } else {
            _tmp_11 = stmt.getLong(_columnIndexOfHasCallAi).toInt()
          }
          _tmpHasCallAi = _tmp_11?.let { it != 0 }
          val _tmpId_1: Long
          // The integer "id" column is distinct from "uuid" above. Both are passed to the
          // constructor in separate positions.
          _tmpId_1 = stmt.getLong(_columnIndexOfId)
          val _tmpInternalEndpoint: String?
          if (stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = stmt.getText(_columnIndexOfInternalEndpoint)
          }
          val _tmpInternalLegIds: List<String>
          val _tmp_12: String
          // Internal leg ids are stored together as one encoded text column. The converter decodes
          // them into the list, so the list order comes from the stored text.
          _tmp_12 = stmt.getText(_columnIndexOfInternalLegIds)
          _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
          val _tmpIsAutoRecording: Boolean?
          val _tmp_13: Int?
          if (stmt.isNull(_columnIndexOfIsAutoRecording)) {
            _tmp_13 = null
          } else {
            _tmp_13 = stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
          }
          _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
          val _tmpIsEmergencyCall: Boolean
          val _tmp_14: Int
          _tmp_14 = stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
          _tmpIsEmergencyCall = _tmp_14 != 0
          val _tmpIsCoachable: Boolean?
          val _tmp_15: Int?
          if (stmt.isNull(_columnIndexOfIsCoachable)) {
            _tmp_15 = null
          } else {
            _tmp_15 = stmt.getLong(_columnIndexOfIsCoachable).toInt()
          }
          _tmpIsCoachable = _tmp_15?.let { it != 0 }
          val _tmpIsRecording: Boolean
          val _tmp_16: Int
          _tmp_16 = stmt.getLong(_columnIndexOfIsRecording).toInt()
          _tmpIsRecording = _tmp_16 != 0
          val _tmpLastModified: Long
          _tmpLastModified = stmt.getLong(_columnIndexOfLastModified)
          val _tmpParticipants: List<Participant>
          // Participants is the only collection column read as nullable. A NULL is handed to
          // parseParticipants, which must still return a List because the field is non-null.
          val _tmp_17: String?
          if (stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_17 = null
          } else {
            _tmp_17 = stmt.getText(_columnIndexOfParticipants)
          }
          _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
          val _tmpProxyTargetKey: String?
          if (stmt.isNull(_columnIndexOfProxyTargetKey)) {
            _tmpProxyTargetKey = null
          } else {
            _tmpProxyTargetKey = stmt.getText(_columnIndexOfProxyTargetKey)
          }
          val _tmpProxyTargetShortKey: String?
          if (stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
            _tmpProxyTargetShortKey = null
          } else {
            _tmpProxyTargetShortKey = stmt.getText(_columnIndexOfProxyTargetShortKey)
          }
          val _tmpOperatorKey: String?
          if (stmt.isNull(_columnIndexOfOperatorKey)) {
            _tmpOperatorKey = null
          } else {
            _tmpOperatorKey = stmt.getText(_columnIndexOfOperatorKey)
          }
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpTargetKey: String
          _tmpTargetKey = stmt.getText(_columnIndexOfTargetKey)
          val _tmpTargetShortKey: String?
          if (stmt.isNull(_columnIndexOfTargetShortKey)) {
            _tmpTargetShortKey = null
          } else {
            _tmpTargetShortKey = stmt.getText(_columnIndexOfTargetShortKey)
          }
          val _tmpTransferTo: String?
          if (stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = stmt.getText(_columnIndexOfTransferTo)
          }
          val _tmpTransferredFromKey: String?
          if (stmt.isNull(_columnIndexOfTransferredFromKey)) {
            _tmpTransferredFromKey = null
          } else {
            _tmpTransferredFromKey = stmt.getText(_columnIndexOfTransferredFromKey)
          }
          val _tmpTransferredToKey: String?
          if (stmt.isNull(_columnIndexOfTransferredToKey)) {
            _tmpTransferredToKey = null
          } else {
            _tmpTransferredToKey = stmt.getText(_columnIndexOfTransferredToKey)
          }
          val _tmpLocalCallState: LocalCallState
          val _tmp_18: String
          // Both call states are read as non-null text and mapped by their own converters. A value
          // a converter does not accept fails the whole read, because no fallback is applied here.
          _tmp_18 = stmt.getText(_columnIndexOfLocalCallState)
          _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
          val _tmpRemoteCallState: RemoteCallState
          val _tmp_19: String
          _tmp_19 = stmt.getText(_columnIndexOfRemoteCallState)
          _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
          // The lifecycle timestamps are nullable Longs. NULL stays null rather than becoming 0,
          // so an unset time and a time of 0 remain distinguishable.
          val _tmpDateConnected: Long?
          if (stmt.isNull(_columnIndexOfDateConnected)) {
            _tmpDateConnected = null
          } else {
            _tmpDateConnected = stmt.getLong(_columnIndexOfDateConnected)
          }
          val _tmpDateEnded: Long?
          if (stmt.isNull(_columnIndexOfDateEnded)) {
            _tmpDateEnded = null
          } else {
            _tmpDateEnded = stmt.getLong(_columnIndexOfDateEnded)
          }
          val _tmpDateFirstRang: Long?
          if (stmt.isNull(_columnIndexOfDateFirstRang)) {
            _tmpDateFirstRang = null
          } else {
            _tmpDateFirstRang = stmt.getLong(_columnIndexOfDateFirstRang)
          }
          val _tmpDateQueued: Long?
          if (stmt.isNull(_columnIndexOfDateQueued)) {
            _tmpDateQueued = null
          } else {
            _tmpDateQueued = stmt.getLong(_columnIndexOfDateQueued)
          }
          val _tmpDateRang: Long?
          if (stmt.isNull(_columnIndexOfDateRang)) {
            _tmpDateRang = null
          } else {
            _tmpDateRang = stmt.getLong(_columnIndexOfDateRang)
          }
          val _tmpContact: CallingContact?
          if (stmt.isNull(_columnIndexOfCompanyId) && stmt.isNull(_columnIndexOfCompanyName) &&
              stmt.isNull(_columnIndexOfDisplayName) && stmt.isNull(_columnIndexOfDisplayPrimaryPhone)
              && stmt.isNull(_columnIndexOfImageUrl) && stmt.isNull(_columnIndexOfJobTitle) &&
              stmt.isNull(_columnIndexOfKey) && stmt.isNull(_columnIndexOfPrimaryEmail) &&
              stmt.isNull(_columnIndexOfPrimaryPhone) && stmt.isNull(_columnIndexOfShortName) &&
              stmt.isNull(_columnIndexOfType)) {
            _tmpContact = null
          } else {
            val _tmpCompanyId: Long?
            if (stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = stmt.getLong(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = stmt.getText(_columnIndexOfCompanyName)
            }
            val _tmpDisplayName: String?
            if (stmt.isNull(_columnIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = stmt.getText(_columnIndexOfDisplayName)
            }
            val _tmpDisplayPrimaryPhone: String?
            if (stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
              _tmpDisplayPrimaryPhone = null
            } else {
              _tmpDisplayPrimaryPhone = stmt.getText(_columnIndexOfDisplayPrimaryPhone)
            }
            val _tmpImageUrl: String?
            if (stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpJobTitle: String?
            if (stmt.isNull(_columnIndexOfJobTitle)) {
              _tmpJobTitle = null
            } else {
              _tmpJobTitle = stmt.getText(_columnIndexOfJobTitle)
            }
            // The contact key is read without a null check. Whenever any other contact column is
            // non-NULL, "key" must be non-NULL too.
            val _tmpKey: String
            _tmpKey = stmt.getText(_columnIndexOfKey)
            val _tmpPrimaryEmail: String?
            if (stmt.isNull(_columnIndexOfPrimaryEmail)) {
              _tmpPrimaryEmail = null
            } else {
              _tmpPrimaryEmail = stmt.getText(_columnIndexOfPrimaryEmail)
            }
            val _tmpPrimaryPhone: String?
            if (stmt.isNull(_columnIndexOfPrimaryPhone)) {
              _tmpPrimaryPhone = null
            } else {
              _tmpPrimaryPhone = stmt.getText(_columnIndexOfPrimaryPhone)
            }
            val _tmpShortName: String?
            if (stmt.isNull(_columnIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = stmt.getText(_columnIndexOfShortName)
            }
            val _tmpType: String?
            if (stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = stmt.getText(_columnIndexOfType)
            }
            _tmpContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
          }
          val _tmpEntryPoint: EntryPoint?
          if (stmt.isNull(_columnIndexOfKey_1) && stmt.isNull(_columnIndexOfShortKey) &&
              stmt.isNull(_columnIndexOfType_1) && stmt.isNull(_columnIndexOfAbbr) &&
              stmt.isNull(_columnIndexOfDateModified) && stmt.isNull(_columnIndexOfDisplayName_1) &&
              stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) &&
              stmt.isNull(_columnIndexOfDisplayUberPhone) && stmt.isNull(_columnIndexOfDialString) &&
              stmt.isNull(_columnIndexOfPrimaryEmail_1) && stmt.isNull(_columnIndexOfPrimaryPhone_1)
              && stmt.isNull(_columnIndexOfUberPhone) && stmt.isNull(_columnIndexOfImageUrl_1) &&
              stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpEntryPoint = null
          } else {
            val _tmpKey_1: String
            // The entry point key is required once any entry point column is set. The other
            // thirteen fields may be null.
            _tmpKey_1 = stmt.getText(_columnIndexOfKey_1)
            val _tmpShortKey: String?
            if (stmt.isNull(_columnIndexOfShortKey)) {
              _tmpShortKey = null
            } else {
              _tmpShortKey = stmt.getText(_columnIndexOfShortKey)
            }
            val _tmpType_1: String?
            if (stmt.isNull(_columnIndexOfType_1)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = stmt.getText(_columnIndexOfType_1)
            }
            val _tmpAbbr: String?
            if (stmt.isNull(_columnIndexOfAbbr)) {
              _tmpAbbr = null
            } else {
              _tmpAbbr = stmt.getText(_columnIndexOfAbbr)
            }
            val _tmpDateModified: Long?
            if (stmt.isNull(_columnIndexOfDateModified)) {
              _tmpDateModified = null
            } else {
              _tmpDateModified = stmt.getLong(_columnIndexOfDateModified)
            }
            val _tmpDisplayName_1: String?
            if (stmt.isNull(_columnIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null
            } else {
              _tmpDisplayName_1 = stmt.getText(_columnIndexOfDisplayName_1)
            }
            val _tmpDisplayPrimaryPhone_1: String?
            if (stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
              _tmpDisplayPrimaryPhone_1 = null
            } else {
              _tmpDisplayPrimaryPhone_1 = stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
            }
            val _tmpDisplayUberPhone: String?
            if (stmt.isNull(_columnIndexOfDisplayUberPhone)) {
              _tmpDisplayUberPhone = null
            } else {
              _tmpDisplayUberPhone = stmt.getText(_columnIndexOfDisplayUberPhone)
            }
            val _tmpDialString: String?
            if (stmt.isNull(_columnIndexOfDialString)) {
              _tmpDialString = null
            } else {
              _tmpDialString = stmt.getText(_columnIndexOfDialString)
            }
            val _tmpPrimaryEmail_1: String?
            if (stmt.isNull(_columnIndexOfPrimaryEmail_1)) {
              _tmpPrimaryEmail_1 = null
            } else {
              _tmpPrimaryEmail_1 = stmt.getText(_columnIndexOfPrimaryEmail_1)
            }
            val _tmpPrimaryPhone_1: String?
            if (stmt.isNull(_columnIndexOfPrimaryPhone_1)) {
              _tmpPrimaryPhone_1 = null
            } else {
              _tmpPrimaryPhone_1 = stmt.getText(_columnIndexOfPrimaryPhone_1)
            }
            val _tmpUberPhone: String?
            if (stmt.isNull(_columnIndexOfUberPhone)) {
              _tmpUberPhone = null
            } else {
              _tmpUberPhone = stmt.getText(_columnIndexOfUberPhone)
            }
            val _tmpImageUrl_1: String?
            if (stmt.isNull(_columnIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = stmt.getText(_columnIndexOfImageUrl_1)
            }
            val _tmpOfficeId: Long?
            if (stmt.isNull(_columnIndexOfOfficeId)) {
              _tmpOfficeId = null
            } else {
              _tmpOfficeId = stmt.getLong(_columnIndexOfOfficeId)
            }
            _tmpEntryPoint = EntryPoint(_tmpKey_1,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPrimaryPhone_1,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
          }
          val _tmpLocationAndWifiData: LocationAndWifiData?
          if (stmt.isNull(_columnIndexOfLongitude) && stmt.isNull(_columnIndexOfLatitude) &&
              stmt.isNull(_columnIndexOfBssid) && stmt.isNull(_columnIndexOfSsid) &&
              stmt.isNull(_columnIndexOfRssi)) {
            _tmpLocationAndWifiData = null
          } else {
            val _tmpLongitude: Double?
            if (stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              // Longitude and latitude are read as doubles. A NULL stays null instead of becoming
              // 0.0, which would be a real coordinate.
              _tmpLongitude = stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpLatitude: Double?
            if (stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpBssid: String?
            if (stmt.isNull(_columnIndexOfBssid)) {
              _tmpBssid = null
            } else {
              _tmpBssid = stmt.getText(_columnIndexOfBssid)
            }
            val _tmpSsid: String?
            if (stmt.isNull(_columnIndexOfSsid)) {
              _tmpSsid = null
            } else {
              _tmpSsid = stmt.getText(_columnIndexOfSsid)
            }
            val _tmpRssi: Int?
            if (stmt.isNull(_columnIndexOfRssi)) {
              _tmpRssi = null
            } else {
              // RSSI is stored as an integer and narrowed from Long to Int, keeping the low 32
              // bits.
              _tmpRssi = stmt.getLong(_columnIndexOfRssi).toInt()
            }
            _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
          }
          val _tmpTransferredFrom: TransferredFrom?
          if (stmt.isNull(_columnIndexOfKey_2) && stmt.isNull(_columnIndexOfShortKey_1) &&
              stmt.isNull(_columnIndexOfType_2) && stmt.isNull(_columnIndexOfAbbr_1) &&
              stmt.isNull(_columnIndexOfDateModified_1) && stmt.isNull(_columnIndexOfDisplayName_2) &&
              stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2) &&
              stmt.isNull(_columnIndexOfDisplayUberPhone_1) &&
              stmt.isNull(_columnIndexOfDialString_1) && stmt.isNull(_columnIndexOfPrimaryEmail_2)
              && stmt.isNull(_columnIndexOfPrimaryPhone_2) &&
              stmt.isNull(_columnIndexOfUberPhone_1) && stmt.isNull(_columnIndexOfImageUrl_2) &&
              stmt.isNull(_columnIndexOfLocale) && stmt.isNull(_columnIndexOfOfficeId_1)) {
            _tmpTransferredFrom = null
          } else {
            val _tmpKey_2: String
            // The transferred-from key is required once any of its columns is set, in the same way
            // as the contact and entry point keys.
            _tmpKey_2 = stmt.getText(_columnIndexOfKey_2)
            val _tmpShortKey_1: String?
            if (stmt.isNull(_columnIndexOfShortKey_1)) {
              _tmpShortKey_1 = null
            } else {
              _tmpShortKey_1 = stmt.getText(_columnIndexOfShortKey_1)
            }
            val _tmpType_2: String?
            if (stmt.isNull(_columnIndexOfType_2)) {
              _tmpType_2 = null
            } else {
              _tmpType_2 = stmt.getText(_columnIndexOfType_2)
            }
            val _tmpAbbr_1: String?
            if (stmt.isNull(_columnIndexOfAbbr_1)) {
              _tmpAbbr_1 = null
            } else {
              _tmpAbbr_1 = stmt.getText(_columnIndexOfAbbr_1)
            }
            val _tmpDateModified_1: Long?
            if (stmt.isNull(_columnIndexOfDateModified_1)) {
              _tmpDateModified_1 = null
            } else {
              _tmpDateModified_1 = stmt.getLong(_columnIndexOfDateModified_1)
            }
            val _tmpDisplayName_2: String?
            if (stmt.isNull(_columnIndexOfDisplayName_2)) {
              _tmpDisplayName_2 = null
            } else {
              _tmpDisplayName_2 = stmt.getText(_columnIndexOfDisplayName_2)
            }
            val _tmpDisplayPrimaryPhone_2: String?
            if (stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2)) {
              _tmpDisplayPrimaryPhone_2 = null
            } else {
              _tmpDisplayPrimaryPhone_2 = stmt.getText(_columnIndexOfDisplayPrimaryPhone_2)
            }
            val _tmpDisplayUberPhone_1: String?
            if (stmt.isNull(_columnIndexOfDisplayUberPhone_1)) {
              _tmpDisplayUberPhone_1 = null
            } else {
              _tmpDisplayUberPhone_1 = stmt.getText(_columnIndexOfDisplayUberPhone_1)
            }
            val _tmpDialString_1: String?
            if (stmt.isNull(_columnIndexOfDialString_1)) {
              _tmpDialString_1 = null
            } else {
              _tmpDialString_1 = stmt.getText(_columnIndexOfDialString_1)
            }
            val _tmpPrimaryEmail_2: String?
            if (stmt.isNull(_columnIndexOfPrimaryEmail_2)) {
              _tmpPrimaryEmail_2 = null
            } else {
              _tmpPrimaryEmail_2 = stmt.getText(_columnIndexOfPrimaryEmail_2)
            }
            val _tmpPrimaryPhone_2: String?
            if (stmt.isNull(_columnIndexOfPrimaryPhone_2)) {
              _tmpPrimaryPhone_2 = null
            } else {
              _tmpPrimaryPhone_2 = stmt.getText(_columnIndexOfPrimaryPhone_2)
            }
            val _tmpUberPhone_1: String?
            if (stmt.isNull(_columnIndexOfUberPhone_1)) {
              _tmpUberPhone_1 = null
            } else {
              _tmpUberPhone_1 = stmt.getText(_columnIndexOfUberPhone_1)
            }
            val _tmpImageUrl_2: String?
            if (stmt.isNull(_columnIndexOfImageUrl_2)) {
              _tmpImageUrl_2 = null
            } else {
              _tmpImageUrl_2 = stmt.getText(_columnIndexOfImageUrl_2)
            }
            val _tmpLocale: String?
            if (stmt.isNull(_columnIndexOfLocale)) {
              _tmpLocale = null
            } else {
              _tmpLocale = stmt.getText(_columnIndexOfLocale)
            }
            val _tmpOfficeId_1: Long?
            if (stmt.isNull(_columnIndexOfOfficeId_1)) {
              _tmpOfficeId_1 = null
            } else {
              _tmpOfficeId_1 = stmt.getLong(_columnIndexOfOfficeId_1)
            }
            _tmpTransferredFrom = TransferredFrom(_tmpKey_2,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPrimaryPhone_2,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
          }
          // The arguments are positional and must follow ActiveCall's parameter order. Contact
          // comes right after contactKey, entry point after duration, location data before
          // participants, and transferred-from before localCallState. Many neighbours share a type
          // such as String? or Long?, so a swap would still compile and silently store values in
          // the wrong fields.
          _item = ActiveCall(_tmpId,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactKey,_tmpContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2eCallsTimestamp,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId_1,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifiData,_tmpParticipants,_tmpProxyTargetKey,_tmpProxyTargetShortKey,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFrom,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed here whether the loop finished or threw, so it is never left
        // open.
        stmt.close()
      }
    }
  }
}
