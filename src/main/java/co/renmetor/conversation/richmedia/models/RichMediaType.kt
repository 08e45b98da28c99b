/*
 * Maps rich media type strings to enum constants. Each constant keeps its wire string in value,
 * and fromValue finds it through a map built once from all constants.
 */
package co.renmetor.conversation.richmedia.models

enum class RichMediaType(val value: String) {
    CHANNEL_INVITE("channel_invite"),
    CHANNEL_INVITE_MENTION("channel_invite_mention"),
    CODE_BLOCK("codeblock"),
    DIRECT_REPLY("direct_reply"),
    EASY_SHARE_ACCESS_REQUEST("easy_share_access_request"),
    HASHTAG("hashtag"),
    INTERNAL_LINK("internalLink"),
    LINK("link"),
    LINK_PREVIEW("link_preview"),
    MENTION("mention"),
    MESSAGE_LINK("messageLink"),
    PHONE("phone"),
    PRESERVE_PRE_TRANSLATION("preserve_pre_translation"),
    REMINDER_LINK("reminderLink"),
    UBER_CONFERENCE("uberconference"),
    VCARD("vcard"),
    VIMEO("vimeo"),
    YOUTUBE("youtube"),

    EDITED("edited"),
    EMOJI_ONLY("emojionly"),
    HIGHLIGHT("highlight"),

    UNKNOWN("");

    companion object {
        private val typesByValue = values().associateBy(RichMediaType::value)

        /**
         * Null or unlisted strings fall back to UNKNOWN; the match is case-sensitive, so "Link"
         * gives UNKNOWN while "link" gives LINK.
         */
        fun fromValue(type: String?) = typesByValue[type] ?: UNKNOWN
    }
}
