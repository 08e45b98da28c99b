// Stand-in for the Intune MAM SDK's MAMMediaMetadataRetriever (not served by Maven Central): a
// plain MediaMetadataRetriever.
package com.microsoft.intune.mam.client.media;

import android.media.MediaMetadataRetriever;

public class MAMMediaMetadataRetriever extends MediaMetadataRetriever {
}
