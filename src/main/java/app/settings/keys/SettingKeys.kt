/*
 * Wraps numbered design-token and badge dimension values in Dimension objects and serves them
 * through the DimensionKeys overrides. Each wrapper is built once, when the SettingKeys object is
 * first touched, by reading a DesignTokens property or calling a BadgeDecoration function and
 * pairing the result with null as the second constructor argument. Every getter then hands back
 * its prebuilt field, so no call allocates and repeated calls return the identical instance.
 * Nothing here changes after initialization, so the only ordering rule is that DesignTokens and
 * BadgeDecoration must be able to produce their values at the moment SettingKeys is initialized.
 */
package app.settings.keys

import dimension.Dimension
import theme.BadgeDecoration
import theme.DesignTokens

/**
 * As a Kotlin object this is a single instance whose properties are all set up together on first
 * access, under the JVM's class-initialization lock, so every wrapper exists before any getter
 * returns. If reading any token throws during that step, the object fails to initialize and later
 * accesses fail too instead of retrying.
 */
object SettingKeys : DimensionKeys {

    /**
     * The token value is read once here and captured, so if DesignTokens.dimen15 were later to
     * yield a different value, this wrapper would keep the one seen at initialization. Every field
     * in this run follows the same pattern: token property as the first argument, null as the
     * second.
     */
    private val wrapDimen15: Dimension = Dimension(DesignTokens.dimen15, null)
    private val wrapDimen16: Dimension = Dimension(DesignTokens.dimen16, null)
    private val wrapDimen17: Dimension = Dimension(DesignTokens.dimen17, null)
    private val wrapDimen18: Dimension = Dimension(DesignTokens.dimen18, null)
    private val wrapDimen19: Dimension = Dimension(DesignTokens.dimen19, null)
    private val wrapDimen20: Dimension = Dimension(DesignTokens.dimen20, null)
    private val wrapDimen21: Dimension = Dimension(DesignTokens.dimen21, null)
    private val wrapDimen22: Dimension = Dimension(DesignTokens.dimen22, null)
    private val wrapDimen23: Dimension = Dimension(DesignTokens.dimen23, null)
    private val wrapDimen24: Dimension = Dimension(DesignTokens.dimen24, null)
    private val wrapDimen25: Dimension = Dimension(DesignTokens.dimen25, null)
    private val wrapDimen26: Dimension = Dimension(DesignTokens.dimen26, null)
    private val wrapDimen27: Dimension = Dimension(DesignTokens.dimen27, null)
    private val wrapDimen28: Dimension = Dimension(DesignTokens.dimen28, null)
    private val wrapDimen29: Dimension = Dimension(DesignTokens.dimen29, null)
    private val wrapDimen30: Dimension = Dimension(DesignTokens.dimen30, null)
    private val wrapDimen31: Dimension = Dimension(DesignTokens.dimen31, null)
    private val wrapDimen32: Dimension = Dimension(DesignTokens.dimen32, null)
    private val wrapDimen33: Dimension = Dimension(DesignTokens.dimen33, null)
    private val wrapDimen34: Dimension = Dimension(DesignTokens.dimen34, null)
    private val wrapDimen35: Dimension = Dimension(DesignTokens.dimen35, null)
    private val wrapDimen36: Dimension = Dimension(DesignTokens.dimen36, null)
    private val wrapDimen37: Dimension = Dimension(DesignTokens.dimen37, null)
    private val wrapDimen38: Dimension = Dimension(DesignTokens.dimen38, null)
    private val wrapDimen39: Dimension = Dimension(DesignTokens.dimen39, null)
    private val wrapDimen40: Dimension = Dimension(DesignTokens.dimen40, null)
    private val wrapDimen41: Dimension = Dimension(DesignTokens.dimen41, null)
    private val wrapDimen42: Dimension = Dimension(DesignTokens.dimen42, null)
    private val wrapDimen43: Dimension = Dimension(DesignTokens.dimen43, null)
    private val wrapDimen44: Dimension = Dimension(DesignTokens.dimen44, null)
    private val wrapDimen45: Dimension = Dimension(DesignTokens.dimen45, null)
    private val wrapDimen46: Dimension = Dimension(DesignTokens.dimen46, null)
    private val wrapDimen47: Dimension = Dimension(DesignTokens.dimen47, null)
    private val wrapDimen48: Dimension = Dimension(DesignTokens.dimen48, null)
    private val wrapDimen49: Dimension = Dimension(DesignTokens.dimen49, null)
    /**
     * Fields are named after the token number they wrap, so wrapDimen50 holds
     * DesignTokens.dimen50. Keeping the suffix and the token number in step is what lets each
     * getter below pick the right field by name alone.
     */
    private val wrapDimen50: Dimension = Dimension(DesignTokens.dimen50, null)
    private val wrapDimen51: Dimension = Dimension(DesignTokens.dimen51, null)
    private val wrapDimen52: Dimension = Dimension(DesignTokens.dimen52, null)
    private val wrapDimen53: Dimension = Dimension(DesignTokens.dimen53, null)
    private val wrapDimen54: Dimension = Dimension(DesignTokens.dimen54, null)
    private val wrapDimen55: Dimension = Dimension(DesignTokens.dimen55, null)
    private val wrapDimen56: Dimension = Dimension(DesignTokens.dimen56, null)
    private val wrapDimen57: Dimension = Dimension(DesignTokens.dimen57, null)
    private val wrapDimen58: Dimension = Dimension(DesignTokens.dimen58, null)
    private val wrapDimen59: Dimension = Dimension(DesignTokens.dimen59, null)
    private val wrapDimen60: Dimension = Dimension(DesignTokens.dimen60, null)
    private val wrapDimen61: Dimension = Dimension(DesignTokens.dimen61, null)
    private val wrapDimen62: Dimension = Dimension(DesignTokens.dimen62, null)
    private val wrapDimen63: Dimension = Dimension(DesignTokens.dimen63, null)
    private val wrapDimen64: Dimension = Dimension(DesignTokens.dimen64, null)
    private val wrapDimen65: Dimension = Dimension(DesignTokens.dimen65, null)
    private val wrapDimen66: Dimension = Dimension(DesignTokens.dimen66, null)
    private val wrapDimen67: Dimension = Dimension(DesignTokens.dimen67, null)
    private val wrapDimen68: Dimension = Dimension(DesignTokens.dimen68, null)
    private val wrapDimen69: Dimension = Dimension(DesignTokens.dimen69, null)
    private val wrapDimen70: Dimension = Dimension(DesignTokens.dimen70, null)
    private val wrapDimen71: Dimension = Dimension(DesignTokens.dimen71, null)
    private val wrapDimen72: Dimension = Dimension(DesignTokens.dimen72, null)
    private val wrapDimen73: Dimension = Dimension(DesignTokens.dimen73, null)
    private val wrapDimen74: Dimension = Dimension(DesignTokens.dimen74, null)
    private val wrapDimen75: Dimension = Dimension(DesignTokens.dimen75, null)
    private val wrapDimen76: Dimension = Dimension(DesignTokens.dimen76, null)
    private val wrapDimen77: Dimension = Dimension(DesignTokens.dimen77, null)
    private val wrapDimen78: Dimension = Dimension(DesignTokens.dimen78, null)
    private val wrapDimen79: Dimension = Dimension(DesignTokens.dimen79, null)
    private val wrapDimen80: Dimension = Dimension(DesignTokens.dimen80, null)
    private val wrapDimen81: Dimension = Dimension(DesignTokens.dimen81, null)
    private val wrapDimen82: Dimension = Dimension(DesignTokens.dimen82, null)
    private val wrapDimen83: Dimension = Dimension(DesignTokens.dimen83, null)
    private val wrapDimen84: Dimension = Dimension(DesignTokens.dimen84, null)
    private val wrapDimen85: Dimension = Dimension(DesignTokens.dimen85, null)
    private val wrapDimen86: Dimension = Dimension(DesignTokens.dimen86, null)
    private val wrapDimen87: Dimension = Dimension(DesignTokens.dimen87, null)
    private val wrapDimen88: Dimension = Dimension(DesignTokens.dimen88, null)
    private val wrapDimen89: Dimension = Dimension(DesignTokens.dimen89, null)
    private val wrapDimen90: Dimension = Dimension(DesignTokens.dimen90, null)
    private val wrapDimen91: Dimension = Dimension(DesignTokens.dimen91, null)
    private val wrapDimen92: Dimension = Dimension(DesignTokens.dimen92, null)
    private val wrapDimen93: Dimension = Dimension(DesignTokens.dimen93, null)
    private val wrapDimen94: Dimension = Dimension(DesignTokens.dimen94, null)
    private val wrapDimen95: Dimension = Dimension(DesignTokens.dimen95, null)
    private val wrapDimen96: Dimension = Dimension(DesignTokens.dimen96, null)
    private val wrapDimen97: Dimension = Dimension(DesignTokens.dimen97, null)
    private val wrapDimen98: Dimension = Dimension(DesignTokens.dimen98, null)
    private val wrapDimen99: Dimension = Dimension(DesignTokens.dimen99, null)
    private val wrapDimen100: Dimension = Dimension(DesignTokens.dimen100, null)
    private val wrapDimen101: Dimension = Dimension(DesignTokens.dimen101, null)
    private val wrapDimen102: Dimension = Dimension(DesignTokens.dimen102, null)
    private val wrapDimen103: Dimension = Dimension(DesignTokens.dimen103, null)
    private val wrapDimen104: Dimension = Dimension(DesignTokens.dimen104, null)
    private val wrapDimen105: Dimension = Dimension(DesignTokens.dimen105, null)
    private val wrapDimen106: Dimension = Dimension(DesignTokens.dimen106, null)
    private val wrapDimen107: Dimension = Dimension(DesignTokens.dimen107, null)
    private val wrapDimen108: Dimension = Dimension(DesignTokens.dimen108, null)
    private val wrapDimen109: Dimension = Dimension(DesignTokens.dimen109, null)
    private val wrapDimen110: Dimension = Dimension(DesignTokens.dimen110, null)
    private val wrapDimen111: Dimension = Dimension(DesignTokens.dimen111, null)
    private val wrapDimen112: Dimension = Dimension(DesignTokens.dimen112, null)
    private val wrapDimen113: Dimension = Dimension(DesignTokens.dimen113, null)
    private val wrapDimen114: Dimension = Dimension(DesignTokens.dimen114, null)
    private val wrapDimen115: Dimension = Dimension(DesignTokens.dimen115, null)
    private val wrapDimen116: Dimension = Dimension(DesignTokens.dimen116, null)
    private val wrapDimen117: Dimension = Dimension(DesignTokens.dimen117, null)
    private val wrapDimen118: Dimension = Dimension(DesignTokens.dimen118, null)
    private val wrapDimen119: Dimension = Dimension(DesignTokens.dimen119, null)
    private val wrapDimen120: Dimension = Dimension(DesignTokens.dimen120, null)
    private val wrapDimen121: Dimension = Dimension(DesignTokens.dimen121, null)
    private val wrapDimen122: Dimension = Dimension(DesignTokens.dimen122, null)
    /**
     * Unlike the DesignTokens run above, badge values come from calling functions on
     * BadgeDecoration, and each call happens only here during initialization. The getters never
     * call BadgeDecoration again, so any work those functions do runs once rather than on every
     * lookup.
     */
    private val wrapBadgeDimen1: Dimension = Dimension(BadgeDecoration.badgeDimen1(), null)
    private val wrapBadgeDimen2: Dimension = Dimension(BadgeDecoration.badgeDimen2(), null)
    private val wrapBadgeDimen3: Dimension = Dimension(BadgeDecoration.badgeDimen3(), null)
    private val wrapBadgeDimen4: Dimension = Dimension(BadgeDecoration.badgeDimen4(), null)
    private val wrapBadgeDimen5: Dimension = Dimension(BadgeDecoration.badgeDimen5(), null)
    private val wrapBadgeDimen6: Dimension = Dimension(BadgeDecoration.badgeDimen6(), null)
    private val wrapBadgeDimen7: Dimension = Dimension(BadgeDecoration.badgeDimen7(), null)
    private val wrapBadgeDimen8: Dimension = Dimension(BadgeDecoration.badgeDimen8(), null)
    private val wrapBadgeDimen9: Dimension = Dimension(BadgeDecoration.badgeDimen9(), null)
    private val wrapBadgeDimen10: Dimension = Dimension(BadgeDecoration.badgeDimen10(), null)
    private val wrapBadgeDimen11: Dimension = Dimension(BadgeDecoration.badgeDimen11(), null)
    private val wrapBadgeDimen12: Dimension = Dimension(BadgeDecoration.badgeDimen12(), null)
    private val wrapBadgeDimen13: Dimension = Dimension(BadgeDecoration.badgeDimen13(), null)
    private val wrapBadgeDimen14: Dimension = Dimension(BadgeDecoration.badgeDimen14(), null)
    private val wrapBadgeDimen15: Dimension = Dimension(BadgeDecoration.badgeDimen15(), null)
    private val wrapBadgeDimen16: Dimension = Dimension(BadgeDecoration.badgeDimen16(), null)
    private val wrapBadgeDimen17: Dimension = Dimension(BadgeDecoration.badgeDimen17(), null)
    private val wrapBadgeDimen18: Dimension = Dimension(BadgeDecoration.badgeDimen18(), null)
    private val wrapBadgeDimen19: Dimension = Dimension(BadgeDecoration.badgeDimen19(), null)
    /**
     * Badge wrappers form one contiguous block from badgeDimen1 to badgeDimen35. Their position
     * between the token runs only decides when each BadgeDecoration function is called during
     * initialization, since Kotlin initializes properties in declaration order.
     */
    private val wrapBadgeDimen20: Dimension = Dimension(BadgeDecoration.badgeDimen20(), null)
    private val wrapBadgeDimen21: Dimension = Dimension(BadgeDecoration.badgeDimen21(), null)
    private val wrapBadgeDimen22: Dimension = Dimension(BadgeDecoration.badgeDimen22(), null)
    private val wrapBadgeDimen23: Dimension = Dimension(BadgeDecoration.badgeDimen23(), null)
    private val wrapBadgeDimen24: Dimension = Dimension(BadgeDecoration.badgeDimen24(), null)
    private val wrapBadgeDimen25: Dimension = Dimension(BadgeDecoration.badgeDimen25(), null)
    private val wrapBadgeDimen26: Dimension = Dimension(BadgeDecoration.badgeDimen26(), null)
    private val wrapBadgeDimen27: Dimension = Dimension(BadgeDecoration.badgeDimen27(), null)
    private val wrapBadgeDimen28: Dimension = Dimension(BadgeDecoration.badgeDimen28(), null)
    private val wrapBadgeDimen29: Dimension = Dimension(BadgeDecoration.badgeDimen29(), null)
    private val wrapBadgeDimen30: Dimension = Dimension(BadgeDecoration.badgeDimen30(), null)
    private val wrapBadgeDimen31: Dimension = Dimension(BadgeDecoration.badgeDimen31(), null)
    private val wrapBadgeDimen32: Dimension = Dimension(BadgeDecoration.badgeDimen32(), null)
    private val wrapBadgeDimen33: Dimension = Dimension(BadgeDecoration.badgeDimen33(), null)
    private val wrapBadgeDimen34: Dimension = Dimension(BadgeDecoration.badgeDimen34(), null)
    private val wrapBadgeDimen35: Dimension = Dimension(BadgeDecoration.badgeDimen35(), null)
    /**
     * Token numbering resumes at 123 after the badge block. Declaration order only affects the
     * order in which tokens are read at initialization, because no field here refers to another
     * field.
     */
    private val wrapDimen123: Dimension = Dimension(DesignTokens.dimen123, null)
    private val wrapDimen124: Dimension = Dimension(DesignTokens.dimen124, null)
    private val wrapDimen125: Dimension = Dimension(DesignTokens.dimen125, null)
    private val wrapDimen126: Dimension = Dimension(DesignTokens.dimen126, null)
    private val wrapDimen127: Dimension = Dimension(DesignTokens.dimen127, null)
    private val wrapDimen128: Dimension = Dimension(DesignTokens.dimen128, null)
    private val wrapDimen129: Dimension = Dimension(DesignTokens.dimen129, null)
    private val wrapDimen130: Dimension = Dimension(DesignTokens.dimen130, null)
    private val wrapDimen131: Dimension = Dimension(DesignTokens.dimen131, null)
    private val wrapDimen132: Dimension = Dimension(DesignTokens.dimen132, null)

