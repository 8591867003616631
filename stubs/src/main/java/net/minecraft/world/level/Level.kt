// Stand-in for Level.
package net.minecraft.world.level
import net.minecraft.core.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.material.*
import net.neoforged.neoforge.capabilities.*
interface BlockGetter {
	fun getBlockState(pos: BlockPos): BlockState
	fun getFluidState(pos: BlockPos) = getBlockState(pos).getFluidState()
}
interface LevelAccessor : BlockGetter { fun scheduleTick(pos: BlockPos, fluid: Fluid, delay: Int) }
open class Level : LevelAccessor {
	@JvmField val isClientSide = false
	var dayTime = 0L
	val blocks = HashMap<BlockPos, BlockState>()
	val blockEntities = LinkedHashMap<BlockPos, BlockEntity>()
	private val registries = object : HolderLookup.Provider {}
	override fun getBlockState(pos: BlockPos) = blocks[pos] ?: Blocks.AIR.defaultBlockState()
	fun getBlockEntity(pos: BlockPos) = blockEntities[pos]
	fun registryAccess(): HolderLookup.Provider = registries
	/**
	 * Vanilla bases this on sky darkening; here only the time of day counts.
	 */
	fun isDay() = dayTime % 24000 < 12000
	fun canSeeSky(pos: BlockPos) = blocks.keys.none { it.x == pos.x && it.z == pos.z && it.y >= pos.y }
	/**
	 * Empty here, so no fluid tick is ever scheduled.
	 */
	override fun scheduleTick(pos: BlockPos, fluid: Fluid, delay: Int) {}
	fun <T, C> getCapability(capability: BlockCapability<T, C>, pos: BlockPos, context: C) = getBlockEntity(pos)?.let { capability.getCapability(it, context) }
	/**
	 * Flags are ignored; every change reshapes all six neighbours, recursing until a neighbour's
	 * state stays unchanged.
	 */
	fun setBlock(pos: BlockPos, state: BlockState, flags: Int): Boolean {
		val old = getBlockState(pos)
		if (old == state) return false
		if (state.isAir()) blocks.remove(pos) else blocks[pos] = state
		if (old.block !== state.block) {
			blockEntities.remove(pos)
			(state.block as? BaseEntityBlock)?.newBlockEntity(pos, state)?.let(::add)
		} else getBlockEntity(pos)?.blockState = state
		for (d in Direction.entries) {
			val at = pos.relative(d)
			val neighbor = getBlockState(at)
			setBlock(at, neighbor.block.updateShape(neighbor, d.getOpposite(), state, this, at, pos), flags)
		}
		return true
	}
	fun add(be: BlockEntity) = be.also { it.setLevel(this); blockEntities[it.getBlockPos()] = it }
	fun tick() {
		dayTime++
		for (be in blockEntities.values.toList()) {
			if (blockEntities[be.getBlockPos()] !== be) continue
			val state = getBlockState(be.getBlockPos())
			(state.block as BaseEntityBlock).getTicker(this, state, be.type as BlockEntityType<BlockEntity>)?.tick(this, be.getBlockPos(), state, be)
		}
	}
}
