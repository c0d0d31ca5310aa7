/*
 * Pairs AND and OR with lowercase strings; fromValue accepts any case and returns AND for null or
 * unknown input.
 */
package sendbird.channel.query

enum class LogicalOperator(val value: String) {
    AND("and"),
    OR("or");

    companion object {
        fun fromValue(value: String?): LogicalOperator {
            for (operator in values()) if (operator.value.equals(value, ignoreCase = true)) return operator
            return AND
        }
    }
}
