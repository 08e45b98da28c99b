// Stand-in for the Intune MAM SDK's ContentResolverFileAccessDeniedException (not served by Maven
// Central): what the SDK throws when policy denies opening a file; nothing here throws it.
package com.microsoft.intune.mam.client.content;

public class ContentResolverFileAccessDeniedException extends SecurityException {

    public ContentResolverFileAccessDeniedException(String message) {
        super(message);
    }
}
