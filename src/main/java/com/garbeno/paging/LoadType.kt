package com.garbeno.paging

/**
 * Which end of the list a load is for: a fresh first page, items before the first, or items
 * after the last.
 */
enum class LoadType {
    REFRESH,
    PREPEND,
    APPEND,
}
