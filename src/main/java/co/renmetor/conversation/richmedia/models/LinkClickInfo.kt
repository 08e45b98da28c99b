/*
 * Tags a clicked link's payload as a single or long click.
 */
package co.renmetor.conversation.richmedia.models

sealed class LinkClickInfo {
    data class SingleClick<T>(val data: T) : LinkClickInfo()
    data class LongClick<T>(val data: T) : LinkClickInfo()
}
