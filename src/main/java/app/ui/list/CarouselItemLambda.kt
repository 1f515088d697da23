/*
 * Draws one carousel item: it takes the alpha and rotation that itemTransform computes for index
 * and sizes the item to one page from itemSize. It fades the item unless alpha is exactly 1 and
 * applies the rotation through a layer block that is remembered until the rotation changes. It
 * then calls itemContent inside that node. Carousel builds a new instance whenever its list
 * content is rebuilt.
 */
package app.ui.list

import b.c.b.d.aV
import b.c.b.e.N
import b.c.b.e.e
import b.c.e.cf
import b.c.f.g.x
import b.c.f.g.y
import b.c.f.n_2

internal class CarouselItemLambda(
    private val listState: N,
    private val vignettePercent: Int,
    private val itemSize: Long,
    private val itemContent: (e, Int, b.c.e.q, Int) -> Unit
) : (e, Int, b.c.e.q, Int) -> Unit {
    override fun invoke(scope: e, index: Int, composer: b.c.e.q, changed: Int) {
        var dirty = changed
        // Scope holds the slot at 0x6 and index the slot at 0x30, each set to 4 for changed or 2
        // for the same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.b(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // 146 is 0x92: bit 0 clear, neither slot changed, and bit 7, which comes only from
        // changed, set.
        if ((dirty and 0x93) == 146 && composer.c()) {
            composer.m()
        } else {
            // Masking with 0x70 passes the index slot on as itemTransform's page slot.
            val (alpha, rotation) = listState.itemTransform(index, vignettePercent, composer, 0x70 and dirty)
            val sized = aV.a(
                aV.b(n_2.b, b.c.f.t.f.c(b.c.f.t.i.b(itemSize) / vignettePercent)),
                b.c.f.t.i.a(itemSize)
            )
            // x.a receives alpha as its fourth argument; at exactly 1 the sized modifier is used
            // as it is.
            val faded = if (alpha != 1.0f) {
                x.a(
                    sized, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null,
                    0L, 0L, 0, 126971
                )
            } else {
                sized
            }
            composer.b(1322718269)
            // The layer block is rebuilt only when composer.a reports a new rotation; it hands the
            // rotation to layer.j.
            val invalid = composer.a(rotation)
            val rememberedValue = composer.r()
            val layerBlock: Any? = if (invalid || rememberedValue === b.c.e.q.a.a()) {
                val function: (y) -> Unit = { layer -> layer.j(rotation) }
                composer.a(function)
                function
            } else {
                rememberedValue
            }
            composer.h()
            @Suppress("UNCHECKED_CAST")
            val layered = x.a(faded, layerBlock as (y) -> Unit)
            val measurePolicy = b.c.b.d.r.a(b.c.f.b_2.a.e(), false)
            val keyHash = b.c.e.n.c(composer, 0)
            val localMap = composer.s()
            val materialized = b.c.f.i.a(composer, layered)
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
            // Only the scope and index slots are passed on; bit 0 of dirty is dropped.
            itemContent.invoke(scope, index, composer, (0xe and dirty) or (0x70 and dirty))
            composer.p()
        }
    }
}
