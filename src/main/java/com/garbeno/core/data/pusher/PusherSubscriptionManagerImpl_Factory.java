/*
 * Assembles PusherSubscriptionManagerImpl from seventeen providers. Between them they cover
 * logging, channel authorization and storage, channel and user repositories, remote configuration,
 * JSON handling with both Moshi and kotlinx.serialization, the Pusher client and its helpers, a
 * payload pipeline and analytics. The constructor only stores the providers. get() resolves all of
 * them and passes the values to newInstance, which calls the PusherSubscriptionManagerImpl
 * constructor. Types such as PusherClient, PusherConnectedOperationRunner,
 * PusherAffinityPayloadProcessor and PusherConversationUpdateProcessor are requested by their
 * non-Impl names, although Impl factories with matching names sit in the same package.
 */
package com.garbeno.core.data.pusher;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.analytics.RealtimeEventsAnalytics;
import com.garbeno.core.data.network.api.ChannelAuthApi;
import com.garbeno.core.data.payload.PayloadPipeline;
import com.garbeno.core.data.payload.PusherCallPayloadProcessor;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.squareup.moshi.Moshi;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PusherSubscriptionManagerImpl_Factory implements Factory<PusherSubscriptionManagerImpl> {
  private final Provider<AppLog> log;

  /**
   * The call payload processor is imported from the payload package, as is PayloadPipeline. The
   * other processor types here come from the pusher package itself.
   */
  private final Provider<PusherCallPayloadProcessor> callPayloadProcessor;

  private final Provider<ChannelAuthApi> channelAuthApi;

  private final Provider<ChannelDao> channelDao;

  private final Provider<ChannelRepository> channelRepository;

  private final Provider<PusherConversationUpdateProcessor> conversationUpdateProcessor;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCase;

  /**
   * Both a kotlinx.serialization Json and a Moshi instance are injected. They come from separate
   * providers and are resolved independently.
   */
  private final Provider<Json> json;

  private final Provider<Moshi> moshi;

  /**
   * PusherConnectedOperationRunnerImpl_Factory also asks for the PusherClient type. Whether both
   * receive the same object depends on how PusherClient is bound.
   */
  private final Provider<PusherClient> pusherClient;

  private final Provider<PusherConnectedOperationRunner> connectedOperationRunner;

  /**
   * PusherConnectedEndPointProcessor is not imported, so it is resolved from this package.
   */
  private final Provider<PusherConnectedEndPointProcessor> connectedEndPointProcessor;

  private final Provider<PusherAffinityPayloadProcessor> affinityPayloadProcessor;

  private final Provider<UserRepository> userRepository;

  private final Provider<PayloadPipeline> payloadPipeline;

  private final Provider<RealtimeEventsAnalytics> realtimeEventsAnalytics;

  /**
   * The parameter order here is the order get() later uses. A new dependency has to be added to
   * the constructor, create, get and newInstance alike, with its field set here.
   */
  public PusherSubscriptionManagerImpl_Factory(Provider<AppLog> log,
      Provider<PusherCallPayloadProcessor> callPayloadProcessor,
      Provider<ChannelAuthApi> channelAuthApi, Provider<ChannelDao> channelDao,
      Provider<ChannelRepository> channelRepository,
      Provider<PusherConversationUpdateProcessor> conversationUpdateProcessor,
      Provider<CoroutineScope> externalScope, Provider<GetRemoteConfigValueUseCase> remoteConfigUseCase,
      Provider<Json> json, Provider<Moshi> moshi, Provider<PusherClient> pusherClient,
      Provider<PusherConnectedOperationRunner> connectedOperationRunner,
      Provider<PusherConnectedEndPointProcessor> connectedEndPointProcessor,
      Provider<PusherAffinityPayloadProcessor> affinityPayloadProcessor,
      Provider<UserRepository> userRepository, Provider<PayloadPipeline> payloadPipeline,
      Provider<RealtimeEventsAnalytics> realtimeEventsAnalytics) {
    this.log = log;
    this.callPayloadProcessor = callPayloadProcessor;
    this.channelAuthApi = channelAuthApi;
    this.channelDao = channelDao;
    this.channelRepository = channelRepository;
    this.conversationUpdateProcessor = conversationUpdateProcessor;
    this.externalScope = externalScope;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.json = json;
    this.moshi = moshi;
    this.pusherClient = pusherClient;
    this.connectedOperationRunner = connectedOperationRunner;
    this.connectedEndPointProcessor = connectedEndPointProcessor;
    this.affinityPayloadProcessor = affinityPayloadProcessor;
    this.userRepository = userRepository;
    this.payloadPipeline = payloadPipeline;
    this.realtimeEventsAnalytics = realtimeEventsAnalytics;
  }

  /**
   * Resolves all seventeen providers, left to right, on every call and returns a new manager.
   * Building one manager therefore also triggers each dependency's provider, which may build
   * further objects in turn. An exception from any of them aborts the whole call.
   */
  @Override
  public PusherSubscriptionManagerImpl get() {
    return newInstance(log.get(), callPayloadProcessor.get(), channelAuthApi.get(), channelDao.get(), channelRepository.get(), conversationUpdateProcessor.get(), externalScope.get(), remoteConfigUseCase.get(), json.get(), moshi.get(), pusherClient.get(), connectedOperationRunner.get(), connectedEndPointProcessor.get(), affinityPayloadProcessor.get(), userRepository.get(), payloadPipeline.get(), realtimeEventsAnalytics.get());
  }

  /**
   * Stores the providers without calling any. Creating the factory only assigns fields and
   * resolves no dependency.
   */
  public static PusherSubscriptionManagerImpl_Factory create(Provider<AppLog> log,
      Provider<PusherCallPayloadProcessor> callPayloadProcessor,
      Provider<ChannelAuthApi> channelAuthApi, Provider<ChannelDao> channelDao,
      Provider<ChannelRepository> channelRepository,
      Provider<PusherConversationUpdateProcessor> conversationUpdateProcessor,
      Provider<CoroutineScope> externalScope, Provider<GetRemoteConfigValueUseCase> remoteConfigUseCase,
      Provider<Json> json, Provider<Moshi> moshi, Provider<PusherClient> pusherClient,
      Provider<PusherConnectedOperationRunner> connectedOperationRunner,
      Provider<PusherConnectedEndPointProcessor> connectedEndPointProcessor,
      Provider<PusherAffinityPayloadProcessor> affinityPayloadProcessor,
      Provider<UserRepository> userRepository, Provider<PayloadPipeline> payloadPipeline,
      Provider<RealtimeEventsAnalytics> realtimeEventsAnalytics) {
    return new PusherSubscriptionManagerImpl_Factory(log, callPayloadProcessor, channelAuthApi, channelDao, channelRepository, conversationUpdateProcessor, externalScope, remoteConfigUseCase, json, moshi, pusherClient, connectedOperationRunner, connectedEndPointProcessor, affinityPayloadProcessor, userRepository, payloadPipeline, realtimeEventsAnalytics);
  }

  /**
   * The seventeen parameters reach the PusherSubscriptionManagerImpl constructor by position. Json
   * and Moshi, and the many processor types, sit side by side, so keep this order identical to the
   * constructor's when editing.
   */
  public static PusherSubscriptionManagerImpl newInstance(AppLog log,
      PusherCallPayloadProcessor callPayloadProcessor, ChannelAuthApi channelAuthApi,
      ChannelDao channelDao, ChannelRepository channelRepository,
      PusherConversationUpdateProcessor conversationUpdateProcessor, CoroutineScope externalScope,
      GetRemoteConfigValueUseCase remoteConfigUseCase, Json json, Moshi moshi,
      PusherClient pusherClient, PusherConnectedOperationRunner connectedOperationRunner,
      PusherConnectedEndPointProcessor connectedEndPointProcessor,
      PusherAffinityPayloadProcessor affinityPayloadProcessor, UserRepository userRepository,
      PayloadPipeline payloadPipeline, RealtimeEventsAnalytics realtimeEventsAnalytics) {
    return new PusherSubscriptionManagerImpl(log, callPayloadProcessor, channelAuthApi, channelDao, channelRepository, conversationUpdateProcessor, externalScope, remoteConfigUseCase, json, moshi, pusherClient, connectedOperationRunner, connectedEndPointProcessor, affinityPayloadProcessor, userRepository, payloadPipeline, realtimeEventsAnalytics);
  }
}
