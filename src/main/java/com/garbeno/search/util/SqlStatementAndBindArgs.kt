/*
 * Pairs an SQL fragment with the values for its positional placeholders.
 */
package com.garbeno.search.util

internal data class SqlStatementAndBindArgs(
    val statement: String,
    val bindArgs: List<String>
)
