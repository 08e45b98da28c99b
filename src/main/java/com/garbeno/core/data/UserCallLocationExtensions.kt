package com.garbeno.core.data

import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation

// Where the user's call runs, as ActiveCallSettingHelperImpl (com.garbeno.settings) asks before logout whether
// a VoIP call runs on this device. A call here over the carrier is a PSTN call; a call the user
// took elsewhere (on the phone the service called back) is a callback.

val UserCallLocation?.isPstnLocation: Boolean
    get() = this is UserCallLocation.Here && networkType == CallLocationNetworkType.Carrier

val UserCallLocation?.isCallbackLocation: Boolean
    get() = this is UserCallLocation.Elsewhere
