package testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import pie.components.TagColor
import pie.components.TagSize
import pie.semantics.tagSemantics

/** Records a tag's size and colour on its node, and marks a disabled tag as such. */
fun Modifier.tagTestTags(enabled: Boolean, size: TagSize, color: TagColor): Modifier =
    tagSemantics(visible = true, size = size, variant = color)
        .then(if (enabled) Modifier else Modifier.semantics { disabled() })
