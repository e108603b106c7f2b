/*
 * Connectivity status values, with UNKNOWN kept separate from both ONLINE and OFFLINE.
 */
package olx.com.pelronix.utility

enum class ConnectionState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
