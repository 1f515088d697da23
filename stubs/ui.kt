// Stand-in for shrunk Compose names: each hands the calls made on it on to Compose.
package b.c.f

import androidx.compose.ui.*
import b.c.e.q

class n_2(val modifier: Modifier) { companion object { val b = n_2(Modifier) } }

object i { fun a(composer: q, modifier: n_2?) = composer.composer.materialize(modifier!!.modifier) }

object b_2 { object a { fun e() = Alignment.Center } }
