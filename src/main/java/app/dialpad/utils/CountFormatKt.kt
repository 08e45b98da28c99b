/*
 * Formats a count as text, capping it with a plus: 150 gives "99+".
 */
package app.dialpad.utils

fun formatCount(
    value: Int,
    limit: Int = 99
): String = if (value >= limit) "$limit+" else value.toString()
