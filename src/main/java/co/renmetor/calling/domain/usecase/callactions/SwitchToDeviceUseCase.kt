package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.data.TakeItHereStates
import kotlinx.coroutines.flow.Flow

/**
 * Switch a call from another device to this device
 */
interface SwitchToDeviceUseCase {
    /**
     * @param switchMethod the method used to switch the call to this device
     */
    suspend fun switchToDevice(uuid: String, switchMethod: SwitchToThisDeviceMethod): Flow<TakeItHereStates>
}
