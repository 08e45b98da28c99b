/*
 * Three leg states; unlike RtcState, there is no failed state.
 */
package co.renmetor.calling.rtc

enum class SwitchRTCLegConnectionState {
    CONNECTING, CONNECTED, DISCONNECTED
}
