/*
 * Declares an empty final class whose only constructor is the implicit public one.
 */
package com.garbeno.switchrtc.internal.network;

public final class NetworkStubFour {
}
