/*
 * Keeps a fixed set of border brushes as read-only properties and gives the class value behaviour
 * by hand: toString, hashCode and equals each walk every property in declaration order. Callers
 * build one instance with all brushes supplied and then only read it, since nothing here changes a
 * property after construction. The three overrides each list the properties explicitly, so adding,
 * removing or renaming a slot means editing the constructor, the property list and all three
 * methods together. Otherwise, instances that look equal may hash differently or print a stale
 * name.
 */
package dialtone.colors

/**
 * Holds 34 border colours (BorderBrush). Each plain role has an Inverted twin. Brand, critical, success and
 * warning also have Strong and Subtle forms, each with its own Inverted. Only transparent and
 * focus stand alone. This is a plain class, not a data class, so it has no copy() or
 * destructuring. Changing one slot means passing all 34 arguments again.
 */
public class DialtoneBorderColors(
  transparent: BorderBrush,
  bold: BorderBrush,
  boldInverted: BorderBrush,
  brand: BorderBrush,
  brandInverted: BorderBrush,
  brandStrong: BorderBrush,
  brandStrongInverted: BorderBrush,
  brandSubtle: BorderBrush,
  brandSubtleInverted: BorderBrush,
  critical: BorderBrush,
  criticalInverted: BorderBrush,
  criticalStrong: BorderBrush,
  criticalStrongInverted: BorderBrush,
  criticalSubtle: BorderBrush,
  criticalSubtleInverted: BorderBrush,
  default: BorderBrush,
  defaultInverted: BorderBrush,
  focus: BorderBrush,
  moderate: BorderBrush,
  moderateInverted: BorderBrush,
  subtle: BorderBrush,
  subtleInverted: BorderBrush,
  success: BorderBrush,
  successInverted: BorderBrush,
  successStrong: BorderBrush,
  successStrongInverted: BorderBrush,
  successSubtle: BorderBrush,
  successSubtleInverted: BorderBrush,
  warning: BorderBrush,
  warningInverted: BorderBrush,
  warningStrong: BorderBrush,
  warningStrongInverted: BorderBrush,
  warningSubtle: BorderBrush,
  warningSubtleInverted: BorderBrush
) {
  /**
   * Each property is a val set once from the constructor parameter of the same name, so the
   * reference it holds never changes for the life of the instance.
   */
  public val transparent: BorderBrush = transparent

  public val bold: BorderBrush = bold

  /**
   * Inverted slots are supplied separately by the caller. Nothing here derives one from its plain
   * role, so both must be passed in.
   */
  public val boldInverted: BorderBrush = boldInverted

  public val brand: BorderBrush = brand

  public val brandInverted: BorderBrush = brandInverted

  /**
   * Strong and Subtle slots are independent values from the caller, not computed from the base
   * brand brush. The same holds for critical, success and warning.
   */
  public val brandStrong: BorderBrush = brandStrong

  public val brandStrongInverted: BorderBrush = brandStrongInverted

  public val brandSubtle: BorderBrush = brandSubtle

  public val brandSubtleInverted: BorderBrush = brandSubtleInverted

  /**
   * Reading any of these properties returns the stored brush directly, with no custom getter or
   * deferred work.
   */
  public val critical: BorderBrush = critical

  public val criticalInverted: BorderBrush = criticalInverted

  public val criticalStrong: BorderBrush = criticalStrong

  public val criticalStrongInverted: BorderBrush = criticalStrongInverted

  public val criticalSubtle: BorderBrush = criticalSubtle

  public val criticalSubtleInverted: BorderBrush = criticalSubtleInverted

  public val default: BorderBrush = default

  public val defaultInverted: BorderBrush = defaultInverted

  public val focus: BorderBrush = focus

  public val moderate: BorderBrush = moderate

  public val moderateInverted: BorderBrush = moderateInverted

  public val subtle: BorderBrush = subtle

  public val subtleInverted: BorderBrush = subtleInverted

  public val success: BorderBrush = success

  public val successInverted: BorderBrush = successInverted

  public val successStrong: BorderBrush = successStrong

  public val successStrongInverted: BorderBrush = successStrongInverted

  public val successSubtle: BorderBrush = successSubtle

  public val successSubtleInverted: BorderBrush = successSubtleInverted

  public val warning: BorderBrush = warning

  public val warningInverted: BorderBrush = warningInverted

  public val warningStrong: BorderBrush = warningStrong

  public val warningStrongInverted: BorderBrush = warningStrongInverted

  public val warningSubtle: BorderBrush = warningSubtle

  public val warningSubtleInverted: BorderBrush = warningSubtleInverted

  /**
   * Prints every property as name=value in declaration order, in the layout a data-class toString
   * would use, and each value's text comes from BorderBrush's own toString. The labels are string
   * literals joined with +, so a renamed property keeps its old label until this text is edited
   * too.
   */
  public override fun toString(): String = "DialtoneBorderColors(transparent=$transparent, " +
    "bold=$bold, boldInverted=$boldInverted, brand=$brand, brandInverted=$brandInverted, " +
    "brandStrong=$brandStrong, brandStrongInverted=$brandStrongInverted, " +
    "brandSubtle=$brandSubtle, brandSubtleInverted=$brandSubtleInverted, critical=$critical, " +
    "criticalInverted=$criticalInverted, criticalStrong=$criticalStrong, " +
    "criticalStrongInverted=$criticalStrongInverted, criticalSubtle=$criticalSubtle, " +
    "criticalSubtleInverted=$criticalSubtleInverted, default=$default, " +
    "defaultInverted=$defaultInverted, focus=$focus, moderate=$moderate, " +
    "moderateInverted=$moderateInverted, subtle=$subtle, subtleInverted=$subtleInverted, " +
    "success=$success, successInverted=$successInverted, successStrong=$successStrong, " +
    "successStrongInverted=$successStrongInverted, successSubtle=$successSubtle, " +
    "successSubtleInverted=$successSubtleInverted, warning=$warning, " +
    "warningInverted=$warningInverted, warningStrong=$warningStrong, " +
    "warningStrongInverted=$warningStrongInverted, warningSubtle=$warningSubtle, " +
    "warningSubtleInverted=$warningSubtleInverted)"

  /**
   * Folds the 34 hashes left to right with result = 31 * result + next, starting from
   * transparent's hash, and Int arithmetic wraps on overflow without error. Example: if
   * transparent hashed to 1 and bold to 2, the running value after bold is 31 * 1 + 2 = 33.
   * Position matters, so two instances that swap brushes between slots usually hash differently.
   */
  public override fun hashCode(): Int {
    var result = transparent.hashCode()
    result = 31 * result + bold.hashCode()
    result = 31 * result + boldInverted.hashCode()
    result = 31 * result + brand.hashCode()
    result = 31 * result + brandInverted.hashCode()
    result = 31 * result + brandStrong.hashCode()
    result = 31 * result + brandStrongInverted.hashCode()
    result = 31 * result + brandSubtle.hashCode()
    result = 31 * result + brandSubtleInverted.hashCode()
    result = 31 * result + critical.hashCode()
    result = 31 * result + criticalInverted.hashCode()
    result = 31 * result + criticalStrong.hashCode()
    result = 31 * result + criticalStrongInverted.hashCode()
    result = 31 * result + criticalSubtle.hashCode()
    result = 31 * result + criticalSubtleInverted.hashCode()
    result = 31 * result + default.hashCode()
    result = 31 * result + defaultInverted.hashCode()
    result = 31 * result + focus.hashCode()
    result = 31 * result + moderate.hashCode()
    result = 31 * result + moderateInverted.hashCode()
    result = 31 * result + subtle.hashCode()
    result = 31 * result + subtleInverted.hashCode()
    result = 31 * result + success.hashCode()
    result = 31 * result + successInverted.hashCode()
    result = 31 * result + successStrong.hashCode()
    result = 31 * result + successStrongInverted.hashCode()
    result = 31 * result + successSubtle.hashCode()
    result = 31 * result + successSubtleInverted.hashCode()
    result = 31 * result + warning.hashCode()
    result = 31 * result + warningInverted.hashCode()
    result = 31 * result + warningStrong.hashCode()
    result = 31 * result + warningStrongInverted.hashCode()
    result = 31 * result + warningSubtle.hashCode()
    result = 31 * result + warningSubtleInverted.hashCode()
    return result
  }

  /**
   * Returns true only when all 34 properties compare equal through BorderBrush's equals, checked
   * in declaration order and stopping at the first mismatch. The same properties feed hashCode, so
   * equal instances get equal hashes.
   */
  public override fun equals(other: Any?): Boolean {
    // The same reference skips all 34 comparisons.
    if (this === other) return true
    // The is check also smart-casts other, so the lines below read its properties directly, and
    // null or unrelated types return false here. The class is not open, so no subclass can reach
    // this point.
    if (other !is DialtoneBorderColors) return false
    if (transparent != other.transparent) return false
    if (bold != other.bold) return false
    if (boldInverted != other.boldInverted) return false
    if (brand != other.brand) return false
    if (brandInverted != other.brandInverted) return false
    if (brandStrong != other.brandStrong) return false
    if (brandStrongInverted != other.brandStrongInverted) return false
    if (brandSubtle != other.brandSubtle) return false
    if (brandSubtleInverted != other.brandSubtleInverted) return false
    if (critical != other.critical) return false
    if (criticalInverted != other.criticalInverted) return false
    if (criticalStrong != other.criticalStrong) return false
    if (criticalStrongInverted != other.criticalStrongInverted) return false
    if (criticalSubtle != other.criticalSubtle) return false
    if (criticalSubtleInverted != other.criticalSubtleInverted) return false
    if (default != other.default) return false
    if (defaultInverted != other.defaultInverted) return false
    if (focus != other.focus) return false
    if (moderate != other.moderate) return false
    if (moderateInverted != other.moderateInverted) return false
    if (subtle != other.subtle) return false
    if (subtleInverted != other.subtleInverted) return false
    if (success != other.success) return false
    if (successInverted != other.successInverted) return false
    if (successStrong != other.successStrong) return false
    if (successStrongInverted != other.successStrongInverted) return false
    if (successSubtle != other.successSubtle) return false
    if (successSubtleInverted != other.successSubtleInverted) return false
    if (warning != other.warning) return false
    if (warningInverted != other.warningInverted) return false
    if (warningStrong != other.warningStrong) return false
    if (warningStrongInverted != other.warningStrongInverted) return false
    if (warningSubtle != other.warningSubtle) return false
    if (warningSubtleInverted != other.warningSubtleInverted) return false
    return true
  }
}
