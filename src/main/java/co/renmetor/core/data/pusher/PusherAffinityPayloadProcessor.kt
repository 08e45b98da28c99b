/*
 * Fixes PusherPayloadProcessor's type parameter to Contact and declares nothing more.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.Contact

public interface PusherAffinityPayloadProcessor : PusherPayloadProcessor<Contact>
