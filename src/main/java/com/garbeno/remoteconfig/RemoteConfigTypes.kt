/*
 * Names the four value types RemoteConfigDataStore.getValueType can report for a stored key.
 */
package com.garbeno.remoteconfig

enum class RemoteConfigTypes {
    BOOLEAN,
    DOUBLE,
    LONG,
    STRING
}