    /**
     * Getters appear in no numeric order and mix badge and plain keys. Each is matched to its
     * field only by name. When adding one, check that the numeric suffix of the override and the
     * field agree, because a mismatch still compiles when every field has the same Dimension type.
     */
    override fun badgeDimen14(): Dimension = wrapBadgeDimen14

    /**
     * Returns the stored reference rather than a new Dimension. Callers comparing keys by identity
     * therefore see the same object on every call, so dimen118() === dimen118() is true.
     */
    override fun dimen118(): Dimension = wrapDimen118

    override fun badgeDimen9(): Dimension = wrapBadgeDimen9

    override fun dimen117(): Dimension = wrapDimen117

    override fun dimen110(): Dimension = wrapDimen110

    /**
     * dimen132 is the highest token number wrapped here. A getter for a larger number would need a
     * new field above, because nothing builds wrappers on demand.
     */
    override fun dimen132(): Dimension = wrapDimen132

    override fun badgeDimen4(): Dimension = wrapBadgeDimen4

    override fun dimen105(): Dimension = wrapDimen105

    override fun badgeDimen5(): Dimension = wrapBadgeDimen5

    override fun badgeDimen32(): Dimension = wrapBadgeDimen32

    override fun badgeDimen11(): Dimension = wrapBadgeDimen11

