package com.garbeno.switchrtc

enum class SatisfactionModel(val value: Int) {
    /** Call quality will be calculated based on a simple model. */
    SimpleModel(0),
    /** Call quality will be calculated based on the E-Model. */
    EModel(1);

    companion object {
        /**
         * Lookup is by position; out-of-range values, negatives included, give SimpleModel.
         */
        @JvmStatic
        fun fromInt(value: Int) = if (value in values().indices) values()[value] else SimpleModel
    }
}
