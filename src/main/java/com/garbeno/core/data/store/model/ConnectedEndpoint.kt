package com.garbeno.core.data.store.model

@JvmInline
value class ConnectedEndpoint(
    val value: String? // the raw connected endpoint string
) {
    /**
     * Converts the current `ConnectedEndpoint` to a `UserCallLocation` based on the provided device information.
     *
     * - Returns `CallDoesNotExist` when the endpoint is null or blank.
     * - Returns `Unknown` when the device username is not known.
     * - Returns `Here` when the endpoint contains the current VoIP device username or the
     *   carrier number (including its variant without a leading zero).
     * - Otherwise assumes `Elsewhere`.
     *
     * Only compares the identifiers embedded in the endpoint string against the given ones.
     *
     * @param deviceUsername The SIP username of the current device.
     * @param deviceNumber The carrier phone number of the current device, if any.
     * @param userId The id of the current user, used for matching `-client` endpoints.
     * @return A corresponding `UserCallLocation`.
     */
    fun toCallLocation(
        deviceUsername: String?,
        deviceNumber: String?,
        userId: Long
    ): UserCallLocation {
        return when {
            // This check also smart-casts value to non-null for the later contains checks.
            value.isNullOrBlank() -> {
                UserCallLocation.CallDoesNotExist
            }

            // An unknown username gives Unknown even if the carrier number would have matched.
            deviceUsername == null -> {
                UserCallLocation.Unknown
            }

            // Matching is by substring, and the VoIP check runs first, so an endpoint holding both
            // identifiers reports Voip.
            value.contains(deviceUsername) -> {
                UserCallLocation.Here(CallLocationNetworkType.Voip)
            }

            deviceNumber != null && value.contains(deviceNumber) -> {
                UserCallLocation.Here(CallLocationNetworkType.Carrier)
            }

            // For "0612345678" this also tries "612345678", which matches a form such as
            // "+33612345678".
            deviceNumber != null && deviceNumber.startsWith("0") &&
                    value.contains(deviceNumber.substring(1)) -> {
                UserCallLocation.Here(CallLocationNetworkType.Carrier)
            }

            deviceNumber != null && value.contains("$userId-client") -> {
                UserCallLocation.Elsewhere
            }

            else -> {
                UserCallLocation.Elsewhere
            }
        }
    }
}
