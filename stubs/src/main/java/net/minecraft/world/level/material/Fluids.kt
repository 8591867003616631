// Stand-in for fluids.
package net.minecraft.world.level.material
import net.minecraft.world.level.*
open class Fluid {
	// Ignores falling, unlike vanilla.
	fun getSource(falling: Boolean) = FluidState(this)
	fun getTickDelay(level: LevelAccessor) = 5
}
object Fluids {
	@JvmField val EMPTY = Fluid()
	@JvmField val WATER = Fluid()
}
class FluidState(val type: Fluid)
