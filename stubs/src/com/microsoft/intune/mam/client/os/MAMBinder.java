// Stand-in for the Intune MAM SDK's MAMBinder (not served by Maven Central): a plain Binder.
package com.microsoft.intune.mam.client.os;

import android.os.Binder;

public class MAMBinder extends Binder {
}
