/*
 * Declares the app's analytics contract: on top of the generic trackEvent inherited from
 * Analytics, which any implementer must also supply, it adds one method per specific user or call
 * action, most taking no argument or only strings and booleans. Four nested enums give typed
 * arguments to some of those methods, and each constant carries a fixed lowercase string read
 * through its getter.
 */
package co.renmetor.analytics;

import co.renmetor.analytics.model.UserForAnalytics;

public interface DefaultAppAnalytics extends Analytics {
    void logCallDetail(String detail);

    void sendCallEvent(String event, String value);

    /**
     * The user object passed here always has a non-null key, because UserForAnalytics rejects a
     * null key when it is constructed.
     */
    void setUser(UserForAnalytics user);

    void trackCallFlag(boolean enabled, String name, String value);

    void trackClose();

    void trackCustomEvent(String event, String value);

    void trackDismiss();

    void trackDisplayState(boolean shown, boolean enabled, String source);

    /**
     * The signature takes both endpoints and a separate duration, so nothing in this contract
     * makes duration equal endTime minus startTime.
     */
    void trackDuration(long startTime, String name, long endTime, long duration);

    void trackEnd();

    void trackEndCall();

    void trackError(String error);

    void trackExtra(String extra);

    void trackFlush();

    void trackFocus();

    void trackGoBack();

    void trackGroupAction(GroupType groupType, boolean enabled, String groupId);

    void trackGroupEvent(String event);

    void trackHome();

    void trackIntercept(CallInterceptOption option);

    void trackInvite(String source);

    void trackJoin();

    void trackJoinCancel();

    void trackKeyPress(String key);

    void trackLabelled(String label, String value);

    void trackLogout();

    void trackMenu();

    void trackMute();

    void trackNetwork(boolean connected);

    void trackNext();

    void trackNotification();

    void trackOpen();

    void trackOpenOther();

    void trackPair(String key, String value);

    void trackPause();

    void trackPhotoPicker();

    void trackPhotoSource(PhotoChoiceSource source);

    void trackQuit();

    void trackRecordingStart();

    void trackRefresh();

    void trackSearch(String query);

    void trackTabOpened(Tab tab);

    void trackToggle(boolean enabled, String name);

    void trackUpdate(String value);

    void trackUpload();

    void trackWake();

    void trackZoom();

    /**
     * Argument type of trackPhotoSource; getValue gives the label for the constant, for example
     * MEDIA_GALLERY gives "gallery".
     */
    public enum PhotoChoiceSource {
        CAPTURE_PHOTO("take picture"),
        MEDIA_GALLERY("gallery");

        private final String value;

        PhotoChoiceSource(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Argument type of trackIntercept; each constant's string from getType is its own name in
     * lower case.
     */
    public enum CallInterceptOption {
        ALL("all"),
        ASK("ask"),
        NONE("none"),
        USE("use");

        private final String type;

        CallInterceptOption(String type) {
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }
    }

    /**
     * Labels may contain spaces, as in CALL_CENTER giving "call center", and DEPARTMENT's label is
     * the same text as Tab.DEPARTMENT's.
     */
    public enum GroupType {
        DEPARTMENT("department"),
        CALL_CENTER("call center");

        private final String label;

        GroupType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    /**
     * Multi-word labels use spaces rather than the underscores of the constant names, for example
     * COACHING_TEAM gives "coaching team".
     */
    public enum Tab {
        HOME("home"),
        INBOX("inbox"),
        CONTACTS("contacts"),
        KEYPAD("keypad"),
        DEPARTMENT("department"),
        CONTACT_CENTER("contact center"),
        COACHING_GROUP("coaching group"),
        COACHING_TEAM("coaching team"),
        CHANNEL_LIST("channel list"),
        THREADS("threads"),
        PROFILE("profile"),
        SETTINGS("settings");

        private final String label;

        Tab(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }
}
