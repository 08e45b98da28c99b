/*
 * Builds NavigationRoutingAndStateViewModel instances for Dagger from eighteen injected providers,
 * one per constructor dependency of the view model. The constructor and create only store the
 * providers, and nothing is resolved until get() runs. get() pulls one value from every provider
 * and hands them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made dependencies, skipping the providers. The fields are in
 * alphabetical order, while every parameter list follows the view model's constructor order, so
 * the two orders are matched by name, not position.
 */
package com.garbeno.navigation.presentation.viewmodel;

import android.content.res.Resources;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.GetDutyStatusOptionsUseCase;
import com.garbeno.core.domain.usecase.GetSendFaxSupportedUseCase;
import com.garbeno.core.domain.usecase.GetThreadsUnreadStateUseCase;
import com.garbeno.core.domain.usecase.IsAgentLoginLogoutEnabledUseCase;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase;
import com.garbeno.navigation.domain.usecase.IsPhoneLandscapeScreenUseCase;
import com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase;
import com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, whose single get() method is how the graph asks for a
 * NavigationRoutingAndStateViewModel. The class is final and holds no state beyond its providers.
 */
public final class NavigationRoutingAndStateViewModel_Factory implements Factory<NavigationRoutingAndStateViewModel> {
    private final Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase;
    private final Provider<GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCase;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;
    private final Provider<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCase;
    private final Provider<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCase;
    private final Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalytics;
    /**
     * Holds the DefaultAppAnalytics provider despite its name: the constructor fills it from
     * defaultAppAnalyticsProvider, and get() passes its value as the defaultAppAnalytics argument,
     * the fifteenth one.
     */
    private final Provider<DefaultAppAnalytics> highVolumeAppAnalytics;
    private final Provider<IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCase;
    private final Provider<IsLargeScreenUseCase> isLargeScreenUseCase;
    private final Provider<IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCase;
    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase;
    /**
     * The fields are final and set once in the constructor, so a factory keeps the same eighteen
     * providers for its whole life; swapping a dependency means building a new factory.
     */
    private final Provider<ChannelRepository> mChannelRepository;
    private final Provider<ContactRepository> mContactRepository;
    private final Provider<DialpadMeetingsUtils> mDialpadMeetingsUtils;
    private final Provider<Resources> resources;
    private final Provider<SetAvailabilityUseCase> setAvailabilityUseCase;
    private final Provider<SetUserDutyStatusUseCase> setUserDutyStatusUseCase;
    private final Provider<UserRepository> userRepository;

    /**
     * The parameter order here must equal the order used by create, get() and newInstance. Since
     * all eighteen types differ, swapping two arguments fails to compile rather than wiring the
     * wrong object. No provider is read here, so building the factory creates none of the
     * dependencies.
     */
    public NavigationRoutingAndStateViewModel_Factory(Provider<ChannelRepository> channelRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, Provider<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, Provider<GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCaseProvider, Provider<IsLargeScreenUseCase> isLargeScreenUseCaseProvider, Provider<IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCaseProvider, Provider<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCaseProvider, Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider, Provider<Resources> resourcesProvider, Provider<SetAvailabilityUseCase> setAvailabilityUseCaseProvider, Provider<SetUserDutyStatusUseCase> setUserDutyStatusUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider, Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider, Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider, Provider<IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCaseProvider) {
        // The m-prefixed fields take the three leading providers; for example,
        // channelRepositoryProvider lands in mChannelRepository and is the first one read by
        // get().
        this.mChannelRepository = channelRepositoryProvider;
        this.mContactRepository = contactRepositoryProvider;
        this.mDialpadMeetingsUtils = dialpadMeetingsUtilsProvider;
        this.getThreadsUnreadStateUseCase = getThreadsUnreadStateUseCaseProvider;
        this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCaseProvider;
        this.getDutyStatusOptionsUseCase = getDutyStatusOptionsUseCaseProvider;
        this.isLargeScreenUseCase = isLargeScreenUseCaseProvider;
        this.isPhoneLandscapeScreenUseCase = isPhoneLandscapeScreenUseCaseProvider;
        this.getSendFaxSupportedUseCase = getSendFaxSupportedUseCaseProvider;
        this.isTractorSupplyExperimentEnabledUseCase = isTractorSupplyExperimentEnabledUseCaseProvider;
        this.resources = resourcesProvider;
        this.setAvailabilityUseCase = setAvailabilityUseCaseProvider;
        this.setUserDutyStatusUseCase = setUserDutyStatusUseCaseProvider;
        this.userRepository = userRepositoryProvider;
        // This is a cross-named assignment: the DefaultAppAnalytics provider is kept in
        // highVolumeAppAnalytics, and renaming either side must keep this pairing.
        this.highVolumeAppAnalytics = defaultAppAnalyticsProvider;
        this.groupInboxTabsAnalytics = groupInboxTabsAnalyticsProvider;
        // The last two assignments feed the final two arguments of newInstance. Adding a
        // dependency means extending this list, the field list, create and both construction calls
        // in step.
        this.getConversationToolbarInfoUseCase = getConversationToolbarInfoUseCaseProvider;
        this.isAgentLoginLogoutEnabledUseCase = isAgentLoginLogoutEnabledUseCaseProvider;
    }

