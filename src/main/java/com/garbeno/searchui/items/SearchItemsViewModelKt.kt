/*
 * Search filter used when the view model receives none.
 */
package com.garbeno.searchui.items

import com.garbeno.search.domain.model.SearchFilter

internal val defaultFilter: SearchFilter = SearchFilter()
