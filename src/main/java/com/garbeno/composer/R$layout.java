/*
 * Holds integer layout identifiers for the media thumbnail, link preview and message container
 * layouts.
 */
package com.garbeno.composer;

public final class R$layout {
  public static int layoutMediaThumbnail = 2131558431;

  public static int layoutMessageLinkPreview = 2131558433;

  public static int layoutMessageContainer = 2131558434;
}
