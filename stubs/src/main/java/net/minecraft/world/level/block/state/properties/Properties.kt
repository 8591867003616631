// Stand-in for block state properties.
package net.minecraft.world.level.block.state.properties
abstract class Property<T : Comparable<T>>(private val name: String, val possibleValues: List<T>) {
	override fun toString() = name
}
class BooleanProperty private constructor(name: String) : Property<Boolean>(name, listOf(true, false)) {
	companion object { @JvmStatic fun create(name: String) = BooleanProperty(name) }
}
class EnumProperty<T : Enum<T>> private constructor(name: String, type: Class<T>) : Property<T>(name, type.enumConstants.toList()) {
	companion object { @JvmStatic fun <T : Enum<T>> create(name: String, type: Class<T>) = EnumProperty(name, type) }
}
/**
 * No range checks here; vanilla rejects a negative min or a max not above min.
 */
class IntegerProperty private constructor(name: String, min: Int, max: Int) : Property<Int>(name, (min..max).toList()) {
	companion object { @JvmStatic fun create(name: String, min: Int, max: Int) = IntegerProperty(name, min, max) }
}
enum class RedstoneSide { UP, SIDE, NONE }
object BlockStateProperties {
	@JvmField val WATERLOGGED = BooleanProperty.create("waterlogged")
	@JvmField val NORTH_REDSTONE = side("north")
	@JvmField val SOUTH_REDSTONE = side("south")
	@JvmField val EAST_REDSTONE = side("east")
	@JvmField val WEST_REDSTONE = side("west")
	private fun side(name: String) = EnumProperty.create(name, RedstoneSide::class.java)
}
