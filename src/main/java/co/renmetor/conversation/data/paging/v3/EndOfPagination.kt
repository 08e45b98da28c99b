package co.renmetor.conversation.data.paging.v3

/**
 * Represents the NetworkDataRequest that will be returned by mediator implementation when paging
 * has reached the end and no further pages should be requested.
 */
object EndOfPagination : NetworkDataRequest()
