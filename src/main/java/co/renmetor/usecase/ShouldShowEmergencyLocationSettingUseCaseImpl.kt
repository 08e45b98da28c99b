/*
 * Shows the emergency location setting exactly when LoginUtil reports that emergency location is
 * supported. It adds no logic of its own.
 */
package co.renmetor.usecase

import co.renmetor.util.LoginUtil
import com.garbeno.settings.usecase.ShouldShowEmergencyLocationSettingUseCase

class ShouldShowEmergencyLocationSettingUseCaseImpl(private val loginUtil: LoginUtil) :
    ShouldShowEmergencyLocationSettingUseCase {
    override operator fun invoke(): Boolean {
        return loginUtil.isEmergencyLocationSupported()
    }
}
