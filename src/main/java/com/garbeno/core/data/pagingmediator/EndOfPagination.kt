/*
 * Singleton request result meaning no further page exists in that direction.
 */
package com.garbeno.core.data.pagingmediator

object EndOfPagination : NetworkDataRequest()
