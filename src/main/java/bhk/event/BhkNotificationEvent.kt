/*
 * Data class pairing a String key with a map of values; equality compares both.
 */
package bhk.event

data class BhkNotificationEvent(val key: String, val data: Map<String, Any>)
