/*
 * Holds integer view identifiers as public static fields, with name prefixes for the toolbar, the
 * message area, link previews and media thumbnails. The fields are not final, so any read sees
 * whatever value was last assigned.
 */
package com.garbeno.composer;

public final class R$id {
  public static int linkPreviewImage = 2131361948;

  public static int toolbarLeftIcon = 2131362044;

  public static int messageText = 2131362071;

  public static int linkPreviewTitle = 2131362224;

  public static int linkPreviewDescription = 2131362309;

  public static int toolbarRightIcon = 2131362478;

  public static int toolbarLayout = 2131362622;

  public static int messageInput = 2131362642;

  public static int messageContainer = 2131362643;

  public static int linkPreviewLayout = 2131362644;

  public static int toolbarActionIcon = 2131362857;

  public static int mediaThumbnailImage = 2131362886;

  public static int linkPreviewIconView = 2131362888;

  /**
   * toolbarIconThird and toolbarIconFourth have no first or second counterparts among these
   * fields; the toolbar's other icons are toolbarLeftIcon, toolbarRightIcon and toolbarActionIcon.
   */
  public static int toolbarIconThird = 2131362959;

  public static int mediaThumbnailPreview = 2131363096;

  public static int messageList = 2131363097;

  public static int toolbarIconFourth = 2131363106;

  public static int toolbarTitle = 2131363201;
}
