// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.e.d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import b.c.e.q

object v {
    fun <S> a(key: Int, tracked: Boolean, block: (S, Int, q, Int) -> Unit) =
        composableLambdaInstance(key, tracked) { scope: S, index: Int, composer: Composer, changed: Int ->
            block(scope, index, q(composer), changed)
        }
}
