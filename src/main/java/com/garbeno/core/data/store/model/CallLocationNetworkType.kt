package com.garbeno.core.data.store.model

/**
 * Network type of a call location: VoIP or carrier.
 */
sealed class CallLocationNetworkType {
  object Voip : CallLocationNetworkType()

  object Carrier : CallLocationNetworkType()

  /**
   * Yields "Voip" or "Carrier". Renaming an object changes this output.
   */
  override fun toString(): String {
    return javaClass.simpleName
  }
}
