/*
 * Wall-clock time in milliseconds since the Unix epoch.
 */
package unnamed

object TimeUtil {
    fun now(): Long = System.currentTimeMillis()
}
