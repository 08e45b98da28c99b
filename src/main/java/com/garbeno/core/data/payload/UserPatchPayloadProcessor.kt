/*
 * Marks the JSON universal payload processor contract for user patch payloads.
 */
package com.garbeno.core.data.payload

interface UserPatchPayloadProcessor : UniversalPayloadJsonProcessor
