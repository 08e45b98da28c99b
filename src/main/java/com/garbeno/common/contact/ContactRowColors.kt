/*
 * Holds a background Color and a loading Color as a value object: equals compares both fields
 * after an identity shortcut, hashCode combines them as background hash × 31 + loading hash, and
 * toString prints both, so two instances built from the same colors are equal and hash alike.
 */
package com.garbeno.common.contact

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public class ContactRowColors(backgroundColor: Color, loadingColor: Color) {
   public val backgroundColor: Color
   public val loadingColor: Color

   init {
      this.backgroundColor = backgroundColor;
      this.loadingColor = loadingColor;
   }

   public override operator fun equals(other: Any?): Boolean {
      return if (this === other) {
         true;
      } else if (other !is ContactRowColors) {
         false;
      } else if (this.backgroundColor != other.backgroundColor) {
         false;
      } else {
         this.loadingColor == other.loadingColor;
      };
   }

   public override fun hashCode(): Int {
      return this.backgroundColor.hashCode() * 31 + this.loadingColor.hashCode();
   }

   public override fun toString(): String {
      return "ContactRowColors(backgroundColor=${this.backgroundColor}, loadingColor=${this.loadingColor})";
   }
}
