// Stand-in for blocks.
package net.minecraft.world.level.block
import com.mojang.serialization.*
import java.util.function.Function
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.world.item.context.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.block.state.BlockBehaviour.Properties
import net.minecraft.world.level.material.*
import net.minecraft.world.phys.shapes.*
open class Block(properties: Properties) : BlockBehaviour(properties) {
	@JvmField protected val stateDefinition: StateDefinition<Block, BlockState>
	private var defaultState: BlockState
	init {
		val builder = StateDefinition.Builder<Block, BlockState>(this)
		createBlockStateDefinition(builder)
		stateDefinition = builder.create()
		defaultState = stateDefinition.any()
	}
	override fun codec(): MapCodec<out Block> = simpleCodec { Block(it) }
	protected open fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {}
	protected fun registerDefaultState(state: BlockState) { defaultState = state }
	fun defaultBlockState() = defaultState
	open fun getStateForPlacement(context: BlockPlaceContext): BlockState? = defaultState
	companion object {
		/**
		 * The factory is ignored and an empty codec object is returned; vanilla builds a codec
		 * that reads block properties.
		 */
		@JvmStatic fun <B : Block> simpleCodec(factory: Function<Properties, B>): MapCodec<B> = object : MapCodec<B>() {}
		const val UPDATE_ALL = 3
		@JvmStatic fun box(x1: Double, y1: Double, z1: Double, x2: Double, y2: Double, z2: Double) = Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)
	}
}
abstract class BaseEntityBlock(properties: Properties) : Block(properties) {
	abstract override fun codec(): MapCodec<out BaseEntityBlock>
	abstract fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity?
	open fun <T : BlockEntity> getTicker(level: Level, state: BlockState, type: BlockEntityType<T>): BlockEntityTicker<T>? = null
	companion object {
		@JvmStatic fun <E : BlockEntity, A : BlockEntity> createTickerHelper(type: BlockEntityType<A>, expected: BlockEntityType<E>, ticker: BlockEntityTicker<in E>) =
			if (expected === type) ticker as BlockEntityTicker<A> else null
	}
}
object Blocks {
	@JvmField val AIR = register("air", Block(Properties.of().noOcclusion()))
	@JvmField val STONE = register("stone", Block(Properties.of()))
	/**
	 * Vanilla water is a liquid block; here it is a plain block whose fluid state is always a
	 * water source.
	 */
	@JvmField val WATER = register("water", object : Block(Properties.of().noOcclusion()) {
		override fun getFluidState(state: BlockState) = Fluids.WATER.getSource(false)
	})
	private fun register(name: String, block: Block) = block.also { Registries.BLOCK.entries[ResourceLocation.parse(name)] = it }
}
enum class RenderShape { MODEL }
interface SimpleWaterloggedBlock
