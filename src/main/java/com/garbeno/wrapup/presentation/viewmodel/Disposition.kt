package com.garbeno.wrapup.presentation.viewmodel

import com.garbeno.wrapup.domain.model.Disposition as DomainDisposition

/**
 * A disposition as the wrap-up screen shows it: a parent with the children listed under it, or one
 * of those children, each wrapping the domain disposition it was made from.
 */
sealed interface Disposition {
    val name: String
    val label: String
    val usage: DomainDisposition.Usage
    val isDefault: Boolean

    data class Parent(
        val inner: DomainDisposition.Parent,
        val children: Collection<Child>,
    ) : Disposition {
        override val name: String get() = inner.name
        override val label: String get() = inner.name
        override val usage: DomainDisposition.Usage get() = inner.usage
        override val isDefault: Boolean get() = inner.isDefault
    }

    data class Child(
        val inner: DomainDisposition.Child,
    ) : Disposition {
        override val name: String get() = inner.name
        override val label: String get() = inner.name
        override val usage: DomainDisposition.Usage get() = inner.usage
        override val isDefault: Boolean get() = inner.isDefault
    }
}
