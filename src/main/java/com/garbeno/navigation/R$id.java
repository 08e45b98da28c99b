/*
 * Int identifiers for views on the navigation screens. The fields are listed in ascending value
 * order, and all 22 values are distinct.
 */
package com.garbeno.navigation;

public final class R$id {
    /**
     * The fields are static but not final, so any code can reassign an identifier at runtime, and
     * later reads see the new value.
     */
    public static int navigationDivider = 2131361987;
    public static int bottomNavigationView = 2131361989;
    /**
     * Neighbouring values can differ by one (2131361989 and 2131361990 here), but none is shared.
     */
    public static int bottomNavigationGroup = 2131361990;
    public static int homeSectionsContainer = 2131362058;
    public static int sectionsHeaderContainer = 2131362219;
    public static int contentFrame = 2131362224;
    public static int largeHeaderView = 2131362293;
    public static int largeSecondaryFrame = 2131362295;
    public static int largeGuideline = 2131362494;
    public static int navigationRailView = 2131362505;
    public static int homeSectionsRecycler = 2131362508;
    public static int homeSectionsLabel = 2131362526;
    public static int navigationMenuItemOne = 2131362551;
    public static int navigationMenuItemTwo = 2131362553;
    public static int navigationMenuItemThree = 2131362554;
    public static int primaryComposeView = 2131362565;
    public static int secondaryComposeView = 2131362657;
    public static int rootScrollView = 2131362747;
    public static int largeDividerView = 2131362977;
    public static int fragmentComposeView = 2131363094;
    public static int toolbar = 2131363110;
    public static int toolbarShadowView = 2131363117;
}
