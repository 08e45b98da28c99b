/*
 * A rating callback that discards its argument by forwarding it to an empty onRating.
 */
package com.garbeno.wrapup.presentation.view.composable

import com.garbeno.wrapup.domain.model.Rating

internal object WrapUpRatingIgnored : (Rating) -> Unit {
    override fun invoke(rating: Rating) {
        onRating(rating)
    }

    private fun onRating(rating: Rating) {
    }
}
