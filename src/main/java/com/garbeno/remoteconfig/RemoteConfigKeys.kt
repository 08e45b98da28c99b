/*
 * Enumerates the remote config keys, each constant wrapping the remote name it reads as configKey.
 * Callers pass a constant to GetRemoteConfigValueUseCase. The enum records no value type, so the
 * getter the caller picks decides how the value is parsed, and invoke(key) always reads it as a
 * boolean. Two constants sharing one configKey string would read the same remote value.
 */
package com.garbeno.remoteconfig

/**
 * The keys for the remote config
 */
enum class RemoteConfigKeys(val configKey: String) {

    /**
     * configKey is the remote key name and often differs from the constant name, so renaming a
     * constant keeps the same key while editing the string reads a different one.
     */
    THRESHOLD_TELECOM_CREATION_SECONDS("calling_telecom_creation_seconds"),
    /**
     * The remote name reverses the constant's word order, so search for the string, not the
     * constant, when matching the remote setup.
     */
    TELECOM_JETPACK("jetpack_telecom"),
    SKIP_TELECOM_DIALING_STATE("skip_telecom_dialing_state"),
    ENABLE_TRANSFERRED_FROM("enable_transferred_from_feature"),
    IGNORE_TELECOM_ANSWER_REJECT("ignore_telecom_answer_reject"),
    /**
     * The constant ends in CONNECTION_HACK_ENABLED, but the value read comes from
     * telecom_outgoing_hack.
     */
    TELECOM_CONNECTION_HACK_ENABLED("telecom_outgoing_hack"),
    FORCE_DISABLE_NO_AUDIO_WARNING("force_disable_no_audio_warning"),
    TELECOM_BLUETOOTH_WORKAROUND("telecom_bluetooth_workaround"),
    OUTGOING_TELECOM_ASYNC("outgoing_telecom_async"),
    STARTED_NOTIFICATION_FOREGROUND_SERVICE("started_notification_foreground_service"),

    /**
     * These four constants begin with THRESHOLD_, while every remote name begins with
     * in_app_review_threshold_ instead.
     */
    THRESHOLD_DATE_FIRST_LOGIN("in_app_review_threshold_date_first_login"),
    THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT("in_app_review_threshold_consecutive_good_calls"),
    THRESHOLD_PREVIOUS_REVIEW_REQUEST("in_app_review_threshold_previous_review_request"),
    THRESHOLD_GOOD_CALL_RATING("in_app_review_threshold_good_call_rating"),

    ENABLE_AI_RECAP_V1("enable_ai_recap_v1"),
    /**
     * The remote name adds an enable_ prefix that the constant name lacks.
     */
    CALL_DISPOSITIONS("enable_call_dispositions"),
    NEW_INFORMATION_ARCHITECTURE_REFRESH_ON_RESUME("new_ia_refresh_recents_on_resume"),
    NEW_INFORMATION_ARCHITECTURE_FAST_SCROLL_TO_UNREAD("new_ia_fast_scroll_to_unread"),
    REMOTE_CONFIG_UI("remote_config_ui"),
    DISABLE_HW_AEC("disable_hw_aec"),
    DISABLE_HW_NC("disable_hw_nc"),
    AUDIO_JITTER_BUFFER_SIZE("audio_jitter_buffer_size"),
    SWITCHRTC_REGISTRATION("switchrtc_registration"),
    PUSHER_API_KEY("pusher_channels_api_key"),
    PUSHER_CLUSTER("pusher_channels_cluster"),
    OKHTTP_TIMEOUT_SECONDS("okhttp_timeout_seconds"),

    SEND_FAX("send_fax"),
    SEND_FAX_DOCUMENT_SCANNER_ENABLED("send_fax_document_scanner_enabled"),

    GROUP_PAGING_ENABLED("group_paging_enabled"),
    CHANNEL_MENTION_BADGE_COUNTER("channel_mention_badge_counter"),
    DISABLE_ABLY("disable_ably"),
    DISABLE_PUSHER("disable_pusher"),
    DISABLE_FCM("disable_fcm"),
    DISABLE_CHUCKER("disable_chucker"),
    DISPLAY_COACHING_TEAMS("display_coaching_teams"),
    DEPRECATED_VERSION("deprecated_version"),
    EXPIRED_VERSION("expired_version"),
    HIDE_LIST_PHONE_ICONS("hide_list_phone_icons"),
    LOCAL_SEARCH_PERSONAL_ONLY("local_search_personal_only"),
    CONTACT_CENTER_LOGIN_ENABLED("contact_center_login_enabled"),
    REMOTE_UPDATES_WORKER_ENABLED("remote_updates_worker_enabled"),
    DISABLE_PUSHER_USER_PATCH("disable_pusher_user_patch"),

    LIVE_TRANSLATION("live_translation"),
    LIVE_TRANSLATION_WITH_RICH_MEDIA("live_translation_with_rich_media"),

    /**
     * The remote name is just reminders, much shorter than the constant name.
     */
    ENABLE_CREATE_REMINDERS("reminders"),

    STALE_CONTACT_AGE_THRESHOLD_IN_DAYS("stale_contact_age_threshold_in_days"),
    STALE_CONTACT_REPEAT_INTERVAL_IN_DAYS("stale_contact_repeat_interval_in_days"),
    SETTINGS_PASSWORD("settings_password"),
    DEVICE_CONTACT_LOAD_SIZE("device_contact_load_size"),
    GEN_AI_REWRITE("genai_rewrite"),
    /**
     * The remote name android_cv3 shares only the version suffix with the constant name.
     */
    CONVERSATION_V3("android_cv3"),
    COMBINED_SEARCH_ENABLED("combined_search_enabled"),
    NEW_KEYPAD_SCREEN("new_keypad_screen"),
    NEW_CALLING_SETTINGS_ENABLED("new_calling_settings_enabled"),
    WHATS_NEW_ENABLED("whats_new_enabled"),

    /**
     * Both remote names here carry an android_ prefix that the constant names drop.
     */
    TRACTOR_SUPPLY_CALL_PARK_CONTROL_ENABLED("android_tractor_supply_call_park_control_enabled"),
    TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED("android_tractor_supply_bottom_nav_office_enabled"),

    /**
     * The remote name omits the _enabled suffix that the constant carries.
     */
    OPEN_TELEMETRY_ENABLED("open_telemetry"),
    BREAKOUT_ROOM_ENABLED("breakout_room_enabled"),
    NEW_SETTINGS_ENABLED("new_settings_enabled"),
    /**
     * This last constant has no trailing comma, so add one before appending another entry.
     */
    ENABLE_DEV_SETTINGS("enable_dev_settings")
}
