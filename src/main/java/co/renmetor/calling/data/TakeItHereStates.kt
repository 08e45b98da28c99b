/*
 * States of a take-it-here switch: none, initiated, complete or failed.
 */
package co.renmetor.calling.data

enum class TakeItHereStates {
    NONE,
    INITIATED,
    SWITCH_COMPLETE,
    FAILED
}
