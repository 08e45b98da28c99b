package com.garbeno.core.data.store.model

enum class CallItemCategory(val category: String) {
  ABANDONED("abandoned"),
  ACTIVE("active"),
  CANCELLED("cancelled"),
  INCOMING("incoming"),
  MISSED("missed"),
  OUTGOING("outgoing"),
  VOICEMAIL("voicemail");

  companion object {
    private val map = entries.associateBy { it.category }

    /**
     * An incoming call flagged as abandoned is reported as [ABANDONED]; an unknown
     * category falls back to [CANCELLED].
     */
    fun fromString(
      category: String?,
      isAbandoned: Boolean,
    ): CallItemCategory {
      // A null category finds no entry and ends up as CANCELLED.
      val itemCategory = map[category]
      return when {
        // Only INCOMING is overridden; `isAbandoned` is ignored for every other category.
        itemCategory == INCOMING && isAbandoned -> ABANDONED
        else -> itemCategory ?: CANCELLED
      }
    }
  }
}
