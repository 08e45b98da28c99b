/*
 * Holds resource ids for a rounded-corners attribute and for the VideoRenderer styleable, which
 * lists that attribute at index 0.
 */
package com.garbeno.switchrtc;

public final class SwitchRtcResources {
  private SwitchRtcResources() {
  }

  public static final class attr {
    public static int roundedCorners = 2130970005;

    private attr() {
    }
  }

  public static final class styleable {
    public static int VideoRenderer_roundedCorners = 0;

    public static int[] VideoRenderer = {2130970005};

    private styleable() {
    }
  }
}
