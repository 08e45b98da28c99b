/*
 * Three quality values for a call: GOOD, BAD and NONE.
 */
package com.garbeno.switchrtcinfra.data

enum class CallQuality {
    GOOD,
    BAD,
    NONE;
}
