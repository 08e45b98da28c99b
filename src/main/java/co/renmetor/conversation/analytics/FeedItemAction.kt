/*
 * Feed item actions that can be reported. Each holds the lowercase string sent as the "action"
 * property. Renaming a constant leaves the reported data as it was, but editing its value changes
 * it.
 */
package co.renmetor.conversation.analytics

enum class FeedItemAction(val value: String) {
    COPY_LINK("copy link"),
    COPY_TEXT("copy text"),
    DELETE("delete"),
    DELETE_AI_DATA("delete ai data"),
    DIRECT_REPLY("direct reply"),
    EDIT("edit"),
    FOLLOW_THREAD("follow thread"),
    MARK_UNREAD("mark unread"),
    REMIND("remind"),
    REACT("react"),
    REPLY_IN_THREAD("reply in thread"),
    STAR("star"),
    UNFOLLOW_THREAD("unfollow thread"),
    UNSTAR("unstar"),
}