    override fun badgeDimen8(): Dimension = wrapBadgeDimen8

    override fun badgeDimen29(): Dimension = wrapBadgeDimen29

    override fun badgeDimen16(): Dimension = wrapBadgeDimen16

    /**
     * Badge getters read only their cached field. badgeDimen2() therefore costs a single field
     * read, even though building its value required one call to BadgeDecoration.badgeDimen2()
     * during initialization.
     */
    override fun badgeDimen2(): Dimension = wrapBadgeDimen2

    override fun dimen87(): Dimension = wrapDimen87

    override fun dimen122(): Dimension = wrapDimen122

    override fun badgeDimen13(): Dimension = wrapBadgeDimen13

    override fun badgeDimen7(): Dimension = wrapBadgeDimen7

    override fun dimen127(): Dimension = wrapDimen127

    override fun dimen94(): Dimension = wrapDimen94

    override fun badgeDimen10(): Dimension = wrapBadgeDimen10

    override fun dimen129(): Dimension = wrapDimen129

    override fun dimen97(): Dimension = wrapDimen97

    override fun badgeDimen28(): Dimension = wrapBadgeDimen28

    override fun badgeDimen15(): Dimension = wrapBadgeDimen15

    override fun dimen72(): Dimension = wrapDimen72

    override fun badgeDimen3(): Dimension = wrapBadgeDimen3

