/*
 * Supplies a JsonPatch by calling provideJsonPatch on the UtilitiesModule held since construction.
 * Because it needs a module object, it is built through create or the constructor rather than a
 * shared instance.
 */
package com.garbeno.core.di;

import com.garbeno.jsonpatch.JsonPatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvidesJsonPatchFactory implements Factory<JsonPatch> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvidesJsonPatchFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public JsonPatch get() {
    return provideJsonPatch(module);
  }

  public static UtilitiesModule_ProvidesJsonPatchFactory create(UtilitiesModule module) {
    return new UtilitiesModule_ProvidesJsonPatchFactory(module);
  }

  /**
   * A null result from the module fails here with NullPointerException instead of reaching the
   * code that receives it.
   */
  public static JsonPatch provideJsonPatch(UtilitiesModule instance) {
    return Preconditions.checkNotNull(instance.provideJsonPatch());
  }
}
