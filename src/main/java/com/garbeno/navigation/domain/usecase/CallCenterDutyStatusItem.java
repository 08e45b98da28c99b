/*
 * Models the entries of a call-center duty-status list. Header, Separator and WarningMessage carry
 * no data, and each exists as one shared instance behind a private constructor. Option carries the
 * flags and text of one status choice. GetCallCenterOnDutyStatusesUseCase emits lists of these
 * items, so consumers tell rows apart by type, and tell the markers apart by identity because they
 * keep Object's equals.
 */
package com.garbeno.navigation.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

public interface CallCenterDutyStatusItem {
    /**
     * The private constructor plus the static INSTANCE field means only one Header exists, so it
     * can be matched with == or by type; Separator and WarningMessage follow the same pattern.
     */
    final class Header implements CallCenterDutyStatusItem {
        public static final CallCenterDutyStatusItem.Header INSTANCE = new CallCenterDutyStatusItem.Header();

        private Header() {
        }
    }

    /**
     * Immutable value: every field is final and set once in the constructor, and equals, hashCode
     * and toString cover all five fields, so two Options with identical flags and text compare
     * equal.
     */
    final class Option implements CallCenterDutyStatusItem {
        private final boolean isAvailable;
        private final boolean isCustomStatus;
        private final boolean isEnabled;
        private final boolean isSelected;
        private final String statusText;

        public Option(boolean isAvailable, boolean isCustomStatus, boolean isEnabled, boolean isSelected, String statusText) {
            // A null statusText throws here before any field is assigned, which is why hashCode
            // can call statusText.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(statusText, "statusText");
            this.isAvailable = isAvailable;
            this.isCustomStatus = isCustomStatus;
            this.isEnabled = isEnabled;
            this.isSelected = isSelected;
            this.statusText = statusText;
        }

        public final String getStatusText() {
            return this.statusText;
        }

        public final boolean isAvailable() {
            return this.isAvailable;
        }

        public final boolean isCustomStatus() {
            return this.isCustomStatus;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Option)) {
                return false;
            }
            Option option = (Option) other;
            if (this.isAvailable != option.isAvailable) {
                return false;
            }
            if (this.isCustomStatus != option.isCustomStatus) {
                return false;
            }
            if (this.isEnabled != option.isEnabled) {
                return false;
            }
            if (this.isSelected != option.isSelected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusText, option.statusText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a 31 multiplier, counting each boolean as
            // 1 or 0. For example, isAvailable true and the other flags false gives 1*31+0 = 31,
            // 31*31+0 = 961, 961*31+0 = 29791, and 29791*31 = 923521, plus statusText.hashCode(),
            // wrapping on int overflow.
            return ((((this.isAvailable ? 1 : 0) * 31 + (this.isCustomStatus ? 1 : 0)) * 31 + (this.isEnabled ? 1 : 0)) * 31 + (this.isSelected ? 1 : 0)) * 31 + this.statusText.hashCode();
        }

        @Override
        public String toString() {
            return "Option(isAvailable=" + this.isAvailable + ", isCustomStatus=" + this.isCustomStatus + ", isEnabled=" + this.isEnabled + ", isSelected=" + this.isSelected + ", statusText=" + this.statusText + ")";
        }
    }

    final class Separator implements CallCenterDutyStatusItem {
        public static final CallCenterDutyStatusItem.Separator INSTANCE = new CallCenterDutyStatusItem.Separator();

        private Separator() {
        }
    }

    final class WarningMessage implements CallCenterDutyStatusItem {
        public static final CallCenterDutyStatusItem.WarningMessage INSTANCE = new CallCenterDutyStatusItem.WarningMessage();

        private WarningMessage() {
        }
    }
}
