/*
 * Data a loaded number-selection screen renders: the carrier numbers, plus toast and next-button
 * flags that both default to off.
 */
package co.renmetor.permissionsonboarding.carriernumber

import com.garbeno.settings.ui.domain.CarrierNumber
import kotlinx.collections.immutable.ImmutableList

data class PhoneNumberSelectionContent(
    val carrierPhoneNumbers : ImmutableList<CarrierNumber>,
    val showToast : Boolean = false,
    val isNextButtonEnabled : Boolean = false,

)
