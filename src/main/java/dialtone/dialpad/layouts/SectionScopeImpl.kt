/*
 * Runs each addSection content lambda at once against a fresh SectionListBuilder and stores the
 * resulting SectionData in call order, exposed read-only through getSections.
 */
package dialtone.dialpad.layouts

internal class SectionScopeImpl : SectionScope {
    private val sections = mutableListOf<SectionData>()
    private val sectionsView: List<SectionData> = sections

    override fun addSection(collapsed: Boolean, sectionContent: (SectionContentScope.() -> Unit)) {
      val scope = SectionListBuilder()
      sectionContent.invoke(scope)
      sections.add(SectionData(collapsed, scope.getHeader(), scope.getIntervals()))
    }

    fun getSections(): List<SectionData> {
      return sectionsView
    }
}
