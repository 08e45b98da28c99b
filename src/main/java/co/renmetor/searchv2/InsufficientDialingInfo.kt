/*
 * A data-free singleton DialingInfo subtype.
 */
package co.renmetor.searchv2

object InsufficientDialingInfo : DialingInfo()
