/*
 * A Dagger factory that builds AddMemberViewModel from channel, contact and user repositories. The
 * constructor and create only keep the three providers. get resolves all three on each call and
 * passes them, in constructor order, to newInstance, which calls the view model constructor.
 */
package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.core.domain.repository.ChannelRepository;
import co.renmetor.core.domain.repository.ContactRepository;
import co.renmetor.core.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMemberViewModel_Factory implements Factory<AddMemberViewModel> {
    private final Provider<ChannelRepository> channelRepoProvider;

    private final Provider<ContactRepository> contactRepoProvider;

    private final Provider<UserRepository> userRepoProvider;

    public AddMemberViewModel_Factory(Provider<ChannelRepository> channelRepoProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<UserRepository> userRepoProvider) {
        this.channelRepoProvider = channelRepoProvider;
        this.contactRepoProvider = contactRepoProvider;
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public AddMemberViewModel get() {
        // Every call resolves all three providers again and returns a new view model, so nothing
        // is cached here.
        return newInstance(channelRepoProvider.get(), contactRepoProvider.get(), userRepoProvider.get());
    }

    public static AddMemberViewModel_Factory create(Provider<ChannelRepository> channelRepoProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<UserRepository> userRepoProvider) {
        return new AddMemberViewModel_Factory(channelRepoProvider, contactRepoProvider, userRepoProvider);
    }

    /**
     * The argument order (channel, contact, user) must match the AddMemberViewModel constructor.
     * get relies on that same order.
     */
    public static AddMemberViewModel newInstance(ChannelRepository channelRepo,
      ContactRepository contactRepo, UserRepository userRepo) {
        return new AddMemberViewModel(channelRepo, contactRepo, userRepo);
    }
}
