/*
 * Wraps the PagingConfig handed to RemoteMediator.load.
 */
package com.garbeno.paging

class PagingState(val config: PagingConfig)
