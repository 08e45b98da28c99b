/*
 * Builds a presentation-layer parent disposition from a name and a set of child names by first
 * creating the domain parent and its children, then wrapping them.
 */
package com.garbeno.wrapup.presentation.view.composable

import com.garbeno.wrapup.domain.model.Disposition as DomainDisposition
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import kotlinx.collections.immutable.toImmutableList

object PreviewUtil {
  fun buildParent(
      name: String,
      childrenNames: Set<String> = emptySet(),
  ): Disposition.Parent {
    val domainParent = DomainDisposition.Parent(
      name = name,
      usage = DomainDisposition.Usage.EVERYTHING,
      false,
      children = childrenNames.map { childName ->
        DomainDisposition.Child(
            name = childName,
            usage = DomainDisposition.Usage.EVERYTHING,
            false,
            parentName = name,
        )
      }.toSet(),
    )

    return Disposition.Parent(
      inner = domainParent,
      children = domainParent.children.map(
          transform = Disposition::Child
      ).toImmutableList()
    )
  }
}
