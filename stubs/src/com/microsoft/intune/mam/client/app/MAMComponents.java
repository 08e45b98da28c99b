// Stand-in for the Intune MAM SDK's MAMComponents (not served by Maven Central): gives one
// in-process instance of each MAM service the app asks for (no device is ever enrolled).
package com.microsoft.intune.mam.client.app;

import com.microsoft.intune.mam.client.notification.MAMNotificationReceiverRegistry;
import com.microsoft.intune.mam.log.MAMLogHandlerWrapper;
import com.microsoft.intune.mam.policy.MAMComplianceManager;
import com.microsoft.intune.mam.policy.MAMEnrollmentManager;

public final class MAMComponents {

    private static final MAMNotificationReceiverRegistry RECEIVER_REGISTRY = new MAMNotificationReceiverRegistry.Local();
    private static final MAMEnrollmentManager ENROLLMENT_MANAGER = new MAMEnrollmentManager.Local();
    private static final MAMComplianceManager COMPLIANCE_MANAGER = new MAMComplianceManager.Local();
    private static final MAMLogHandlerWrapper LOG_HANDLER_WRAPPER = new MAMLogHandlerWrapper.Local();

    private MAMComponents() {
    }

    public static <T> T get(Class<T> type) {
        Object component = null;
        if (type == MAMNotificationReceiverRegistry.class) {
            component = RECEIVER_REGISTRY;
        } else if (type == MAMEnrollmentManager.class) {
            component = ENROLLMENT_MANAGER;
        } else if (type == MAMComplianceManager.class) {
            component = COMPLIANCE_MANAGER;
        } else if (type == MAMLogHandlerWrapper.class) {
            component = LOG_HANDLER_WRAPPER;
        }
        return type.cast(component);
    }
}
