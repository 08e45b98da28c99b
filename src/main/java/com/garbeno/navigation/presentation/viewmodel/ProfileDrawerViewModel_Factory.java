/*
 * Builds ProfileDrawerViewModel instances from ten injected providers: routers, a Context, a
 * CredentialStore, a CoroutineScope, two use cases and a UserRepository. The constructor and
 * create only store the providers. get() resolves each one and forwards the values to newInstance,
 * which calls the view model constructor in the same order. Here the fields, constructor
 * parameters and view model arguments share one order.
 */
package com.garbeno.navigation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.navigation.domain.usecase.GetUserPhoneNumbersUseCase;
import com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase;
import com.garbeno.router.app.AppRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.grouppaging.GroupPagingRouter;
import com.garbeno.router.settings.SettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileDrawerViewModel_Factory implements Factory<ProfileDrawerViewModel> {
    private final Provider<AppRouter> appRouter;
    private final Provider<ConversationRouter> conversationRouter;
    private final Provider<Context> context;
    private final Provider<CredentialStore> credentialStore;
    /**
     * Named externalScope, but passed to the view model as its coroutineScope argument, the fifth
     * one. get() asks the provider for it on every call, and this class creates no scope itself.
     */
    private final Provider<CoroutineScope> externalScope;
    private final Provider<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCase;
    private final Provider<GroupPagingRouter> groupPagingRouter;
    private final Provider<SettingsRouter> settingsRouter;
    private final Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCase;
    private final Provider<UserRepository> userRepository;

    /**
     * Stores the providers without reading them, so constructing the factory creates none of the
     * ten dependencies. Since every parameter type differs, the compiler rejects misordered
     * arguments.
     */
    public ProfileDrawerViewModel_Factory(Provider<AppRouter> appRouterProvider, Provider<ConversationRouter> conversationRouterProvider, Provider<Context> contextProvider, Provider<CredentialStore> credentialStoreProvider, Provider<CoroutineScope> externalScopeProvider, Provider<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider, Provider<GroupPagingRouter> groupPagingRouterProvider, Provider<SettingsRouter> settingsRouterProvider, Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider, Provider<UserRepository> userRepositoryProvider) {
        this.appRouter = appRouterProvider;
        this.conversationRouter = conversationRouterProvider;
        this.context = contextProvider;
        this.credentialStore = credentialStoreProvider;
        this.externalScope = externalScopeProvider;
        this.getUserPhoneNumbersUseCase = getUserPhoneNumbersUseCaseProvider;
        this.groupPagingRouter = groupPagingRouterProvider;
        this.settingsRouter = settingsRouterProvider;
        this.uploadProfilePhotoUseCase = uploadProfilePhotoUseCaseProvider;
        this.userRepository = userRepositoryProvider;
    }

    /**
     * Each call evaluates the ten provider get() calls left to right and constructs a new
     * ProfileDrawerViewModel; an exception from any provider aborts the call before the view model
     * exists. Context is resolved the same way as every other dependency, so which Context arrives
     * depends on its binding.
     */
    @Override
    public ProfileDrawerViewModel get() {
        return newInstance(this.appRouter.get(), this.conversationRouter.get(), this.context.get(), this.credentialStore.get(), this.externalScope.get(), this.getUserPhoneNumbersUseCase.get(), this.groupPagingRouter.get(), this.settingsRouter.get(), this.uploadProfilePhotoUseCase.get(), this.userRepository.get());
    }

    /**
     * Same as calling the constructor: null providers are not rejected here and fail only once
     * get() runs.
     */
    public static ProfileDrawerViewModel_Factory create(Provider<AppRouter> appRouterProvider, Provider<ConversationRouter> conversationRouterProvider, Provider<Context> contextProvider, Provider<CredentialStore> credentialStoreProvider, Provider<CoroutineScope> externalScopeProvider, Provider<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider, Provider<GroupPagingRouter> groupPagingRouterProvider, Provider<SettingsRouter> settingsRouterProvider, Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ProfileDrawerViewModel_Factory(appRouterProvider, conversationRouterProvider, contextProvider, credentialStoreProvider, externalScopeProvider, getUserPhoneNumbersUseCaseProvider, groupPagingRouterProvider, settingsRouterProvider, uploadProfilePhotoUseCaseProvider, userRepositoryProvider);
    }

    /**
     * Lets callers that hold real instances build the view model without providers, passing each
     * argument unchanged and unchecked.
     */
    public static ProfileDrawerViewModel newInstance(AppRouter appRouter, ConversationRouter conversationRouter, Context context, CredentialStore credentialStore, CoroutineScope coroutineScope, GetUserPhoneNumbersUseCase getUserPhoneNumbersUseCase, GroupPagingRouter groupPagingRouter, SettingsRouter settingsRouter, UploadProfilePhotoUseCase uploadProfilePhotoUseCase, UserRepository userRepository) {
        return new ProfileDrawerViewModel(appRouter, conversationRouter, context, credentialStore, coroutineScope, getUserPhoneNumbersUseCase, groupPagingRouter, settingsRouter, uploadProfilePhotoUseCase, userRepository);
    }
}
