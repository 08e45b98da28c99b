package com.garbeno.common.contact

import H.K_2
import Wg.e_2
import m1.h_2

/**
 * imageSize and contentPadding are compared and hashed through h_2, and the two paddings through
 * their own equals and hashCode. All four fields feed both methods, so equal instances always hash
 * alike.
 */
@e_2
public class ContactRowDimensions(
   imageSize: Float,
   contentPadding: Float,
   padding: K_2,
   descriptionPadding: K_2
) {
   public val imageSize: Float
   public val contentPadding: Float
   public val padding: K_2
   public val descriptionPadding: K_2

   init {
      this.imageSize = imageSize;
      this.contentPadding = contentPadding;
      this.padding = padding;
      this.descriptionPadding = descriptionPadding;
   }

   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else {
         val result: Boolean;
         if (other !is ContactRowDimensions) {
            result = false;
         } else if (!h_2.o(this.imageSize, other.imageSize)) {
            result = false;
         } else if (!h_2.o(this.contentPadding, other.contentPadding)) {
            result = false;
         } else if (!(this.padding == other.padding)) {
            result = false;
         } else {
            result = this.descriptionPadding == other.descriptionPadding;
         }

         return result;
      }
   }

   public override fun hashCode(): Int {
      return ((h_2.p(this.imageSize) * 31 + h_2.p(this.contentPadding)) * 31 + this.padding.hashCode()) * 31 +
         this.descriptionPadding.hashCode();
   }

   public override fun toString(): String {
      return "ContactRowDimensions(imageSize=${h_2.s(this.imageSize)}, contentPadding=${h_2.s(
         this.contentPadding
      )}, padding=${this.padding}, descriptionPadding=${this.descriptionPadding})";
   }
}
