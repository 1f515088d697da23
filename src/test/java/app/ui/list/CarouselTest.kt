package app.ui.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import b.c.e.q
import b.c.f.n_2
import b.c.f.t.g
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class CarouselTest {
    @get:Rule
    val rule = createComposeRule()

    // A 120 x 90 dp carousel of [pageCount] items, each filled with its index; a null vignette or pages takes the default
    private fun carousel(currentPage: Int = 2, pageCount: Int = 5, vignette: CarouselVignette? = null, pages: ((Int) -> Int?)? = null) =
        rule.setContent {
            Carousel(
                n_2(Modifier.testTag("carousel")), currentPage, pageCount, 3, g.b(120f, 90f), vignette, pages,
                { _, index, composer, _ -> composer.call { Text("$index", Modifier.fillMaxSize()) } },
                q(currentComposer), 0, (if (vignette == null) 0x20 else 0) or (if (pages == null) 0x40 else 0)
            )
        }

    private fun centre(node: String) = rule.onNodeWithTag(node).getBoundsInRoot().let { (it.left + it.right) / 2 to (it.top + it.bottom) / 2 }

    @Test
    fun opensWithCurrentPageCentred() {
        carousel()
        val item = rule.onNodeWithText("2").assertIsDisplayed().assertWidthIsEqualTo(120.dp).assertHeightIsEqualTo(30.dp)
        val bounds = item.getBoundsInRoot()
        assertEquals(centre("carousel"), (bounds.left + bounds.right) / 2 to (bounds.top + bounds.bottom) / 2)
    }
}
