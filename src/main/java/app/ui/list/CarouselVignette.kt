package app.ui.list

import b.c.b.I
import b.c.b.J
import b.c.e.bX
import b.c.e.bZ
import b.c.f.g.ac
import b.c.f.g.ad
import b.c.f.g.m

// The band behind the centred item: whether it shows, and its shape, colour and border
interface CarouselVignette {
    fun enabled(composer: b.c.e.q, changed: Int): bZ<Boolean>
    fun shape(composer: b.c.e.q, changed: Int): bZ<ac>
    fun color(composer: b.c.e.q, changed: Int): bZ<m>
    fun border(composer: b.c.e.q, changed: Int): bZ<I>
}

object CarouselDefaults {
    // Each set bit of [defaults] takes its default: enabled, a rectangle, a light translucent grey, a 1 dp grey border
    fun vignette(enabled: Boolean, shape: ac?, color: Long, border: I?, composer: b.c.e.q, changed: Int, defaults: Int): CarouselVignette {
        // Opened as a replace group and closed before returning, so the caller's groups stay
        // balanced.
        composer.b(-1863412741)
        // A clear bit takes the argument as given, so a null shape or border without its bit
        // throws.
        val vignette = DefaultCarouselVignette(
            (defaults and 1) != 0 || enabled,
            if ((defaults and 2) != 0) ad.a() else shape!!,
            if ((defaults and 4) != 0) 0x40A0A0A0L shl 32 else color,
            if ((defaults and 8) != 0) J.a(b.c.f.t.f.c(1.0f), 0xFF888888L shl 32) else border!!
        )
        composer.h()
        return vignette
    }
}

// Hands the values back as State that the composer remembers
private data class DefaultCarouselVignette(val enabled: Boolean, val shape: ac, val color: Long, val border: I) : CarouselVignette {
    /**
     * Each getter remembers its own State where it is called, so call them in the same order on
     * every composition.
     */
    override fun enabled(composer: b.c.e.q, changed: Int) = bX.a(enabled, composer, 0)
    override fun shape(composer: b.c.e.q, changed: Int) = bX.a(shape, composer, 0)
    override fun color(composer: b.c.e.q, changed: Int) = bX.a(m(color), composer, 0)
    override fun border(composer: b.c.e.q, changed: Int) = bX.a(border, composer, 0)
}
