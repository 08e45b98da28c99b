/*
 * Supplies AppLifecycle objects to Dagger by passing an Application and a CoroutineScope to the
 * module's createAppLifecycle. get() pulls both values from their providers on each call and
 * routes them through the static provideAppLifecycle, which other generated code can also call
 * directly with values it already holds.
 */
package com.garbeno.lifecycle.di;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.garbeno.lifecycle.AppLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LifecycleModule_ProvidesAppLifecycleFactory implements Factory<AppLifecycle> {
  private final LifecycleModule module;

  private final Provider<Application> application;

  private final Provider<CoroutineScope> lifecycleDependency;

  public LifecycleModule_ProvidesAppLifecycleFactory(LifecycleModule module,
      Provider<Application> application, Provider<CoroutineScope> lifecycleDependency) {
    this.module = module;
    this.application = application;
    this.lifecycleDependency = lifecycleDependency;
  }

  @Override
  public AppLifecycle get() {
    // Both providers are read on every call, application first and then the scope, and this class
    // keeps no cached AppLifecycle between calls.
    return provideAppLifecycle(module, application.get(), lifecycleDependency.get());
  }

  public static LifecycleModule_ProvidesAppLifecycleFactory create(LifecycleModule module,
      Provider<Application> application, Provider<CoroutineScope> lifecycleDependency) {
    return new LifecycleModule_ProvidesAppLifecycleFactory(module, application, lifecycleDependency);
  }

  /**
   * A null from createAppLifecycle makes checkNotNullFromProvides throw a NullPointerException, so
   * callers never receive null from here.
   */
  public static AppLifecycle provideAppLifecycle(LifecycleModule instance, Application application,
      CoroutineScope lifecycleDependency) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createAppLifecycle(application, lifecycleDependency));
  }
}
