package com.garbeno.core.data.store.dao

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
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "DEPRECATION",
    "USELESS_CAST",
)
/**
 * Maps the flat rows of active-call queries back into ActiveCall. It rebuilds the nested contact,
 * entry point, location and transferred-from objects from their column groups.
 */
class ActiveCallDao_Impl : ActiveCallDao {
    private val activeCallInsertionAdapter: g_2<ActiveCall>

    // Runs the given query with the remote call states bound as its arguments and maps every row to an ActiveCall.
    private fun queryActiveCallsByStates(
        sql: String,
        states: Array<RemoteCallState>,
        connection: b_2,
    ): List<ActiveCall> {
        val statement: d_2 = connection.k2(sql)
        // finally closes the statement whether every row maps or a converter throws partway
        // through. If one throws, the rows gathered so far are dropped and nothing is returned.
        return try {
            // Arguments are numbered from 1 in array order, one per state, with duplicates
            // included. Three states take indices 1, 2 and 3. An empty array sets no argument, so
            // sql needs exactly one placeholder per element of states.
            var argIndex: Int = 1
            for (_item: RemoteCallState in states) {
                // States are matched by their converted text. remoteCallState is read back through
                // stringToRemoteCallState, so the two conversions must round-trip for the bound
                // values to match what is stored.
                val _tmp: String = ActiveCallCollectionConverter.remoteCallStateToString(_item)
                statement.a0(argIndex, _tmp)
                argIndex++
            }
            // Every column index is looked up by name once, before any row is mapped. Column order
            // in sql therefore does not matter, but each name must match exactly.
            val _columnIndexOfUuid: Int = o_2.d(statement, "uuid")
            val _columnIndexOfAdminCallRecording: Int = o_2.d(statement, "adminCallRecording")
            val _columnIndexOfAdminCallRecordingOverride: Int = o_2.d(statement, "adminCallRecordingOverride")
            val _columnIndexOfAllowPauseRecording: Int = o_2.d(statement, "allowPauseRecording")
            val _columnIndexOfCallAiActive: Int = o_2.d(statement, "callAiActive")
            val _columnIndexOfCallAiPausable: Int = o_2.d(statement, "callAiPausable")
            val _columnIndexOfCallerIdVerification: Int = o_2.d(statement, "callerIdVerification")
            val _columnIndexOfContactKey: Int = o_2.d(statement, "contactKey")
            val _columnIndexOfCallType: Int = o_2.d(statement, "callType")
            val _columnIndexOfDateStarted: Int = o_2.d(statement, "dateStarted")
            val _columnIndexOfDeviceType: Int = o_2.d(statement, "deviceType")
            val _columnIndexOfDirection: Int = o_2.d(statement, "direction")
            val _columnIndexOfDisplayPhoneNumber: Int = o_2.d(statement, "displayPhoneNumber")
            val _columnIndexOfDuration: Int = o_2.d(statement, "duration")
            val _columnIndexOfEntryPointInternalEndpoint: Int = o_2.d(statement, "entryPointInternalEndpoint")
            val _columnIndexOfEntryPointCallId: Int = o_2.d(statement, "entryPointCallId")
            val _columnIndexOfEntryPointRecording: Int = o_2.d(statement, "entryPointRecording")
            val _columnIndexOfEntryPointTargetKey: Int = o_2.d(statement, "entryPointTargetKey")
            val _columnIndexOfEntryPointTargetShortKey: Int = o_2.d(statement, "entryPointTargetShortKey")
            val _columnIndexOfErrorCode: Int = o_2.d(statement, "errorCode")
            val _columnIndexOfExternalLegId: Int = o_2.d(statement, "externalLegId")
            val _columnIndexOfE2eCallsTimestamp: Int = o_2.d(statement, "e2eCallsTimestamp")
            val _columnIndexOfGroupRecordingToggleable: Int = o_2.d(statement, "groupRecordingToggleable")
            val _columnIndexOfHasCallAi: Int = o_2.d(statement, "hasCallAi")
            val _columnIndexOfId: Int = o_2.d(statement, "id")
            val _columnIndexOfInternalEndpoint: Int = o_2.d(statement, "internalEndpoint")
            val _columnIndexOfInternalLegIds: Int = o_2.d(statement, "internalLegIds")
            val _columnIndexOfIsAutoRecording: Int = o_2.d(statement, "isAutoRecording")
            val _columnIndexOfIsEmergencyCall: Int = o_2.d(statement, "isEmergencyCall")
            val _columnIndexOfIsCoachable: Int = o_2.d(statement, "isCoachable")
            val _columnIndexOfIsRecording: Int = o_2.d(statement, "isRecording")
            val _columnIndexOfLastModified: Int = o_2.d(statement, "lastModified")
            val _columnIndexOfParticipants: Int = o_2.d(statement, "participants")
            val _columnIndexOfProxyTargetKey: Int = o_2.d(statement, "proxyTargetKey")
            val _columnIndexOfProxyTargetShortKey: Int = o_2.d(statement, "proxyTargetShortKey")
            val _columnIndexOfOperatorKey: Int = o_2.d(statement, "operatorKey")
            val _columnIndexOfPhoneNumber: Int = o_2.d(statement, "phoneNumber")
            val _columnIndexOfTargetKey: Int = o_2.d(statement, "targetKey")
            val _columnIndexOfTargetShortKey: Int = o_2.d(statement, "targetShortKey")
            val _columnIndexOfTransferTo: Int = o_2.d(statement, "transferTo")
            val _columnIndexOfTransferredFromKey: Int = o_2.d(statement, "transferredFromKey")
            val _columnIndexOfTransferredToKey: Int = o_2.d(statement, "transferredToKey")
            val _columnIndexOfLocalCallState: Int = o_2.d(statement, "localCallState")
            val _columnIndexOfRemoteCallState: Int = o_2.d(statement, "remoteCallState")
            val _columnIndexOfDateConnected: Int = o_2.d(statement, "dateConnected")
            val _columnIndexOfDateEnded: Int = o_2.d(statement, "dateEnded")
            val _columnIndexOfDateFirstRang: Int = o_2.d(statement, "dateFirstRang")
            val _columnIndexOfDateQueued: Int = o_2.d(statement, "dateQueued")
            val _columnIndexOfDateRang: Int = o_2.d(statement, "dateRang")
            val _columnIndexOfCompanyId: Int = o_2.d(statement, "companyId")
            val _columnIndexOfCompanyName: Int = o_2.d(statement, "companyName")
            val _columnIndexOfDisplayName: Int = o_2.d(statement, "displayName")
            val _columnIndexOfDisplayPrimaryPhone: Int = o_2.d(statement, "displayPrimaryPhone")
            val _columnIndexOfImageUrl: Int = o_2.d(statement, "imageUrl")
            val _columnIndexOfJobTitle: Int = o_2.d(statement, "jobTitle")
            // The contact columns carry no prefix ("key", "type", "displayName"). They share one
            // namespace with ActiveCall's own columns, so a top-level column under one of these
            // names would collide.
            val _columnIndexOfKey: Int = o_2.d(statement, "key")
            val _columnIndexOfPrimaryEmail: Int = o_2.d(statement, "primaryEmail")
            val _columnIndexOfPrimaryPhone: Int = o_2.d(statement, "primaryPhone")
            val _columnIndexOfShortName: Int = o_2.d(statement, "shortName")
            val _columnIndexOfType: Int = o_2.d(statement, "type")
            val _columnIndexOfEntryPointKey: Int = o_2.d(statement, "entry_point_key")
            val _columnIndexOfEntryPointShortKey: Int = o_2.d(statement, "entry_point_short_key")
            val _columnIndexOfEntryPointType: Int = o_2.d(statement, "entry_point_type")
            val _columnIndexOfEntryPointAbbr: Int = o_2.d(statement, "entry_point_abbr")
            val _columnIndexOfEntryPointDateModified: Int = o_2.d(statement, "entry_point_date_modified")
            val _columnIndexOfEntryPointDisplayName: Int = o_2.d(statement, "entry_point_display_name")
            val _columnIndexOfEntryPointDisplayPrimaryPhone: Int = o_2.d(statement, "entry_point_display_primary_phone")
            val _columnIndexOfEntryPointDisplayUberPhone: Int = o_2.d(statement, "entry_point_display_uber_phone")
            val _columnIndexOfEntryPointDialString: Int = o_2.d(statement, "entry_point_dial_string")
            val _columnIndexOfEntryPointPrimaryEmail: Int = o_2.d(statement, "entry_point_primary_email")
            val _columnIndexOfEntryPointPrimaryPhone: Int = o_2.d(statement, "entry_point_primary_phone")
            val _columnIndexOfEntryPointUberPhone: Int = o_2.d(statement, "entry_point_uber_phone")
            val _columnIndexOfEntryPointImageUrl: Int = o_2.d(statement, "entry_point_image_url")
            val _columnIndexOfEntryPointOfficeId: Int = o_2.d(statement, "entry_point_office_id")
            val _columnIndexOfLongitude: Int = o_2.d(statement, "longitude")
            val _columnIndexOfLatitude: Int = o_2.d(statement, "latitude")
            val _columnIndexOfBssid: Int = o_2.d(statement, "bssid")
            val _columnIndexOfSsid: Int = o_2.d(statement, "ssid")
            val _columnIndexOfRssi: Int = o_2.d(statement, "rssi")
            // The transferred-from columns join the prefix straight to the field name, as in
            // "transferred_fromkey", while the entry point columns use "entry_point_" plus snake
            // case. Each name here must match the query's result column exactly. The _1 suffixes
            // only keep the Kotlin variables apart from the contact's own key, type and display
            // fields.
            val _columnIndexOfKey_1: Int = o_2.d(statement, "transferred_fromkey")
            val _columnIndexOfShortKey: Int = o_2.d(statement, "transferred_fromshortKey")
            val _columnIndexOfType_1: Int = o_2.d(statement, "transferred_fromtype")
            val _columnIndexOfAbbr: Int = o_2.d(statement, "transferred_fromabbr")
            val _columnIndexOfDateModified: Int = o_2.d(statement, "transferred_fromdateModified")
            val _columnIndexOfDisplayName_1: Int = o_2.d(statement, "transferred_fromdisplayName")
            val _columnIndexOfDisplayPrimaryPhone_1: Int = o_2.d(statement, "transferred_fromdisplayPrimaryPhone")
            val _columnIndexOfDisplayUberPhone: Int = o_2.d(statement, "transferred_fromdisplayUberPhone")
            val _columnIndexOfDialString: Int = o_2.d(statement, "transferred_fromdialString")
            val _columnIndexOfPrimaryEmail_1: Int = o_2.d(statement, "transferred_fromprimaryEmail")
            val _columnIndexOfPrimaryPhone_1: Int = o_2.d(statement, "transferred_fromprimaryPhone")
            val _columnIndexOfUberPhone: Int = o_2.d(statement, "transferred_fromuberPhone")
            val _columnIndexOfImageUrl_1: Int = o_2.d(statement, "transferred_fromimage_url")
            val _columnIndexOfLocale: Int = o_2.d(statement, "transferred_fromlocale")
            val _columnIndexOfOfficeId: Int = o_2.d(statement, "transferred_fromofficeId")
            // When no rows match, the result is an empty list, never null.
            val _result: MutableList<ActiveCall> = mutableListOf()
            while (statement.d2()) {
                val _item_1: ActiveCall
                val _tmpUuid: String
                // uuid, contactKey, displayPhoneNumber, phoneNumber and targetKey are taken
                // without a null check, unlike the optional text columns around them.
                _tmpUuid = statement.I1(_columnIndexOfUuid)
                val _tmpAdminCallRecording: Boolean?
                val _tmp_1: Int?
                if (statement.isNull(_columnIndexOfAdminCallRecording)) {
                    _tmp_1 = null
                } else {
                    // toInt keeps only the low 32 bits before the zero test. A stored 4294967296
                    // becomes 0 and reads as false, while 4294967297 becomes 1 and reads as true.
                    _tmp_1 = statement.getLong(_columnIndexOfAdminCallRecording).toInt()
                }
                // A null column stays null, 0 maps to false, and any other value maps to true, so
                // a stored 2 or -1 reads as true.
                _tmpAdminCallRecording = if (_tmp_1 == null) null else _tmp_1 != 0
                val _tmpAdminCallRecordingOverride: Boolean?
                val _tmp_2: Int?
                if (statement.isNull(_columnIndexOfAdminCallRecordingOverride)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = statement.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
                }
                _tmpAdminCallRecordingOverride = if (_tmp_2 == null) null else _tmp_2 != 0
                val _tmpAllowPauseRecording: Boolean?
                val _tmp_3: Int?
                if (statement.isNull(_columnIndexOfAllowPauseRecording)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = statement.getLong(_columnIndexOfAllowPauseRecording).toInt()
                }
                _tmpAllowPauseRecording = if (_tmp_3 == null) null else _tmp_3 != 0
                val _tmpCallAiActive: Boolean?
                val _tmp_4: Int?
                if (statement.isNull(_columnIndexOfCallAiActive)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = statement.getLong(_columnIndexOfCallAiActive).toInt()
                }
                _tmpCallAiActive = if (_tmp_4 == null) null else _tmp_4 != 0
                val _tmpCallAiPausable: Boolean?
                val _tmp_5: Int?
                if (statement.isNull(_columnIndexOfCallAiPausable)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = statement.getLong(_columnIndexOfCallAiPausable).toInt()
                }
                _tmpCallAiPausable = if (_tmp_5 == null) null else _tmp_5 != 0
                val _tmpCallerIdVerification: String?
                if (statement.isNull(_columnIndexOfCallerIdVerification)) {
                    _tmpCallerIdVerification = null
                } else {
                    _tmpCallerIdVerification = statement.I1(_columnIndexOfCallerIdVerification)
                }
                val _tmpContactKey: String
                _tmpContactKey = statement.I1(_columnIndexOfContactKey)
                val _tmpCallType: CallType
                val _tmp_7: String?
                if (statement.isNull(_columnIndexOfCallType)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = statement.I1(_columnIndexOfCallType)
                }
                // callType is the only enum-like column allowed to be null here. A null goes
                // straight into the converter, which has to return a non-null CallType for it.
                _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_7)
                val _tmpDateStarted: Long
                // dateStarted, duration, id and lastModified are non-null Longs taken without a
                // null check.
                _tmpDateStarted = statement.getLong(_columnIndexOfDateStarted)
                val _tmpDeviceType: String?
                if (statement.isNull(_columnIndexOfDeviceType)) {
                    _tmpDeviceType = null
                } else {
                    _tmpDeviceType = statement.I1(_columnIndexOfDeviceType)
                }
                val _tmpDirection: Direction
                val _tmp_9: String
                _tmp_9 = statement.I1(_columnIndexOfDirection)
                // direction, unlike callType, is taken without a null check before conversion.
                _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_9)
                val _tmpDisplayPhoneNumber: String
                _tmpDisplayPhoneNumber = statement.I1(_columnIndexOfDisplayPhoneNumber)
                val _tmpDuration: Long
                _tmpDuration = statement.getLong(_columnIndexOfDuration)
                val _tmpEntryPointInternalEndpoint: String?
                if (statement.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
                    _tmpEntryPointInternalEndpoint = null
                } else {
                    _tmpEntryPointInternalEndpoint = statement.I1(_columnIndexOfEntryPointInternalEndpoint)
                }
                val _tmpEntryPointCallId: Long?
                if (statement.isNull(_columnIndexOfEntryPointCallId)) {
                    _tmpEntryPointCallId = null
                } else {
                    _tmpEntryPointCallId = statement.getLong(_columnIndexOfEntryPointCallId)
                }
                val _tmpEntryPointRecording: Boolean?
                val _tmp_14: Int?
                if (statement.isNull(_columnIndexOfEntryPointRecording)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = statement.getLong(_columnIndexOfEntryPointRecording).toInt()
                }
                _tmpEntryPointRecording = if (_tmp_14 == null) null else _tmp_14 != 0
                val _tmpEntryPointTargetKey: String?
                if (statement.isNull(_columnIndexOfEntryPointTargetKey)) {
                    _tmpEntryPointTargetKey = null
                } else {
                    _tmpEntryPointTargetKey = statement.I1(_columnIndexOfEntryPointTargetKey)
                }
                val _tmpEntryPointTargetShortKey: String?
                if (statement.isNull(_columnIndexOfEntryPointTargetShortKey)) {
                    _tmpEntryPointTargetShortKey = null
                } else {
                    _tmpEntryPointTargetShortKey = statement.I1(_columnIndexOfEntryPointTargetShortKey)
                }
                val _tmpErrorCode: CallingErrorCode
                val _tmp_15: Int
                // errorCode is non-null and narrowed with toInt before conversion, so a stored
                // 4294967297 would arrive as 1.
                _tmp_15 = statement.getLong(_columnIndexOfErrorCode).toInt()
                _tmpErrorCode = ActiveCallCollectionConverter.intToCallingErrorCode(_tmp_15)
                val _tmpExternalLegId: String?
                if (statement.isNull(_columnIndexOfExternalLegId)) {
                    _tmpExternalLegId = null
                } else {
                    _tmpExternalLegId = statement.I1(_columnIndexOfExternalLegId)
                }
                // e2eCallsTimestamp sits in one text column that is expanded into a map by the
                // converter. That column is taken without a null check.
                val _tmpE2eCallsTimestamp: Map<E2EKey, String>
                val _tmp_16: String
                _tmp_16 = statement.I1(_columnIndexOfE2eCallsTimestamp)
                _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.stringToE2EKeyMap(_tmp_16)
                val _tmpGroupRecordingToggleable: Boolean
                val _tmp_17: Int
                _tmp_17 = statement.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
                // groupRecordingToggleable, isEmergencyCall and isRecording are non-null Booleans
                // with no null case. Only 0 is false.
                _tmpGroupRecordingToggleable = _tmp_17 != 0
                val _tmpHasCallAi: Boolean?
                val _tmp_18: Int?
                if (statement.isNull(_columnIndexOfHasCallAi)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = statement.getLong(_columnIndexOfHasCallAi).toInt()
                }
                _tmpHasCallAi = if (_tmp_18 == null) null else _tmp_18 != 0
                val _tmpId: Long
                _tmpId = statement.getLong(_columnIndexOfId)
                val _tmpInternalEndpoint: String?
                if (statement.isNull(_columnIndexOfInternalEndpoint)) {
                    _tmpInternalEndpoint = null
                } else {
                    _tmpInternalEndpoint = statement.I1(_columnIndexOfInternalEndpoint)
                }
                val _tmpInternalLegIds: List<String>
                val _tmp_19: String
                _tmp_19 = statement.I1(_columnIndexOfInternalLegIds)
                // internalLegIds is stored as a single text column and split into a list by the
                // converter. Like e2eCallsTimestamp, it has no null check.
                _tmpInternalLegIds = ActiveCallCollectionConverter.stringToStringList(_tmp_19)
                val _tmpIsAutoRecording: Boolean?
                val _tmp_20: Int?
                if (statement.isNull(_columnIndexOfIsAutoRecording)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = statement.getLong(_columnIndexOfIsAutoRecording).toInt()
                }
                _tmpIsAutoRecording = if (_tmp_20 == null) null else _tmp_20 != 0
                val _tmpIsEmergencyCall: Boolean
                val _tmp_10: Int
                _tmp_10 = statement.getLong(_columnIndexOfIsEmergencyCall).toInt()
                _tmpIsEmergencyCall = _tmp_10 != 0
                val _tmpIsCoachable: Boolean?
                val _tmp_21: Int?
                if (statement.isNull(_columnIndexOfIsCoachable)) {
                    _tmp_21 = null
                } else {
                    _tmp_21 = statement.getLong(_columnIndexOfIsCoachable).toInt()
                }
                _tmpIsCoachable = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpIsRecording: Boolean
                val _tmp_11: Int
                _tmp_11 = statement.getLong(_columnIndexOfIsRecording).toInt()
                _tmpIsRecording = _tmp_11 != 0
                val _tmpLastModified: Long
                _tmpLastModified = statement.getLong(_columnIndexOfLastModified)
                val _tmpParticipants: List<Participant>
                val _tmp_22: String?
                if (statement.isNull(_columnIndexOfParticipants)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = statement.I1(_columnIndexOfParticipants)
                }
                // participants may be null in the row, yet the field is a non-null List, so the
                // converter has to turn a null into a list.
                _tmpParticipants = ActiveCallCollectionConverter.toParticipants(_tmp_22)
                val _tmpProxyTargetKey: String?
                if (statement.isNull(_columnIndexOfProxyTargetKey)) {
                    _tmpProxyTargetKey = null
                } else {
                    _tmpProxyTargetKey = statement.I1(_columnIndexOfProxyTargetKey)
                }
                val _tmpProxyTargetShortKey: String?
                if (statement.isNull(_columnIndexOfProxyTargetShortKey)) {
                    _tmpProxyTargetShortKey = null
                } else {
                    _tmpProxyTargetShortKey = statement.I1(_columnIndexOfProxyTargetShortKey)
                }
                val _tmpOperatorKey: String?
                if (statement.isNull(_columnIndexOfOperatorKey)) {
                    _tmpOperatorKey = null
                } else {
                    _tmpOperatorKey = statement.I1(_columnIndexOfOperatorKey)
                }
                val _tmpPhoneNumber: String
                _tmpPhoneNumber = statement.I1(_columnIndexOfPhoneNumber)
                val _tmpTargetKey: String
                _tmpTargetKey = statement.I1(_columnIndexOfTargetKey)
                val _tmpTargetShortKey: String?
                if (statement.isNull(_columnIndexOfTargetShortKey)) {
                    _tmpTargetShortKey = null
                } else {
                    _tmpTargetShortKey = statement.I1(_columnIndexOfTargetShortKey)
                }
                val _tmpTransferTo: String?
                if (statement.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = statement.I1(_columnIndexOfTransferTo)
                }
                val _tmpTransferredFromKey: String?
                if (statement.isNull(_columnIndexOfTransferredFromKey)) {
                    _tmpTransferredFromKey = null
                } else {
                    _tmpTransferredFromKey = statement.I1(_columnIndexOfTransferredFromKey)
                }
                val _tmpTransferredToKey: String?
                if (statement.isNull(_columnIndexOfTransferredToKey)) {
                    _tmpTransferredToKey = null
                } else {
                    _tmpTransferredToKey = statement.I1(_columnIndexOfTransferredToKey)
                }
                val _tmpLocalCallState: LocalCallState
                val _tmp_12: String
                _tmp_12 = statement.I1(_columnIndexOfLocalCallState)
                _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_12)
                val _tmpRemoteCallState: RemoteCallState
                val _tmp_13: String
                _tmp_13 = statement.I1(_columnIndexOfRemoteCallState)
                _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_13)
                // Each date column keeps null as null, so an unset date stays distinct from a
                // stored 0.
                val _tmpDateConnected: Long?
                if (statement.isNull(_columnIndexOfDateConnected)) {
                    _tmpDateConnected = null
                } else {
                    _tmpDateConnected = statement.getLong(_columnIndexOfDateConnected)
                }
                val _tmpDateEnded: Long?
                if (statement.isNull(_columnIndexOfDateEnded)) {
                    _tmpDateEnded = null
                } else {
                    _tmpDateEnded = statement.getLong(_columnIndexOfDateEnded)
                }
                val _tmpDateFirstRang: Long?
                if (statement.isNull(_columnIndexOfDateFirstRang)) {
                    _tmpDateFirstRang = null
                } else {
                    _tmpDateFirstRang = statement.getLong(_columnIndexOfDateFirstRang)
                }
                val _tmpDateQueued: Long?
                if (statement.isNull(_columnIndexOfDateQueued)) {
                    _tmpDateQueued = null
                } else {
                    _tmpDateQueued = statement.getLong(_columnIndexOfDateQueued)
                }
                val _tmpDateRang: Long?
                if (statement.isNull(_columnIndexOfDateRang)) {
                    _tmpDateRang = null
                } else {
                    _tmpDateRang = statement.getLong(_columnIndexOfDateRang)
                }
                // EntryPoint is null only when all fourteen entry_point_ columns are null. A
                // single non-null column, say only entry_point_office_id = 7, is enough to build
                // an EntryPoint, with the other fields null apart from key.
                val _tmpEntryPoint: EntryPoint?
                if (
                    (statement.isNull(_columnIndexOfEntryPointKey) &&
                        statement.isNull(_columnIndexOfEntryPointShortKey) &&
                        statement.isNull(_columnIndexOfEntryPointType) &&
                        statement.isNull(_columnIndexOfEntryPointAbbr) &&
                        statement.isNull(_columnIndexOfEntryPointDateModified) &&
                        statement.isNull(_columnIndexOfEntryPointDisplayName) &&
                        statement.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone) &&
                        statement.isNull(_columnIndexOfEntryPointDisplayUberPhone) &&
                        statement.isNull(_columnIndexOfEntryPointDialString) &&
                        statement.isNull(_columnIndexOfEntryPointPrimaryEmail) &&
                        statement.isNull(_columnIndexOfEntryPointPrimaryPhone) &&
                        statement.isNull(_columnIndexOfEntryPointUberPhone) &&
                        statement.isNull(_columnIndexOfEntryPointImageUrl) &&
                        statement.isNull(_columnIndexOfEntryPointOfficeId))
                ) {
                    _tmpEntryPoint = null
                } else {
                    // key is the one EntryPoint field taken without a null check. Every other
                    // field keeps a null column as null.
                    val _tmpKey: String
                    _tmpKey = statement.I1(_columnIndexOfEntryPointKey)
                    val _tmpShortKey: String?
                    if (statement.isNull(_columnIndexOfEntryPointShortKey)) {
                        _tmpShortKey = null
                    } else {
                        _tmpShortKey = statement.I1(_columnIndexOfEntryPointShortKey)
                    }
                    val _tmpType: String?
                    if (statement.isNull(_columnIndexOfEntryPointType)) {
                        _tmpType = null
                    } else {
                        _tmpType = statement.I1(_columnIndexOfEntryPointType)
                    }
                    val _tmpAbbr: String?
                    if (statement.isNull(_columnIndexOfEntryPointAbbr)) {
                        _tmpAbbr = null
                    } else {
                        _tmpAbbr = statement.I1(_columnIndexOfEntryPointAbbr)
                    }
                    val _tmpDateModified: Long?
                    if (statement.isNull(_columnIndexOfEntryPointDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = statement.getLong(_columnIndexOfEntryPointDateModified)
                    }
                    val _tmpDisplayName: String?
                    if (statement.isNull(_columnIndexOfEntryPointDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = statement.I1(_columnIndexOfEntryPointDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = statement.I1(_columnIndexOfEntryPointDisplayPrimaryPhone)
                    }
                    val _tmpDisplayUberPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointDisplayUberPhone)) {
                        _tmpDisplayUberPhone = null
                    } else {
                        _tmpDisplayUberPhone = statement.I1(_columnIndexOfEntryPointDisplayUberPhone)
                    }
                    val _tmpDialString: String?
                    if (statement.isNull(_columnIndexOfEntryPointDialString)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = statement.I1(_columnIndexOfEntryPointDialString)
                    }
                    val _tmpPrimaryEmail: String?
                    if (statement.isNull(_columnIndexOfEntryPointPrimaryEmail)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = statement.I1(_columnIndexOfEntryPointPrimaryEmail)
                    }
                    val _tmpPrimaryPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointPrimaryPhone)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = statement.I1(_columnIndexOfEntryPointPrimaryPhone)
                    }
                    val _tmpUberPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointUberPhone)) {
                        _tmpUberPhone = null
                    } else {
                        _tmpUberPhone = statement.I1(_columnIndexOfEntryPointUberPhone)
                    }
                    val _tmpImageUrl: String?
                    if (statement.isNull(_columnIndexOfEntryPointImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = statement.I1(_columnIndexOfEntryPointImageUrl)
                    }
                    val _tmpOfficeId: Long?
                    if (statement.isNull(_columnIndexOfEntryPointOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = statement.getLong(_columnIndexOfEntryPointOfficeId)
                    }
                    _tmpEntryPoint = EntryPoint(
                        key = _tmpKey,
                        shortKey = _tmpShortKey,
                        type = _tmpType,
                        abbr = _tmpAbbr,
                        dateModified = _tmpDateModified,
                        displayName = _tmpDisplayName,
                        displayPrimaryPhone = _tmpDisplayPrimaryPhone,
                        displayUberPhone = _tmpDisplayUberPhone,
                        dialString = _tmpDialString,
                        primaryEmail = _tmpPrimaryEmail,
                        primaryPhone = _tmpPrimaryPhone,
                        uberPhone = _tmpUberPhone,
                        imageUrl = _tmpImageUrl,
                        officeId = _tmpOfficeId,
                    )
                }
                // LocationAndWifiData is null only when longitude, latitude, bssid, ssid and rssi
                // are all null. A row with just ssid set still yields an object, and its
                // coordinates are null.
                val _tmpLocationAndWifiData: LocationAndWifiData?
                if (
                    (statement.isNull(_columnIndexOfLongitude) &&
                        statement.isNull(_columnIndexOfLatitude) &&
                        statement.isNull(_columnIndexOfBssid) &&
                        statement.isNull(_columnIndexOfSsid) &&
                        statement.isNull(_columnIndexOfRssi))
                ) {
                    _tmpLocationAndWifiData = null
                } else {
                    val _tmpLongitude: Double?
                    if (statement.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        // The coordinates keep null apart from 0.0, so a point on the equator or
                        // the prime meridian is not confused with a missing one.
                        _tmpLongitude = statement.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (statement.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = statement.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpBssid: String?
                    if (statement.isNull(_columnIndexOfBssid)) {
                        _tmpBssid = null
                    } else {
                        _tmpBssid = statement.I1(_columnIndexOfBssid)
                    }
                    val _tmpSsid: String?
                    if (statement.isNull(_columnIndexOfSsid)) {
                        _tmpSsid = null
                    } else {
                        _tmpSsid = statement.I1(_columnIndexOfSsid)
                    }
                    val _tmpRssi: Int?
                    if (statement.isNull(_columnIndexOfRssi)) {
                        _tmpRssi = null
                    } else {
                        // rssi is read as a 64-bit value and narrowed to Int the same way, keeping
                        // only the low 32 bits.
                        _tmpRssi = statement.getLong(_columnIndexOfRssi).toInt()
                    }
                    _tmpLocationAndWifiData = LocationAndWifiData(longitude = _tmpLongitude, latitude = _tmpLatitude, bssid = _tmpBssid, ssid = _tmpSsid, rssi = _tmpRssi)
                }
                // TransferredFrom follows the same rule over its fifteen transferred_from columns.
                // It is null only when every one of them is null, and otherwise its key is taken
                // without a null check.
                val _tmpTransferredFrom: TransferredFrom?
                if (
                    (statement.isNull(_columnIndexOfKey_1) &&
                        statement.isNull(_columnIndexOfShortKey) &&
                        statement.isNull(_columnIndexOfType_1) &&
                        statement.isNull(_columnIndexOfAbbr) &&
                        statement.isNull(_columnIndexOfDateModified) &&
                        statement.isNull(_columnIndexOfDisplayName_1) &&
                        statement.isNull(_columnIndexOfDisplayPrimaryPhone_1) &&
                        statement.isNull(_columnIndexOfDisplayUberPhone) &&
                        statement.isNull(_columnIndexOfDialString) &&
                        statement.isNull(_columnIndexOfPrimaryEmail_1) &&
                        statement.isNull(_columnIndexOfPrimaryPhone_1) &&
                        statement.isNull(_columnIndexOfUberPhone) &&
                        statement.isNull(_columnIndexOfImageUrl_1) &&
                        statement.isNull(_columnIndexOfLocale) &&
                        statement.isNull(_columnIndexOfOfficeId))
                ) {
                    _tmpTransferredFrom = null
                } else {
                    val _tmpKey_1: String
                    _tmpKey_1 = statement.I1(_columnIndexOfKey_1)
                    val _tmpShortKey_1: String?
                    if (statement.isNull(_columnIndexOfShortKey)) {
                        _tmpShortKey_1 = null
                    } else {
                        _tmpShortKey_1 = statement.I1(_columnIndexOfShortKey)
                    }
                    val _tmpType_1: String?
                    if (statement.isNull(_columnIndexOfType_1)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = statement.I1(_columnIndexOfType_1)
                    }
                    val _tmpAbbr_1: String?
                    if (statement.isNull(_columnIndexOfAbbr)) {
                        _tmpAbbr_1 = null
                    } else {
                        _tmpAbbr_1 = statement.I1(_columnIndexOfAbbr)
                    }
                    val _tmpDateModified_1: Long?
                    if (statement.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified_1 = null
                    } else {
                        _tmpDateModified_1 = statement.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpDisplayName_1: String?
                    if (statement.isNull(_columnIndexOfDisplayName_1)) {
                        _tmpDisplayName_1 = null
                    } else {
                        _tmpDisplayName_1 = statement.I1(_columnIndexOfDisplayName_1)
                    }
                    val _tmpDisplayPrimaryPhone_1: String?
                    if (statement.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
                        _tmpDisplayPrimaryPhone_1 = null
                    } else {
                        _tmpDisplayPrimaryPhone_1 = statement.I1(_columnIndexOfDisplayPrimaryPhone_1)
                    }
                    val _tmpDisplayUberPhone_1: String?
                    if (statement.isNull(_columnIndexOfDisplayUberPhone)) {
                        _tmpDisplayUberPhone_1 = null
                    } else {
                        _tmpDisplayUberPhone_1 = statement.I1(_columnIndexOfDisplayUberPhone)
                    }
                    val _tmpDialString_1: String?
                    if (statement.isNull(_columnIndexOfDialString)) {
                        _tmpDialString_1 = null
                    } else {
                        _tmpDialString_1 = statement.I1(_columnIndexOfDialString)
                    }
                    val _tmpPrimaryEmail_1: String?
                    if (statement.isNull(_columnIndexOfPrimaryEmail_1)) {
                        _tmpPrimaryEmail_1 = null
                    } else {
                        _tmpPrimaryEmail_1 = statement.I1(_columnIndexOfPrimaryEmail_1)
                    }
                    val _tmpPrimaryPhone_1: String?
                    if (statement.isNull(_columnIndexOfPrimaryPhone_1)) {
                        _tmpPrimaryPhone_1 = null
                    } else {
                        _tmpPrimaryPhone_1 = statement.I1(_columnIndexOfPrimaryPhone_1)
                    }
                    val _tmpUberPhone_1: String?
                    if (statement.isNull(_columnIndexOfUberPhone)) {
                        _tmpUberPhone_1 = null
                    } else {
                        _tmpUberPhone_1 = statement.I1(_columnIndexOfUberPhone)
                    }
                    val _tmpImageUrl_1: String?
                    if (statement.isNull(_columnIndexOfImageUrl_1)) {
                        _tmpImageUrl_1 = null
                    } else {
                        _tmpImageUrl_1 = statement.I1(_columnIndexOfImageUrl_1)
                    }
                    val _tmpLocale: String?
                    if (statement.isNull(_columnIndexOfLocale)) {
                        _tmpLocale = null
                    } else {
                        _tmpLocale = statement.I1(_columnIndexOfLocale)
                    }
                    val _tmpOfficeId_1: Long?
                    if (statement.isNull(_columnIndexOfOfficeId)) {
                        _tmpOfficeId_1 = null
                    } else {
                        _tmpOfficeId_1 = statement.getLong(_columnIndexOfOfficeId)
                    }
                    _tmpTransferredFrom = TransferredFrom(key = _tmpKey_1, shortKey = _tmpShortKey_1, type = _tmpType_1, abbr = _tmpAbbr_1, dateModified = _tmpDateModified_1, displayName = _tmpDisplayName_1, displayPrimaryPhone = _tmpDisplayPrimaryPhone_1, displayUberPhone = _tmpDisplayUberPhone_1, dialString = _tmpDialString_1, primaryEmail = _tmpPrimaryEmail_1, primaryPhone = _tmpPrimaryPhone_1, uberPhone = _tmpUberPhone_1, imageUrl = _tmpImageUrl_1, locale = _tmpLocale, officeId = _tmpOfficeId_1)
                }
                // Named arguments let the constructor order differ from the column order. contact
                // is built inline and is null only when all eleven contact columns are null.
                // Otherwise key is taken without a null check and the other ten fields keep null
                // as null.
                _item_1 =
                    ActiveCall(
                        uuid = _tmpUuid,
                        adminCallRecording = _tmpAdminCallRecording,
                        adminCallRecordingOverride = _tmpAdminCallRecordingOverride,
                        allowPauseRecording = _tmpAllowPauseRecording,
                        callAiActive = _tmpCallAiActive,
                        callAiPausable = _tmpCallAiPausable,
                        callerIdVerification = _tmpCallerIdVerification,
                        contactKey = _tmpContactKey,
                        contact = if (
                            (statement.isNull(_columnIndexOfCompanyId) &&
                                statement.isNull(_columnIndexOfCompanyName) &&
                                statement.isNull(_columnIndexOfDisplayName) &&
                                statement.isNull(_columnIndexOfDisplayPrimaryPhone) &&
                                statement.isNull(_columnIndexOfImageUrl) &&
                                statement.isNull(_columnIndexOfJobTitle) &&
                                statement.isNull(_columnIndexOfKey) &&
                                statement.isNull(_columnIndexOfPrimaryEmail) &&
                                statement.isNull(_columnIndexOfPrimaryPhone) &&
                                statement.isNull(_columnIndexOfShortName) &&
                                statement.isNull(_columnIndexOfType))
                        ) {
                            null
                        } else {
                            CallingContact(
                                companyId = if (statement.isNull(_columnIndexOfCompanyId)) null else statement.getLong(_columnIndexOfCompanyId),
                                companyName = if (statement.isNull(_columnIndexOfCompanyName)) null else statement.I1(_columnIndexOfCompanyName),
                                displayName = if (statement.isNull(_columnIndexOfDisplayName)) null else statement.I1(_columnIndexOfDisplayName),
                                displayPrimaryPhone = if (statement.isNull(_columnIndexOfDisplayPrimaryPhone)) null else statement.I1(_columnIndexOfDisplayPrimaryPhone),
                                imageUrl = if (statement.isNull(_columnIndexOfImageUrl)) null else statement.I1(_columnIndexOfImageUrl),
                                jobTitle = if (statement.isNull(_columnIndexOfJobTitle)) null else statement.I1(_columnIndexOfJobTitle),
                                key = statement.I1(_columnIndexOfKey),
                                primaryEmail = if (statement.isNull(_columnIndexOfPrimaryEmail)) null else statement.I1(_columnIndexOfPrimaryEmail),
                                primaryPhone = if (statement.isNull(_columnIndexOfPrimaryPhone)) null else statement.I1(_columnIndexOfPrimaryPhone),
                                shortName = if (statement.isNull(_columnIndexOfShortName)) null else statement.I1(_columnIndexOfShortName),
                                type = if (statement.isNull(_columnIndexOfType)) null else statement.I1(_columnIndexOfType),
                            )
                        },
                        dateStarted = _tmpDateStarted,
                        deviceType = _tmpDeviceType,
                        direction = _tmpDirection,
                        displayPhoneNumber = _tmpDisplayPhoneNumber,
                        duration = _tmpDuration,
                        entryPoint = _tmpEntryPoint,
                        entryPointInternalEndpoint = _tmpEntryPointInternalEndpoint,
                        entryPointCallId = _tmpEntryPointCallId,
                        entryPointRecording = _tmpEntryPointRecording,
                        entryPointTargetKey = _tmpEntryPointTargetKey,
                        entryPointTargetShortKey = _tmpEntryPointTargetShortKey,
                        errorCode = _tmpErrorCode,
                        externalLegId = _tmpExternalLegId,
                        e2eCallsTimestamp = _tmpE2eCallsTimestamp,
                        groupRecordingToggleable = _tmpGroupRecordingToggleable,
                        hasCallAi = _tmpHasCallAi,
                        id = _tmpId,
                        internalEndpoint = _tmpInternalEndpoint,
                        internalLegIds = _tmpInternalLegIds,
                        isAutoRecording = _tmpIsAutoRecording,
                        isEmergencyCall = _tmpIsEmergencyCall,
                        isCoachable = _tmpIsCoachable,
                        isRecording = _tmpIsRecording,
                        lastModified = _tmpLastModified,
                        locationAndWifiData = _tmpLocationAndWifiData,
                        participants = _tmpParticipants,
                        proxyTargetKey = _tmpProxyTargetKey,
                        proxyTargetShortKey = _tmpProxyTargetShortKey,
                        operatorKey = _tmpOperatorKey,
                        phoneNumber = _tmpPhoneNumber,
                        targetKey = _tmpTargetKey,
                        targetShortKey = _tmpTargetShortKey,
                        transferTo = _tmpTransferTo,
                        transferredFromKey = _tmpTransferredFromKey,
                        transferredToKey = _tmpTransferredToKey,
                        transferredFrom = _tmpTransferredFrom,
                        callType = _tmpCallType,
                        localCallState = _tmpLocalCallState,
                        remoteCallState = _tmpRemoteCallState,
                        dateConnected = _tmpDateConnected,
                        dateEnded = _tmpDateEnded,
                        dateFirstRang = _tmpDateFirstRang,
                        dateQueued = _tmpDateQueued,
                        dateRang = _tmpDateRang,
                    )
                // Rows are appended in the order the query yields them, with no de-duplication, so
                // any ordering comes only from sql.
                _result.add(_item_1)
            }
            _result
        } finally {
            statement.close()
        }
    }
}
