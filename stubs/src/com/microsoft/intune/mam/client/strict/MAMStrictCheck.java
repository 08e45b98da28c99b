// Stand-in for the Intune MAM SDK's MAMStrictCheck (not served by Maven Central): the kinds of
// check strict mode reports.
package com.microsoft.intune.mam.client.strict;

public enum MAMStrictCheck {
    IDENTITY_ALLOWED,
}
