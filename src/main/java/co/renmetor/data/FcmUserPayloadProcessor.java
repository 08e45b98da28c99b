/*
 * Extends FcmPayloadProcessor and adds no members of its own, so it is a distinct type with the
 * same contract.
 */
package co.renmetor.data;

import com.garbeno.core.data.payload.FcmPayloadProcessor;

public interface FcmUserPayloadProcessor extends FcmPayloadProcessor {}
