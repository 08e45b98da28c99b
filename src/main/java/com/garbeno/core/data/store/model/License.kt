/*
 * Wraps a license string; the constants name known values, and the network form is the raw string.
 */
package com.garbeno.core.data.store.model

data class License(val value: String) {
    companion object {
        const val AGENTS = "agents"
        const val LITE_LINES = "lite_lines"
        const val LITE_SUPPORT_AGENTS = "lite_support_agents"
    }

    fun asNetworkModel(): String = value
}
