package app.ui.list

import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import b.c.e.q
import b.c.f.t.g

// Twelve numbered items from the fourth, with the default vignette, coming to rest on the page they settle on
fun main() = application {
    Window(::exitApplication, title = "Carousel") {
        // Bit 0x20 lets the null vignette take its default, and the identity pages keeps whatever
        // page the list settles on.
        Carousel(
            null, 3, 12, 3, g.b(240f, 240f), null, { it }, { _, index, composer, _ -> composer.call { Text("$index", fontSize = 32.sp) } },
            q(currentComposer), 0, 0x21
        )
    }
}
