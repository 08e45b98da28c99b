/*
 * Holds the five dp measurements of a search bar as a plain class with value equality, hashing and
 * a readable string.
 */
package com.garbeno.common.search

import androidx.compose.ui.unit.Dp

class SearchBarDimensions(
    val height: Dp,
    val surroundingPadding: Dp,
    val cornerRoundness: Dp,
    val progressBarHeight: Dp,
    val elevation: Dp,
) {
    /**
     * Two instances are equal only when all five Dp fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBarDimensions) return false

        val that = other as SearchBarDimensions

        if (height != that.height) return false
        if (surroundingPadding != that.surroundingPadding) return false
        if (cornerRoundness != that.cornerRoundness) return false
        if (progressBarHeight != that.progressBarHeight) return false
        return elevation == that.elevation
    }

    /**
     * Computes result = 31 * result + hash for each field in turn; any field added to equals must
     * also be added here, or equal instances could hash differently.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + surroundingPadding.hashCode()
        result = 31 * result + cornerRoundness.hashCode()
        result = 31 * result + progressBarHeight.hashCode()
        result = 31 * result + elevation.hashCode()
        return result
    }

    /**
     * Shows each field in Dp's own text form, for example height=56.0.dp.
     */
    override fun toString(): String {
        return "SearchBarDimensions(height=$height, surroundingPadding=$surroundingPadding, cornerRoundness=$cornerRoundness, progressBarHeight=$progressBarHeight, elevation=$elevation)"
    }
}
