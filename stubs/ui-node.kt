@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.f.m

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion as Node

// The node type is internal to Compose: callers see it as Any
object p {
    object a {
        fun a(): () -> Any = Node.Constructor
        fun b() = Node.SetModifier as Any.(Modifier) -> Unit
        fun c() = Node.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
        fun d() = Node.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
        fun e() = Node.SetCompositeKeyHash as Any.(Int) -> Unit
    }
}
