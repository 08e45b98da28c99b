package com.garbeno.core.data.store.dao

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
import n4.g_2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class ActiveCallDao_Impl : ActiveCallDao {
  private val __insertionAdapterOfActiveCall: g_2<ActiveCall>

  public companion object {
    // Runs the given query with the id bound to its first parameter and maps the first row, if any.
    @JvmStatic
    private fun queryActiveCall(_sql: String, id: Long, _connection: SQLiteConnection): ActiveCall? {
      // The statement is closed in the finally block whether a row is found, no row matches, or
      // reading a column throws, so a caller never gets a statement left open.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, so the id fills the first "?" in the query; any
        // query passed here must have its id parameter first.
        _stmt.bindLong(1, id)
        // Every column index is looked up before the first step, so a query that leaves out any of
        // these columns throws even when no row matches the id.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfAdminCallRecording: Int =
            getColumnIndexOrThrow(_stmt, "adminCallRecording")
        val _columnIndexOfAdminCallRecordingOverride: Int =
            getColumnIndexOrThrow(_stmt, "adminCallRecordingOverride")
        val _columnIndexOfAllowPauseRecording: Int =
            getColumnIndexOrThrow(_stmt, "allowPauseRecording")
        val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
        val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
        val _columnIndexOfCallerIdVerification: Int =
            getColumnIndexOrThrow(_stmt, "callerIdVerification")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
        val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDisplayPhoneNumber: Int =
            getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEntryPointInternalEndpoint: Int =
            getColumnIndexOrThrow(_stmt, "entryPointInternalEndpoint")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _columnIndexOfEntryPointRecording: Int =
            getColumnIndexOrThrow(_stmt, "entryPointRecording")
        val _columnIndexOfEntryPointTargetKey: Int =
            getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _columnIndexOfEntryPointTargetShortKey: Int =
            getColumnIndexOrThrow(_stmt, "entryPointTargetShortKey")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
        // The column name is e2eCallsTimestamp, but its text is later parsed into the map of E2E
        // keys rather than read as a time value.
        val _columnIndexOfE2eE2eCallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
        val _columnIndexOfGroupRecordingToggleable: Int =
            getColumnIndexOrThrow(_stmt, "groupRecordingToggleable")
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
        // The entry point columns carry an "entry_point_" prefix because the contact columns
        // already use plain "key", "type", "displayName" and similar names; the "_1" index names
        // keep the two sets apart.
        val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
        val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
        val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
        val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_name")
        val _columnIndexOfDisplayPrimaryPhone_1: Int =
            getColumnIndexOrThrow(_stmt, "entry_point_display_primary_phone")
        val _columnIndexOfDisplayUberPhone: Int =
            getColumnIndexOrThrow(_stmt, "entry_point_display_uber_phone")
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
        // The transferred-from columns use the prefix "transferred_from" with no separator, so
        // "transferred_fromkey" is the key; a column renamed without that exact prefix will make
        // this lookup throw.
        val _columnIndexOfTransferredFromKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
        val _columnIndexOfTransferredFromShortKey: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
        val _columnIndexOfTransferredFromType: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
        val _columnIndexOfTransferredFromAbbr: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
        val _columnIndexOfTransferredFromDateModified: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdateModified")
        val _columnIndexOfTransferredFromDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdisplayName")
        val _columnIndexOfTransferredFromDisplayPrimaryPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdisplayPrimaryPhone")
        val _columnIndexOfTransferredFromDisplayUberPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdisplayUberPhone")
        val _columnIndexOfTransferredFromDialString: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdialString")
        val _columnIndexOfTransferredFromPrimaryEmail: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromprimaryEmail")
        val _columnIndexOfTransferredFromPrimaryPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromprimaryPhone")
        val _columnIndexOfTransferredFromUberPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromuberPhone")
        val _columnIndexOfTransferredFromImageUrl: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
        val _columnIndexOfTransferredFromLocale: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
        val _columnIndexOfTransferredFromOfficeId: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
        val _result: ActiveCall?
        if (_stmt.step()) {
          val _tmpUuid: String
          // The uuid is read with no null check, so this column is expected to be non-null for
          // every stored call.
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          // Nullable flags are stored as integers: NULL stays null, 0 becomes false and any other
          // value becomes true, so 2 reads as true.
          val _tmpAdminCallRecording: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminCallRecording)) {
            _tmp = null
          } else {
            // toInt keeps only the low 32 bits, so a stored 4294967296 becomes 0 and reads as
            // false, while 1 and -1 both read as true.
            _tmp = _stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
          }
          _tmpAdminCallRecording = _tmp?.let { it != 0 }
          val _tmpAdminCallRecordingOverride: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
          }
          _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
          val _tmpAllowPauseRecording: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
          }
          _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
          val _tmpCallAiActive: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCallAiActive)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCallAiActive).toInt()
          }
          _tmpCallAiActive = _tmp_3?.let { it != 0 }
          val _tmpCallAiPausable: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfCallAiPausable)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCallAiPausable).toInt()
          }
          _tmpCallAiPausable = _tmp_4?.let { it != 0 }
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
          // The converter receives null when the column is NULL, so it must accept a missing call
          // type.
          val _tmpCallType: CallType?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCallType)
          }
          _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
          val _tmpDateStarted: Long
          _tmpDateStarted = _stmt.getLong(_columnIndexOfDateStarted)
          val _tmpDeviceType: String?
          if (_stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          }
          // Direction is read without a null check and always goes through the converter, unlike
          // the call type, which may be null.
          val _tmpDirection: Direction
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfDirection)
          _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
          val _tmpDisplayPhoneNumber: String
          _tmpDisplayPhoneNumber = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          // The entryPointInternalEndpoint text lands in a String named _tmpEntryPoint; the
          // EntryPoint object built from the entry_point_ columns is _tmpEntryPoint_1, and both
          // are passed to ActiveCall.
          val _tmpEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
            _tmpEntryPoint = null
          } else {
            _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
          }
          val _tmpEntryPointCallId: Long?
          if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
            _tmpEntryPointCallId = null
          } else {
            _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
          }
          val _tmpEntryPointRecording: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfEntryPointRecording)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
          }
          _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
          val _tmpEntryPointTargetKey: String?
          if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
            _tmpEntryPointTargetKey = null
          } else {
            _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpEntryPointTargetShortKey: String?
          if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
            _tmpEntryPointTargetShortKey = null
          } else {
            _tmpEntryPointTargetShortKey = _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
          }
          // The error code is stored as an integer and read without a null check; the converter
          // maps that integer to a CallingErrorCode.
          val _tmpErrorCode: CallingErrorCode
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
          val _tmpExternalLegId: String?
          if (_stmt.isNull(_columnIndexOfExternalLegId)) {
            _tmpExternalLegId = null
          } else {
            _tmpExternalLegId = _stmt.getText(_columnIndexOfExternalLegId)
          }
          // The E2E map comes from one text column that is read without a null check and then
          // parsed, so an empty map still needs stored text.
          val _tmpE2eCalls: Map<E2EKey, String>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfE2eE2eCallsTimestamp)
          _tmpE2eCalls = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
          // Unlike the nullable flags above, this flag is read without a null check, so it always
          // yields true or false, with any nonzero value meaning true.
          val _tmpGroupRecordingToggleable: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
          _tmpGroupRecordingToggleable = _tmp_10 != 0
          val _tmpHasCallAi: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfHasCallAi)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfHasCallAi).toInt()
          }
          _tmpHasCallAi = _tmp_11?.let { it != 0 }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
          }
          // The leg ids are kept as one encoded text column and decoded into a list; the column is
          // read without a null check.
          val _tmpInternalLegIds: List<String>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfInternalLegIds)
          _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
          val _tmpIsAutoRecording: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(_columnIndexOfIsAutoRecording)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
          }
          _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
          val _tmpIsEmergencyCall: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
          _tmpIsEmergencyCall = _tmp_14 != 0
          val _tmpIsCoachable: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfIsCoachable)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfIsCoachable).toInt()
          }
          _tmpIsCoachable = _tmp_15?.let { it != 0 }
          val _tmpIsRecording: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsRecording).toInt()
          _tmpIsRecording = _tmp_16 != 0
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          // Participants may be NULL in the column, but the converter still has to return a
          // non-null list, so it decides what a missing value becomes.
          val _tmpParticipants: List<Participant>
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfParticipants)
          }
          _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
          // The proxyTargetKey column fills the value named _tmpProxyNumber, and
          // proxyTargetShortKey fills _tmpProxyLine, so the names differ between the column and
          // the constructor argument.
          val _tmpProxyNumber: String?
          if (_stmt.isNull(_columnIndexOfProxyTargetKey)) {
            _tmpProxyNumber = null
          } else {
            _tmpProxyNumber = _stmt.getText(_columnIndexOfProxyTargetKey)
          }
          val _tmpProxyLine: String?
          if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
            _tmpProxyLine = null
          } else {
            _tmpProxyLine = _stmt.getText(_columnIndexOfProxyTargetShortKey)
          }
          val _tmpOperatorKey: String?
          if (_stmt.isNull(_columnIndexOfOperatorKey)) {
            _tmpOperatorKey = null
          } else {
            _tmpOperatorKey = _stmt.getText(_columnIndexOfOperatorKey)
          }
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpTargetShortKey: String?
          if (_stmt.isNull(_columnIndexOfTargetShortKey)) {
            _tmpTargetShortKey = null
          } else {
            _tmpTargetShortKey = _stmt.getText(_columnIndexOfTargetShortKey)
          }
          val _tmpTransferTo: String?
          if (_stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
          }
          // This is the single transferredFromKey column, separate from the TransferredFrom object
          // built from the transferred_from columns further down.
          val _tmpTransferredFromKey: String?
          if (_stmt.isNull(_columnIndexOfTransferredFromKey)) {
            _tmpTransferredFromKey = null
          } else {
            _tmpTransferredFromKey = _stmt.getText(_columnIndexOfTransferredFromKey)
          }
          val _tmpTransferredToKey: String?
          if (_stmt.isNull(_columnIndexOfTransferredToKey)) {
            _tmpTransferredToKey = null
          } else {
            _tmpTransferredToKey = _stmt.getText(_columnIndexOfTransferredToKey)
          }
          // Both call states are read without a null check and converted from their stored text.
          val _tmpLocalCallState: LocalCallState
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfLocalCallState)
          _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
          val _tmpRemoteCallState: RemoteCallState
          val _tmp_19: String
          _tmp_19 = _stmt.getText(_columnIndexOfRemoteCallState)
          _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
          // Each of these timestamps stays null until the call reaches that stage, so NULL is kept
          // as null rather than turned into zero.
          val _tmpDateConnected: Long?
          if (_stmt.isNull(_columnIndexOfDateConnected)) {
            _tmpDateConnected = null
          } else {
            _tmpDateConnected = _stmt.getLong(_columnIndexOfDateConnected)
          }
          val _tmpDateEnded: Long?
          if (_stmt.isNull(_columnIndexOfDateEnded)) {
            _tmpDateEnded = null
          } else {
            _tmpDateEnded = _stmt.getLong(_columnIndexOfDateEnded)
          }
          val _tmpDateFirstRang: Long?
          if (_stmt.isNull(_columnIndexOfDateFirstRang)) {
            _tmpDateFirstRang = null
          } else {
            _tmpDateFirstRang = _stmt.getLong(_columnIndexOfDateFirstRang)
          }
          val _tmpDateQueued: Long?
          if (_stmt.isNull(_columnIndexOfDateQueued)) {
            _tmpDateQueued = null
          } else {
            _tmpDateQueued = _stmt.getLong(_columnIndexOfDateQueued)
          }
          val _tmpDateRang: Long?
          if (_stmt.isNull(_columnIndexOfDateRang)) {
            _tmpDateRang = null
          } else {
            _tmpDateRang = _stmt.getLong(_columnIndexOfDateRang)
          }
          // The contact is null only when all eleven of its columns are NULL; if even one is set,
          // for example only companyName, a CallingContact is built with the rest left null.
          val _tmpCallingContact: CallingContact?
          if (_stmt.isNull(_columnIndexOfCompanyId) && _stmt.isNull(_columnIndexOfCompanyName) &&
              _stmt.isNull(_columnIndexOfDisplayName) &&
              _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) && _stmt.isNull(_columnIndexOfImageUrl)
              && _stmt.isNull(_columnIndexOfJobTitle) && _stmt.isNull(_columnIndexOfKey) &&
              _stmt.isNull(_columnIndexOfPrimaryEmail) && _stmt.isNull(_columnIndexOfPrimaryPhone) &&
              _stmt.isNull(_columnIndexOfShortName) && _stmt.isNull(_columnIndexOfType)) {
            _tmpCallingContact = null
          } else {
            val _tmpCompanyId: Long?
            if (_stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (_stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
            }
            val _tmpDisplayName: String?
            if (_stmt.isNull(_columnIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            }
            val _tmpDisplayPhoneNumber_1: String?
            if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
              _tmpDisplayPhoneNumber_1 = null
            } else {
              _tmpDisplayPhoneNumber_1 = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
            }
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpJobTitle: String?
            if (_stmt.isNull(_columnIndexOfJobTitle)) {
              _tmpJobTitle = null
            } else {
              _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
            }
            // The contact key is the one field read without a null check, so whenever any contact
            // column is set, key is expected to be set as well.
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpPrimaryEmail: String?
            if (_stmt.isNull(_columnIndexOfPrimaryEmail)) {
              _tmpPrimaryEmail = null
            } else {
              _tmpPrimaryEmail = _stmt.getText(_columnIndexOfPrimaryEmail)
            }
            val _tmpPrimaryPhone: String?
            if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
              _tmpPrimaryPhone = null
            } else {
              _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
            }
            val _tmpShortName: String?
            if (_stmt.isNull(_columnIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfShortName)
            }
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            _tmpCallingContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPhoneNumber_1,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
          }
          // The same all-NULL rule applies across the fourteen entry_point_ columns: the
          // EntryPoint is null only when every one of them is NULL.
          val _tmpEntryPoint_1: EntryPoint?
          if (_stmt.isNull(_columnIndexOfKey_1) && _stmt.isNull(_columnIndexOfShortKey) &&
              _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfAbbr) &&
              _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfDisplayName_1)
              && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) &&
              _stmt.isNull(_columnIndexOfDisplayUberPhone) && _stmt.isNull(_columnIndexOfDialString)
              && _stmt.isNull(_columnIndexOfPrimaryEmail_1) &&
              _stmt.isNull(_columnIndexOfPrimaryPhone_1) && _stmt.isNull(_columnIndexOfUberPhone) &&
              _stmt.isNull(_columnIndexOfImageUrl_1) && _stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpEntryPoint_1 = null
          } else {
            // The entry point key is read without a null check, so any row with an entry point
            // needs entry_point_key set.
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfKey_1)
            val _tmpShortKey: String?
            if (_stmt.isNull(_columnIndexOfShortKey)) {
              _tmpShortKey = null
            } else {
              _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
            }
            val _tmpType_1: String?
            if (_stmt.isNull(_columnIndexOfType_1)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = _stmt.getText(_columnIndexOfType_1)
            }
            val _tmpAbbr: String?
            if (_stmt.isNull(_columnIndexOfAbbr)) {
              _tmpAbbr = null
            } else {
              _tmpAbbr = _stmt.getText(_columnIndexOfAbbr)
            }
            val _tmpDateModified: Long?
            if (_stmt.isNull(_columnIndexOfDateModified)) {
              _tmpDateModified = null
            } else {
              _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
            }
            val _tmpDisplayName_1: String?
            if (_stmt.isNull(_columnIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null
            } else {
              _tmpDisplayName_1 = _stmt.getText(_columnIndexOfDisplayName_1)
            }
            val _tmpDisplayPhoneNumber_2: String?
            if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
              _tmpDisplayPhoneNumber_2 = null
            } else {
              _tmpDisplayPhoneNumber_2 = _stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
            }
            val _tmpDisplayUberPhone: String?
            if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
              _tmpDisplayUberPhone = null
            } else {
              _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
            }
            val _tmpDialString: String?
            if (_stmt.isNull(_columnIndexOfDialString)) {
              _tmpDialString = null
            } else {
              _tmpDialString = _stmt.getText(_columnIndexOfDialString)
            }
            val _tmpPrimaryEmail_1: String?
            if (_stmt.isNull(_columnIndexOfPrimaryEmail_1)) {
              _tmpPrimaryEmail_1 = null
            } else {
              _tmpPrimaryEmail_1 = _stmt.getText(_columnIndexOfPrimaryEmail_1)
            }
            val _tmpPrimaryPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPrimaryPhone_1)) {
              _tmpPrimaryPhone_1 = null
            } else {
              _tmpPrimaryPhone_1 = _stmt.getText(_columnIndexOfPrimaryPhone_1)
            }
            val _tmpUberPhone: String?
            if (_stmt.isNull(_columnIndexOfUberPhone)) {
              _tmpUberPhone = null
            } else {
              _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
            }
            val _tmpImageUrl_1: String?
            if (_stmt.isNull(_columnIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = _stmt.getText(_columnIndexOfImageUrl_1)
            }
            val _tmpOfficeId: Long?
            if (_stmt.isNull(_columnIndexOfOfficeId)) {
              _tmpOfficeId = null
            } else {
              _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
            }
            _tmpEntryPoint_1 = EntryPoint(_tmpKey_1,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPhoneNumber_2,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
          }
          // The location data is null only when all five columns are NULL; a row with only rssi
          // set still yields an object whose longitude, latitude, bssid and ssid are null.
          val _tmpLocationAndWifiData: LocationAndWifiData?
          if (_stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude) &&
              _stmt.isNull(_columnIndexOfBssid) && _stmt.isNull(_columnIndexOfSsid) &&
              _stmt.isNull(_columnIndexOfRssi)) {
            _tmpLocationAndWifiData = null
          } else {
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              // Coordinates are read as doubles, so a stored 12.5 comes back as 12.5 without
              // rounding.
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpBssid: String?
            if (_stmt.isNull(_columnIndexOfBssid)) {
              _tmpBssid = null
            } else {
              _tmpBssid = _stmt.getText(_columnIndexOfBssid)
            }
            val _tmpSsid: String?
            if (_stmt.isNull(_columnIndexOfSsid)) {
              _tmpSsid = null
            } else {
              _tmpSsid = _stmt.getText(_columnIndexOfSsid)
            }
            val _tmpRssi: Int?
            if (_stmt.isNull(_columnIndexOfRssi)) {
              _tmpRssi = null
            } else {
              // The signal strength is narrowed from Long to Int with toInt, which keeps the low
              // 32 bits; ordinary negative values such as -70 pass through unchanged.
              _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
            }
            _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
          }
          // The TransferredFrom object uses fifteen columns, one more than the entry point because
          // it adds locale, and it is null only when all fifteen are NULL.
          val _tmpTransferredFrom: TransferredFrom?
          if (_stmt.isNull(_columnIndexOfTransferredFromKey_1) &&
              _stmt.isNull(_columnIndexOfTransferredFromShortKey) &&
              _stmt.isNull(_columnIndexOfTransferredFromType) &&
              _stmt.isNull(_columnIndexOfTransferredFromAbbr) &&
              _stmt.isNull(_columnIndexOfTransferredFromDateModified) &&
              _stmt.isNull(_columnIndexOfTransferredFromDisplayName) &&
              _stmt.isNull(_columnIndexOfTransferredFromDisplayPrimaryPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromDisplayUberPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromDialString) &&
              _stmt.isNull(_columnIndexOfTransferredFromPrimaryEmail) &&
              _stmt.isNull(_columnIndexOfTransferredFromPrimaryPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromUberPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromImageUrl) &&
              _stmt.isNull(_columnIndexOfTransferredFromLocale) &&
              _stmt.isNull(_columnIndexOfTransferredFromOfficeId)) {
            _tmpTransferredFrom = null
          } else {
            // The transferred-from key is read without a null check, so any row with transfer
            // details needs transferred_fromkey set.
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(_columnIndexOfTransferredFromKey_1)
            val _tmpShortKey_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromShortKey)) {
              _tmpShortKey_1 = null
            } else {
              _tmpShortKey_1 = _stmt.getText(_columnIndexOfTransferredFromShortKey)
            }
            val _tmpType_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromType)) {
              _tmpType_2 = null
            } else {
              _tmpType_2 = _stmt.getText(_columnIndexOfTransferredFromType)
            }
            val _tmpAbbr_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromAbbr)) {
              _tmpAbbr_1 = null
            } else {
              _tmpAbbr_1 = _stmt.getText(_columnIndexOfTransferredFromAbbr)
            }
            val _tmpDateModified_1: Long?
            if (_stmt.isNull(_columnIndexOfTransferredFromDateModified)) {
              _tmpDateModified_1 = null
            } else {
              _tmpDateModified_1 = _stmt.getLong(_columnIndexOfTransferredFromDateModified)
            }
            val _tmpDisplayName_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDisplayName)) {
              _tmpDisplayName_2 = null
            } else {
              _tmpDisplayName_2 = _stmt.getText(_columnIndexOfTransferredFromDisplayName)
            }
            val _tmpDisplayPhoneNumber_3: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDisplayPrimaryPhone)) {
              _tmpDisplayPhoneNumber_3 = null
            } else {
              _tmpDisplayPhoneNumber_3 =
                  _stmt.getText(_columnIndexOfTransferredFromDisplayPrimaryPhone)
            }
            val _tmpDisplayUberPhone_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDisplayUberPhone)) {
              _tmpDisplayUberPhone_1 = null
            } else {
              _tmpDisplayUberPhone_1 = _stmt.getText(_columnIndexOfTransferredFromDisplayUberPhone)
            }
            val _tmpDialString_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDialString)) {
              _tmpDialString_1 = null
            } else {
              _tmpDialString_1 = _stmt.getText(_columnIndexOfTransferredFromDialString)
            }
            val _tmpPrimaryEmail_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromPrimaryEmail)) {
              _tmpPrimaryEmail_2 = null
            } else {
              _tmpPrimaryEmail_2 = _stmt.getText(_columnIndexOfTransferredFromPrimaryEmail)
            }
            val _tmpPrimaryPhone_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromPrimaryPhone)) {
              _tmpPrimaryPhone_2 = null
            } else {
              _tmpPrimaryPhone_2 = _stmt.getText(_columnIndexOfTransferredFromPrimaryPhone)
            }
            val _tmpUberPhone_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromUberPhone)) {
              _tmpUberPhone_1 = null
            } else {
              _tmpUberPhone_1 = _stmt.getText(_columnIndexOfTransferredFromUberPhone)
            }
            val _tmpImageUrl_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromImageUrl)) {
              _tmpImageUrl_2 = null
            } else {
              _tmpImageUrl_2 = _stmt.getText(_columnIndexOfTransferredFromImageUrl)
            }
            val _tmpLocale: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromLocale)) {
              _tmpLocale = null
            } else {
              _tmpLocale = _stmt.getText(_columnIndexOfTransferredFromLocale)
            }
            val _tmpOfficeId_1: Long?
            if (_stmt.isNull(_columnIndexOfTransferredFromOfficeId)) {
              _tmpOfficeId_1 = null
            } else {
              _tmpOfficeId_1 = _stmt.getLong(_columnIndexOfTransferredFromOfficeId)
            }
            _tmpTransferredFrom = TransferredFrom(_tmpKey_2,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPhoneNumber_3,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
          }
          // The arguments are passed by position, so their order must match the ActiveCall
          // constructor exactly; many of them share the types String? or Long?, so a swapped pair
          // would still compile and put values in the wrong fields.
          _result = ActiveCall(_tmpUuid,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactKey,_tmpCallingContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint_1,_tmpEntryPoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2eCalls,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifiData,_tmpParticipants,_tmpProxyNumber,_tmpProxyLine,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFrom,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
        } else {
          // No matching row gives null rather than an exception, so callers must handle a missing
          // call.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
