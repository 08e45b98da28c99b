package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.ContactWithDetails

interface GetContactByPhoneNumberUseCase {

    sealed class Result {
        data class Success(
            val contactWithDetails: ContactWithDetails,
            val phoneNumber: String,
        ) : Result()

        data class Failure(val cause: Cause) : Result() {

            /**
             * Lookup compares stringValue exactly and is case-sensitive, so "invalid_number"
             * resolves to UNKNOWN while "INVALID_NUMBER" does not.
             */
            enum class Cause(private val stringValue: String) {
                INVALID_NUMBER("INVALID_NUMBER"),
                MISSING_NUMBER("missing_number"),
                CONTACT_NOT_CREATED("failed"),
                LIMIT_TO_DOMESTIC("limit_to_domestic"),
                LIMIT_TO_COMPANY("limit_to_company"),
                UNKNOWN("");

                companion object {
                    private val causesByValue = entries.associateBy { it.stringValue }

                    /**
                     * Any value without an exact match falls back to UNKNOWN instead of throwing.
                     */
                    fun fromValue(value: String) = causesByValue[value] ?: UNKNOWN
                }
            }
        }

    }

    /**
     * Returns contact details when a contact is found or created given a phone number.
     *
     * The optional parameters limitToDomestic and limitToCompany restrict where the
     * contact is searched.
     */
    suspend operator fun invoke(
        phoneNumber: String,
        targetKey: String? = null,
        limitToDomestic: Boolean = false,
        limitToCompany: Boolean = false,
        callerId: String? = null,
    ): Result
}
