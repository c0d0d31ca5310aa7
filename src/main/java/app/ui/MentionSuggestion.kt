/*
 * Holds a keyword and the mention.User entries collected for it; equality and hashing use both,
 * while toString shows only the keyword.
 */
package app.ui

class MentionSuggestion(private val keyword: String) {
    private val suggestions: MutableList<mention.User> = mutableListOf()

    fun addSuggestions(suggestionList: List<mention.User>) {
        suggestions.addAll(suggestionList)
    }

    fun getSuggestions(): List<mention.User> {
        // Returns a copy, so callers cannot change the internal list.
        return suggestions.toList()
    }

    override fun equals(other: Any?) =
        when {
            this === other -> true
            // Requires the exact same class, so a subclass instance never compares equal.
            javaClass != other?.javaClass -> false
            else -> {
                other as MentionSuggestion
                keyword == other.keyword && suggestions == other.suggestions
            }
        }

    override fun hashCode(): Int {
        return keyword.hashCode() * 31 + suggestions.hashCode()
    }

    override fun toString(): String {
        return "MentionSuggestion(keyword=$keyword)"
    }
}
