/*
 * Six kinds of leg failure, as plain values with no attached data.
 */
package com.garbeno.switchrtcinfra.data

enum class LegError {
    LOGIN_FAILED,
    FAILED_TO_CONNECT_LEG,
    FAILED_TO_ACCEPT_INCOMING_CALL,
    FAILED_TO_CONNECT_DUE_TO_TIMEOUT,
    FAILED_TO_RETRIEVE_CONFIGURATION,
    SWITCHRTC_NOT_INITIALIZED,
}
