/*
 * Wraps a parked call and an unparking flag as an adapter item keyed by the call's UUID.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.interfaces.AdapterObject
import co.renmetor.objects.ParkedCall

data class ParkedCallViewModel(
    val parkedCall: ParkedCall,
    val isUnparking: Boolean,
) : AdapterObject {

    override val id: String
        get() = parkedCall.callUuid

    override val viewType: Int
        get() = 105

}
