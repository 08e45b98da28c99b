/*
 * Holds no members, and the private constructor blocks creating any instance.
 */
package com.garbeno.rtc;

public final class RtcResources {
    private RtcResources() {}
}
