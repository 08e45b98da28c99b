package co.renmetor.interfaces

/**
 * What picks a feed row's icon: the item's category and feed type, and whether it was missed or a
 * video call.
 */
interface IconLevel {
    val category: String?
    val feedType: String?
    val isMissed: Boolean
    val isVideo: Boolean
}
