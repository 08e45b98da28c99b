package com.garbeno.lifecycle.di;

import Li.M_2;

import android.app.Application;

import com.garbeno.lifecycle.AppLifecycle;

import rf.Factory;
import rf.Preconditions;
import rf.Provider;

/**
 * Builds an AppLifecycle through the module's createAppLifecycle. Nothing is cached, so every
 * get() reads both providers again and asks the module for a new result.
 */
public final class LifecycleModule_ProvidesAppLifecycleFactory implements Factory<AppLifecycle> {
  private final LifecycleModule module;

  private final Provider<Application> application;

  private final Provider<M_2> lifecycleDependency;

  public LifecycleModule_ProvidesAppLifecycleFactory(LifecycleModule module,
      Provider<Application> application, Provider<M_2> lifecycleDependency) {
    this.module = module;
    this.application = application;
    this.lifecycleDependency = lifecycleDependency;
  }

  @Override
  public AppLifecycle get() {
    return provideAppLifecycle(module, application.get(), lifecycleDependency.get());
  }

  public static LifecycleModule_ProvidesAppLifecycleFactory create(LifecycleModule module,
      Provider<Application> application, Provider<M_2> lifecycleDependency) {
    return new LifecycleModule_ProvidesAppLifecycleFactory(module, application, lifecycleDependency);
  }

  public static AppLifecycle provideAppLifecycle(LifecycleModule instance, Application application,
      M_2 lifecycleDependency) {
    // The module's result passes through Preconditions.e before it is returned.
    return Preconditions.e(instance.createAppLifecycle(application, lifecycleDependency));
  }
}
