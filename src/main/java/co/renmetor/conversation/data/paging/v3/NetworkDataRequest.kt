/*
 * Sealed parent of request outcomes, either a fetched page or pagination's end.
 */
package co.renmetor.conversation.data.paging.v3

sealed class NetworkDataRequest
