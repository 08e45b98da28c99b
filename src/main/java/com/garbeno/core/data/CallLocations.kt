package com.garbeno.core.data

import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation

/*
 * Where the user's call is, as SwitchToDeviceUseCaseImpl asks it: the call is on
 * this phone over VoIP, or over the carrier. A missing location is neither.
 */

fun isVoipLocation(location: UserCallLocation?): Boolean = location == UserCallLocation.Here(CallLocationNetworkType.Voip)

fun isCarrierLocation(location: UserCallLocation?): Boolean = location == UserCallLocation.Here(CallLocationNetworkType.Carrier)

/* The call is on this phone (over either network), as WarmTransferUseCaseImpl asks before it sets up the new call's connection. */
fun UserCallLocation?.isLocationHere(): Boolean = this is UserCallLocation.Here

/*
 * As MuteControlViewCaseImpl reads them: the user's call is on
 * another device (as SwitchToThisDeviceViewModel tells it), or the server knows no call of the user's here, the location
 * TelecomConnectionRepositoryImpl holds a call for, so a mute can't be applied there.
 */
val UserCallLocation?.isCallElsewhere: Boolean
    get() = this == UserCallLocation.Elsewhere

val UserCallLocation?.isLocationRestricted: Boolean
    get() = this == UserCallLocation.CallDoesNotExist
