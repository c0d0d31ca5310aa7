package ui.accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility

/**
 * Merges the semantics of all descendants into this node and then replaces them
 * with the given [properties].
 */
fun Modifier.semanticsOf(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.makeSemanticsOpaque().clearAndSetSemantics(properties)

/**
 * When [condition] is true, adds a fixed semantics property to this node;
 * otherwise clears all semantics of this node and its descendants.
 */
fun Modifier.clearAndSetSemanticsIf(condition: Boolean = false): Modifier = if (condition)
    /**
     * When true, hideFromAccessibility is applied and descendants keep their own semantics. With
     * the default false, this node and all its descendants lose their semantics.
     */
    this.semantics { hideFromAccessibility() }
else this.clearAndSetSemantics { }

/**
 * Merges the semantics of all descendants into this node without adding any properties.
 */
internal fun Modifier.makeSemanticsOpaque(): Modifier = this.semantics(
    mergeDescendants = true
) { }
