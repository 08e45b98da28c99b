/*
 * Names the three rich media section kinds: Block, Custom and Inline.
 */
package co.renmetor.conversation.richmedia.usecase;

public enum RichMediaSectionType {
    Block,
    Custom,
    Inline
}
