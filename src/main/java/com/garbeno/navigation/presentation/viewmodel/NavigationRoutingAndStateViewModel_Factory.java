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

import rf.e_2;
import rf.i_2;

/**
 * Builds NavigationRoutingAndStateViewModel from eighteen held dependency sources. Nothing is
 * fetched at construction; each dependency is fetched only when get() runs.
 */
public final class NavigationRoutingAndStateViewModel_Factory implements e_2<NavigationRoutingAndStateViewModel> {
    private final i_2<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCase;
    private final i_2<GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCase;
    private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;
    private final i_2<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCase;
    private final i_2<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCase;
    private final i_2<GroupInboxTabsAnalytics> groupInboxTabsAnalytics;
    /**
     * Named highVolumeAppAnalytics, but it holds the DefaultAppAnalytics source passed in as
     * defaultAppAnalyticsProvider. Keep that pairing if either name changes.
     */
    private final i_2<DefaultAppAnalytics> highVolumeAppAnalytics;
    private final i_2<IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCase;
    private final i_2<IsLargeScreenUseCase> isLargeScreenUseCase;
    private final i_2<IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCase;
    private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase;
    private final i_2<ChannelRepository> mChannelRepository;
    private final i_2<ContactRepository> mContactRepository;
    private final i_2<DialpadMeetingsUtils> mDialpadMeetingsUtils;
    private final i_2<Resources> resources;
    private final i_2<SetAvailabilityUseCase> setAvailabilityUseCase;
    private final i_2<SetUserDutyStatusUseCase> setUserDutyStatusUseCase;
    private final i_2<UserRepository> userRepository;

    /**
     * create() and newInstance() forward arguments by position, so this parameter order must stay
     * identical to theirs. The fields are declared alphabetically, so the assignments below follow
     * this parameter list instead.
     */
    public NavigationRoutingAndStateViewModel_Factory(i_2<ChannelRepository> channelRepositoryProvider, i_2<ContactRepository> contactRepositoryProvider, i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, i_2<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider, i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, i_2<GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCaseProvider, i_2<IsLargeScreenUseCase> isLargeScreenUseCaseProvider, i_2<IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCaseProvider, i_2<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCaseProvider, i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider, i_2<Resources> resourcesProvider, i_2<SetAvailabilityUseCase> setAvailabilityUseCaseProvider, i_2<SetUserDutyStatusUseCase> setUserDutyStatusUseCaseProvider, i_2<UserRepository> userRepositoryProvider, i_2<DefaultAppAnalytics> defaultAppAnalyticsProvider, i_2<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider, i_2<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider, i_2<IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCaseProvider) {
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
        this.highVolumeAppAnalytics = defaultAppAnalyticsProvider;
        this.groupInboxTabsAnalytics = groupInboxTabsAnalyticsProvider;
        this.getConversationToolbarInfoUseCase = getConversationToolbarInfoUseCaseProvider;
        this.isAgentLoginLogoutEnabledUseCase = isAgentLoginLogoutEnabledUseCaseProvider;
    }

    /**
     * Each call fetches all eighteen values and constructs a new view model; this class keeps no
     * instance. Java evaluates arguments left to right, so the fetches run in parameter order. An
     * exception from one fetch stops the later fetches and the construction.
     */
    @Override
    public NavigationRoutingAndStateViewModel get() {
        return newInstance(this.mChannelRepository.get(), this.mContactRepository.get(), this.mDialpadMeetingsUtils.get(), this.getThreadsUnreadStateUseCase.get(), this.getRemoteConfigValueUseCase.get(), this.getDutyStatusOptionsUseCase.get(), this.isLargeScreenUseCase.get(), this.isPhoneLandscapeScreenUseCase.get(), this.getSendFaxSupportedUseCase.get(), this.isTractorSupplyExperimentEnabledUseCase.get(), this.resources.get(), this.setAvailabilityUseCase.get(), this.setUserDutyStatusUseCase.get(), this.userRepository.get(), this.highVolumeAppAnalytics.get(), this.groupInboxTabsAnalytics.get(), this.getConversationToolbarInfoUseCase.get(), this.isAgentLoginLogoutEnabledUseCase.get());
    }

