/*
 * Builds PayloadPipelineImpl objects from twelve payload processor Providers, one for each kind of
 * payload the pipeline receives. The processors cover thread membership added and removed, FCM
 * calls, channels, contact typing, contact updates, video calls, incoming messages, membership
 * affinity, feed recaps, system messages and user patches. The constructor and create() only store
 * the Providers. get() resolves all twelve in declaration order and passes them to newInstance,
 * which calls the pipeline constructor. The pipeline depends on processor types such as
 * ContactTypingPayloadProcessor rather than the Impl classes built by the other factories, so
 * which implementation arrives is settled by the bindings for those types, not by this class.
 */
package co.renmetor.data;

import co.renmetor.conversation.data.AddThreadMembershipPayloadProcessor;
import co.renmetor.conversation.data.ChannelPayloadProcessor;
import co.renmetor.conversation.data.FeedRecapProcessor;
import co.renmetor.conversation.data.RemoveThreadMembershipPayloadProcessor;
import co.renmetor.conversation.data.SystemMessagePayloadProcessor;

import com.garbeno.core.data.payload.MembershipAffinityProcessor;
import com.garbeno.core.data.payload.UserPatchPayloadProcessor;
import com.garbeno.core.data.payload.VideoCallProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayloadPipelineImpl_Factory implements Factory<PayloadPipelineImpl> {
  private final Provider<AddThreadMembershipPayloadProcessor> addThreadMembershipPayloadProcessorProvider;

  /**
   * The FCM call processor is the one dependency whose names differ between places: the field is
   * fcmCallPayloadProcessorProvider, while the matching newInstance parameter is
   * fcmPayloadProcessor. Both refer to the same FcmCallPayloadProcessor in second position.
   */
  private final Provider<FcmCallPayloadProcessor> fcmCallPayloadProcessorProvider;

  private final Provider<ChannelPayloadProcessor> channelPayloadProcessorProvider;

  /**
   * Three of these types (contact typing, contact updated, incoming message) have Impl
   * counterparts with their own factories in this package. A Provider here only yields one of
   * those Impl objects if the graph binds the type to it.
   */
  private final Provider<ContactTypingPayloadProcessor> contactTypingPayloadProcessorProvider;

  private final Provider<ContactUpdatedPayloadProcessor> contactUpdatedPayloadProcessorProvider;

  private final Provider<VideoCallProcessor> videoCallProcessorProvider;

  private final Provider<IncomingMessagePayloadProcessor> incomingMessagePayloadProcessorProvider;

  private final Provider<MembershipAffinityProcessor> membershipAffinityProcessorProvider;

  private final Provider<FeedRecapProcessor> feedRecapProcessorProvider;

  private final Provider<RemoveThreadMembershipPayloadProcessor> removeThreadMembershipPayloadProcessorProvider;

  private final Provider<SystemMessagePayloadProcessor> systemMessagePayloadProcessorProvider;

  private final Provider<UserPatchPayloadProcessor> userPatchPayloadProcessorProvider;

  /**
   * No processor is created while the factory is built; all twelve Providers are stored as given.
   */
  public PayloadPipelineImpl_Factory(Provider<AddThreadMembershipPayloadProcessor> addThreadMembershipPayloadProcessorProvider,
      Provider<FcmCallPayloadProcessor> fcmCallPayloadProcessorProvider, Provider<ChannelPayloadProcessor> channelPayloadProcessorProvider,
      Provider<ContactTypingPayloadProcessor> contactTypingPayloadProcessorProvider, Provider<ContactUpdatedPayloadProcessor> contactUpdatedPayloadProcessorProvider,
      Provider<VideoCallProcessor> videoCallProcessorProvider, Provider<IncomingMessagePayloadProcessor> incomingMessagePayloadProcessorProvider,
      Provider<MembershipAffinityProcessor> membershipAffinityProcessorProvider, Provider<FeedRecapProcessor> feedRecapProcessorProvider,
      Provider<RemoveThreadMembershipPayloadProcessor> removeThreadMembershipPayloadProcessorProvider,
      Provider<SystemMessagePayloadProcessor> systemMessagePayloadProcessorProvider, Provider<UserPatchPayloadProcessor> userPatchPayloadProcessorProvider) {
    this.addThreadMembershipPayloadProcessorProvider = addThreadMembershipPayloadProcessorProvider;
    this.fcmCallPayloadProcessorProvider = fcmCallPayloadProcessorProvider;
    this.channelPayloadProcessorProvider = channelPayloadProcessorProvider;
    this.contactTypingPayloadProcessorProvider = contactTypingPayloadProcessorProvider;
    this.contactUpdatedPayloadProcessorProvider = contactUpdatedPayloadProcessorProvider;
    this.videoCallProcessorProvider = videoCallProcessorProvider;
    this.incomingMessagePayloadProcessorProvider = incomingMessagePayloadProcessorProvider;
    this.membershipAffinityProcessorProvider = membershipAffinityProcessorProvider;
    this.feedRecapProcessorProvider = feedRecapProcessorProvider;
    this.removeThreadMembershipPayloadProcessorProvider = removeThreadMembershipPayloadProcessorProvider;
    this.systemMessagePayloadProcessorProvider = systemMessagePayloadProcessorProvider;
    this.userPatchPayloadProcessorProvider = userPatchPayloadProcessorProvider;
  }

  /**
   * Every call resolves all twelve processor Providers before the pipeline exists, so building a
   * pipeline also builds each processor that its Provider does not already cache, even for payload
   * kinds that never arrive. Resolution runs left to right from
   * addThreadMembershipPayloadProcessorProvider to userPatchPayloadProcessorProvider, and a
   * throwing Provider stops it there.
   */
  @Override
  public PayloadPipelineImpl get() {
    return newInstance(addThreadMembershipPayloadProcessorProvider.get(), fcmCallPayloadProcessorProvider.get(), channelPayloadProcessorProvider.get(), contactTypingPayloadProcessorProvider.get(), contactUpdatedPayloadProcessorProvider.get(), videoCallProcessorProvider.get(), incomingMessagePayloadProcessorProvider.get(), membershipAffinityProcessorProvider.get(), feedRecapProcessorProvider.get(), removeThreadMembershipPayloadProcessorProvider.get(), systemMessagePayloadProcessorProvider.get(), userPatchPayloadProcessorProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory on each call with the twelve
   * Providers unchanged.
   */
  public static PayloadPipelineImpl_Factory create(
      Provider<AddThreadMembershipPayloadProcessor> addThreadMembershipPayloadProcessorProvider, Provider<FcmCallPayloadProcessor> fcmCallPayloadProcessorProvider,
      Provider<ChannelPayloadProcessor> channelPayloadProcessorProvider, Provider<ContactTypingPayloadProcessor> contactTypingPayloadProcessorProvider,
      Provider<ContactUpdatedPayloadProcessor> contactUpdatedPayloadProcessorProvider, Provider<VideoCallProcessor> videoCallProcessorProvider,
      Provider<IncomingMessagePayloadProcessor> incomingMessagePayloadProcessorProvider, Provider<MembershipAffinityProcessor> membershipAffinityProcessorProvider,
      Provider<FeedRecapProcessor> feedRecapProcessorProvider, Provider<RemoveThreadMembershipPayloadProcessor> removeThreadMembershipPayloadProcessorProvider,
      Provider<SystemMessagePayloadProcessor> systemMessagePayloadProcessorProvider, Provider<UserPatchPayloadProcessor> userPatchPayloadProcessorProvider) {
    return new PayloadPipelineImpl_Factory(addThreadMembershipPayloadProcessorProvider, fcmCallPayloadProcessorProvider, channelPayloadProcessorProvider, contactTypingPayloadProcessorProvider, contactUpdatedPayloadProcessorProvider, videoCallProcessorProvider, incomingMessagePayloadProcessorProvider, membershipAffinityProcessorProvider, feedRecapProcessorProvider, removeThreadMembershipPayloadProcessorProvider, systemMessagePayloadProcessorProvider, userPatchPayloadProcessorProvider);
  }

  /**
   * Takes the twelve processors already resolved and forwards them by position to the
   * PayloadPipelineImpl constructor. Moving a parameter here without moving it in the constructor
   * hands a processor to the wrong slot whenever the two types are compatible.
   */
  public static PayloadPipelineImpl newInstance(
      AddThreadMembershipPayloadProcessor addThreadMembershipPayloadProcessor,
      FcmCallPayloadProcessor fcmPayloadProcessor,
      ChannelPayloadProcessor channelPayloadProcessor,
      ContactTypingPayloadProcessor contactTypingPayloadProcessor,
      ContactUpdatedPayloadProcessor contactUpdatedPayloadProcessor,
      VideoCallProcessor videoCallProcessor,
      IncomingMessagePayloadProcessor incomingMessagePayloadProcessor,
      MembershipAffinityProcessor membershipAffinityProcessor,
      FeedRecapProcessor feedRecapProcessor,
      RemoveThreadMembershipPayloadProcessor removeThreadMembershipPayloadProcessor,
      SystemMessagePayloadProcessor systemMessagePayloadProcessor,
      UserPatchPayloadProcessor userPatchPayloadProcessor) {
    return new PayloadPipelineImpl(addThreadMembershipPayloadProcessor, fcmPayloadProcessor, channelPayloadProcessor, contactTypingPayloadProcessor, contactUpdatedPayloadProcessor, videoCallProcessor, incomingMessagePayloadProcessor, membershipAffinityProcessor, feedRecapProcessor, removeThreadMembershipPayloadProcessor, systemMessagePayloadProcessor, userPatchPayloadProcessor);
  }
}
