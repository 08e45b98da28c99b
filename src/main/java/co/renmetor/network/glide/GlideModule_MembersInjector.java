/*
 * Stores a p_2<h_2, InputStream> loader factory into a GlideModule's inputStreamLoaderFactory
 * field by plain assignment.
 */
package co.renmetor.network.glide;

import java.io.InputStream;

import x8.h_2;
import x8.p_2;

public final class GlideModule_MembersInjector {
  public static void injectInputStreamLoaderFactory(GlideModule instance,
      p_2<h_2, InputStream> inputStreamLoaderFactory) {
    instance.inputStreamLoaderFactory = inputStreamLoaderFactory;
  }
}
