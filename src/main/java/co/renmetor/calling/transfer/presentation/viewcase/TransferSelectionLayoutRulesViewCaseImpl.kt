/*
 * Builds the set of transfer types offered for one destination contact, plus an optional warning
 * banner, and rebuilds both whenever the contact, the current user or the company changes. The
 * three sources are combined, so nothing is emitted until each has produced a value, and null
 * contacts are dropped before combining. Company membership decides which types are offered. Only
 * contacts outside the company get a banner. Identical consecutive results are suppressed.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.data.belongsToCompany
import co.renmetor.calling.data.hasPrimaryPhoneNumber
import co.renmetor.calling.data.isUserOrRoom
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferTypeSelectionMessageProvider

import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.PhoneNumberScanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class TransferSelectionLayoutRulesViewCaseImpl(
    private val contactsRepository: ContactRepository,
    private val messageProvider: TransferTypeSelectionMessageProvider,
    private val phoneNumberScanner: PhoneNumberScanner,
    private val userRepository: UserRepository,
) : TransferSelectionLayoutRulesViewCase {

    override fun getTransferSelectionLayoutRules(
        transferToKey: String,
        dialNumber: String?,
    ): Flow<TransferSelectionLayoutRules> {
        return combine(
            contactsRepository.observeDisplayContact(transferToKey).filterNotNull(),
            userRepository.observeUser(),
            userRepository.observeCompany(),
        ) { contact, user, company ->
            var bannerMessage: String? = null
            buildSet {
                add(TransferType.COLD)

                // A missing company is passed as id -1. For example, a company user with voicemail
                // enabled yields {COLD, VOICEMAIL, WARM, HOLD_STATE} and no warning.
                if (contact.belongsToCompany(companyId = company?.id ?: -1)) {
                    if (!contact.vmDisabled) {
                        add(TransferType.VOICEMAIL)
                    }
                    // Users and rooms get both WARM and HOLD_STATE. Other company contacts get
                    // WARM only if they have a primary phone number, so they may be left with just
                    // COLD, or COLD and VOICEMAIL.
                    if (contact.isUserOrRoom()) {
                        add(TransferType.WARM)
                        add(TransferType.HOLD_STATE)
                    } else if (contact.hasPrimaryPhoneNumber()) {
                        add(TransferType.WARM)
                    }
                } else {
                    // Safety message is only available for external Transfers
                    add(TransferType.WARM)
                    // The number passed in by the caller takes precedence over the contact's
                    // primary number. Both can be null, and then null is passed to the scanner.
                    val dialNumberOrPrimaryPhoneNumber = dialNumber ?: contact.primaryPhoneNumber?.dialString
                    // If the number lies outside the user's default region or country, the generic
                    // message is shown. Otherwise the message names the contact.
                    bannerMessage = if (phoneNumberScanner.isOutsideRegions(dialNumberOrPrimaryPhoneNumber, user.defaultRegion, user.country)) {
                        messageProvider.getDefaultMessage()
                    } else {
                        messageProvider.getMessage(outsiderName = contact.displayName)
                    }
                }
            }.run {
                // `this` is the built set. The warning stays null for every company contact
                // because only the external branch assigns it.
                TransferSelectionLayoutRules(
                    availableTransferTypes = this,
                    warningMessage = bannerMessage,
                )
            }
        }.distinctUntilChanged()
    }

    companion object
}
