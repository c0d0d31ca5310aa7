/*
 * Enumerates component tones: neutral, neutral alternative, info, positive, warning, error.
 */
package pie.components

enum class Tone {
    Neutral,
    NeutralAlternative,
    Info,
    Positive,
    Warning,
    Error,
}
