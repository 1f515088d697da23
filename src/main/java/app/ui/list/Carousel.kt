/*
 * Lays out a carousel: a container that holds an optional vignette surface and a list of pageCount
 * items, each item taking one vignettePercent-th of itemSize's second component. Carousel records
 * a change state for each parameter in dirty and, unless the whole call is skipped, fills in
 * defaults for the parameters flagged in defaults before building the list. A remembered effect,
 * keyed on scrollInProgress and pageCount, asks pages for a target index once scrolling stops,
 * using settledPage, and animates listState there. Each item is drawn by CarouselItemLambda, which
 * calls itemTransform to fade and tilt it by its distance from the scroll position.
 */
package app.ui.list

import b.c.b.d.aV
import b.c.b.d.az
import b.c.b.e.N
import b.c.b.e.Y
import b.c.b.e.e
import b.c.d.fL
import b.c.e.aT
import b.c.e.ab
import b.c.e.bF
import b.c.e.bZ
import b.c.e.cf
import b.c.f.n_2
import b.c.f.t.g

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * In defaults, bit 1 marks modifier, 2 currentPage, 0x10 itemSize, 0x20 vignette and 0x40 pages as
 * omitted and filled below; bits 4, 8 and 0x80 only mark the pageCount, vignettePercent and
 * itemContent slots as unchanged.
 */
