/*
 * Holds contact IDs together with a flag marking them external.
 */
package co.renmetor.viewmodel.networkpresentation

data class RecapContactDetails(val isExternal: Boolean, val contactIds: List<Long>)
