/*
 * Produces CanUseFullScreenIntentUseCaseImpl objects for Dagger from a NotificationManager
 * provider. get() reads the provider on each call and builds a new use case through newInstance().
 */
package com.garbeno.navigation.domain.usecase;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanUseFullScreenIntentUseCaseImpl_Factory implements Factory<CanUseFullScreenIntentUseCaseImpl> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public CanUseFullScreenIntentUseCaseImpl_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public CanUseFullScreenIntentUseCaseImpl get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static CanUseFullScreenIntentUseCaseImpl_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new CanUseFullScreenIntentUseCaseImpl_Factory(notificationManagerProvider);
  }

  /**
   * This is the construction path get() uses, and callers that already hold a NotificationManager
   * can build the use case here without any provider.
   */
  public static CanUseFullScreenIntentUseCaseImpl newInstance(
      NotificationManager notificationManager) {
    return new CanUseFullScreenIntentUseCaseImpl(notificationManager);
  }
}
