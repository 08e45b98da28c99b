package com.garbeno.paging

/**
 * The states of the three load types of one side (the paging source or the remote mediator).
 */
data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
)
