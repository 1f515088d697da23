package app.ui.list

// The composable lambdas that Carousel shares: the vignette Surface's empty content
internal object CarouselSingletons {
    /**
     * Skips the group only when no argument changed and the composer allows skipping.
     */
    private val surfaceContent: (b.c.e.q, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.c()) {
            composer.m()
        }
    }

    fun surfaceContent() = surfaceContent
}
