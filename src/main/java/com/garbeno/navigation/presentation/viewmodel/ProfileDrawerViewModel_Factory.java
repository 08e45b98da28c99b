package com.garbeno.navigation.presentation.viewmodel;

import Li.M_2;

import android.content.Context;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.navigation.domain.usecase.GetUserPhoneNumbersUseCase;
import com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase;
import com.garbeno.router.app.AppRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.grouppaging.GroupPagingRouter;
import com.garbeno.router.settings.SettingsRouter;

import rf.e_2;
import rf.i_2;

/**
 * Builds ProfileDrawerViewModel from ten dependency sources, each fetched only when get() is
 * called.
 */
public final class ProfileDrawerViewModel_Factory implements e_2<ProfileDrawerViewModel> {
    private final i_2<AppRouter> appRouter;
    private final i_2<ConversationRouter> conversationRouter;
    private final i_2<Context> context;
    private final i_2<CredentialStore> credentialStore;
    /**
     * Named externalScope here, while newInstance calls the same fifth argument coroutineScope.
     */
    private final i_2<M_2> externalScope;
    private final i_2<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCase;
    private final i_2<GroupPagingRouter> groupPagingRouter;
    private final i_2<SettingsRouter> settingsRouter;
    private final i_2<UploadProfilePhotoUseCase> uploadProfilePhotoUseCase;
    private final i_2<UserRepository> userRepository;

    /**
     * Fields, parameters and the view model constructor all follow one order, alphabetical by
     * field name. create() and newInstance() forward by position, so reordering one means
     * reordering all of them together.
     */
    public ProfileDrawerViewModel_Factory(i_2<AppRouter> appRouterProvider, i_2<ConversationRouter> conversationRouterProvider, i_2<Context> contextProvider, i_2<CredentialStore> credentialStoreProvider, i_2<M_2> externalScopeProvider, i_2<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider, i_2<GroupPagingRouter> groupPagingRouterProvider, i_2<SettingsRouter> settingsRouterProvider, i_2<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider, i_2<UserRepository> userRepositoryProvider) {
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
     * Returns a new ProfileDrawerViewModel on every call, built from freshly fetched values.
     * Whether those values are shared objects depends on the sources, not on this class.
     */
    @Override
    public ProfileDrawerViewModel get() {
        return newInstance(this.appRouter.get(), this.conversationRouter.get(), this.context.get(), this.credentialStore.get(), this.externalScope.get(), this.getUserPhoneNumbersUseCase.get(), this.groupPagingRouter.get(), this.settingsRouter.get(), this.uploadProfilePhotoUseCase.get(), this.userRepository.get());
    }

    public static ProfileDrawerViewModel_Factory create(i_2<AppRouter> appRouterProvider, i_2<ConversationRouter> conversationRouterProvider, i_2<Context> contextProvider, i_2<CredentialStore> credentialStoreProvider, i_2<M_2> externalScopeProvider, i_2<GetUserPhoneNumbersUseCase> getUserPhoneNumbersUseCaseProvider, i_2<GroupPagingRouter> groupPagingRouterProvider, i_2<SettingsRouter> settingsRouterProvider, i_2<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider, i_2<UserRepository> userRepositoryProvider) {
        return new ProfileDrawerViewModel_Factory(appRouterProvider, conversationRouterProvider, contextProvider, credentialStoreProvider, externalScopeProvider, getUserPhoneNumbersUseCaseProvider, groupPagingRouterProvider, settingsRouterProvider, uploadProfilePhotoUseCaseProvider, userRepositoryProvider);
    }

    /**
     * Builds from values the caller already holds, bypassing the sources.
     */
    public static ProfileDrawerViewModel newInstance(AppRouter appRouter, ConversationRouter conversationRouter, Context context, CredentialStore credentialStore, M_2 coroutineScope, GetUserPhoneNumbersUseCase getUserPhoneNumbersUseCase, GroupPagingRouter groupPagingRouter, SettingsRouter settingsRouter, UploadProfilePhotoUseCase uploadProfilePhotoUseCase, UserRepository userRepository) {
        return new ProfileDrawerViewModel(appRouter, conversationRouter, context, credentialStore, coroutineScope, getUserPhoneNumbersUseCase, groupPagingRouter, settingsRouter, uploadProfilePhotoUseCase, userRepository);
    }
}
