/*
 * Tests whether a call location equals Here with the VoIP or the carrier network type.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.CallLocationNetworkType
import co.renmetor.core.data.store.model.UserCallLocation

fun UserCallLocation.isVoipHere(): Boolean = this == UserCallLocation.Here(CallLocationNetworkType.Voip)
fun UserCallLocation.isCarrierHere(): Boolean = this == UserCallLocation.Here(CallLocationNetworkType.Carrier)
