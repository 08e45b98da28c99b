/*
 * Holds a reaction's dateAdded, hasReacted flag, id and key lists, and num.
 */
package co.renmetor.core.domain.model

data class Reaction(val dateAdded: Long, val hasReacted: Boolean, val ids: List<Long>, val keys: List<String>, val num: Long)
