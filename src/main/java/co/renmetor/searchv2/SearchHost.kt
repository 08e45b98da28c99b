/*
 * Gives access to the active search variant and the search field host.
 */
package co.renmetor.searchv2

interface SearchHost {
    val variant: SearchVariant

    val fieldHost: SearchFieldHost
}
