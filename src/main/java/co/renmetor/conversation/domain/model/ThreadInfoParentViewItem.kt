package co.renmetor.conversation.domain.model

/** Base type of the thread info view items. */
sealed class ThreadInfoParentViewItem
