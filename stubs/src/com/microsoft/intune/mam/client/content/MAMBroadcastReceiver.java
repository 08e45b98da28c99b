// Stand-in for the Intune MAM SDK's MAMBroadcastReceiver (not served by Maven Central): a
// BroadcastReceiver whose onReceive goes to onMAMReceive; no policy is enforced.
package com.microsoft.intune.mam.client.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MAMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onMAMReceive(context, intent);
    }

    public void onMAMReceive(Context context, Intent intent) {
    }
}