fun Carousel(
    modifier: n_2?,
    currentPage: Int,
    pageCount: Int,
    vignettePercent: Int,
    itemSize: Long,
    vignette: CarouselVignette?,
    pages: ((Int) -> Int?)?,
    itemContent: (e, Int, b.c.e.q, Int) -> Unit,
    composer: b.c.e.q,
    changed: Int,
    defaults: Int
) {
    // These parameters are copied to locals so that filled-in defaults can be passed to the
    // recursive call at the end.
    var modifier = modifier
    var currentPage = currentPage
    var itemSize = itemSize
    var vignette = vignette
    var pages = pages
    val composer = composer.c(435339869)
    // Each parameter owns a three-bit slot in dirty (modifier at 0x6, currentPage at 0x30, and so
    // on); an omitted one gets 6, otherwise the comparison gives 4 for changed or 2 for the same,
    // e.g. currentPage changed adds 32.
    var dirty = changed
    if ((defaults and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty = dirty or if (composer.b(modifier)) 4 else 2
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.d(currentPage)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 384
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.d(pageCount)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 3072
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.d(vignettePercent)) 2048 else 1024
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 24576
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.a(itemSize)) 16384 else 8192
    }
    // The vignette slot has no value-6 branch: when defaults bit 0x20 is set it is recorded as
    // 65536, the same as unchanged, and changed bit 0x40000 picks composer.c over composer.b for
    // the comparison.
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if ((defaults and 0x20) == 0 &&
            (if ((changed and 0x40000) == 0) composer.b(vignette) else composer.c(vignette))
        ) 131072 else 65536
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.c(pages)) 1048576 else 524288
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.c(itemContent)) 8388608 else 4194304
    }
    // The mask keeps bit 0 and bit 1 of every slot; 4793490 equals 0x492492, so the skip path
    // needs bit 0 clear and no slot holding 4 (changed) alone.
    if ((dirty and 0x492493) == 4793490 && composer.c()) {
        composer.m()
    } else {
        composer.j()
        // Bit 0 is set by the recursive call below; then defaults are not filled again, and
        // clearing 0x70000 zeroes the vignette slot that later reaches vignette's methods through
        // dirty shr 15.
        if ((changed and 1) != 0 && !composer.d()) {
            composer.m()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if ((defaults and 1) != 0) {
                modifier = n_2.b
            }
            if ((defaults and 2) != 0) {
                currentPage = 0
            }
            if ((defaults and 0x10) != 0) {
                // An omitted itemSize becomes 128 by 128, packed by g.b.
                itemSize = g.b(b.c.f.t.f.c(128.0f), b.c.f.t.f.c(128.0f))
            }
            if ((defaults and 0x20) != 0) {
                vignette = CarouselDefaults.vignette(false, null, 0L, null, composer, 24576, 15)
                // The slot is cleared so the default vignette's methods receive 0 from 0xe and
                // (dirty shr 15).
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                // An omitted pages becomes NullIndexFunction, stored once; its null target means
                // the scroll-end effect never animates.
                composer.b(490051923)
                val remembered = composer.r()
                val nullIndex: Any? = if (remembered === b.c.e.q.a.a()) {
                    val function = NullIndexFunction
                    composer.a(function)
                    function
                } else {
                    remembered
                }
                composer.h()
                @Suppress("UNCHECKED_CAST")
                pages = nullIndex as (Int) -> Int?
            }
        }
        composer.k()
        // Shifting by 3 moves the currentPage slot into the low slot position for this call.
        val listState = Y.a(currentPage, 0, composer, 0xe and (dirty shr 3), 2)
        val flingBehavior = b.c.b.b.a.f.a(listState, null, composer, 0, 2)
        val scrollInProgress = listState.d()
        composer.b(490061580)
        // The effect block is rebuilt when scrollInProgress differs, when the pages slot reads
        // changed (1048576) or when listState differs.
        val effectInvalid = composer.b(scrollInProgress) or ((dirty and 0x380000) == 1048576) or composer.b(listState)
        val rememberedEffect = composer.r()
        val effect: Any? = if (effectInvalid || rememberedEffect === b.c.e.q.a.a()) {
            // Once scrolling stops, scrolls to the index that [pages] returns for the settled page
            val block: suspend CoroutineScope.() -> Unit = {
                if (!scrollInProgress) {
                    // The block captures scrollInProgress at build time, so this runs only in a
                    // block built after scrolling stopped.
                    val target = pages!!.invoke(listState.settledPage())
                    // Nothing is animated when the list already rests at target, e.g. target 3
                    // with listState.c() 3 and listState.g() 0.
                    if (target != null && (target != listState.c() || listState.g() != 0)) {
                        // The animation's own scrolling restarts this effect: let it run on to its end
                        withContext(NonCancellable) {
                            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                                N.a(listState, target, 0, continuation, 2)
                            }
                        }
                    }
                }
            }
            composer.a(block)
            block
        } else {
            rememberedEffect
        }
        composer.h()
        @Suppress("UNCHECKED_CAST")
        ab.a(scrollInProgress, pageCount, effect as (Any?, Any?) -> Any?, composer, 0x70 and (dirty shr 3))
        val measurePolicy = b.c.b.d.r.a(b.c.f.b_2.a.e(), false)
        val keyHash = b.c.e.n.c(composer, 0)
        val localMap = composer.s()
        val materialized = b.c.f.i.a(composer, modifier)
        val factory = b.c.f.m.p.a.a()
        if (composer.a() !is b.c.e.f) {
            b.c.e.n.a()
        }
        composer.n()
        if (composer.b()) {
            composer.a(factory)
        } else {
            composer.o()
        }
        cf.a(composer, measurePolicy, b.c.f.m.p.a.d())
        cf.a(composer, localMap, b.c.f.m.p.a.c())
        val setKeyHash = b.c.f.m.p.a.e()
        if (composer.b() || composer.r() != keyHash) {
            composer.a(keyHash)
            composer.a(keyHash, setKeyHash)
        }
        cf.a(composer, materialized, b.c.f.m.p.a.b())
        // Vignette view
        composer.b(892090299)
        if (vignette!!.enabled(composer, 0xe and (dirty shr 15)).b()) {
            // The vignette spans one page: with a second component of 300 and vignettePercent 3 it
            // is 100 long.
            val vignetteModifier = aV.a(
                n_2.b,
                b.c.f.t.i.a(itemSize),
                b.c.f.t.f.c(b.c.f.t.i.b(itemSize) / vignettePercent)
            )
            val shape = vignette!!.shape(composer, 0xe and (dirty shr 15)).b()
            val color = vignette!!.color(composer, 0xe and (dirty shr 15)).b().a()
            val border = vignette!!.border(composer, 0xe and (dirty shr 15)).b()
            fL.a(vignetteModifier, shape, color, 0L, 0.0f, 0.0f, border, CarouselSingletons.surfaceContent(), composer, 12582912, 56)
        }
        composer.h()
        // Carousel Container
        val columnModifier = aV.a(aV.b(n_2.b, b.c.f.t.i.b(itemSize)), b.c.f.t.i.a(itemSize))
        // The padding is one page times (vignettePercent - 1) / 2 in integer division: 300 with
        // vignettePercent 3 gives 100, so the first item sits in the middle page; vignettePercent
        // 4 gives 75 times 1.
        val verticalPadding = b.c.f.t.f.c(
            b.c.f.t.f.c(b.c.f.t.i.b(itemSize) / vignettePercent) * ((vignettePercent - 1) / 2)
        )
        val contentPadding = az.a(b.c.f.t.f.c(0.0f), verticalPadding)
        composer.b(892108848)
        // The list content is rebuilt when the pageCount, vignettePercent, itemSize or itemContent
        // slot reads changed, or when listState differs.
        val contentInvalid = ((dirty and 0x380) == 256) or composer.b(listState) or ((dirty and 0x1c00) == 2048) or
            ((dirty and 0xe000) == 16384) or ((dirty and 0x1c00000) == 8388608)
        val rememberedContent = composer.r()
        val content: Any? = if (contentInvalid || rememberedContent === b.c.e.q.a.a()) {
            // Each rebuild builds a new CarouselItemLambda holding the current listState,
            // vignettePercent, itemSize and itemContent.
            val function: (b.c.b.e.K) -> Unit = { scope ->
                b.c.b.e.K.a(
                    scope, pageCount, null, null,
                    b.c.e.d.v.a(-1718123328, true, CarouselItemLambda(listState, vignettePercent, itemSize, itemContent)),
                    6, null
                )
            }
            composer.a(function)
            function
        } else {
            rememberedContent
        }
        composer.h()
        @Suppress("UNCHECKED_CAST")
        b.c.b.e.b_2.a(
            columnModifier, listState, contentPadding, false, null, null, flingBehavior, false,
            content as (b.c.b.e.K) -> Unit, composer, 0, 184
        )
        composer.p()
    }
    // The registered lambda calls Carousel again with the locals that now hold the filled defaults
    // and changed or 1, which routes that call into the branch that skips filling defaults.
    composer.l()?.a { nextComposer, _ ->
        Carousel(
            modifier, currentPage, pageCount, vignettePercent, itemSize, vignette, pages, itemContent,
            nextComposer, aT.a(changed or 1), defaults
        )
    }
}

