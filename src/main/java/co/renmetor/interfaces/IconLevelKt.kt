package co.renmetor.interfaces

/**
 * The level of a feed row's icon (a level-list drawable): 0 an incoming call, 1 an outgoing one, 2 a
 * missed one, 3 a video call.
 */
fun iconLevel(item: IconLevel): Int = when {
    item.isMissed -> 2
    item.isVideo -> 3
    item.category == "outgoing" -> 1
    else -> 0
}