    /**
     * Each call resolves all eighteen providers, left to right in constructor order, and builds a
     * new view model with the new operator, so two calls never return the same object. Whether the
     * dependencies inside are shared depends on how each provider is bound. If any provider
     * throws, no view model is built and the exception propagates from here.
     */
    @Override
    public NavigationRoutingAndStateViewModel get() {
        // For example, a second get() calls mChannelRepository.get() again: an unscoped binding
        // yields a fresh ChannelRepository, while a scoped one yields the same instance.
        return newInstance(this.mChannelRepository.get(), this.mContactRepository.get(), this.mDialpadMeetingsUtils.get(), this.getThreadsUnreadStateUseCase.get(), this.getRemoteConfigValueUseCase.get(), this.getDutyStatusOptionsUseCase.get(), this.isLargeScreenUseCase.get(), this.isPhoneLandscapeScreenUseCase.get(), this.getSendFaxSupportedUseCase.get(), this.isTractorSupplyExperimentEnabledUseCase.get(), this.resources.get(), this.setAvailabilityUseCase.get(), this.setUserDutyStatusUseCase.get(), this.userRepository.get(), this.highVolumeAppAnalytics.get(), this.groupInboxTabsAnalytics.get(), this.getConversationToolbarInfoUseCase.get(), this.isAgentLoginLogoutEnabledUseCase.get());
    }

    /**
     * Static twin of the constructor with the same parameter order. It adds no checks, so a null
     * provider is stored as is and only fails when get() dereferences it.
     */
    public static NavigationRoutingAndStateViewModel_Factory create(Provider<ChannelRepository> channelRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, Provider<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, Provider<GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCaseProvider, Provider<IsLargeScreenUseCase> isLargeScreenUseCaseProvider, Provider<IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCaseProvider, Provider<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCaseProvider, Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider, Provider<Resources> resourcesProvider, Provider<SetAvailabilityUseCase> setAvailabilityUseCaseProvider, Provider<SetUserDutyStatusUseCase> setUserDutyStatusUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<DefaultAppAnalytics> defaultAppAnalyticsProvider, Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider, Provider<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider, Provider<IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCaseProvider) {
        return new NavigationRoutingAndStateViewModel_Factory(channelRepositoryProvider, contactRepositoryProvider, dialpadMeetingsUtilsProvider, getThreadsUnreadStateUseCaseProvider, getRemoteConfigValueUseCaseProvider, getDutyStatusOptionsUseCaseProvider, isLargeScreenUseCaseProvider, isPhoneLandscapeScreenUseCaseProvider, getSendFaxSupportedUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, resourcesProvider, setAvailabilityUseCaseProvider, setUserDutyStatusUseCaseProvider, userRepositoryProvider, defaultAppAnalyticsProvider, groupInboxTabsAnalyticsProvider, getConversationToolbarInfoUseCaseProvider, isAgentLoginLogoutEnabledUseCaseProvider);
    }

    /**
     * Passes its arguments straight through in the same order, so callers that already hold the
     * dependencies, such as a test, can build the view model without providers. It performs no
     * null checks of its own.
     */
    public static NavigationRoutingAndStateViewModel newInstance(ChannelRepository channelRepository, ContactRepository contactRepository, DialpadMeetingsUtils dialpadMeetingsUtils, GetThreadsUnreadStateUseCase getThreadsUnreadStateUseCase, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, GetDutyStatusOptionsUseCase getDutyStatusOptionsUseCase, IsLargeScreenUseCase isLargeScreenUseCase, IsPhoneLandscapeScreenUseCase isPhoneLandscapeScreenUseCase, GetSendFaxSupportedUseCase getSendFaxSupportedUseCase, IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase, Resources resources, SetAvailabilityUseCase setAvailabilityUseCase, SetUserDutyStatusUseCase setUserDutyStatusUseCase, UserRepository userRepository, DefaultAppAnalytics defaultAppAnalytics, GroupInboxTabsAnalytics groupInboxTabsAnalytics, GetConversationToolbarInfoUseCase getConversationToolbarInfoUseCase, IsAgentLoginLogoutEnabledUseCase isAgentLoginLogoutEnabledUseCase) {
        return new NavigationRoutingAndStateViewModel(channelRepository, contactRepository, dialpadMeetingsUtils, getThreadsUnreadStateUseCase, getRemoteConfigValueUseCase, getDutyStatusOptionsUseCase, isLargeScreenUseCase, isPhoneLandscapeScreenUseCase, getSendFaxSupportedUseCase, isTractorSupplyExperimentEnabledUseCase, resources, setAvailabilityUseCase, setUserDutyStatusUseCase, userRepository, defaultAppAnalytics, groupInboxTabsAnalytics, getConversationToolbarInfoUseCase, isAgentLoginLogoutEnabledUseCase);
    }
}
