// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
// q wraps the real Composer, and call runs a real @Composable on it.
package b.c.e

import androidx.compose.runtime.*
import kotlinx.coroutines.CoroutineScope

typealias f = Applier<*>

class q(val composer: Composer) {
    object a { fun a(): Any? = Composer.Empty }

    fun c(key: Int): q = apply { composer.startRestartGroup(key) }
    fun l() = composer.endRestartGroup()?.let(::bU)
    fun b(key: Int) = composer.startReplaceGroup(key)
    fun h() = composer.endReplaceGroup()
    fun b(value: Any?) = composer.changed(value)
    fun b(value: Boolean) = composer.changed(value)
    fun d(value: Int) = composer.changed(value)
    fun a(value: Long) = composer.changed(value)
    fun a(value: Float) = composer.changed(value)
    fun c(value: Any?) = composer.changedInstance(value)
    fun c() = composer.skipping
    fun m() = composer.skipToGroupEnd()
    fun j() = composer.startDefaults()
    fun k() = composer.endDefaults()
    fun d() = composer.defaultsInvalid
    fun r() = composer.rememberedValue()
    fun a(value: Any?) = composer.updateRememberedValue(value)
    fun s() = composer.currentCompositionLocalMap
    fun a() = composer.applier
    fun b() = composer.inserting
    fun n() = composer.startReusableNode()
    fun <T> a(factory: () -> T) = composer.createNode(factory)
    fun o() = composer.useNode()
    fun p() = composer.endNode()
    fun <V, T> a(value: V, block: T.(V) -> Unit) = composer.apply(value, block)

    @Suppress("UNCHECKED_CAST")
    fun <R> call(content: @Composable () -> R) = (content as (Composer, Int) -> R)(composer, 1)
}

class bU(private val scope: ScopeUpdateScope) {
    fun a(block: (q, Int) -> Unit) = scope.updateScope { composer, changed -> block(q(composer), changed) }
}

object n {
    @OptIn(InternalComposeApi::class)
    fun c(composer: q, changed: Int) = composer.composer.compositeKeyHashCode.hashCode()
    fun a(): Unit = error("Invalid applier")
}

object cf {
    fun <T, V> a(composer: q, value: V, block: T.(V) -> Unit) {
        if (composer.b() || composer.r() != value) {
            composer.a(value)
            composer.a(value, block)
        }
    }
}

// A restarted call knows nothing anew of its inputs: only the force bit stays, and each is compared again
object aT { fun a(flags: Int) = flags and 1 }

object ab {
    @Suppress("UNCHECKED_CAST")
    fun a(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: q, changed: Int) =
        composer.call { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
}

class bZ<T>(private val state: State<T>) { fun b() = state.value }

object bF { fun <T> a(calculation: () -> T) = bZ(derivedStateOf(calculation)) }

object bX { fun <T> a(value: T, composer: q, changed: Int) = bZ(composer.call { rememberUpdatedState(value) }) }
