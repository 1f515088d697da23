/*
 * Checks Carousel through a Compose test rule by what ends up on screen: item bounds, one captured
 * pixel, and which item is centred after a fling. The helper passes 3 with a 90 dp height, which
 * gives 30 dp items, as the first test asserts. Two tests skip Carousel and call itemTransform and
 * settledPage on an N over a plain LazyColumn's state.
 */
package app.ui.list

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import b.c.b.e.N
import b.c.e.q
import b.c.f.n_2
import b.c.f.t.g
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test

class CarouselTest {
    @get:Rule
    val rule = createComposeRule()

    // A 120 x 90 dp carousel of items filled with their index; a null vignette or pages takes the default
    private fun carousel(currentPage: Int = 2, pageCount: Int = 5, pages: ((Int) -> Int?)? = null, vignette: ((q) -> CarouselVignette)? = null) =
        rule.setContent {
            val composer = q(currentComposer)
            Carousel(
                n_2(Modifier.testTag("carousel")), currentPage, pageCount, 3, g.b(120f, 90f), vignette?.invoke(composer), pages,
                { _, index, c, _ -> c.call { Text("$index", Modifier.fillMaxSize()) } },
                composer, 0, (if (vignette == null) 0x20 else 0) or (if (pages == null) 0x40 else 0)
            )
        }

    private fun centre(node: SemanticsNodeInteraction) = node.getBoundsInRoot().run { (left + right) / 2 to (top + bottom) / 2 }

    private fun assertCentred(text: String) = assertEquals(centre(rule.onNodeWithTag("carousel")), centre(rule.onNodeWithText(text)))

    /**
     * This is column 0, row 45 of the captured pixels. With the default vignette the tests expect
     * the border's colour there, and transparent when the vignette is disabled.
     */
    private fun bandEdge() = rule.onNodeWithTag("carousel").captureToImage().toPixelMap()[0, 45]

    @Test
    fun opensWithCurrentPageCentred() {
        carousel()
        rule.onNodeWithText("2").assertIsDisplayed().assertWidthIsEqualTo(120.dp).assertHeightIsEqualTo(30.dp)
        assertCentred("2")
    }

    @Test
    fun defaultVignetteBordersTheCentredItem() {
        carousel()
        assertEquals(Color(0xFF888888), bandEdge())
    }

    @Test
    fun disabledVignetteDrawsNothing() {
        // Mask 14 is 2, 4 and 8, so shape, colour and border take their defaults while enabled
        // keeps false. The null shape and border are therefore never unwrapped.
        carousel(vignette = { CarouselDefaults.vignette(false, null, 0L, null, it, 0, 14) })
        assertEquals(Color.Transparent, bandEdge())
    }

    @Test
    fun itemsFadeAndTiltWithDistance() {
        var transforms = listOf<Pair<Float, Float>>()
        rule.setContent {
            val state = N(rememberLazyListState(2))
            // With 30 dp of padding above and below, item 2 fills the middle 30 dp slot and item 3
            // the slot beneath it.
            LazyColumn(Modifier.height(90.dp), state.state, PaddingValues(vertical = 30.dp)) { items(5) { Box(Modifier.size(30.dp)) } }
            // This is reassigned on each composition, so after waitForIdle it holds what the last
            // composition computed.
            transforms = (2..4).map { state.itemTransform(it, 3, q(currentComposer), 0) }
        }
        rule.waitForIdle()
        val (centred, next, twoAway) = transforms
        assertTrue(centred.first >= 1f)
        assertEquals(0f, centred.second, 0f)
        assertEquals(0.2f, next.first, 1e-4f)
        assertEquals(-20f, next.second, 1e-4f)
        assertEquals(0.2f, twoAway.first, 1e-4f)
    }

    // Swipes up, then lets two seconds pass: from item 0 the fling settles on item 3
    private fun swipe() {
        // With autoAdvance off, the fling moves only when advanceTimeBy moves the clock, so each
        // run sees the same two seconds of it.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithTag("carousel").performTouchInput { swipeUp() }
        rule.mainClock.advanceTimeBy(2000)
    }

    @Test
    fun settlesOnThePageThatPagesGives() {
        // pages always answers 0, so the list is expected to end on item 0, although the same
        // swipe with the default pages ends on item 3.
        carousel(currentPage = 0, pages = { 0 })
        swipe()
        assertCentred("0")
    }

    @Test
    fun defaultPagesLeaveTheListWhereItSettled() {
        carousel(currentPage = 0)
        swipe()
        assertCentred("3")
    }

    @Test
    fun settledPageMovesOnPastHalfAnItemButNotBeyondTheLast() {
        lateinit var state: N
        rule.setContent {
            state = N(rememberLazyListState())
            LazyColumn(Modifier.height(10.dp), state.state) { items(3) { Box(Modifier.size(30.dp)) } }
        }
        // Each triple is an index, a pixel offset and the expected page: 10 past item 0 stays on
        // 0, 20 past item 0 moves to 1, and 20 past item 2, the last item, still gives 2.
        for ((index, offset, settled) in listOf(Triple(0, 10, 0), Triple(0, 20, 1), Triple(2, 20, 2))) {
            rule.runOnIdle { runBlocking { state.state.scrollToItem(index, offset) } }
            rule.runOnIdle { assertEquals(settled, state.settledPage()) }
        }
    }

    @Test
    fun emptyCarouselSettlesOnTheCurrentIndex() {
        var settled: Int? = null
        // pages records the index it is offered and answers null. The assertions show that the
        // current page, 2, is still offered even though no item is drawn.
        carousel(pageCount = 0, pages = { settled = it; null })
        rule.waitForIdle()
        assertEquals(2, settled)
        rule.onNodeWithText("2").assertDoesNotExist()
    }
}
