package com.garbeno.paging

/**
 * The load states of the paging source and, where the pager has a remote mediator, of the
 * mediator.
 */
data class CombinedLoadStates(
    val source: LoadStates,
    val mediator: LoadStates? = null,
) {
    /**
     * The states to act on: the mediator's where there is one, else the source's. Its `mediator`
     * is the mediator's refresh state (end reached where there is no mediator).
     */
    val effectiveStates: EffectiveLoadStates
        get() {
            val states = mediator ?: source
            return EffectiveLoadStates(
                refresh = states.refresh,
                prepend = states.prepend,
                append = states.append,
                mediator = mediator?.refresh ?: LoadState.NotLoading(true),
            )
        }

    class EffectiveLoadStates(
        val refresh: LoadState,
        val prepend: LoadState,
        val append: LoadState,
        val mediator: LoadState,
    )

    companion object {
        private val END_REACHED = LoadStates(
            refresh = LoadState.NotLoading(true),
            prepend = LoadState.NotLoading(true),
            append = LoadState.NotLoading(true),
        )

        /**
         * The pager's states: with a remote mediator the pager's loads are the mediator's, and the
         * source (the local data) counts as fully loaded.
         */
        fun create(loadStates: LoadStates, remoteMediator: Boolean): CombinedLoadStates =
            if (remoteMediator) CombinedLoadStates(END_REACHED, loadStates) else CombinedLoadStates(loadStates)
    }
}
