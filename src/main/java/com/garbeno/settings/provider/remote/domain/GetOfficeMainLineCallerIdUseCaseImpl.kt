/*
 * Combines the office and phone-number streams into one optional office main-line caller ID. On
 * each emission from either source it yields null unless an office exists, that office allows
 * office and group caller IDs, and at least one phone number is present.
 */
package com.garbeno.settings.provider.remote.domain

import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.settings.R
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetOfficeMainLineCallerIdUseCaseImpl(
    private val userRepository: UserRepository,
) : GetOfficeMainLineCallerIdUseCase {

    override fun invoke(): Flow<CallerId?> {
        // Nothing is emitted until both sources have emitted at least once.
        return combine(userRepository.observeOffice(), userRepository.getPhoneNumbers()) { office, phoneNumbers ->
            if (office == null || !office.isOfficeCallerIdAvailable(phoneNumbers)) {
                return@combine null
            }

            return@combine office.toCallerId()
        }
    }

    private fun Office.isOfficeCallerIdAvailable(phoneNumbers: List<PhoneNumber>) =
        this.canUserUseOfficeAndGroupsCallerId && phoneNumbers.isNotEmpty()

    /**
     * A missing primary phone becomes an empty number, not null.
     */
    private fun Office.toCallerId() = CallerId(
        title = MiscellaneousText(resId = R.string.office_main_line),
        description = MiscellaneousText(this.displayCallerId),
        key = this.id,
        number = this.primaryPhone.orEmpty(),
        imageUrl = this.imageUrl,
    )
}
