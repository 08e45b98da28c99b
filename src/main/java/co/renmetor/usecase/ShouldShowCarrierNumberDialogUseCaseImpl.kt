/*
 * Emits whether the carrier number dialog should show. It is true while unknown-caller blocking is
 * enabled and the carrier number is empty.
 */
package co.renmetor.usecase

import com.garbeno.core.domain.usecase.ShouldShowCarrierNumberDialogUseCase
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShouldShowCarrierNumberDialogUseCaseImpl(
    private val getCarrierPhoneNumber: GetCarrierPhoneNumberUseCase,
    private val settingsProvider: SettingsProvider
) : ShouldShowCarrierNumberDialogUseCase {
    override operator fun invoke(): Flow<Boolean> {
        // combine emits again whenever either source emits, once both have emitted. Blocking on
        // with an empty number gives true, and a non-empty number gives false.
        return combine(
            settingsProvider.observeBlockUnknownEnabled(),
            getCarrierPhoneNumber()
        ) { blockUnknownEnabled, carrierNumber ->
            blockUnknownEnabled && carrierNumber.isEmpty()
        }
    }
}
