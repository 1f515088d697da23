// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.b.d

import androidx.compose.foundation.layout.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.*
import b.c.f.n_2

object aV {
    fun a(modifier: n_2, width: Float, height: Float) = n_2(modifier.modifier.size(width.dp, height.dp))
    fun a(modifier: n_2, width: Float) = n_2(modifier.modifier.width(width.dp))
    fun b(modifier: n_2, height: Float) = n_2(modifier.modifier.height(height.dp))
}

object az { fun a(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp) }

// A Box: its children measured within its constraints, stacked, and placed by the alignment
object r {
    fun a(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy { measurables, constraints ->
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        // Unlike Compose's Box, this ignores matchParentSize: every child is measured once with
        // the same constraints.
        val placeables = measurables.map { it.measure(childConstraints) }
        val size = IntSize(
            placeables.fold(constraints.minWidth) { width, it -> maxOf(width, it.width) },
            placeables.fold(constraints.minHeight) { height, it -> maxOf(height, it.height) }
        )
        layout(size.width, size.height) {
            placeables.forEach { it.place(alignment.align(IntSize(it.width, it.height), size, layoutDirection)) }
        }
    }
}
