/*
 * Thrown by getRelatedAttribute when the stored relation map lacks the requested group key.
 */
package olx.com.delorean.data.database

class DependentAttributeNotFoundException : Exception()
