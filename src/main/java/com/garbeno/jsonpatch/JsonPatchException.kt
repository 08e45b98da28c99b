package com.garbeno.jsonpatch

/**
 * Exception thrown by the JSON patch functions.
 * @param message A description of the error.
 * @param cause The exception that caused this error.
 */
class JsonPatchException : RuntimeException {

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
