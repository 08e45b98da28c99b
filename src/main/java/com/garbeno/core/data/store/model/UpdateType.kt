/*
 * Lists the kinds of update, with one constant, CONTACT, and maps store strings to it.
 */
package com.garbeno.core.data.store.model

public enum class UpdateType {
  CONTACT;

  public companion object {
    /**
     * Exact, case-sensitive match; any other string throws IllegalStateException through error().
     */
    public fun fromStoreModel(value: String): UpdateType = when (value) {
      "CONTACT" -> CONTACT
      else -> error("No matching UpdateType found for $value")
    }
  }
}
