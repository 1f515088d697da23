// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.d

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.*
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.dp
import b.c.e.q
import b.c.f.n_2

object fL {
    fun a(
        modifier: n_2, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: (q, Int) -> Unit, composer: q, changed: Int, defaults: Int
    ) = composer.call {
        val background = Color(color.toULong())
        val foreground = if ((defaults and 8) != 0) contentColorFor(background) else Color(contentColor.toULong())
        Surface(modifier.modifier, shape, background, foreground, tonalElevation.dp, shadowElevation.dp, border) {
            content(q(currentComposer), 0)
        }
    }
}
