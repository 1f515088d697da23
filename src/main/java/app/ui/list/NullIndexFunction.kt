/*
 * Maps every index to null; Carousel's default pages.
 */
package app.ui.list

internal object NullIndexFunction : (Int) -> Int? {
    override fun invoke(value: Int): Int? {
        return null
    }
}
