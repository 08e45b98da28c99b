/*
 * Holds a stored user device and converts it to the network model of the same name. The conversion
 * passes every field by position, converts device details only when present, and sends null for
 * the one network parameter this model lacks.
 */
package com.garbeno.core.data.store.model

public data class UserDevice(
  public val alwaysUseVoip: Boolean,
  public val appVersion: String?,
  public val autoProvision: String?,
  public val carrierOnly: Boolean,
  public val deviceDetails: DeviceDetails?,
  public val deviceId: String,
  public val displayName: String?,
  public val domain: String?,
  public val id: String,
  public val key: String,
  public val phoneNumber: String?,
  public val ringNotification: Boolean,
  public val type: String?,
  public val userId: Long,
  public val username: String?,
  public val voipOnly: Boolean,
) {
  /**
   * Arguments are positional, so their order must follow the network constructor's; the null
   * between key and phoneNumber fills the parameter with no field here.
   */
  public fun asNetworkUserDevice(): com.garbeno.core.data.network.model.UserDevice =
      com.garbeno.core.data.network.model.UserDevice(
      alwaysUseVoip,
      appVersion,
      autoProvision,
      carrierOnly,
      deviceDetails?.asNetworkDeviceDetails(),
      deviceId,
      displayName,
      domain,
      id,
      key,
      null,
      phoneNumber,
      ringNotification,
      type,
      userId,
      username,
      voipOnly,
  )
}
