/*
 * Four RTC connection states, with separate failed and disconnected ends.
 */
package co.renmetor.calling.rtc

enum class RtcState {
    CONNECTING,
    CONNECTED,
    FAILED,
    DISCONNECTED,
}
