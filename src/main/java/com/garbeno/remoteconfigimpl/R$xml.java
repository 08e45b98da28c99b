/*
 * Holds one non-final static int that names an XML defaults resource by its id.
 */
package com.garbeno.remoteconfigimpl;

public final class R$xml {
  public static int defaultsXmlResId = 2132213768;
}
