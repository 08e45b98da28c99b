package dialtone.dialpad.layouts

/*
Effect: Defines a scope for a section ranged composition within a lazy column.
 */
interface SectionScope {
  /**
   * Each call appends one section, and sections render in call order.
   */
  fun addSection(collapsed: Boolean, sectionContent: (SectionContentScope.() -> Unit))
}
