/*
 * Builds AblyPayloadProcessorImpl instances for Dagger from twelve providers held in fields.
 * Dagger makes the factory through the constructor or create(), then calls get() whenever it needs
 * a processor. get() resolves each provider once and hands the twelve values to newInstance, which
 * calls the processor's constructor. The factory keeps no processor of its own, so any reuse
 * depends on what the providers return. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers.
 */
package com.garbeno.core.data.runtime;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.analytics.RealtimeEventsAnalytics;
import com.garbeno.core.data.payload.PayloadPipeline;
import com.garbeno.core.data.payload.PusherCallPayloadProcessor;
import com.garbeno.core.data.pusher.PusherAffinityPayloadProcessor;
import com.garbeno.core.data.pusher.PusherConnectedEndPointProcessor;
import com.garbeno.core.data.pusher.PusherConversationUpdateProcessor;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.squareup.moshi.Moshi;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AblyPayloadProcessorImpl_Factory implements Factory<AblyPayloadProcessorImpl> {
  /**
   * Each field holds a provider, not a value: nothing is resolved until get() runs, so building
   * the factory never touches the dependencies themselves.
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<PusherCallPayloadProcessor> callPayloadProcessorProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PusherConversationUpdateProcessor> conversationUpdateProcessorProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  /**
   * The scope is passed on to the processor as its external scope; this factory only passes it
   * through and starts or cancels nothing in it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * A kotlinx Json and a Moshi instance are both supplied. Each is resolved on its own and goes
   * into its own constructor slot.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PusherAffinityPayloadProcessor> affinityPayloadProcessorProvider;

  private final Provider<PusherConnectedEndPointProcessor> connectedEndPointProcessorProvider;

  private final Provider<PayloadPipeline> payloadPipelineProvider;

  private final Provider<RealtimeEventsAnalytics> realtimeEventsAnalyticsProvider;

  /**
   * Stores the twelve providers exactly as given. Nothing is checked for null here, so a null
   * provider only shows up as a NullPointerException on the first get().
   */
  public AblyPayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider2,
      Provider<PusherCallPayloadProcessor> callPayloadProcessorProvider2,
      Provider<ChannelRepository> channelRepositoryProvider2,
      Provider<PusherConversationUpdateProcessor> conversationUpdateProcessorProvider2,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider2,
      Provider<CoroutineScope> externalScopeProvider2, Provider<Json> jsonProvider2,
      Provider<Moshi> moshiProvider2,
      Provider<PusherAffinityPayloadProcessor> affinityPayloadProcessorProvider2,
      Provider<PusherConnectedEndPointProcessor> connectedEndPointProcessorProvider2,
      Provider<PayloadPipeline> payloadPipelineProvider2,
      Provider<RealtimeEventsAnalytics> realtimeEventsAnalyticsProvider2) {
    this.appLogProvider = appLogProvider2;
    this.callPayloadProcessorProvider = callPayloadProcessorProvider2;
    this.channelRepositoryProvider = channelRepositoryProvider2;
    this.conversationUpdateProcessorProvider = conversationUpdateProcessorProvider2;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider2;
    this.externalScopeProvider = externalScopeProvider2;
    this.jsonProvider = jsonProvider2;
    this.moshiProvider = moshiProvider2;
    this.affinityPayloadProcessorProvider = affinityPayloadProcessorProvider2;
    this.connectedEndPointProcessorProvider = connectedEndPointProcessorProvider2;
    this.payloadPipelineProvider = payloadPipelineProvider2;
    this.realtimeEventsAnalyticsProvider = realtimeEventsAnalyticsProvider2;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order, from
   * appLogProvider to realtimeEventsAnalyticsProvider. If, say, the fifth one throws, the last
   * seven are never called and no processor is built. Every successful call constructs a new
   * processor.
   */
  @Override
  public AblyPayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), callPayloadProcessorProvider.get(), channelRepositoryProvider.get(), conversationUpdateProcessorProvider.get(), remoteConfigUseCaseProvider.get(), externalScopeProvider.get(), jsonProvider.get(), moshiProvider.get(), affinityPayloadProcessorProvider.get(), connectedEndPointProcessorProvider.get(), payloadPipelineProvider.get(), realtimeEventsAnalyticsProvider.get());
  }

  /**
   * A static route to the same constructor, taking the providers in the same order and adding
   * nothing beyond that call.
   */
  public static AblyPayloadProcessorImpl_Factory create(Provider<AppLog> appLogProvider2,
      Provider<PusherCallPayloadProcessor> callPayloadProcessorProvider2,
      Provider<ChannelRepository> channelRepositoryProvider2,
      Provider<PusherConversationUpdateProcessor> conversationUpdateProcessorProvider2,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider2,
      Provider<CoroutineScope> externalScopeProvider2, Provider<Json> jsonProvider2,
      Provider<Moshi> moshiProvider2,
      Provider<PusherAffinityPayloadProcessor> affinityPayloadProcessorProvider2,
      Provider<PusherConnectedEndPointProcessor> connectedEndPointProcessorProvider2,
      Provider<PayloadPipeline> payloadPipelineProvider2,
      Provider<RealtimeEventsAnalytics> realtimeEventsAnalyticsProvider2) {
    return new AblyPayloadProcessorImpl_Factory(appLogProvider2, callPayloadProcessorProvider2, channelRepositoryProvider2, conversationUpdateProcessorProvider2, remoteConfigUseCaseProvider2, externalScopeProvider2, jsonProvider2, moshiProvider2, affinityPayloadProcessorProvider2, connectedEndPointProcessorProvider2, payloadPipelineProvider2, realtimeEventsAnalyticsProvider2);
  }

  /**
   * The argument order must match the processor's constructor. All twelve parameter types differ,
   * so a misordering fails to compile instead of quietly swapping values.
   */
  public static AblyPayloadProcessorImpl newInstance(AppLog appLog,
      PusherCallPayloadProcessor callPayloadProcessor, ChannelRepository channelRepository,
      PusherConversationUpdateProcessor conversationUpdateProcessor,
      GetRemoteConfigValueUseCase remoteConfigUseCase, CoroutineScope externalScope, Json json,
      Moshi moshi, PusherAffinityPayloadProcessor affinityPayloadProcessor,
      PusherConnectedEndPointProcessor connectedEndPointProcessor, PayloadPipeline payloadPipeline,
      RealtimeEventsAnalytics realtimeEventsAnalytics) {
    return new AblyPayloadProcessorImpl(appLog, callPayloadProcessor, channelRepository, conversationUpdateProcessor, remoteConfigUseCase, externalScope, json, moshi, affinityPayloadProcessor, connectedEndPointProcessor, payloadPipeline, realtimeEventsAnalytics);
  }
}