    /**
     * Calling this or any other getter as the first access to SettingKeys triggers construction of
     * every wrapper at once, including all badge values. That first call is the only one that does
     * real work, and any exception from a token surfaces there.
     */
    override fun dimen17(): Dimension = wrapDimen17

    override fun dimen125(): Dimension = wrapDimen125

    override fun dimen80(): Dimension = wrapDimen80

    override fun dimen99(): Dimension = wrapDimen99

    override fun dimen47(): Dimension = wrapDimen47

    override fun dimen85(): Dimension = wrapDimen85

    override fun dimen55(): Dimension = wrapDimen55

    override fun dimen75(): Dimension = wrapDimen75

    override fun dimen77(): Dimension = wrapDimen77

    override fun dimen57(): Dimension = wrapDimen57

    override fun dimen62(): Dimension = wrapDimen62

    /**
     * Each getter has no logic beyond naming its field, so its behavior is decided entirely by
     * that field's initializer. Changing the initializer of wrapBadgeDimen26 changes what every
     * caller of badgeDimen26() receives.
     */
    override fun badgeDimen26(): Dimension = wrapBadgeDimen26

    override fun dimen60(): Dimension = wrapDimen60

    override fun dimen63(): Dimension = wrapDimen63

    override fun dimen67(): Dimension = wrapDimen67

    override fun dimen69(): Dimension = wrapDimen69

    override fun dimen51(): Dimension = wrapDimen51

    override fun badgeDimen31(): Dimension = wrapBadgeDimen31

    override fun dimen108(): Dimension = wrapDimen108

    override fun dimen119(): Dimension = wrapDimen119

    override fun dimen83(): Dimension = wrapDimen83

    override fun badgeDimen6(): Dimension = wrapBadgeDimen6

    override fun badgeDimen12(): Dimension = wrapBadgeDimen12

    override fun dimen126(): Dimension = wrapDimen126

    override fun badgeDimen30(): Dimension = wrapBadgeDimen30

    override fun badgeDimen17(): Dimension = wrapBadgeDimen17

    override fun dimen103(): Dimension = wrapDimen103

    /**
     * Like the rest, this getter returns its field directly, and the object holds no other state.
     * Adding a getter needs only a matching wrap field declared above and a member of the same
     * name and return type in DimensionKeys for the override to compile.
     */
    override fun dimen90(): Dimension = wrapDimen90
}
