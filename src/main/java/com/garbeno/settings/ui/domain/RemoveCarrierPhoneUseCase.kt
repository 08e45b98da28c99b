package com.garbeno.settings.ui.domain

/**
 * An interface for a use case that removes a carrier phone number.
 * @see [RemoveCarrierPhoneUseCaseImpl]
 */
public interface RemoveCarrierPhoneUseCase {
    /**
     * Numbers that fail validation return without any change.
     */
    public suspend operator fun invoke(phoneNumber: String)
}
