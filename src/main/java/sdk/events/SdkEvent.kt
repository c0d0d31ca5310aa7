/*
 * Holds an event key with a count; two events are equal only when both key and count match, and
 * the hash is key.hashCode() * 31 + count, so ("a", 2) and ("a", 3) differ.
 */
package sdk.events

class SdkEvent(val key: String, val count: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SdkEvent) {
            return false
        }

        if (key != other.key) {
            return false
        }

        return count == other.count
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + count
    }

    override fun toString(): String {
        return "SDKEvent(key=$key, count=$count)"
    }
}
