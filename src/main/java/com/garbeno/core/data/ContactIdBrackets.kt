package com.garbeno.core.data

// required to remove brackets in contact ids like  "[a, b]"
internal val ContactIdBrackets = { name: String ->
    name.replace("[", "")
        .replace("]", "")
}
