/*
 * Defines ConfigResult, implemented here by Data, a value holding a device token and a MAC address
 * string that may each be null and are compared and hashed by value. The ApiMismatch error placed
 * in DialpadPolyUcsManagerImpl's config flow also has this type.
 */
package com.garbeno.polyucs;

import kotlin.jvm.internal.Intrinsics;

public interface ConfigResult {
    public static final class Data implements ConfigResult {
        private String deviceToken;
        private String macAddress;

        public final String getDeviceToken() {
            return this.deviceToken;
        }

        public final String getMacAddress() {
            return this.macAddress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            if (!Intrinsics.areEqual(this.deviceToken, data.deviceToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.macAddress, data.macAddress)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, so a Data with both fields null hashes to 0*31+0 = 0, which
            // agrees with equals treating two nulls as equal.
            return ((this.deviceToken == null ? 0 : this.deviceToken.hashCode()) * 31) + (this.macAddress == null ? 0 : this.macAddress.hashCode());
        }

        @Override
        public String toString() {
            return "Data(deviceToken=" + this.deviceToken + ", macAddress=" + this.macAddress + ")";
        }
    }
}
