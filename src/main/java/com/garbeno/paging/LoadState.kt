/*
 * Models the state of one load type as idle, loading or failed. Only NotLoading can report the end
 * of pagination as reached. NotLoading compares by its flag and Error compares by its throwable.
 * Loading is a single object.
 */
package com.garbeno.paging

/**
 * The state of one load type: idle (with whether that end was reached), loading, or failed.
 */
sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean =
            other is NotLoading && endOfPaginationReached == other.endOfPaginationReached

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false) {
        override fun toString(): String = "Loading"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?): Boolean = other is Error && error == other.error

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "Error(error=$error)"
    }
}
