package co.renmetor.notifications.models

import I8.i_2

/**
 * Default target size of 256 by 256, used when none is given.
 */
private const val BASE_WIDTH = 256
private const val BASE_HEIGHT = 256

/**
 * [imageUrl]: url of the image
 * [width], [height]: optional target dimensions
 * [transform]: optional transform to apply to the image
 */
data class NotificationImage(
    val imageUrl: String,
    val width: Int = BASE_WIDTH,
    val height: Int = BASE_HEIGHT,
    val transform: i_2? = null,
)
