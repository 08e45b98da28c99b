/*
 * Defines an Error subclass that carries only a message string.
 */
package app.error

class AppError(message: String) : Error(message)
