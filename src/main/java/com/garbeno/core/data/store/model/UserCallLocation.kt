/*
 * Models where a user's call is: unknown, nonexistent, elsewhere, or here on a given network type.
 */
package com.garbeno.core.data.store.model

public sealed class UserCallLocation {
  public object Unknown : UserCallLocation()

  public object CallDoesNotExist : UserCallLocation()

  public object Elsewhere : UserCallLocation()

  public data class Here(
    public val networkType: CallLocationNetworkType,
  ) : UserCallLocation()

  /**
   * The objects print just their simple class name, for example "Elsewhere".
   */
  public override fun toString(): String {
    return this::class.java.simpleName
  }
}
