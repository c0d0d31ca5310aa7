/*
 * Maps each message filter kind to the string value it carries.
 */
package channel

public enum class MessageFilterType(
    public val value: String
) {
    ALL(""),
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM");

    public companion object
}
