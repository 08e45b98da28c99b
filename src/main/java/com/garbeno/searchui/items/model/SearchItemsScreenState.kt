/*
 * Defines the four exclusive states the search items screen can show: loading, an empty result for
 * a query, an error message resource, or a list of items.
 */
package com.garbeno.searchui.items.model

import androidx.annotation.StringRes
import cf.c_2

/**
 * Class representing the state of the SearchItems screen
 */
internal sealed class SearchItemsScreenState {
    object Loading : SearchItemsScreenState()
    data class Empty(val query: String) : SearchItemsScreenState()
    data class Error(@StringRes val messageStringRes: Int) : SearchItemsScreenState()
    data class Success(val items: c_2<SearchItemUIModel>) : SearchItemsScreenState() {
        /**
         * Construction fails when items is empty, so a search with no results must be reported as
         * Empty instead.
         */
        init {
            require(!items.isEmpty())
        }
    }
}
