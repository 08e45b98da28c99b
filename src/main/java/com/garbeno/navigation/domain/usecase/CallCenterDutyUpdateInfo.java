/*
 * Carries one duty change, an on-duty flag plus an optional reason, as an immutable value with
 * field-by-field equality; it is the element type GetCallCenterOnDutyStatusUseCase takes as input.
 */
package com.garbeno.navigation.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class CallCenterDutyUpdateInfo {
    /**
     * May be null: the constructor does not check it, equals compares it with the null-safe
     * Intrinsics.areEqual, and hashCode maps null to 0.
     */
    private final String dutyStatusReason;
    private final boolean isOnDuty;

    public CallCenterDutyUpdateInfo(String dutyStatusReason, boolean isOnDuty) {
        this.dutyStatusReason = dutyStatusReason;
        this.isOnDuty = isOnDuty;
    }

    public final String getDutyStatusReason() {
        return this.dutyStatusReason;
    }

    public final boolean isOnDuty() {
        return this.isOnDuty;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallCenterDutyUpdateInfo)) {
            return false;
        }
        CallCenterDutyUpdateInfo info = (CallCenterDutyUpdateInfo) other;
        if (!Intrinsics.areEqual(this.dutyStatusReason, info.dutyStatusReason)) {
            return false;
        }
        if (this.isOnDuty != info.isOnDuty) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null reason with isOnDuty true gives 0*31+1 = 1.
        return ((this.dutyStatusReason == null ? 0 : this.dutyStatusReason.hashCode()) * 31) + (this.isOnDuty ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CallCenterDutyUpdateInfo(dutyStatusReason=" + this.dutyStatusReason + ", isOnDuty=" + this.isOnDuty + ")";
    }
}
