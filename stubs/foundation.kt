// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.b

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

typealias I = BorderStroke

object J { fun a(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong())) }
