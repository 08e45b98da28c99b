// Stand-in for the Intune MAM SDK's MAMApplication (not served by Maven Central): an Application
// whose onCreate goes to onMAMCreate, as the SDK's base class does; no policy is enforced.
package com.microsoft.intune.mam.client.app;

import android.app.Application;

public class MAMApplication extends Application {

    @Override
    public void onCreate() {
        onMAMCreate();
    }

    public void onMAMCreate() {
        super.onCreate();
    }
}
