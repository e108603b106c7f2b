/*
 * Thrown by getRelatedAttribute when no relation map is stored, or it is empty.
 */
package olx.com.delorean.data.database

class RelationMapNotFoundException : Exception()
