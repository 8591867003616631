// Stand-in for block states.
package net.minecraft.world.level.block.state
import com.mojang.serialization.*
import net.minecraft.core.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.properties.*
import net.minecraft.world.level.material.*
import net.minecraft.world.phys.shapes.*
abstract class BlockBehaviour(properties: Properties) {
	val canOcclude = properties.canOcclude
	protected abstract fun codec(): MapCodec<out Block>
	open fun getShape(state: BlockState, level: BlockGetter, pos: BlockPos, context: CollisionContext?): VoxelShape = Shapes.block()
	open fun updateShape(state: BlockState, direction: Direction, neighborState: BlockState, level: LevelAccessor, pos: BlockPos, neighborPos: BlockPos) = state
	open fun getFluidState(state: BlockState) = FluidState(Fluids.EMPTY)
	open fun getRenderShape(state: BlockState) = RenderShape.MODEL
	class Properties {
		var canOcclude = true
		fun noOcclusion() = apply { canOcclude = false }
		companion object { @JvmStatic fun of() = Properties() }
	}
}
data class BlockState(val block: Block, val values: Map<Property<*>, Comparable<*>>) {
	fun <T : Comparable<T>> getValue(property: Property<T>) = values.getValue(property) as T
	/**
	 * Accepts any property and value, adding missing ones; vanilla throws for a property the state
	 * lacks or a value it does not allow.
	 */
	fun <T : Comparable<T>, V : T> setValue(property: Property<T>, value: V) = copy(values = values + (property to value)).also { getValue(property) }
	fun isAir() = block === Blocks.AIR
	/**
	 * Only the occlusion flag counts; vanilla also needs a full occlusion shape.
	 */
	fun isSolidRender(level: BlockGetter, pos: BlockPos) = block.canOcclude
	fun getFluidState() = block.getFluidState(this)
}
class StateDefinition<O, S>(private val any: S) {
	fun any() = any
	class Builder<O, S>(private val owner: O) {
		private val values = LinkedHashMap<Property<*>, Comparable<*>>()
		fun add(vararg properties: Property<*>) = apply { properties.forEach { values[it] = it.possibleValues[0] } }
		fun create() = StateDefinition<O, S>(BlockState(owner as Block, values) as S)
	}
}
