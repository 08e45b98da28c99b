// Stand-in for the Intune MAM SDK's MAMNotificationReceiverRegistry (not served by Maven Central):
// Local keeps the registered receivers; with no Intune service, none is ever notified.
package com.microsoft.intune.mam.client.notification;

import com.microsoft.intune.mam.policy.notification.MAMNotificationType;
import java.util.ArrayList;
import java.util.List;

public interface MAMNotificationReceiverRegistry {

    void registerReceiver(MAMNotificationReceiver receiver, MAMNotificationType type);

    void unregisterReceiver(MAMNotificationReceiver receiver, MAMNotificationType type);

    final class Local implements MAMNotificationReceiverRegistry {
        private final List<Object[]> receivers = new ArrayList<>();

        @Override
        public synchronized void registerReceiver(MAMNotificationReceiver receiver, MAMNotificationType type) {
            receivers.add(new Object[] {receiver, type});
        }

        @Override
        public synchronized void unregisterReceiver(MAMNotificationReceiver receiver, MAMNotificationType type) {
            receivers.removeIf(entry -> entry[0] == receiver && entry[1] == type);
        }
    }
}
