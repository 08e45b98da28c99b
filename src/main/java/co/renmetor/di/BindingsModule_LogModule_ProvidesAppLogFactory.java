/*
 * Supplies an AppLog taken from the LogModule singleton. It needs no inputs, so one shared factory
 * instance serves every request.
 */
package co.renmetor.di;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BindingsModule_LogModule_ProvidesAppLogFactory implements Factory<AppLog> {
  @Override
  public AppLog get() {
    return provideAppLog();
  }

  public static BindingsModule_LogModule_ProvidesAppLogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLog provideAppLog() {
    // Throws NullPointerException if providesAppLog returns null. Each call asks the module again,
    // because nothing is cached here.
    return Preconditions.checkNotNullFromProvides(BindingsModule.LogModule.INSTANCE.providesAppLog());
  }

  private static final class InstanceHolder {
    static final BindingsModule_LogModule_ProvidesAppLogFactory INSTANCE = new BindingsModule_LogModule_ProvidesAppLogFactory();
  }
}
