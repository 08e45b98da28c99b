/*
 * Maps the Pusher real-time messaging interfaces to their implementations so consumers depend only
 * on interfaces. Only the client manager and the affinity payload processor are scoped to AppScope
 * here, giving one shared instance each; the other bindings give a new object per request unless
 * the implementation class declares its own scope.
 */
package co.renmetor.core.di

import co.renmetor.core.data.pusher.CacheBackedPusherChannelAuthorizer
import co.renmetor.core.data.pusher.PusherAffinityPayloadProcessor
import co.renmetor.core.data.pusher.PusherAffinityPayloadProcessorImpl
import co.renmetor.core.data.pusher.PusherChannelAuthorizerImpl
import co.renmetor.core.data.pusher.PusherChannelMessageProcessor
import co.renmetor.core.data.pusher.PusherChannelMessageProcessorImpl
import co.renmetor.core.data.pusher.PusherClient
import co.renmetor.core.data.pusher.PusherClientImpl
import co.renmetor.core.data.pusher.PusherClientManager
import co.renmetor.core.data.pusher.PusherClientManagerImpl
import co.renmetor.core.data.pusher.PusherConnectedOperationRunner
import co.renmetor.core.data.pusher.PusherConnectedOperationRunnerImpl
import co.renmetor.core.data.pusher.PusherConversationUpdateProcessor
import co.renmetor.core.data.pusher.PusherConversationUpdateProcessorImpl
import com.pusher.client.Authorizer
import dagger.Binds
import dagger.Module

@Module
interface PusherBindingModule {
    /**
     * Unscoped here, so whether callers share one client depends on scoping declared on
     * PusherClientImpl itself.
     */
    @Binds
    fun bindsPusherClient(pusherClient: PusherClientImpl): PusherClient

    @AppScope
    @Binds
    fun bindsPusherClientManager(binds: PusherClientManagerImpl): PusherClientManager

    /**
     * Both the library's Authorizer and CacheBackedPusherChannelAuthorizer resolve to
     * PusherChannelAuthorizerImpl; unless that class is scoped, each interface gets a separate
     * object, and state held in one is not seen through the other.
     */
    @Binds
    fun bindsPusherAuthorizer(authorizer: PusherChannelAuthorizerImpl): Authorizer

    @Binds
    fun bindsCacheBackedPusherChannelAuthorizer(authorizer: PusherChannelAuthorizerImpl): CacheBackedPusherChannelAuthorizer

    @Binds
    fun bindsPusherChannelMessageProcessor(processor: PusherChannelMessageProcessorImpl): PusherChannelMessageProcessor

    @Binds
    fun bindsPusherConnectedOperationRunner(runner: PusherConnectedOperationRunnerImpl): PusherConnectedOperationRunner

    @Binds
    fun bindsPusherConferenceUpdateProcessor(processor: PusherConversationUpdateProcessorImpl): PusherConversationUpdateProcessor

    @AppScope
    @Binds
    fun pusherAffinityPayloadProcessor(processor: PusherAffinityPayloadProcessorImpl): PusherAffinityPayloadProcessor
}
