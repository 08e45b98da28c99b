/*
 * Item kinds implementing CallCenterDutyStatusViewItem: the Header, Separator and Warning
 * singletons carry no data, while Option holds one status choice. An Option derives its status
 * lazily from title and isAvailable, and sets customStatus once in its constructor, only when
 * isCustomStatus is true. Equality and hashing use only the five constructor values, since both
 * derived strings follow from them.
 */
package com.garbeno.navigation.domain.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public interface CallCenterDutyStatusViewItem {

    public static final class Header implements CallCenterDutyStatusViewItem {
        public static final Header INSTANCE = new Header();

        private Header() {
        }
    }

    public static final class Option implements CallCenterDutyStatusViewItem {
        private final String customStatus;
        private final boolean isAvailable;
        private final boolean isCustomStatus;
        private final boolean isEnabled;
        private final boolean isSelected;
        /**
         * Kotlin lazy holder; the initializer runs at most once, on the first getStatus() call.
         */
        private final Lazy<String> statusLazy;
        private final String title;

        public Option(boolean isAvailable, boolean isSelected, String title, boolean isCustomStatus, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.isAvailable = isAvailable;
            this.isSelected = isSelected;
            this.title = title;
            this.isCustomStatus = isCustomStatus;
            this.isEnabled = isEnabled;
            // Must be assigned before the next line, which calls getStatus(); the initializer
            // reads title and isAvailable, both already set above.
            this.statusLazy = LazyKt.lazy(new StatusInitializer());
            // Example: Option(false, true, "Break", true, true) gives customStatus "Break"; with
            // isAvailable true it gives null, because status is null whenever the option is
            // available.
            this.customStatus = isCustomStatus ? getStatus() : null;
        }

        public final String getCustomStatus() {
            return this.customStatus;
        }

        public final String getStatus() {
            // The first call runs StatusInitializer and later calls return the cached result; the
            // result is null for available options.
            return (String) this.statusLazy.getValue();
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean isAvailable() {
            return this.isAvailable;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        // Lazily yields the title as status, or null while available
        public final class StatusInitializer extends Lambda<String> implements Function0<String> {
            StatusInitializer() {
                // Arity 0, matching Function0.
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final String invoke() {
                String title = Option.this.getTitle();
                if (Option.this.isAvailable()) {
                    return null;
                }
                return title;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Option)) {
                return false;
            }
            Option option = (Option) obj;
            // customStatus and statusLazy are left out because the compared fields fully determine
            // them.
            if (this.isAvailable != option.isAvailable || this.isSelected != option.isSelected || !Intrinsics.areEqual(this.title, option.title) || this.isCustomStatus != option.isCustomStatus || this.isEnabled != option.isEnabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the five fields with multiplier 31 in constructor order, booleans as 1 or 0.
            // Example: all true with title "A" (hash 65): 31, then (31+1)*31+65 = 1057, *31 =
            // 32767, (32767+1)*31 = 1015808, +1 = 1015809.
            int availableHash = this.isAvailable ? 1 : 0;
            int result = availableHash * 31;
            int selectedHash = this.isSelected ? 1 : 0;
            result = (((result + selectedHash) * 31) + this.title.hashCode()) * 31;
            int customStatusHash = this.isCustomStatus ? 1 : 0;
            result = (result + customStatusHash) * 31;
            int enabledHash = this.isEnabled ? 1 : 0;
            return result + enabledHash;
        }

        @Override
        public String toString() {
            // Shows only the constructor values; the derived status strings are not printed.
            return "Option(isAvailable=" + this.isAvailable + ", isSelected=" + this.isSelected + ", title=" + this.title + ", isCustomStatus=" + this.isCustomStatus + ", isEnabled=" + this.isEnabled + ")";
        }
    }

    public static final class Separator implements CallCenterDutyStatusViewItem {
        public static final Separator INSTANCE = new Separator();

        private Separator() {
        }
    }

    public static final class Warning implements CallCenterDutyStatusViewItem {
        public static final Warning INSTANCE = new Warning();

        private Warning() {
        }
    }
}
