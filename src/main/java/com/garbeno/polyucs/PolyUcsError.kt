package com.garbeno.polyucs

import com.garbeno.core.util.SimpleToString

/** Possible errors reason returned from poly ucs. */
sealed class PolyUcsError : ConfigResult {
    /**
     * toString delegates to SimpleToString built from this object's class.
     */
    object ApiMismatch : PolyUcsError() {
        override fun toString() = toStringHelper.toString()
        private val toStringHelper = SimpleToString(ApiMismatch::class)
    }
}
