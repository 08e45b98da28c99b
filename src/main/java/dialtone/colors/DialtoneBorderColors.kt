package dialtone.colors

/**
 * Holds 34 Border values. Each plain role has an Inverted twin. Brand, critical, success and
 * warning also have Strong and Subtle forms, each with its own Inverted. Only transparent and
 * focus stand alone. This is a plain class, not a data class, so it has no copy() or
 * destructuring. Changing one slot means passing all 34 arguments again.
 */
public class DialtoneBorderColors(
  transparent: Border,
  bold: Border,
  boldInverted: Border,
  brand: Border,
  brandInverted: Border,
  brandStrong: Border,
  brandStrongInverted: Border,
  brandSubtle: Border,
  brandSubtleInverted: Border,
  critical: Border,
  criticalInverted: Border,
  criticalStrong: Border,
  criticalStrongInverted: Border,
  criticalSubtle: Border,
  criticalSubtleInverted: Border,
  default: Border,
  defaultInverted: Border,
  focus: Border,
  moderate: Border,
  moderateInverted: Border,
  subtle: Border,
  subtleInverted: Border,
  success: Border,
  successInverted: Border,
  successStrong: Border,
  successStrongInverted: Border,
  successSubtle: Border,
  successSubtleInverted: Border,
  warning: Border,
  warningInverted: Border,
  warningStrong: Border,
  warningStrongInverted: Border,
  warningSubtle: Border,
  warningSubtleInverted: Border
) {
  /**
   * Each slot is a val set once from the constructor parameter of the same name, so no slot can be
   * reassigned after construction.
   */
  public val transparent: Border = transparent

  public val bold: Border = bold

  public val boldInverted: Border = boldInverted

  public val brand: Border = brand

  public val brandInverted: Border = brandInverted

  public val brandStrong: Border = brandStrong

  public val brandStrongInverted: Border = brandStrongInverted

  public val brandSubtle: Border = brandSubtle

  public val brandSubtleInverted: Border = brandSubtleInverted

  public val critical: Border = critical

  public val criticalInverted: Border = criticalInverted

  public val criticalStrong: Border = criticalStrong

  public val criticalStrongInverted: Border = criticalStrongInverted

  public val criticalSubtle: Border = criticalSubtle

  public val criticalSubtleInverted: Border = criticalSubtleInverted

  public val default: Border = default

  public val defaultInverted: Border = defaultInverted

  public val focus: Border = focus

  public val moderate: Border = moderate

  public val moderateInverted: Border = moderateInverted

  public val subtle: Border = subtle

  public val subtleInverted: Border = subtleInverted

  public val success: Border = success

  public val successInverted: Border = successInverted

  public val successStrong: Border = successStrong

  public val successStrongInverted: Border = successStrongInverted

  public val successSubtle: Border = successSubtle

  public val successSubtleInverted: Border = successSubtleInverted

  public val warning: Border = warning

  public val warningInverted: Border = warningInverted

  public val warningStrong: Border = warningStrong

  public val warningStrongInverted: Border = warningStrongInverted

  public val warningSubtle: Border = warningSubtle

  public val warningSubtleInverted: Border = warningSubtleInverted

  /**
   * Lists every field as name=value in constructor order, the way a data class would print it. A
   * new field has to be added here by hand.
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
   * Folds each field's hash as result = 31 * result + h, in constructor order. With two fields
   * hashing 1 and 2, the result is 31 * 1 + 2 = 33. Swapped, it would be 31 * 2 + 1 = 63, so order
   * matters. Int overflow wraps silently, which is harmless for a hash. This must cover exactly
   * the fields that equals compares, or equal instances could hash differently.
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
   * Equal only to another DialtoneBorderColors whose 34 slots all match under ==. The first
   * mismatch returns false. The class is final, so the is check admits no subclass.
   */
  public override fun equals(other: Any?): Boolean {
    // The same reference skips all 34 comparisons.
    if (this === other) return true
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
