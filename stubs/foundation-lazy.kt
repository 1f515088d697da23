// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.b.e

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import b.c.e.q
import b.c.f.n_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias e = LazyItemScope

data class N(val state: LazyListState) {
    fun c() = state.firstVisibleItemIndex
    fun d() = state.isScrollInProgress
    fun g() = state.firstVisibleItemScrollOffset
    fun h() = A(state.layoutInfo)

    companion object {
        fun a(state: N, index: Int, offset: Int, continuation: Continuation<Any?>, defaults: Int) =
            suspend { state.state.animateScrollToItem(index, offset) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class A(private val info: LazyListLayoutInfo) {
    fun a() = info.visibleItemsInfo.map(::m)
    fun d() = info.totalItemsCount
    fun e() = info.viewportSize.run { (width.toLong() shl 32) or height.toLong() }
}

class m(private val info: LazyListItemInfo) { fun c() = info.size }

object Y {
    fun a(index: Int, offset: Int, composer: q, changed: Int, defaults: Int) = N(composer.call { rememberLazyListState(index, offset) })
}

object b_2 {
    fun a(
        modifier: n_2, state: N, contentPadding: PaddingValues, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior, userScrollEnabled: Boolean,
        content: (K) -> Unit, composer: q, changed: Int, defaults: Int
    ) = composer.call {
        // A null verticalArrangement gives Arrangement.Top even when reverseLayout is on, whereas
        // LazyColumn's own default for a reversed list is Arrangement.Bottom.
        LazyColumn(
            modifier.modifier, state.state, contentPadding, reverseLayout && (defaults and 8) == 0, verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled || (defaults and 128) != 0
        ) { content(K(this)) }
    }
}

class K(val scope: LazyListScope) {
    companion object {
        fun a(scope: K, count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?, itemContent: Any, defaults: Int, marker: Any?) =
            scope.scope.items(count, key, contentType ?: { null }, erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
    }
}

// A composable lambda is a Function4, but an 'as' to a function type takes its arity for 2: cast unchecked
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any) = value as T
