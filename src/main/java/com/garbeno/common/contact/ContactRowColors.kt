package com.garbeno.common.contact

import B0.v0_2
import Wg.e_2

@e_2
public class ContactRowColors(backgroundColor: Long, loadingColor: Long) {
   public val backgroundColor: Long
   public val loadingColor: Long

   init {
      this.backgroundColor = backgroundColor;
      this.loadingColor = loadingColor;
   }

   public override operator fun equals(other: Any?): Boolean {
      return if (this === other) {
         true;
      } else if (other !is ContactRowColors) {
         false;
      } else if (!v0_2.o(this.backgroundColor, other.backgroundColor)) {
         false;
      } else {
         v0_2.o(this.loadingColor, other.loadingColor);
      };
   }

   public override fun hashCode(): Int {
      return v0_2.u(this.backgroundColor) * 31 + v0_2.u(this.loadingColor);
   }

   public override fun toString(): String {
      return "ContactRowColors(backgroundColor=${v0_2.v(this.backgroundColor)}, loadingColor=${v0_2.v(this.loadingColor)})";
   }
}
