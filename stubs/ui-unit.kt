// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
// A Dp is its Float; a DpSize packs its width's and height's bits, an IntSize its width and height, in a Long.
package b.c.f.t

object f { fun c(value: Float) = value }

object g { fun b(width: Float, height: Float) = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL) }

object i {
    fun a(size: Long) = Float.fromBits((size shr 32).toInt())
    fun b(size: Long) = Float.fromBits(size.toInt())
}

object p { fun b(size: Long) = size.toInt() }
