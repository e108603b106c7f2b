/*
 * Result type for photo validation, whose only case is Valid.
 */
package app.factory

sealed class PhotoValidationResult {
    object Valid : PhotoValidationResult()
}
