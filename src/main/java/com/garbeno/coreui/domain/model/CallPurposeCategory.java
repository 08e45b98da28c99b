/*
 * Lists call purpose categories, each pairing a theme color attribute id with a display string id,
 * and exposes both through plain getters. Several constants share a color attribute, so the color
 * alone does not identify a category; only the string id is distinct for each constant.
 */
package com.garbeno.coreui.domain.model;

import com.garbeno.coreui.R;

public enum CallPurposeCategory {
    /**
     * ACCOUNT_ISSUE and ACCOUNT_MANAGEMENT share blue200; ORDER_STATUS and REFUND share gold300,
     * SHIPPING_AND_DELIVERY and WARRANTY share blue300, and TECH_PRODUCT_SUPPORT and
     * TECHNICAL_SUPPORT share gold400.
     */
    ACCOUNT_ISSUE(R.attr.dt_base_blue200, R.string.call_purpose_category_account_issue),
    ACCOUNT_MANAGEMENT(R.attr.dt_base_blue200, R.string.call_purpose_category_account_management),
    APPOINTMENT(R.attr.dt_base_green500, R.string.call_purpose_category_appointment),
    BILLING_QUESTIONS(R.attr.dt_base_purple300, R.string.call_purpose_category_billing_questions),
    CALLBACK(R.attr.dt_base_purple200, R.string.call_purpose_category_callback),
    CANCELLATION(R.attr.dt_base_magenta300, R.string.call_purpose_category_cancellation),
    /**
     * CLAIM, OTHER and NONE all use magenta200 and differ only by their string.
     */
    CLAIM(R.attr.dt_base_magenta200, R.string.call_purpose_category_claim),
    COMPLAINT(R.attr.dt_base_gold500, R.string.call_purpose_category_complaint),
    COMPLIANCE(R.attr.dt_base_purple400, R.string.call_purpose_category_compliance),
    EMPLOYMENT(R.attr.dt_base_purple500, R.string.call_purpose_category_employment),
    FEEDBACK(R.attr.dt_base_blue400, R.string.call_purpose_category_feedback),
    LEGAL(R.attr.dt_base_green400, R.string.call_purpose_category_legal),
    LOYALTY_AND_REWARDS(R.attr.dt_base_magenta400, R.string.call_purpose_category_loyalty_and_rewards),
    MARKETING_INQUIRY(R.attr.dt_base_red200, R.string.call_purpose_category_marketing_inquiry),
    OPERATIONS(R.attr.dt_base_red400, R.string.call_purpose_category_operations),
    ORDER_STATUS(R.attr.dt_base_gold300, R.string.call_purpose_category_order_status),
    PRODUCT_INQUIRY(R.attr.dt_base_black400, R.string.call_purpose_category_product_inquiry),
    PURCHASE(R.attr.dt_base_green300, R.string.call_purpose_category_purchase),
    REDIRECT(R.attr.dt_base_red300, R.string.call_purpose_category_redirect),
    REFUND(R.attr.dt_base_gold300, R.string.call_purpose_category_refund),
    RETURN_EXCHANGE(R.attr.dt_base_black500, R.string.call_purpose_category_return_exchange),
    SERVICE_MAINTENANCE(R.attr.dt_base_black900, R.string.call_purpose_category_service_maintenance),
    SHIPPING_AND_DELIVERY(R.attr.dt_base_blue300, R.string.call_purpose_category_shipping_and_delivery),
    TECH_PRODUCT_SUPPORT(R.attr.dt_base_gold400, R.string.call_purpose_category_tech_product_support),
    TECHNICAL_SUPPORT(R.attr.dt_base_gold400, R.string.call_purpose_category_technical_support),
    WARRANTY(R.attr.dt_base_blue300, R.string.call_purpose_category_warranty),
    OTHER(R.attr.dt_base_magenta200, R.string.call_purpose_category_other),
    NONE(R.attr.dt_base_magenta200, R.string.call_purpose_category_none);

    /**
     * Holds an R.attr id, not a color value, so it must be resolved against the current theme
     * before it can be used as a color.
     */
    private final int colorAttrResId;
    /**
     * String resource id of the category label, distinct for each constant.
     */
    private final int stringResId;

    CallPurposeCategory(int colorAttrResId, int stringResId) {
        this.colorAttrResId = colorAttrResId;
        this.stringResId = stringResId;
    }

    public int getColorAttrResId() {
        return colorAttrResId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
