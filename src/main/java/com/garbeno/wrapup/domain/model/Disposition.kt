/*
 * Models wrap-up dispositions as a two-level tree: each parent holds a set of children, and each
 * item's usage decides, through appliesTo, which call directions it matches.
 */
package com.garbeno.wrapup.domain.model

import com.garbeno.core.domain.model.Direction

/**
 * Represents a disposition that can be assigned to a call during post call wrap-up.
 */
public sealed interface Disposition {
    public val usage: Usage
    public val id: String
    public val name: String
    public val isDefault: Boolean

    public fun appliesTo(direction: Direction): Boolean = when (usage) {
        Usage.INBOUND -> direction == Direction.INBOUND
        Usage.OUTBOUND -> direction == Direction.OUTBOUND
        Usage.EVERYTHING -> true
    }

    public enum class Usage {
        INBOUND, OUTBOUND, EVERYTHING
    }

    public data class Parent(
        override val name: String,
        override val usage: Usage,
        override val isDefault: Boolean,
        public val children: Set<Child>
    ) : Disposition {
        override val id: String = name
    }

    public data class Child(
        override val name: String,
        override val usage: Usage,
        override val isDefault: Boolean,
        public val parentName: String
    ) : Disposition {
        /**
         * Prefixing the parent name keeps child IDs distinct when different parents have children
         * with the same name; for example, parent Sales with child Won gives Sales~Won.
         */
        override val id: String = "$parentName~$name"
    }
}
