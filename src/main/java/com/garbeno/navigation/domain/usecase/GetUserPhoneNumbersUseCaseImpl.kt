package com.garbeno.navigation.domain.usecase

import android.content.Context
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R
import com.garbeno.navigation.domain.model.DisplayPhoneNumber
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Implementation of the [GetUserPhoneNumbersUseCase] interface that provides functionality to retrieve phone
 * numbers with display details.
 *
 * This implementation:
 *  - Retrieves and formats user's personal phone numbers.
 *  - Retrieves and formats office phone numbers.
 *  - Retrieves and formats group phone numbers.
 *  - Combines the above phone numbers into a list with the default number first.
 */
class GetUserPhoneNumbersUseCaseImpl(
    private val context: Context,
    settingsProvider: SettingsProvider,
    userRepository: UserRepository
) : GetUserPhoneNumbersUseCase {

    /**
     * Numbers flagged isDpNumber are left out. Indexing restarts after filtering, so the extension
     * goes on the first remaining number.
     */
    private val personalNumbers = combine(
        userRepository.observeUser()
            .distinctUntilChanged()
            .map { it.extension },
        userRepository.observeOwnPhoneNumbers()
            .distinctUntilChanged()
    ) { extension, phoneNumbers ->
        buildList {

            // Add personal phone numbers.
            addAll(
                phoneNumbers.filter { !it.isDpNumber }
                    .mapIndexed { i, it ->
                        DisplayPhoneNumber(
                            displayName = MiscellaneousText(resId = R.string.personal_numbers_name)
                                .resolve(context),
                            displayPhoneNumber = buildNumberLabel(it.displayString, i, extension),
                            phoneNumber = it.dialString
                        )
                    }
            )

            // If no personal phone numbers exist, fall back to an entry showing only the extension.
            if (isEmpty() && extension != null) {
                // This fallback is added only when no non-Dp number exists and an extension is
                // set. Its phoneNumber is null, so it can match the default only if that is null
                // too.
                add(
                    DisplayPhoneNumber(
                        displayName = MiscellaneousText(resId = R.string.personal_numbers_name)
                            .resolve(context),
                        displayPhoneNumber = MiscellaneousText(
                            text = context.getString(
                                R.string.number_with_extension,
                                context.getString(R.string.no_number_placeholder),
                                extension
                            )
                        ).resolve(context),
                        phoneNumber = null
                    )
                )
            }
        }
    }

    private val officeNumbers = userRepository.observeOffice()
        .map { office ->
            val officePhoneNumbers = office?.phoneNumbers

            // A null office or a null number list yields no entries, as does an empty list.
            if (office == null || officePhoneNumbers == null)
                return@map emptyList()

            // Index 0 here is the first office number, so only that one shows office.extension.
            officePhoneNumbers.mapIndexed { i, it ->
                DisplayPhoneNumber(
                    displayName = MiscellaneousText(
                        text = context.getString(R.string.office_name_format, office.displayName)
                    )
                        .resolve(context),
                    displayPhoneNumber = buildNumberLabel(it.displayString, i, office.extension),
                    phoneNumber = it.dialString
                )
            }
        }

    /**
     * The group whose key equals the user's officeKey is dropped here, because office numbers come
     * from observeOffice. Groups are not deduplicated, so every emission re-sorts them: call
     * centers first, then by displayName ascending.
     */
    private val groupNumbers = combine(
        userRepository.observeAllGroups(),
        userRepository.observeUser()
            .distinctUntilChanged()
            .map { it.officeKey }
    ) { groups, officeKey ->

        // Filter out office group.
        groups.filter { it.key != officeKey }
            // Sort so CallCenter is first, then sort by name.
            .sortedWith(
                compareByDescending<Group> { it.type == GroupType.CALL_CENTER }
                    .thenBy { it.displayName }
            )
            .flatMap { group ->

                // Find group DID numbers.
                val didsDetails = group.didsDetails
                // Resolved once per group and shared by all of its entries.
                val groupName = MiscellaneousText(text = group.displayName).resolve(context)

                // Only a null didsDetails takes the fallback entry; an empty list adds nothing for
                // that group.
                if (didsDetails != null) {
                    // Group has DID numbers.
                    didsDetails.mapIndexed { i, it ->
                        DisplayPhoneNumber(
                            displayName = groupName,
                            displayPhoneNumber = buildNumberLabel(it.displayString, i, group.extension),
                            phoneNumber = it.dialString
                        )
                    }
                } else {
                    // Group does not have DID numbers.
                    listOf(
                        DisplayPhoneNumber(
                            displayName = groupName,
                            displayPhoneNumber = buildNumberLabel(
                                group.displayUberPhone ?: "",
                                0,
                                group.extension
                            ),
                            phoneNumber = group.callerId
                        )
                    )
                }
            }
    }

    /**
     * combine emits only after all four sources have emitted once. sortedByDescending is stable,
     * so entries matching the default move to the front while the personal, office, group order is
     * otherwise kept. Several matches all go first.
     */
    private val phoneNumbers =
        combine(
            personalNumbers,
            officeNumbers,
            groupNumbers,
            settingsProvider.observeDefaultNumber()
        ) { ownNumbers, officeNumbers, groupsNumbers, defaultNumber ->

            (ownNumbers + officeNumbers + groupsNumbers)
                // Ensure the default number is first.
                .sortedByDescending { it.phoneNumber == defaultNumber }
        }

    /**
     * Formats a phone number for display.
     *
     * If there is an extension and [phoneIndex] is 0, it appends the extension. Otherwise, it displays the raw phone number.
     *
     * @param numberNumber The raw number string to format.
     * @param phoneIndex The index of [numberNumber] in its associated list.
     * @param extension The numberNumber extension, or `null` if there is none.
     *
     * @return The formatted display string.
     */
    private fun buildNumberLabel(numberNumber: String, phoneIndex: Int, extension: String?): String =
        if (extension != null && phoneIndex == 0) {
            // Only index 0 gets the extension, so each list shows it once, e.g. the second of two
            // DIDs shows bare.
            MiscellaneousText(
                text = context.getString(
                    R.string.number_with_extension,
                    numberNumber,
                    extension
                )
            ).resolve(context)
        } else {
            MiscellaneousText(text = numberNumber).resolve(context)
        }

    /**
     * The same flow is returned on every call; each collector runs the upstream chain on its own.
     */
    override fun invoke(): Flow<List<DisplayPhoneNumber>> =
        phoneNumbers

}
