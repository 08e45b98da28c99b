/*
 * Five-level star rating, ordered from one star to five stars.
 */
package com.garbeno.wrapup.domain.model

enum class Rating {
    ONE_STAR,
    TWO_STARS,
    THREE_STARS,
    FOUR_STARS,
    FIVE_STARS
}
