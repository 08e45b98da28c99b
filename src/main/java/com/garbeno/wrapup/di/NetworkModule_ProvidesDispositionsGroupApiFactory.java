package com.garbeno.wrapup.di;

import Ij.x_2;

import com.garbeno.wrapup.data.network.api.DispositionsGroupApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Each get call resolves icon and asks the module for a new DispositionsGroupApi; nothing is
 * cached here.
 */
public final class NetworkModule_ProvidesDispositionsGroupApiFactory implements e_2<DispositionsGroupApi> {
  private final NetworkModule module;

  private final i_2<x_2> icon;

  public NetworkModule_ProvidesDispositionsGroupApiFactory(NetworkModule module,
      i_2<x_2> icon) {
    this.module = module;
    this.icon = icon;
  }

  @Override
  public DispositionsGroupApi get() {
    return createInstance(module, icon.get());
  }

  public static NetworkModule_ProvidesDispositionsGroupApiFactory create(NetworkModule module,
      i_2<x_2> icon) {
    return new NetworkModule_ProvidesDispositionsGroupApiFactory(module, icon);
  }

  public static DispositionsGroupApi createInstance(NetworkModule module, x_2 icon) {
    // The module's result passes through h_2.e rather than being returned directly.
    return h_2.e(module.provideDispositionsGroupApi(icon));
  }
}
