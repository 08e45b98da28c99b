package com.garbeno.search.di

/** Provides constants for the search feature. */
class SearchConstantsModule {
  /**
   * Always returns a fixed 200; nothing here reads it from configuration.
   */
  fun providesSearchDebounce(): Int = 200
}
