package co.renmetor.conversation.domain.model

/** Common type of the recent thread reply entries to display. */
interface ThreadRecentReplyInfo
