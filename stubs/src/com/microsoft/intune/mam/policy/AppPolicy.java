// Stand-in for the Intune MAM SDK's AppPolicy (not served by Maven Central). UNMANAGED is the
// policy of an app with no managed account: nothing is restricted.
package com.microsoft.intune.mam.policy;

public interface AppPolicy {

    NotificationRestriction getNotificationRestriction();

    boolean getIsOpenFromLocationAllowedForOID(OpenLocation location, String oid);

    boolean getIsSaveToLocationAllowedForOID(SaveLocation location, String oid);

    AppPolicy UNMANAGED = new AppPolicy() {
        @Override
        public NotificationRestriction getNotificationRestriction() {
            return NotificationRestriction.UNRESTRICTED;
        }

        @Override
        public boolean getIsOpenFromLocationAllowedForOID(OpenLocation location, String oid) {
            return true;
        }

        @Override
        public boolean getIsSaveToLocationAllowedForOID(SaveLocation location, String oid) {
            return true;
        }
    };
}
