package com.garbeno.core.data

import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation

/*
 * calling2f: where the user's call is, as SwitchToDeviceUseCaseImpl asks it (written from that caller): the call is on
 * this phone over VoIP, or over the carrier. A missing location is neither.
 */

fun isVoipLocation(location: UserCallLocation?): Boolean = location == UserCallLocation.Here(CallLocationNetworkType.Voip)

fun isCarrierLocation(location: UserCallLocation?): Boolean = location == UserCallLocation.Here(CallLocationNetworkType.Carrier)

/* calling2g: the call is on this phone (over either network), as WarmTransferUseCaseImpl asks before it sets up the new call's connection. */
fun UserCallLocation?.isLocationHere(): Boolean = this is UserCallLocation.Here
