/*
 * Holds an image size, a content padding and two PaddingValues as one value object, with equals,
 * hashCode and toString all built over the four fields.
 */
package com.garbeno.common.contact

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * imageSize and contentPadding are Dp values, and the two paddings are compared and hashed through
 * their own equals and hashCode. All four fields feed both methods, so equal instances always hash
 * alike.
 */
@Immutable
public class ContactRowDimensions(
   imageSize: Dp,
   contentPadding: Dp,
   padding: PaddingValues,
   descriptionPadding: PaddingValues
) {
   public val imageSize: Dp
   public val contentPadding: Dp
   public val padding: PaddingValues
   public val descriptionPadding: PaddingValues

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
         // Fields are compared in declaration order, and the first mismatch yields false, so later
         // fields are not read once an earlier one differs; a null or differently typed other
         // fails this is check.
         if (other !is ContactRowDimensions) {
            result = false;
         } else if (this.imageSize != other.imageSize) {
            result = false;
         } else if (this.contentPadding != other.contentPadding) {
            result = false;
         } else if (!(this.padding == other.padding)) {
            result = false;
         } else {
            result = this.descriptionPadding == other.descriptionPadding;
         }

         return result;
      }
   }

   /**
    * Worked hash: with field hashes a, b, c and d, the result is ((a·31 + b)·31 + c)·31 + d, that
    * is 29791a + 961b + 31c + d, in Int arithmetic that wraps on overflow.
    */
   public override fun hashCode(): Int {
      return ((this.imageSize.hashCode() * 31 + this.contentPadding.hashCode()) * 31 + this.padding.hashCode()) * 31 +
         this.descriptionPadding.hashCode();
   }

   /**
    * Each field appears through its own toString.
    */
   public override fun toString(): String {
      return "ContactRowDimensions(imageSize=${this.imageSize}, contentPadding=${this.contentPadding}, padding=${this.padding}, descriptionPadding=${this.descriptionPadding})";
   }
}