// The first visible index, moved on by one when more than half of the first item has scrolled out
fun N.settledPage(): Int {
    val currentPage = this.c()
    val pageCount = this.h().d()
    val scrollOffsetPx = this.g()
    val firstItem = this.h().a().firstOrNull()
    // E.g. first item size 100 with offset 60: 60 > 50 gives the next index; with no items, or
    // already at pageCount - 1, the index is returned unchanged.
    if (firstItem != null && scrollOffsetPx > firstItem.c() / 2 && currentPage < pageCount - 1) {
        return currentPage + 1
    }
    return currentPage
}

// Alpha and rotation of the item at [page], from its distance to the scroll position
fun N.itemTransform(page: Int, vignettePercent: Int, composer: b.c.e.q, changed: Int): Pair<Float, Float> {
    // This outer group is closed by the composer.h() just before return; each inner b/h pair
    // brackets one remembered derived value.
    composer.b(-1491091344)
    composer.b(1294749614)
    val rememberedLayout = composer.r()
    val layoutInfoState = if (rememberedLayout === b.c.e.q.a.a()) {
        val derived = bF.a { this.h() }
        composer.a(derived)
        derived
    } else {
        rememberedLayout as bZ<*>
    }
    composer.h()
    val viewportHeight = b.c.f.t.p.b((layoutInfoState.b() as b.c.b.e.A).e()).toFloat()
    // E.g. a viewport of 900 with vignettePercent 3 gives a pageHeight of 300.
    val pageHeight = viewportHeight / vignettePercent
    composer.b(1294756121)
    val rememberedIndex = composer.r()
    val firstIndexState = if (rememberedIndex === b.c.e.q.a.a()) {
        val derived = bF.a { this.c() }
        composer.a(derived)
        derived
    } else {
        rememberedIndex as bZ<*>
    }
    composer.h()
    val firstIndex = (firstIndexState.b() as Number).toInt()
    composer.b(1294759328)
    val rememberedOffset = composer.r()
    val scrollOffsetState = if (rememberedOffset === b.c.e.q.a.a()) {
        val derived = bF.a { this.g() }
        composer.a(derived)
        derived
    } else {
        rememberedOffset as bZ<*>
    }
    composer.h()
    val scrollOffset = (scrollOffsetState.b() as Number).toInt()
    // With pageHeight 300, firstIndex 3 and scrollOffset 120: page 4 gives 180, page 3 gives -120
    // and page 5 gives 480.
    val pageOffset = (page - firstIndex) * pageHeight.toInt() - scrollOffset
    val currentPageOffset = Math.abs(pageOffset)
    // Alpha runs from 1.2 at offset 0 down to 0.2 at one page; beyond a page it is fixed at 0.2:
    // 180 gives 0.6 and 480 gives 0.2.
    val alpha = if (currentPageOffset in 0..pageHeight.toInt()) 1.2f - currentPageOffset / pageHeight else 0.2f
    // Rotation is linear in the offset and signed: 180 gives -12, -120 gives 8.
    val rotation = -20.0f * (pageOffset / pageHeight)
    // With pageHeight 0 and pageOffset 0 the division gives NaN, which is replaced by 0.
    val pair = alpha to (if (!rotation.isNaN()) rotation else 0.0f)
    composer.h()
    return pair
}
