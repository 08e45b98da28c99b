/*
 * Wraps the rating composable as lazy-list item content, holding a domain Rating and a callback
 * for changes. invoke renders it without using the LazyItemScope. Both fields are fixed, so a
 * changed rating is shown only through a new instance.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.wrapup.domain.model.Rating

internal class WrapUpBodyRating(
    private val rating: Rating,
    private val onRating: (Rating) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        renderRating(item)
    }

    @Composable
    private fun renderRating(item: LazyItemScope) {
        // Qualified so the call reaches the composable, not the model class
        com.garbeno.wrapup.presentation.view.composable.Rating(
            rating = rating,
            onRatingChanged = onRating
        )
    }
}
