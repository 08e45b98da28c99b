/*
 * Assembles SearchRepositoryImpl for Dagger from eighteen providers: Context, logging, user and
 * contact repositories, four DAOs, the search and contact APIs, use cases for device contacts and
 * text matches, two JSON adapters, a Json instance, settings, a remote config value use case and a
 * base URL string. The constructor only stores the providers, and get() resolves all eighteen and
 * hands them to newInstance(). newInstance() on its own can build the repository from values
 * already in hand.
 */
package com.garbeno.search;

import android.content.Context;

import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.network.model.ChannelJsonAdapter;
import com.garbeno.core.data.network.model.ContactJsonAdapter;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.RawDao;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.search.data.network.SearchApi;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;
import com.garbeno.search.domain.usecase.GetDeviceContactsUseCase;
import com.garbeno.settings.provider.SettingsProvider;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
    /**
     * Fields are declared in name order, but the constructor assigns them in parameter order, so
     * match them by name, not position, when editing.
     */
    private final Provider<ChannelDao> channelDaoProvider;
    private final Provider<ChannelJsonAdapter> channelJsonAdapterProvider;
    private final Provider<ContactApi> contactApiProvider;
    private final Provider<ContactDao> contactDaoProvider;
    private final Provider<ContactJsonAdapter> contactJsonAdapterProvider;
    private final Provider<ContactRepository> contactRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GetDeviceContactsUseCase> deviceContactsUseCaseProvider;
    private final Provider<GroupDao> groupDaoProvider;
    /**
     * A kotlinx.serialization Json instance, separate from the two model-specific JSON adapters
     * above.
     */
    private final Provider<Json> jsonProvider;
    private final Provider<AppLog> logProvider;
    /**
     * The only String dependency, carried last through the constructor, create(), newInstance()
     * and the SearchRepositoryImpl constructor call.
     */
    private final Provider<String> webBaseUrlProvider;
    private final Provider<RawDao> rawDaoProvider;
    private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;
    private final Provider<SearchApi> searchApiProvider;
    /**
     * A Provider wrapping a SettingsProvider. Its get() is the Dagger lookup, distinct from any
     * method on SettingsProvider itself.
     */
    private final Provider<SettingsProvider> settingsProviderProvider;
    private final Provider<CalculateTextMatchesUseCase> textMatchesUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Only stores the providers and reads none of them, so building the factory creates no
     * dependencies. The parameter order is the order that newInstance() and SearchRepositoryImpl's
     * constructor expect.
     */
    public SearchRepositoryImpl_Factory(Provider<Context> provider, Provider<AppLog> provider2, Provider<UserRepository> provider3, Provider<ChannelDao> provider4, Provider<ContactDao> provider5, Provider<GroupDao> provider6, Provider<RawDao> provider7, Provider<SearchApi> provider8, Provider<ContactApi> provider9, Provider<GetDeviceContactsUseCase> provider10, Provider<CalculateTextMatchesUseCase> provider11, Provider<ChannelJsonAdapter> provider12, Provider<ContactJsonAdapter> provider13, Provider<SettingsProvider> provider14, Provider<ContactRepository> provider15, Provider<GetRemoteConfigValueUseCase> provider16, Provider<Json> provider17, Provider<String> provider18) {
        this.contextProvider = provider;
        this.logProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.channelDaoProvider = provider4;
        this.contactDaoProvider = provider5;
        this.groupDaoProvider = provider6;
        this.rawDaoProvider = provider7;
        this.searchApiProvider = provider8;
        this.contactApiProvider = provider9;
        this.deviceContactsUseCaseProvider = provider10;
        this.textMatchesUseCaseProvider = provider11;
        this.channelJsonAdapterProvider = provider12;
        this.contactJsonAdapterProvider = provider13;
        this.settingsProviderProvider = provider14;
        this.contactRepositoryProvider = provider15;
        this.remoteConfigUseCaseProvider = provider16;
        this.jsonProvider = provider17;
        this.webBaseUrlProvider = provider18;
    }

    public static SearchRepositoryImpl_Factory create(Provider<Context> provider, Provider<AppLog> provider2, Provider<UserRepository> provider3, Provider<ChannelDao> provider4, Provider<ContactDao> provider5, Provider<GroupDao> provider6, Provider<RawDao> provider7, Provider<SearchApi> provider8, Provider<ContactApi> provider9, Provider<GetDeviceContactsUseCase> provider10, Provider<CalculateTextMatchesUseCase> provider11, Provider<ChannelJsonAdapter> provider12, Provider<ContactJsonAdapter> provider13, Provider<SettingsProvider> provider14, Provider<ContactRepository> provider15, Provider<GetRemoteConfigValueUseCase> provider16, Provider<Json> provider17, Provider<String> provider18) {
        // Forwards the eighteen providers unchanged and in the same order.
        return new SearchRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }

    /**
     * Constructs the repository directly from resolved values, in the same argument order as the
     * providers, without touching any provider.
     */
    public static SearchRepositoryImpl newInstance(Context context, AppLog appLog, UserRepository userRepository, ChannelDao channelDao, ContactDao contactDao, GroupDao groupDao, RawDao rawDao, SearchApi searchApi, ContactApi contactApi, GetDeviceContactsUseCase getDeviceContactsUseCase, CalculateTextMatchesUseCase calculateTextMatchesUseCase, ChannelJsonAdapter channelJsonAdapter, ContactJsonAdapter contactJsonAdapter, SettingsProvider settingsProvider, ContactRepository contactRepository, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, Json json, String webBaseUrl) {
        return new SearchRepositoryImpl(context, appLog, userRepository, channelDao, contactDao, groupDao, rawDao, searchApi, contactApi, getDeviceContactsUseCase, calculateTextMatchesUseCase, channelJsonAdapter, contactJsonAdapter, settingsProvider, contactRepository, getRemoteConfigValueUseCase, json, webBaseUrl);
    }

    @Override
    public SearchRepositoryImpl get() {
        // Every call reads all eighteen providers again, left to right starting with the Context,
        // and builds a new SearchRepositoryImpl. Whether dependencies are reused depends on how
        // each provider is bound. If one provider throws, the later ones are not read and no
        // repository is created.
        return newInstance(this.contextProvider.get(), this.logProvider.get(), this.userRepositoryProvider.get(), this.channelDaoProvider.get(), this.contactDaoProvider.get(), this.groupDaoProvider.get(), this.rawDaoProvider.get(), this.searchApiProvider.get(), this.contactApiProvider.get(), this.deviceContactsUseCaseProvider.get(), this.textMatchesUseCaseProvider.get(), this.channelJsonAdapterProvider.get(), this.contactJsonAdapterProvider.get(), this.settingsProviderProvider.get(), this.contactRepositoryProvider.get(), this.remoteConfigUseCaseProvider.get(), this.jsonProvider.get(), this.webBaseUrlProvider.get());
    }
}
