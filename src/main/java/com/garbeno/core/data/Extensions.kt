package com.garbeno.core.data

import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation

/**
 * Equality check, so the network type must match exactly.
 */
fun UserCallLocation.isHereOnCarrier(): Boolean =
    this == UserCallLocation.Here(CallLocationNetworkType.Carrier)

/** The call is on this phone over the carrier (what switching a call to the carrier waits for). */
fun UserCallLocation?.isCarrier(): Boolean = this == UserCallLocation.Here(CallLocationNetworkType.Carrier)

fun UserCallLocation?.isElsewhere(): Boolean =
    this == UserCallLocation.Elsewhere

/** The call is taken on another of the user's devices (this version's locations name it Elsewhere). */
fun UserCallLocation?.isOnOtherDevice(): Boolean = this == UserCallLocation.Elsewhere

/**
 * No existing call counts the same as being here on VoIP.
 */
fun UserCallLocation.isHereOnVoipOrNoCall(): Boolean =
    this == UserCallLocation.Here(CallLocationNetworkType.Voip) || this == UserCallLocation.CallDoesNotExist

/** The call is on this phone (here, over VoIP or the carrier). */
fun UserCallLocation?.isPhone(): Boolean = this is UserCallLocation.Here

fun UserCallLocation.isHere(): Boolean =
    this is UserCallLocation.Here
