/*
 * Names the call purpose categories and pairs each one with the display-style text that incoming
 * category strings are matched against. Strings become entries by exact match on that text. Each
 * entry converts one-for-one into the core UI enum constant of the same name. The companion checks
 * are a Boolean view of the same lookup.
 */
package com.garbeno.util.callpurpose

import com.garbeno.coreui.domain.model.CallPurposeCategory as CallPurposeCategoryUi

/**
 * The match on rawValue is case-sensitive and whitespace-sensitive, so "billing questions" or
 * "Billing Questions " find no entry.
 */
enum class CallPurposeCategory(private val rawValue: String) {
    ACCOUNT_ISSUE("Account Issue"),
    ACCOUNT_MANAGEMENT("Account Management"),
    APPOINTMENT("Appointment"),
    BILLING_QUESTIONS("Billing Questions"),
    CALLBACK("Callback"),
    CANCELLATION("Cancellation"),
    CLAIM("Claim"),
    COMPLAINT("Complaint"),
    COMPLIANCE("Compliance"),
    EMPLOYMENT("Employment"),
    FEEDBACK("Feedback"),
    LEGAL("Legal"),
    LOYALTY_AND_REWARDS("Loyalty & Rewards"),
    MARKETING_INQUIRY("Marketing Inquiry"),
    OPERATIONS("Operations"),
    ORDER_STATUS("Order Status"),
    PRODUCT_INQUIRY("Product Inquiry"),
    PURCHASE("Purchase"),
    REDIRECT("Redirect"),
    REFUND("Refund"),
    RETURN_EXCHANGE("Return / Exchange"),
    SERVICE_MAINTENANCE("Service / Maintenance"),
    SHIPPING_AND_DELIVERY("Shipping & Delivery"),
    TECH_PRODUCT_SUPPORT("Tech / Product Support"),
    TECHNICAL_SUPPORT("Technical Support"),
    WARRANTY("Warranty"),
    OTHER("Other"),
    NONE("None");

    /**
     * The when is exhaustive and has no else branch, so adding an entry here without a matching
     * branch fails to compile.
     */
    fun toCoreUiCategory(): CallPurposeCategoryUi = when (this) {
        ACCOUNT_ISSUE -> CallPurposeCategoryUi.ACCOUNT_ISSUE
        ACCOUNT_MANAGEMENT -> CallPurposeCategoryUi.ACCOUNT_MANAGEMENT
        APPOINTMENT -> CallPurposeCategoryUi.APPOINTMENT
        BILLING_QUESTIONS -> CallPurposeCategoryUi.BILLING_QUESTIONS
        CALLBACK -> CallPurposeCategoryUi.CALLBACK
        CANCELLATION -> CallPurposeCategoryUi.CANCELLATION
        CLAIM -> CallPurposeCategoryUi.CLAIM
        COMPLAINT -> CallPurposeCategoryUi.COMPLAINT
        COMPLIANCE -> CallPurposeCategoryUi.COMPLIANCE
        EMPLOYMENT -> CallPurposeCategoryUi.EMPLOYMENT
        FEEDBACK -> CallPurposeCategoryUi.FEEDBACK
        LEGAL -> CallPurposeCategoryUi.LEGAL
        LOYALTY_AND_REWARDS -> CallPurposeCategoryUi.LOYALTY_AND_REWARDS
        MARKETING_INQUIRY -> CallPurposeCategoryUi.MARKETING_INQUIRY
        OPERATIONS -> CallPurposeCategoryUi.OPERATIONS
        ORDER_STATUS -> CallPurposeCategoryUi.ORDER_STATUS
        PRODUCT_INQUIRY -> CallPurposeCategoryUi.PRODUCT_INQUIRY
        PURCHASE -> CallPurposeCategoryUi.PURCHASE
        REDIRECT -> CallPurposeCategoryUi.REDIRECT
        REFUND -> CallPurposeCategoryUi.REFUND
        RETURN_EXCHANGE -> CallPurposeCategoryUi.RETURN_EXCHANGE
        SERVICE_MAINTENANCE -> CallPurposeCategoryUi.SERVICE_MAINTENANCE
        SHIPPING_AND_DELIVERY -> CallPurposeCategoryUi.SHIPPING_AND_DELIVERY
        TECH_PRODUCT_SUPPORT -> CallPurposeCategoryUi.TECH_PRODUCT_SUPPORT
        TECHNICAL_SUPPORT -> CallPurposeCategoryUi.TECHNICAL_SUPPORT
        WARRANTY -> CallPurposeCategoryUi.WARRANTY
        OTHER -> CallPurposeCategoryUi.OTHER
        NONE -> CallPurposeCategoryUi.NONE
    }

    companion object {
        /**
         * Scans entries in declaration order and returns null when no text matches. For example,
         * "Return / Exchange" gives RETURN_EXCHANGE, while "Return/Exchange" gives null.
         */
        fun fromRawValue(rawValue: String): CallPurposeCategory? = entries.firstOrNull { it.rawValue == rawValue }

        /**
         * True exactly when fromRawValue finds an entry, so "None" and "Other" count as valid.
         */
        fun isValidRawValue(rawValue: String): Boolean = fromRawValue(rawValue) != null

        /** Whether the realtime AI's purpose category is one the app lists (RealtimeAiRepositoryImpl's call). */
        fun isSupported(category: String): Boolean = isValidRawValue(category)
    }
}
