/*
 * Holds the four colours a search bar draws with, as a plain class with hand-written value
 * equality, hashing and text form.
 */
package com.garbeno.common.search

import androidx.compose.ui.graphics.Color

class SearchBarColors(
    val backgroundColor: Color,
    val inputBarColor: Color,
    val cursorColor: Color,
    val progressBarColor: Color
) {
    /**
     * Equal only to another SearchBarColors whose four colours all match; the identity check
     * returns early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBarColors) return false

        val that = other as SearchBarColors

        if (backgroundColor != that.backgroundColor) return false
        if (inputBarColor != that.inputBarColor) return false
        if (cursorColor != that.cursorColor) return false
        return progressBarColor == that.progressBarColor
    }

    /**
     * Folds the field hashes in the same order that equals compares them, multiplying by 31 at
     * each step.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + inputBarColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + progressBarColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchBarColors(" +
                "backgroundColor=$backgroundColor, " +
                "inputBarColor=$inputBarColor, " +
                "cursorColor=$cursorColor, " +
                "progressBarColor=$progressBarColor)"
    }
}
