/*
 * Creates SettingsPermissionsManagerImpl from a permissions orchestrator and three permission use
 * cases. One use case checks whether call redirection permissions are granted, and the other two
 * request call redirection and microphone permissions. Only providers are stored, so building this
 * factory resolves nothing, and every dependency is looked up afresh inside each get call.
 */
package com.garbeno.settings.permissions;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.settings.permissions.useCase.AreCallRedirectionPermissionsGrantedUseCase;
import com.garbeno.settings.permissions.useCase.RequestCallRedirectionPermissionsUseCase;
import com.garbeno.settings.permissions.useCase.RequestMicrophonePermissionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPermissionsManagerImpl_Factory implements Factory<SettingsPermissionsManagerImpl> {
  /**
   * Holding providers rather than values defers resolving each dependency until get is called.
   */
  private final Provider<PermissionsOrchestrator> permissionsOrchestratorProvider;

  private final Provider<AreCallRedirectionPermissionsGrantedUseCase> areCallRedirectionPermissionsGrantedUCProvider;

  private final Provider<RequestCallRedirectionPermissionsUseCase> requestCallRedirectionPermissionsUCProvider;

  private final Provider<RequestMicrophonePermissionsUseCase> requestMicrophonePermissionsUCProvider;

  public SettingsPermissionsManagerImpl_Factory(
      Provider<PermissionsOrchestrator> permissionsOrchestratorProvider,
      Provider<AreCallRedirectionPermissionsGrantedUseCase> areCallRedirectionPermissionsGrantedUCProvider,
      Provider<RequestCallRedirectionPermissionsUseCase> requestCallRedirectionPermissionsUCProvider,
      Provider<RequestMicrophonePermissionsUseCase> requestMicrophonePermissionsUCProvider) {
    this.permissionsOrchestratorProvider = permissionsOrchestratorProvider;
    this.areCallRedirectionPermissionsGrantedUCProvider = areCallRedirectionPermissionsGrantedUCProvider;
    this.requestCallRedirectionPermissionsUCProvider = requestCallRedirectionPermissionsUCProvider;
    this.requestMicrophonePermissionsUCProvider = requestMicrophonePermissionsUCProvider;
  }

  @Override
  public SettingsPermissionsManagerImpl get() {
    // Resolves the four providers left to right, matching the constructor's parameter order, and
    // returns a new manager on every call. If any provider throws, no manager is built and the
    // exception propagates to the requester.
    return newInstance(permissionsOrchestratorProvider.get(), areCallRedirectionPermissionsGrantedUCProvider.get(), requestCallRedirectionPermissionsUCProvider.get(), requestMicrophonePermissionsUCProvider.get());
  }

  /**
   * This static entry point is used instead of the constructor. It only stores the four providers
   * and performs no lookups.
   */
  public static SettingsPermissionsManagerImpl_Factory create(
      Provider<PermissionsOrchestrator> permissionsOrchestratorProvider,
      Provider<AreCallRedirectionPermissionsGrantedUseCase> areCallRedirectionPermissionsGrantedUCProvider,
      Provider<RequestCallRedirectionPermissionsUseCase> requestCallRedirectionPermissionsUCProvider,
      Provider<RequestMicrophonePermissionsUseCase> requestMicrophonePermissionsUCProvider) {
    return new SettingsPermissionsManagerImpl_Factory(permissionsOrchestratorProvider, areCallRedirectionPermissionsGrantedUCProvider, requestCallRedirectionPermissionsUCProvider, requestMicrophonePermissionsUCProvider);
  }

  /**
   * Takes already resolved values in the same order that get passes them. The four parameters have
   * distinct types, so swapping any two would fail to compile rather than miswire the manager.
   */
  public static SettingsPermissionsManagerImpl newInstance(
      PermissionsOrchestrator permissionsOrchestrator,
      AreCallRedirectionPermissionsGrantedUseCase areCallRedirectionPermissionsGrantedUC,
      RequestCallRedirectionPermissionsUseCase requestCallRedirectionPermissionsUC,
      RequestMicrophonePermissionsUseCase requestMicrophonePermissionsUC) {
    return new SettingsPermissionsManagerImpl(permissionsOrchestrator, areCallRedirectionPermissionsGrantedUC, requestCallRedirectionPermissionsUC, requestMicrophonePermissionsUC);
  }
}
