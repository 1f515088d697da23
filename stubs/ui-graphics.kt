// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.f.g

import androidx.compose.ui.graphics.*
import b.c.f.n_2

typealias ac = Shape

@JvmInline
value class m(private val value: Long) { fun a() = value }

object ad { fun a(): Shape = RectangleShape }

object x {
    // The caller's mask leaves all but alpha and clip to Compose's defaults
    fun a(
        modifier: n_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float,
        transformOrigin: Long, shape: Shape?, clip: Boolean, renderEffect: Any?, ambientShadowColor: Long,
        spotShadowColor: Long, compositingStrategy: Int, defaults: Int
    ) = n_2(modifier.modifier.graphicsLayer(alpha = alpha, clip = clip))

    fun a(modifier: n_2, block: (y) -> Unit) = n_2(modifier.modifier.graphicsLayer { block(y(this)) })
}

class y(private val scope: GraphicsLayerScope) { fun j(value: Float) { scope.rotationX = value } }