    /**
     * Static entry point with the same parameters in the same order as the constructor. It adds no
     * checks of its own.
     */
    public static NavigationRoutingAndStateViewModel_Factory create(i_2<ChannelRepository> channelRepositoryProvider, i_2<ContactRepository> contactRepositoryProvider, i_2<DialpadMeetingsUtils> dialpadMeetingsUtilsProvider, i_2<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider, i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, i_2<GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCaseProvider, i_2<IsLargeScreenUseCase> isLargeScreenUseCaseProvider, i_2<IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCaseProvider, i_2<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCaseProvider, i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider, i_2<Resources> resourcesProvider, i_2<SetAvailabilityUseCase> setAvailabilityUseCaseProvider, i_2<SetUserDutyStatusUseCase> setUserDutyStatusUseCaseProvider, i_2<UserRepository> userRepositoryProvider, i_2<DefaultAppAnalytics> defaultAppAnalyticsProvider, i_2<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider, i_2<GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider, i_2<IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCaseProvider) {
        return new NavigationRoutingAndStateViewModel_Factory(channelRepositoryProvider, contactRepositoryProvider, dialpadMeetingsUtilsProvider, getThreadsUnreadStateUseCaseProvider, getRemoteConfigValueUseCaseProvider, getDutyStatusOptionsUseCaseProvider, isLargeScreenUseCaseProvider, isPhoneLandscapeScreenUseCaseProvider, getSendFaxSupportedUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, resourcesProvider, setAvailabilityUseCaseProvider, setUserDutyStatusUseCaseProvider, userRepositoryProvider, defaultAppAnalyticsProvider, groupInboxTabsAnalyticsProvider, getConversationToolbarInfoUseCaseProvider, isAgentLoginLogoutEnabledUseCaseProvider);
    }

    /**
     * Builds the view model from values the caller already holds, without going through the
     * sources. The arguments reach the constructor in the same positional order that get()
     * supplies them.
     */
    public static NavigationRoutingAndStateViewModel newInstance(ChannelRepository channelRepository, ContactRepository contactRepository, DialpadMeetingsUtils dialpadMeetingsUtils, GetThreadsUnreadStateUseCase getThreadsUnreadStateUseCase, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, GetDutyStatusOptionsUseCase getDutyStatusOptionsUseCase, IsLargeScreenUseCase isLargeScreenUseCase, IsPhoneLandscapeScreenUseCase isPhoneLandscapeScreenUseCase, GetSendFaxSupportedUseCase getSendFaxSupportedUseCase, IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase, Resources resources, SetAvailabilityUseCase setAvailabilityUseCase, SetUserDutyStatusUseCase setUserDutyStatusUseCase, UserRepository userRepository, DefaultAppAnalytics defaultAppAnalytics, GroupInboxTabsAnalytics groupInboxTabsAnalytics, GetConversationToolbarInfoUseCase getConversationToolbarInfoUseCase, IsAgentLoginLogoutEnabledUseCase isAgentLoginLogoutEnabledUseCase) {
        return new NavigationRoutingAndStateViewModel(channelRepository, contactRepository, dialpadMeetingsUtils, getThreadsUnreadStateUseCase, getRemoteConfigValueUseCase, getDutyStatusOptionsUseCase, isLargeScreenUseCase, isPhoneLandscapeScreenUseCase, getSendFaxSupportedUseCase, isTractorSupplyExperimentEnabledUseCase, resources, setAvailabilityUseCase, setUserDutyStatusUseCase, userRepository, defaultAppAnalytics, groupInboxTabsAnalytics, getConversationToolbarInfoUseCase, isAgentLoginLogoutEnabledUseCase);
    }
}
