// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.b.b.a

import androidx.compose.foundation.gestures.snapping.*
import b.c.b.e.N
import b.c.e.q

object f {
    fun a(state: N, snapPosition: SnapPosition?, composer: q, changed: Int, defaults: Int) =
        composer.call { rememberSnapFlingBehavior(state.state, snapPosition ?: SnapPosition.Center) }
}
