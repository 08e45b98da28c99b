/*
 * Pairs a device contact with the query match found in its title.
 */
package com.garbeno.search.domain.model

data class QueriedDeviceContact(val deviceContact: DeviceContact, val titleQueryTextMatch: QueryTextMatch)
