/*
 * Sealed marker for search result types, implemented here by QueriedSearchContact.
 */
package com.garbeno.search.domain.model

sealed interface QueriedSearchItem
