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
import n4.Border
import v4.ColumnIndexes
import db.sqlite.SqlConnection
import db.sqlite.SqlStatement

/**
 * Maps rows of the active-call query onto ActiveCall, including its four nested objects: contact,
 * entry point, location data and transferred-from.
 */
class ActiveCallDao_Impl : ActiveCallDao {
    /**
     * lateinit means any read before assignment throws UninitializedPropertyAccessException. It
     * must be set before any insert path uses it.
     */
    private lateinit var activeCallInsertionAdapter: Border<ActiveCall>

    /**
     * Runs sql with three text arguments and turns each result row into an ActiveCall, in the
     * order step() yields rows. A query with no rows returns an empty list. The caller keeps
     * ownership of the connection; only the statement created here is closed.
     */
    private fun queryActiveCalls(
        sql: String,
        arg1: String,
        arg2: String,
        arg3: String,
        connection: SqlConnection,
    ): List<ActiveCall> {
        // The statement is prepared here and is owned by this method until the finally block
        // closes it.
        val stmt: SqlStatement = connection.prepare(sql)
        try {
            // Placeholders are numbered from 1. The sql must declare three positional parameters,
            // filled by arg1, arg2 and arg3 in that order.
            stmt.bindText(1, arg1)
            stmt.bindText(2, arg2)
            stmt.bindText(3, arg3)
            // Resolve all column indices once before reading any row.
            val _cachedUuidColIndex = ColumnIndexes.getColumnIndex(stmt, "uuid")
            val _cachedAdminCallRecordingColIndex = ColumnIndexes.getColumnIndex(stmt, "adminCallRecording")
            val _cachedAdminCallRecordingOverrideColIndex = ColumnIndexes.getColumnIndex(stmt, "adminCallRecordingOverride")
            val _cachedAllowPauseRecordingColIndex = ColumnIndexes.getColumnIndex(stmt, "allowPauseRecording")
            val _cachedCallAiActiveColIndex = ColumnIndexes.getColumnIndex(stmt, "callAiActive")
            val _cachedCallAiPausableColIndex = ColumnIndexes.getColumnIndex(stmt, "callAiPausable")
            val _cachedCallerIdVerificationColIndex = ColumnIndexes.getColumnIndex(stmt, "callerIdVerification")
            val _cachedContactKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "contactKey")
            val _cachedTypeColIndex = ColumnIndexes.getColumnIndex(stmt, "callType")
            val _cachedDateStartedColIndex = ColumnIndexes.getColumnIndex(stmt, "dateStarted")
            val _cachedDeviceTypeColIndex = ColumnIndexes.getColumnIndex(stmt, "deviceType")
            val _cachedDirectionColIndex = ColumnIndexes.getColumnIndex(stmt, "direction")
            val _cachedDisplayPhoneNumberColIndex = ColumnIndexes.getColumnIndex(stmt, "displayPhoneNumber")
            val _cachedDurationColIndex = ColumnIndexes.getColumnIndex(stmt, "duration")
            val _cachedEntryPointInternalEndpointColIndex = ColumnIndexes.getColumnIndex(stmt, "entryPointInternalEndpoint")
            val _cachedEntryPointCallIdColIndex = ColumnIndexes.getColumnIndex(stmt, "entryPointCallId")
            val _cachedEntryPointRecordingColIndex = ColumnIndexes.getColumnIndex(stmt, "entryPointRecording")
            val _cachedEntryPointTargetKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "entryPointTargetKey")
            val _cachedEntryPointTargetShortKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "entryPointTargetShortKey")
            val _cachedErrorCodeColIndex = ColumnIndexes.getColumnIndex(stmt, "errorCode")
            val _cachedExternalLegIdColIndex = ColumnIndexes.getColumnIndex(stmt, "externalLegId")
            val _cachedE2eCallsTimestampColIndex = ColumnIndexes.getColumnIndex(stmt, "e2eCallsTimestamp")
            val _cachedGroupRecordingToggleableColIndex = ColumnIndexes.getColumnIndex(stmt, "groupRecordingToggleable")
            val _cachedHasCallAiColIndex = ColumnIndexes.getColumnIndex(stmt, "hasCallAi")
            val _cachedIdColIndex = ColumnIndexes.getColumnIndex(stmt, "id")
            val _cachedInternalEndpointColIndex = ColumnIndexes.getColumnIndex(stmt, "internalEndpoint")
            val _cachedInternalLegIdsColIndex = ColumnIndexes.getColumnIndex(stmt, "internalLegIds")
            val _cachedIsAutoRecordingColIndex = ColumnIndexes.getColumnIndex(stmt, "isAutoRecording")
            val _cachedIsEmergencyCallColIndex = ColumnIndexes.getColumnIndex(stmt, "isEmergencyCall")
            val _cachedIsCoachableColIndex = ColumnIndexes.getColumnIndex(stmt, "isCoachable")
            val _cachedIsRecordingColIndex = ColumnIndexes.getColumnIndex(stmt, "isRecording")
            val _cachedLastModifiedColIndex = ColumnIndexes.getColumnIndex(stmt, "lastModified")
            val _cachedParticipantsColIndex = ColumnIndexes.getColumnIndex(stmt, "participants")
            val _cachedProxyTargetKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "proxyTargetKey")
            val _cachedProxyTargetShortKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "proxyTargetShortKey")
            val _cachedOperatorKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "operatorKey")
            val _cachedPhoneNumberColIndex = ColumnIndexes.getColumnIndex(stmt, "phoneNumber")
            val _cachedTargetKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "targetKey")
            val _cachedTargetShortKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "targetShortKey")
            val _cachedTransferToColIndex = ColumnIndexes.getColumnIndex(stmt, "transferTo")
            val _cachedTransferredFromKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "transferredFromKey")
            val _cachedTransferredToKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "transferredToKey")
            val _cachedLocalCallStateColIndex = ColumnIndexes.getColumnIndex(stmt, "localCallState")
            val _cachedRemoteCallStateColIndex = ColumnIndexes.getColumnIndex(stmt, "remoteCallState")
            val _cachedDateConnectedColIndex = ColumnIndexes.getColumnIndex(stmt, "dateConnected")
            val _cachedDateEndedColIndex = ColumnIndexes.getColumnIndex(stmt, "dateEnded")
            val _cachedDateFirstRangColIndex = ColumnIndexes.getColumnIndex(stmt, "dateFirstRang")
            val _cachedDateQueuedColIndex = ColumnIndexes.getColumnIndex(stmt, "dateQueued")
            val _cachedDateRangColIndex = ColumnIndexes.getColumnIndex(stmt, "dateRang")
            val _cachedCompanyIdColIndex = ColumnIndexes.getColumnIndex(stmt, "companyId")
            val _cachedCompanyNameColIndex = ColumnIndexes.getColumnIndex(stmt, "companyName")
            val _cachedDisplayNameColIndex = ColumnIndexes.getColumnIndex(stmt, "displayName")
            val _cachedDisplayPrimaryPhoneColIndex = ColumnIndexes.getColumnIndex(stmt, "displayPrimaryPhone")
            val _cachedImageUrlColIndex = ColumnIndexes.getColumnIndex(stmt, "imageUrl")
            val _cachedJobTitleColIndex = ColumnIndexes.getColumnIndex(stmt, "jobTitle")
            val _cachedKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "key")
            val _cachedPrimaryEmailColIndex = ColumnIndexes.getColumnIndex(stmt, "primaryEmail")
            val _cachedPrimaryPhoneColIndex = ColumnIndexes.getColumnIndex(stmt, "primaryPhone")
            val _cachedShortNameColIndex = ColumnIndexes.getColumnIndex(stmt, "shortName")
            // The unprefixed "type" belongs to the contact object, while "callType" holds the
            // call's own type. Both names must match the query's result columns exactly.
            val _cachedTypeColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "type")
            // Entry-point columns carry the entry_point_ prefix, which keeps them apart from
            // contact columns with the same field names, such as key, type and display name.
            val _cachedKeyColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "entry_point_key")
            val _cachedShortKeyColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_short_key")
            val _cachedTypeColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "entry_point_type")
            val _cachedAbbrColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_abbr")
            val _cachedDateModifiedColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_date_modified")
            val _cachedDisplayNameColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "entry_point_display_name")
            val _cachedDisplayPrimaryPhoneColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "entry_point_display_primary_phone")
            val _cachedDisplayUberPhoneColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_display_uber_phone")
            val _cachedDialStringColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_dial_string")
            val _cachedPrimaryEmailColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "entry_point_primary_email")
            val _cachedPrimaryPhoneColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "entry_point_primary_phone")
            val _cachedUberPhoneColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_uber_phone")
            val _cachedImageUrlColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "entry_point_image_url")
            val _cachedOfficeIdColIndex = ColumnIndexes.getColumnIndex(stmt, "entry_point_office_id")
            // The location and Wi-Fi columns have no prefix. Their names must not clash with any
            // other embedded group.
            val _cachedLongitudeColIndex = ColumnIndexes.getColumnIndex(stmt, "longitude")
            val _cachedLatitudeColIndex = ColumnIndexes.getColumnIndex(stmt, "latitude")
            val _cachedBssidColIndex = ColumnIndexes.getColumnIndex(stmt, "bssid")
            val _cachedSsidColIndex = ColumnIndexes.getColumnIndex(stmt, "ssid")
            val _cachedRssiColIndex = ColumnIndexes.getColumnIndex(stmt, "rssi")
            // Transferred-from columns use the prefix "transferred_from" with no separator,
            // followed by the field name. Image url keeps an underscore, so each string must be
            // copied exactly as the query names it.
            val _cachedKeyColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromkey")
            val _cachedShortKeyColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromshortKey")
            val _cachedTypeColIndex_3 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromtype")
            val _cachedAbbrColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromabbr")
            val _cachedDateModifiedColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromdateModified")
            val _cachedDisplayNameColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromdisplayName")
            val _cachedDisplayPrimaryPhoneColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromdisplayPrimaryPhone")
            val _cachedDisplayUberPhoneColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromdisplayUberPhone")
            val _cachedDialStringColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromdialString")
            val _cachedPrimaryEmailColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromprimaryEmail")
            val _cachedPrimaryPhoneColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromprimaryPhone")
            val _cachedUberPhoneColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromuberPhone")
            val _cachedImageUrlColIndex_2 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromimage_url")
            val _cachedLocaleColIndex = ColumnIndexes.getColumnIndex(stmt, "transferred_fromlocale")
            val _cachedOfficeIdColIndex_1 = ColumnIndexes.getColumnIndex(stmt, "transferred_fromofficeId")
            // Rows are appended in the order step() returns them; nothing here sorts or removes
            // duplicates.
            val _result: MutableList<ActiveCall> = mutableListOf()
            // step() returns false once the rows run out, so an empty result skips the loop
            // entirely.
            while (stmt.step()) {
                val _tmpUuid: String
                // uuid is read without a null check, so every row is expected to carry one.
                _tmpUuid = stmt.getText(_cachedUuidColIndex)
                val _tmpAdminCallRecording: Boolean?
                val _tmp: Int?
                if (stmt.isNull(_cachedAdminCallRecordingColIndex)) {
                    _tmp = null
                } else {
                    // toInt() keeps only the low 32 bits. A stored 4294967296 therefore becomes 0
                    // and reads as false, while 1 reads as true.
                    _tmp = stmt.getLong(_cachedAdminCallRecordingColIndex).toInt()
                }
                // This builds a three-state flag. NULL stays null, 0 becomes false, and any other
                // value becomes true, so both 1 and -1 read as true.
                _tmpAdminCallRecording = _tmp?.let { it != 0 }
                val _tmpAdminCallRecordingOverride: Boolean?
                val _tmp_1: Int?
                if (stmt.isNull(_cachedAdminCallRecordingOverrideColIndex)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = stmt.getLong(_cachedAdminCallRecordingOverrideColIndex).toInt()
                }
                // Same three-state mapping: NULL becomes null, 0 becomes false, anything else
                // becomes true.
                _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
                val _tmpAllowPauseRecording: Boolean?
                val _tmp_2: Int?
                if (stmt.isNull(_cachedAllowPauseRecordingColIndex)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = stmt.getLong(_cachedAllowPauseRecordingColIndex).toInt()
                }
                _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
                val _tmpCallAiActive: Boolean?
                val _tmp_3: Int?
                if (stmt.isNull(_cachedCallAiActiveColIndex)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = stmt.getLong(_cachedCallAiActiveColIndex).toInt()
                }
                _tmpCallAiActive = _tmp_3?.let { it != 0 }
                val _tmpCallAiPausable: Boolean?
                val _tmp_4: Int?
                if (stmt.isNull(_cachedCallAiPausableColIndex)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = stmt.getLong(_cachedCallAiPausableColIndex).toInt()
                }
                _tmpCallAiPausable = _tmp_4?.let { it != 0 }
                val _tmpCallerIdVerification: String?
                if (stmt.isNull(_cachedCallerIdVerificationColIndex)) {
                    _tmpCallerIdVerification = null
                } else {
                    _tmpCallerIdVerification = stmt.getText(_cachedCallerIdVerificationColIndex)
                }
                val _tmpContactKey: String
                // contactKey is non-null even when the contact object itself is null, because it
                // comes from its own column.
                _tmpContactKey = stmt.getText(_cachedContactKeyColIndex)
                val _tmpType: CallType
                val _tmp_5: String?
                if (stmt.isNull(_cachedTypeColIndex)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = stmt.getText(_cachedTypeColIndex)
                }
                // callType is the only enum column read as nullable. A NULL is passed to the
                // converter as null, and stringToCallType decides which CallType that becomes.
                _tmpType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
                val _tmpDateStarted: Long
                _tmpDateStarted = stmt.getLong(_cachedDateStartedColIndex)
                val _tmpDeviceType: String?
                if (stmt.isNull(_cachedDeviceTypeColIndex)) {
                    _tmpDeviceType = null
                } else {
                    _tmpDeviceType = stmt.getText(_cachedDeviceTypeColIndex)
                }
                val _tmpDirection: Direction
                val _tmp_6: String
                _tmp_6 = stmt.getText(_cachedDirectionColIndex)
                // direction is read without a null check, so the column is expected to be NOT
                // NULL. The converter decides how an unknown string is handled.
                _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
                val _tmpDisplayPhoneNumber: String
                // Both phone-number columns and targetKey are read without null checks and are
                // expected to be NOT NULL.
                _tmpDisplayPhoneNumber = stmt.getText(_cachedDisplayPhoneNumberColIndex)
                val _tmpDuration: Long
                _tmpDuration = stmt.getLong(_cachedDurationColIndex)
                val _tmpEntryPointInternalEndpoint: String?
                if (stmt.isNull(_cachedEntryPointInternalEndpointColIndex)) {
                    _tmpEntryPointInternalEndpoint = null
                } else {
                    _tmpEntryPointInternalEndpoint = stmt.getText(_cachedEntryPointInternalEndpointColIndex)
                }
                val _tmpEntryPointCallId: Long?
                if (stmt.isNull(_cachedEntryPointCallIdColIndex)) {
                    _tmpEntryPointCallId = null
                } else {
                    _tmpEntryPointCallId = stmt.getLong(_cachedEntryPointCallIdColIndex)
                }
                val _tmpEntryPointRecording: Boolean?
                val _tmp_7: Int?
                if (stmt.isNull(_cachedEntryPointRecordingColIndex)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = stmt.getLong(_cachedEntryPointRecordingColIndex).toInt()
                }
                _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
                val _tmpEntryPointTargetKey: String?
                if (stmt.isNull(_cachedEntryPointTargetKeyColIndex)) {
                    _tmpEntryPointTargetKey = null
                } else {
                    _tmpEntryPointTargetKey = stmt.getText(_cachedEntryPointTargetKeyColIndex)
                }
                val _tmpEntryPointTargetShortKey: String?
                if (stmt.isNull(_cachedEntryPointTargetShortKeyColIndex)) {
                    _tmpEntryPointTargetShortKey = null
                } else {
                    _tmpEntryPointTargetShortKey = stmt.getText(_cachedEntryPointTargetShortKeyColIndex)
                }
                val _tmpErrorCode: CallingErrorCode
                val _tmp_8: Int
                _tmp_8 = stmt.getLong(_cachedErrorCodeColIndex).toInt()
                // errorCode is stored as an integer and narrowed with toInt() before lookup. The
                // converter decides what an unmapped number becomes.
                _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
                val _tmpExternalLegId: String?
                if (stmt.isNull(_cachedExternalLegIdColIndex)) {
                    _tmpExternalLegId = null
                } else {
                    _tmpExternalLegId = stmt.getText(_cachedExternalLegIdColIndex)
                }
                val _tmpE2eCallsTimestamp: Map<E2EKey, String>
                val _tmp_9: String
                _tmp_9 = stmt.getText(_cachedE2eCallsTimestampColIndex)
                // The timestamps map is read from one non-null text column and parsed by the
                // converter. The column is expected to be NOT NULL.
                _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
                val _tmpGroupRecordingToggleable: Boolean
                val _tmp_10: Int
                _tmp_10 = stmt.getLong(_cachedGroupRecordingToggleableColIndex).toInt()
                // This flag is non-nullable, so there is no NULL branch. 0 becomes false and any
                // other value becomes true.
                _tmpGroupRecordingToggleable = _tmp_10 != 0
                val _tmpHasCallAi: Boolean?
                val _tmp_11: Int?
                if (stmt.isNull(_cachedHasCallAiColIndex)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = stmt.getLong(_cachedHasCallAiColIndex).toInt()
                }
                _tmpHasCallAi = _tmp_11?.let { it != 0 }
                val _tmpId: Long
                // id is read as a plain long with no NULL branch.
                _tmpId = stmt.getLong(_cachedIdColIndex)
                val _tmpInternalEndpoint: String?
                if (stmt.isNull(_cachedInternalEndpointColIndex)) {
                    _tmpInternalEndpoint = null
                } else {
                    _tmpInternalEndpoint = stmt.getText(_cachedInternalEndpointColIndex)
                }
                val _tmpInternalLegIds: List<String>
                val _tmp_12: String
                _tmp_12 = stmt.getText(_cachedInternalLegIdsColIndex)
                // internalLegIds is one text column decoded into a list. The column is read
                // without a null check, so an empty list has to be stored in encoded form, not as
                // NULL.
                _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
                val _tmpIsAutoRecording: Boolean?
                val _tmp_13: Int?
                if (stmt.isNull(_cachedIsAutoRecordingColIndex)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = stmt.getLong(_cachedIsAutoRecordingColIndex).toInt()
                }
                _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
                // Like groupRecordingToggleable, this is a non-null flag where any nonzero value
                // means true.
                val _tmpIsEmergencyCall: Boolean
                val _tmp_14: Int
                _tmp_14 = stmt.getLong(_cachedIsEmergencyCallColIndex).toInt()
                _tmpIsEmergencyCall = _tmp_14 != 0
                val _tmpIsCoachable: Boolean?
                val _tmp_15: Int?
                if (stmt.isNull(_cachedIsCoachableColIndex)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = stmt.getLong(_cachedIsCoachableColIndex).toInt()
                }
                _tmpIsCoachable = _tmp_15?.let { it != 0 }
                // Non-null flag: 0 becomes false and any other stored integer becomes true.
                val _tmpIsRecording: Boolean
                val _tmp_16: Int
                _tmp_16 = stmt.getLong(_cachedIsRecordingColIndex).toInt()
                _tmpIsRecording = _tmp_16 != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cachedLastModifiedColIndex)
                val _tmpParticipants: List<Participant>
                val _tmp_17: String?
                if (stmt.isNull(_cachedParticipantsColIndex)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = stmt.getText(_cachedParticipantsColIndex)
                }
                // participants may be NULL, and that null is passed straight to parseParticipants.
                // The converter still has to return a non-null list.
                _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
                val _tmpProxyTargetKey: String?
                if (stmt.isNull(_cachedProxyTargetKeyColIndex)) {
                    _tmpProxyTargetKey = null
                } else {
                    _tmpProxyTargetKey = stmt.getText(_cachedProxyTargetKeyColIndex)
                }
                val _tmpProxyTargetShortKey: String?
                if (stmt.isNull(_cachedProxyTargetShortKeyColIndex)) {
                    _tmpProxyTargetShortKey = null
                } else {
                    _tmpProxyTargetShortKey = stmt.getText(_cachedProxyTargetShortKeyColIndex)
                }
                val _tmpOperatorKey: String?
                if (stmt.isNull(_cachedOperatorKeyColIndex)) {
                    _tmpOperatorKey = null
                } else {
                    _tmpOperatorKey = stmt.getText(_cachedOperatorKeyColIndex)
                }
                val _tmpPhoneNumber: String
                _tmpPhoneNumber = stmt.getText(_cachedPhoneNumberColIndex)
                val _tmpTargetKey: String
                _tmpTargetKey = stmt.getText(_cachedTargetKeyColIndex)
                val _tmpTargetShortKey: String?
                if (stmt.isNull(_cachedTargetShortKeyColIndex)) {
                    _tmpTargetShortKey = null
                } else {
                    _tmpTargetShortKey = stmt.getText(_cachedTargetShortKeyColIndex)
                }
                val _tmpTransferTo: String?
                if (stmt.isNull(_cachedTransferToColIndex)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = stmt.getText(_cachedTransferToColIndex)
                }
                val _tmpTransferredFromKey: String?
                if (stmt.isNull(_cachedTransferredFromKeyColIndex)) {
                    _tmpTransferredFromKey = null
                } else {
                    _tmpTransferredFromKey = stmt.getText(_cachedTransferredFromKeyColIndex)
                }
                val _tmpTransferredToKey: String?
                if (stmt.isNull(_cachedTransferredToKeyColIndex)) {
                    _tmpTransferredToKey = null
                } else {
                    _tmpTransferredToKey = stmt.getText(_cachedTransferredToKeyColIndex)
                }
                val _tmpLocalCallState: LocalCallState
                val _tmp_18: String
                _tmp_18 = stmt.getText(_cachedLocalCallStateColIndex)
                // Both call-state columns are read without null checks and mapped through the
                // converter. They are expected to be NOT NULL.
                _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
                val _tmpRemoteCallState: RemoteCallState
                val _tmp_19: String
                _tmp_19 = stmt.getText(_cachedRemoteCallStateColIndex)
                _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
                // Each date column keeps NULL as null rather than 0, so a missing timestamp stays
                // distinct from epoch 0.
                val _tmpDateConnected: Long?
                if (stmt.isNull(_cachedDateConnectedColIndex)) {
                    _tmpDateConnected = null
                } else {
                    _tmpDateConnected = stmt.getLong(_cachedDateConnectedColIndex)
                }
                val _tmpDateEnded: Long?
                if (stmt.isNull(_cachedDateEndedColIndex)) {
                    _tmpDateEnded = null
                } else {
                    _tmpDateEnded = stmt.getLong(_cachedDateEndedColIndex)
                }
                val _tmpDateFirstRang: Long?
                if (stmt.isNull(_cachedDateFirstRangColIndex)) {
                    _tmpDateFirstRang = null
                } else {
                    _tmpDateFirstRang = stmt.getLong(_cachedDateFirstRangColIndex)
                }
                val _tmpDateQueued: Long?
                if (stmt.isNull(_cachedDateQueuedColIndex)) {
                    _tmpDateQueued = null
                } else {
                    _tmpDateQueued = stmt.getLong(_cachedDateQueuedColIndex)
                }
                val _tmpDateRang: Long?
                if (stmt.isNull(_cachedDateRangColIndex)) {
                    _tmpDateRang = null
                } else {
                    _tmpDateRang = stmt.getLong(_cachedDateRangColIndex)
                }
                // The contact is null only when all eleven of its columns are NULL. If even one is
                // set, a CallingContact is built and the remaining NULL columns become null
                // fields. A new contact column must be added to this check too, or a row with only
                // that column set would give a null contact.
                val _tmpContact: CallingContact?
                if (stmt.isNull(_cachedCompanyIdColIndex) && stmt.isNull(_cachedCompanyNameColIndex) && stmt.isNull(_cachedDisplayNameColIndex) && stmt.isNull(_cachedDisplayPrimaryPhoneColIndex) && stmt.isNull(_cachedImageUrlColIndex) && stmt.isNull(_cachedJobTitleColIndex) && stmt.isNull(_cachedKeyColIndex) && stmt.isNull(_cachedPrimaryEmailColIndex) && stmt.isNull(_cachedPrimaryPhoneColIndex) && stmt.isNull(_cachedShortNameColIndex) && stmt.isNull(_cachedTypeColIndex_1)) {
                    _tmpContact = null
                } else {
                    val _tmpCompanyId: Long?
                    if (stmt.isNull(_cachedCompanyIdColIndex)) {
                        _tmpCompanyId = null
                    } else {
                        _tmpCompanyId = stmt.getLong(_cachedCompanyIdColIndex)
                    }
                    val _tmpCompanyName: String?
                    if (stmt.isNull(_cachedCompanyNameColIndex)) {
                        _tmpCompanyName = null
                    } else {
                        _tmpCompanyName = stmt.getText(_cachedCompanyNameColIndex)
                    }
                    val _tmpDisplayName: String?
                    if (stmt.isNull(_cachedDisplayNameColIndex)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = stmt.getText(_cachedDisplayNameColIndex)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (stmt.isNull(_cachedDisplayPrimaryPhoneColIndex)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = stmt.getText(_cachedDisplayPrimaryPhoneColIndex)
                    }
                    val _tmpImageUrl: String?
                    if (stmt.isNull(_cachedImageUrlColIndex)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = stmt.getText(_cachedImageUrlColIndex)
                    }
                    val _tmpJobTitle: String?
                    if (stmt.isNull(_cachedJobTitleColIndex)) {
                        _tmpJobTitle = null
                    } else {
                        _tmpJobTitle = stmt.getText(_cachedJobTitleColIndex)
                    }
                    val _tmpKey: String
                    // key is read without a null check, unlike its siblings. Any row that fills a
                    // contact column is expected to carry a contact key as well.
                    _tmpKey = stmt.getText(_cachedKeyColIndex)
                    val _tmpPrimaryEmail: String?
                    if (stmt.isNull(_cachedPrimaryEmailColIndex)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = stmt.getText(_cachedPrimaryEmailColIndex)
                    }
                    val _tmpPrimaryPhone: String?
                    if (stmt.isNull(_cachedPrimaryPhoneColIndex)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = stmt.getText(_cachedPrimaryPhoneColIndex)
                    }
                    val _tmpShortName: String?
                    if (stmt.isNull(_cachedShortNameColIndex)) {
                        _tmpShortName = null
                    } else {
                        _tmpShortName = stmt.getText(_cachedShortNameColIndex)
                    }
                    val _tmpType_1: String?
                    if (stmt.isNull(_cachedTypeColIndex_1)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = stmt.getText(_cachedTypeColIndex_1)
                    }
                    // Positional arguments follow CallingContact's constructor order. Many of them
                    // are String?, so a swap would compile without error.
                    _tmpContact = CallingContact(_tmpCompanyId, _tmpCompanyName, _tmpDisplayName, _tmpDisplayPrimaryPhone, _tmpImageUrl, _tmpJobTitle, _tmpKey, _tmpPrimaryEmail, _tmpPrimaryPhone, _tmpShortName, _tmpType_1)
                }
                // EntryPoint follows the same all-NULL rule across its fourteen entry_point_
                // columns. One non-null column is enough to build the object.
                val _tmpEntryPoint: EntryPoint?
                if (stmt.isNull(_cachedKeyColIndex_1) && stmt.isNull(_cachedShortKeyColIndex) && stmt.isNull(_cachedTypeColIndex_2) && stmt.isNull(_cachedAbbrColIndex) && stmt.isNull(_cachedDateModifiedColIndex) && stmt.isNull(_cachedDisplayNameColIndex_1) && stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_1) && stmt.isNull(_cachedDisplayUberPhoneColIndex) && stmt.isNull(_cachedDialStringColIndex) && stmt.isNull(_cachedPrimaryEmailColIndex_1) && stmt.isNull(_cachedPrimaryPhoneColIndex_1) && stmt.isNull(_cachedUberPhoneColIndex) && stmt.isNull(_cachedImageUrlColIndex_1) && stmt.isNull(_cachedOfficeIdColIndex)) {
                    _tmpEntryPoint = null
                } else {
                    val _tmpKey_1: String
                    // The entry-point key is read without a null check. A row with any
                    // entry_point_ column set is expected to have this key.
                    _tmpKey_1 = stmt.getText(_cachedKeyColIndex_1)
                    val _tmpShortKey: String?
                    if (stmt.isNull(_cachedShortKeyColIndex)) {
                        _tmpShortKey = null
                    } else {
                        _tmpShortKey = stmt.getText(_cachedShortKeyColIndex)
                    }
                    val _tmpType_2: String?
                    if (stmt.isNull(_cachedTypeColIndex_2)) {
                        _tmpType_2 = null
                    } else {
                        _tmpType_2 = stmt.getText(_cachedTypeColIndex_2)
                    }
                    val _tmpAbbr: String?
                    if (stmt.isNull(_cachedAbbrColIndex)) {
                        _tmpAbbr = null
                    } else {
                        _tmpAbbr = stmt.getText(_cachedAbbrColIndex)
                    }
                    val _tmpDateModified: Long?
                    if (stmt.isNull(_cachedDateModifiedColIndex)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = stmt.getLong(_cachedDateModifiedColIndex)
                    }
                    val _tmpDisplayName_1: String?
                    if (stmt.isNull(_cachedDisplayNameColIndex_1)) {
                        _tmpDisplayName_1 = null
                    } else {
                        _tmpDisplayName_1 = stmt.getText(_cachedDisplayNameColIndex_1)
                    }
                    val _tmpDisplayPrimaryPhone_1: String?
                    if (stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_1)) {
                        _tmpDisplayPrimaryPhone_1 = null
                    } else {
                        _tmpDisplayPrimaryPhone_1 = stmt.getText(_cachedDisplayPrimaryPhoneColIndex_1)
                    }
                    val _tmpDisplayUberPhone: String?
                    if (stmt.isNull(_cachedDisplayUberPhoneColIndex)) {
                        _tmpDisplayUberPhone = null
                    } else {
                        _tmpDisplayUberPhone = stmt.getText(_cachedDisplayUberPhoneColIndex)
                    }
                    val _tmpDialString: String?
                    if (stmt.isNull(_cachedDialStringColIndex)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = stmt.getText(_cachedDialStringColIndex)
                    }
                    val _tmpPrimaryEmail_1: String?
                    if (stmt.isNull(_cachedPrimaryEmailColIndex_1)) {
                        _tmpPrimaryEmail_1 = null
                    } else {
                        _tmpPrimaryEmail_1 = stmt.getText(_cachedPrimaryEmailColIndex_1)
                    }
                    val _tmpPrimaryPhone_1: String?
                    if (stmt.isNull(_cachedPrimaryPhoneColIndex_1)) {
                        _tmpPrimaryPhone_1 = null
                    } else {
                        _tmpPrimaryPhone_1 = stmt.getText(_cachedPrimaryPhoneColIndex_1)
                    }
                    val _tmpUberPhone: String?
                    if (stmt.isNull(_cachedUberPhoneColIndex)) {
                        _tmpUberPhone = null
                    } else {
                        _tmpUberPhone = stmt.getText(_cachedUberPhoneColIndex)
                    }
                    val _tmpImageUrl_1: String?
                    if (stmt.isNull(_cachedImageUrlColIndex_1)) {
                        _tmpImageUrl_1 = null
                    } else {
                        _tmpImageUrl_1 = stmt.getText(_cachedImageUrlColIndex_1)
                    }
                    val _tmpOfficeId: Long?
                    if (stmt.isNull(_cachedOfficeIdColIndex)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = stmt.getLong(_cachedOfficeIdColIndex)
                    }
                    // Positional arguments follow EntryPoint's constructor order. Several adjacent
                    // String? values could be swapped without a type error.
                    _tmpEntryPoint = EntryPoint(_tmpKey_1, _tmpShortKey, _tmpType_2, _tmpAbbr, _tmpDateModified, _tmpDisplayName_1, _tmpDisplayPrimaryPhone_1, _tmpDisplayUberPhone, _tmpDialString, _tmpPrimaryEmail_1, _tmpPrimaryPhone_1, _tmpUberPhone, _tmpImageUrl_1, _tmpOfficeId)
                }
                // Location data is null only when longitude, latitude, bssid, ssid and rssi are
                // all NULL. If any one is set, the object is built with nulls for the rest.
                val _tmpLocationAndWifiData: LocationAndWifiData?
                if (stmt.isNull(_cachedLongitudeColIndex) && stmt.isNull(_cachedLatitudeColIndex) && stmt.isNull(_cachedBssidColIndex) && stmt.isNull(_cachedSsidColIndex) && stmt.isNull(_cachedRssiColIndex)) {
                    _tmpLocationAndWifiData = null
                } else {
                    val _tmpLongitude: Double?
                    if (stmt.isNull(_cachedLongitudeColIndex)) {
                        _tmpLongitude = null
                    } else {
                        // Coordinates are read as doubles, and each may be null on its own.
                        _tmpLongitude = stmt.getDouble(_cachedLongitudeColIndex)
                    }
                    val _tmpLatitude: Double?
                    if (stmt.isNull(_cachedLatitudeColIndex)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = stmt.getDouble(_cachedLatitudeColIndex)
                    }
                    val _tmpBssid: String?
                    if (stmt.isNull(_cachedBssidColIndex)) {
                        _tmpBssid = null
                    } else {
                        _tmpBssid = stmt.getText(_cachedBssidColIndex)
                    }
                    val _tmpSsid: String?
                    if (stmt.isNull(_cachedSsidColIndex)) {
                        _tmpSsid = null
                    } else {
                        _tmpSsid = stmt.getText(_cachedSsidColIndex)
                    }
                    val _tmpRssi: Int?
                    if (stmt.isNull(_cachedRssiColIndex)) {
                        _tmpRssi = null
                    } else {
                        // rssi is narrowed from a long with toInt(), so only values within Int
                        // range survive unchanged.
                        _tmpRssi = stmt.getLong(_cachedRssiColIndex).toInt()
                    }
                    _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude, _tmpLatitude, _tmpBssid, _tmpSsid, _tmpRssi)
                }
                // TransferredFrom has fifteen columns, one more than EntryPoint because of locale.
                // All fifteen must be NULL for the object to be null, and any new field must join
                // this check.
                val _tmpTransferredFrom: TransferredFrom?
                if (stmt.isNull(_cachedKeyColIndex_2) && stmt.isNull(_cachedShortKeyColIndex_1) && stmt.isNull(_cachedTypeColIndex_3) && stmt.isNull(_cachedAbbrColIndex_1) && stmt.isNull(_cachedDateModifiedColIndex_1) && stmt.isNull(_cachedDisplayNameColIndex_2) && stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_2) && stmt.isNull(_cachedDisplayUberPhoneColIndex_1) && stmt.isNull(_cachedDialStringColIndex_1) && stmt.isNull(_cachedPrimaryEmailColIndex_2) && stmt.isNull(_cachedPrimaryPhoneColIndex_2) && stmt.isNull(_cachedUberPhoneColIndex_1) && stmt.isNull(_cachedImageUrlColIndex_2) && stmt.isNull(_cachedLocaleColIndex) && stmt.isNull(_cachedOfficeIdColIndex_1)) {
                    _tmpTransferredFrom = null
                } else {
                    val _tmpKey_2: String
                    // The transferred-from key is read without a null check. A row with any
                    // transferred_from column set is expected to have this key.
                    _tmpKey_2 = stmt.getText(_cachedKeyColIndex_2)
                    val _tmpShortKey_1: String?
                    if (stmt.isNull(_cachedShortKeyColIndex_1)) {
                        _tmpShortKey_1 = null
                    } else {
                        _tmpShortKey_1 = stmt.getText(_cachedShortKeyColIndex_1)
                    }
                    val _tmpType_3: String?
                    if (stmt.isNull(_cachedTypeColIndex_3)) {
                        _tmpType_3 = null
                    } else {
                        _tmpType_3 = stmt.getText(_cachedTypeColIndex_3)
                    }
                    val _tmpAbbr_1: String?
                    if (stmt.isNull(_cachedAbbrColIndex_1)) {
                        _tmpAbbr_1 = null
                    } else {
                        _tmpAbbr_1 = stmt.getText(_cachedAbbrColIndex_1)
                    }
                    val _tmpDateModified_1: Long?
                    if (stmt.isNull(_cachedDateModifiedColIndex_1)) {
                        _tmpDateModified_1 = null
                    } else {
                        _tmpDateModified_1 = stmt.getLong(_cachedDateModifiedColIndex_1)
                    }
                    val _tmpDisplayName_2: String?
                    if (stmt.isNull(_cachedDisplayNameColIndex_2)) {
                        _tmpDisplayName_2 = null
                    } else {
                        _tmpDisplayName_2 = stmt.getText(_cachedDisplayNameColIndex_2)
                    }
                    val _tmpDisplayPrimaryPhone_2: String?
                    if (stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_2)) {
                        _tmpDisplayPrimaryPhone_2 = null
                    } else {
                        _tmpDisplayPrimaryPhone_2 = stmt.getText(_cachedDisplayPrimaryPhoneColIndex_2)
                    }
                    val _tmpDisplayUberPhone_1: String?
                    if (stmt.isNull(_cachedDisplayUberPhoneColIndex_1)) {
                        _tmpDisplayUberPhone_1 = null
                    } else {
                        _tmpDisplayUberPhone_1 = stmt.getText(_cachedDisplayUberPhoneColIndex_1)
                    }
                    val _tmpDialString_1: String?
                    if (stmt.isNull(_cachedDialStringColIndex_1)) {
                        _tmpDialString_1 = null
                    } else {
                        _tmpDialString_1 = stmt.getText(_cachedDialStringColIndex_1)
                    }
                    val _tmpPrimaryEmail_2: String?
                    if (stmt.isNull(_cachedPrimaryEmailColIndex_2)) {
                        _tmpPrimaryEmail_2 = null
                    } else {
                        _tmpPrimaryEmail_2 = stmt.getText(_cachedPrimaryEmailColIndex_2)
                    }
                    val _tmpPrimaryPhone_2: String?
                    if (stmt.isNull(_cachedPrimaryPhoneColIndex_2)) {
                        _tmpPrimaryPhone_2 = null
                    } else {
                        _tmpPrimaryPhone_2 = stmt.getText(_cachedPrimaryPhoneColIndex_2)
                    }
                    val _tmpUberPhone_1: String?
                    if (stmt.isNull(_cachedUberPhoneColIndex_1)) {
                        _tmpUberPhone_1 = null
                    } else {
                        _tmpUberPhone_1 = stmt.getText(_cachedUberPhoneColIndex_1)
                    }
                    val _tmpImageUrl_2: String?
                    if (stmt.isNull(_cachedImageUrlColIndex_2)) {
                        _tmpImageUrl_2 = null
                    } else {
                        _tmpImageUrl_2 = stmt.getText(_cachedImageUrlColIndex_2)
                    }
                    val _tmpLocale: String?
                    if (stmt.isNull(_cachedLocaleColIndex)) {
                        _tmpLocale = null
                    } else {
                        _tmpLocale = stmt.getText(_cachedLocaleColIndex)
                    }
                    val _tmpOfficeId_1: Long?
                    if (stmt.isNull(_cachedOfficeIdColIndex_1)) {
                        _tmpOfficeId_1 = null
                    } else {
                        _tmpOfficeId_1 = stmt.getLong(_cachedOfficeIdColIndex_1)
                    }
                    // Positional arguments follow TransferredFrom's constructor order. Here locale
                    // sits between image URL and office id.
                    _tmpTransferredFrom = TransferredFrom(_tmpKey_2, _tmpShortKey_1, _tmpType_3, _tmpAbbr_1, _tmpDateModified_1, _tmpDisplayName_2, _tmpDisplayPrimaryPhone_2, _tmpDisplayUberPhone_1, _tmpDialString_1, _tmpPrimaryEmail_2, _tmpPrimaryPhone_2, _tmpUberPhone_1, _tmpImageUrl_2, _tmpLocale, _tmpOfficeId_1)
                }
                // ActiveCall is built from positional arguments, so this list must follow the
                // constructor's parameter order, not the column lookup order. For example, the
                // contact goes right after contactKey, and locationAndWifiData goes between
                // lastModified and participants. Many neighbours share a type, such as String? or
                // Boolean?, so a shifted argument would still compile.
                _result.add(ActiveCall(_tmpUuid, _tmpAdminCallRecording, _tmpAdminCallRecordingOverride, _tmpAllowPauseRecording, _tmpCallAiActive, _tmpCallAiPausable, _tmpCallerIdVerification, _tmpContactKey, _tmpContact, _tmpType, _tmpDateStarted, _tmpDeviceType, _tmpDirection, _tmpDisplayPhoneNumber, _tmpDuration, _tmpEntryPoint, _tmpEntryPointInternalEndpoint, _tmpEntryPointCallId, _tmpEntryPointRecording, _tmpEntryPointTargetKey, _tmpEntryPointTargetShortKey, _tmpErrorCode, _tmpExternalLegId, _tmpE2eCallsTimestamp, _tmpGroupRecordingToggleable, _tmpHasCallAi, _tmpId, _tmpInternalEndpoint, _tmpInternalLegIds, _tmpIsAutoRecording, _tmpIsEmergencyCall, _tmpIsCoachable, _tmpIsRecording, _tmpLastModified, _tmpLocationAndWifiData, _tmpParticipants, _tmpProxyTargetKey, _tmpProxyTargetShortKey, _tmpOperatorKey, _tmpPhoneNumber, _tmpTargetKey, _tmpTargetShortKey, _tmpTransferTo, _tmpTransferredFromKey, _tmpTransferredToKey, _tmpTransferredFrom, _tmpLocalCallState, _tmpRemoteCallState, _tmpDateConnected, _tmpDateEnded, _tmpDateFirstRang, _tmpDateQueued, _tmpDateRang))
            }
            // The list is returned only after every row has been read. An exception from a
            // converter drops the whole result, not just the row that failed.
            return _result
        } finally {
            // Runs on every exit path, including a throw from step() or a converter, so the
            // statement is always released.
            stmt.close()
        }
    }
}
