/*
 * Builds PermissionsOrchestratorImpl for Dagger from three providers: a confirmation dialog
 * factory, system permissions and permission analytics. An instance of this factory keeps the
 * providers and resolves them only in get. The static create and newInstance methods let callers
 * either wrap providers or pass values they have already resolved.
 */
package com.garbeno.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsOrchestratorImpl_Factory implements Factory<PermissionsOrchestratorImpl> {
  private final Provider<ConfirmationDialog.Factory> confirmationDialogFactoryProvider;

  private final Provider<SystemPermissions> systemPermissionsProvider;

  private final Provider<PermissionAnalytics> analyticsProvider;

  public PermissionsOrchestratorImpl_Factory(
      Provider<ConfirmationDialog.Factory> confirmationDialogFactoryProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<PermissionAnalytics> analyticsProvider) {
    this.confirmationDialogFactoryProvider = confirmationDialogFactoryProvider;
    this.systemPermissionsProvider = systemPermissionsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PermissionsOrchestratorImpl get() {
    // Each get resolves all three providers in constructor order and builds a new orchestrator,
    // and this factory keeps no instance between calls.
    return newInstance(confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), analyticsProvider.get());
  }

  public static PermissionsOrchestratorImpl_Factory create(
      Provider<ConfirmationDialog.Factory> confirmationDialogFactoryProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<PermissionAnalytics> analyticsProvider) {
    return new PermissionsOrchestratorImpl_Factory(confirmationDialogFactoryProvider, systemPermissionsProvider, analyticsProvider);
  }

  /**
   * This is the direct construction path, usable without providers when all three values are
   * already in hand.
   */
  public static PermissionsOrchestratorImpl newInstance(
      ConfirmationDialog.Factory confirmationDialogFactory, SystemPermissions systemPermissions,
      PermissionAnalytics analytics) {
    return new PermissionsOrchestratorImpl(confirmationDialogFactory, systemPermissions, analytics);
  }
}
