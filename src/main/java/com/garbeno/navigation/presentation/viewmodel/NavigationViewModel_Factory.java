/*
 * Builds NavigationViewModel instances for Dagger's Factory interface from eleven providers held
 * since construction. create wraps the providers in a factory, get pulls one value from each
 * provider and hands them to newInstance, and newInstance calls the view model constructor
 * directly. The factory keeps no other state, so it can serve any number of get calls, each
 * producing a fresh view model.
 */
package com.garbeno.navigation.presentation.viewmodel;

import dagger.internal.Factory;

import android.content.Context;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.navigation.domain.usecase.GetUserPhoneNumbersUseCase;
import com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.app.AppRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.grouppaging.GroupPagingRouter;
import com.garbeno.router.settings.SettingsRouter;

import concurrent.Dispatcher;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
    /**
     * Fields are declared in alphabetical order, but what matters is the order they are passed in
     * get, which follows the constructor parameters rather than this list.
     */
    private final Provider<AppRouter> appRouterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationRouter> conversationRouterProvider;
    private final Provider<CredentialStore> credentialStoreProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;
    private final Provider<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider;
    private final Provider<GroupPagingRouter> groupPagingRouterProvider;
    private final Provider<SettingsRouter> settingsRouterProvider;
    private final Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order here matches create and the view model constructor: the two routers first,
     * then Context, CredentialStore, Dispatcher, the use cases, UserRepository, and
     * GetRemoteConfigValueUseCase last. Because every parameter has a distinct type, a reordering
     * mistake shows up as a compile error rather than a silent swap. Providers are stored, not
     * called, so nothing is resolved until get runs.
     */
    public NavigationViewModel_Factory(Provider<AppRouter> appRouterProvider, Provider<ConversationRouter> conversationRouterProvider, Provider<Context> contextProvider, Provider<CredentialStore> credentialStoreProvider, Provider<Dispatcher> dispatcherProvider, Provider<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider, Provider<GroupPagingRouter> groupPagingRouterProvider, Provider<SettingsRouter> settingsRouterProvider, Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        this.appRouterProvider = appRouterProvider;
        this.conversationRouterProvider = conversationRouterProvider;
        this.contextProvider = contextProvider;
        this.credentialStoreProvider = credentialStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.getUserPhoneNumbersUseCaseProvider = getUserPhoneNumbersUseCaseProvider;
        this.groupPagingRouterProvider = groupPagingRouterProvider;
        this.settingsRouterProvider = settingsRouterProvider;
        this.uploadProfilePhotoUseCaseProvider = uploadProfilePhotoUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor; keeping both signatures in the
     * same order lets callers switch between them without remapping arguments.
     */
    public static NavigationViewModel_Factory create(Provider<AppRouter> appRouterProvider, Provider<ConversationRouter> conversationRouterProvider, Provider<Context> contextProvider, Provider<CredentialStore> credentialStoreProvider, Provider<Dispatcher> dispatcherProvider, Provider<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider, Provider<GroupPagingRouter> groupPagingRouterProvider, Provider<SettingsRouter> settingsRouterProvider, Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        return new NavigationViewModel_Factory(appRouterProvider, conversationRouterProvider, contextProvider, credentialStoreProvider, dispatcherProvider, getUserPhoneNumbersUseCaseProvider, groupPagingRouterProvider, settingsRouterProvider, uploadProfilePhotoUseCaseProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
    }

    /**
     * Takes already-resolved dependencies, so code can build a view model without providers; it
     * adds no logic and always returns a new object.
     */
    public static NavigationViewModel newInstance(AppRouter appRouter, ConversationRouter conversationRouter, Context context, CredentialStore credentialStore, Dispatcher dispatcher, GetUserPhoneNumbersUseCase getUserPhoneNumbersUseCase, GroupPagingRouter groupPagingRouter, SettingsRouter settingsRouter, UploadProfilePhotoUseCase uploadProfilePhotoUseCase, UserRepository userRepository, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new NavigationViewModel(appRouter, conversationRouter, context, credentialStore, dispatcher, getUserPhoneNumbersUseCase, groupPagingRouter, settingsRouter, uploadProfilePhotoUseCase, userRepository, getRemoteConfigValueUseCase);
    }

    @Override
    public NavigationViewModel get() {
        // Java evaluates these arguments left to right, so providers are queried in constructor
        // order, from appRouterProvider to getRemoteConfigValueUseCaseProvider; if one throws, the
        // remaining providers are not queried and no view model is built. Whether two calls share
        // a dependency depends on what each provider returns.
        return newInstance(this.appRouterProvider.get(), this.conversationRouterProvider.get(), this.contextProvider.get(), this.credentialStoreProvider.get(), this.dispatcherProvider.get(), this.getUserPhoneNumbersUseCaseProvider.get(), this.groupPagingRouterProvider.get(), this.settingsRouterProvider.get(), this.uploadProfilePhotoUseCaseProvider.get(), this.userRepositoryProvider.get(), this.getRemoteConfigValueUseCaseProvider.get());
    }
}
