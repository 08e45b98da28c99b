/*
 * Declares one entry point for navigating to group paging from a Context.
 */
package com.garbeno.router.grouppaging

import android.content.Context

interface GroupPagingRouter {

    fun routeToGroupPaging(from: Context)
}
