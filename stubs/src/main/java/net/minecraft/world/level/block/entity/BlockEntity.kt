// Stand-in for block entities.
package net.minecraft.world.level.block.entity
import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.network.protocol.*
import net.minecraft.network.protocol.game.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.*
abstract class BlockEntity(val type: BlockEntityType<*>, @JvmField protected val worldPosition: BlockPos, var blockState: BlockState) {
	@JvmField protected var level: Level? = null
	fun getBlockPos() = worldPosition
	fun getLevel() = level
	fun setLevel(level: Level) { this.level = level }
	// Empty here; vanilla marks the chunk for saving and updates comparators.
	open fun setChanged() {}
	protected open fun saveAdditional(tag: CompoundTag, registries: HolderLookup.Provider) {}
	protected open fun loadAdditional(tag: CompoundTag, registries: HolderLookup.Provider) {}
	fun saveWithoutMetadata(registries: HolderLookup.Provider) = CompoundTag().also { saveAdditional(it, registries) }
	fun loadWithComponents(tag: CompoundTag, registries: HolderLookup.Provider) = loadAdditional(tag, registries)
	open fun getUpdatePacket(): Packet<ClientGamePacketListener>? = null
	open fun getUpdateTag(registries: HolderLookup.Provider) = CompoundTag()
}
fun interface BlockEntityTicker<T : BlockEntity> { fun tick(level: Level, pos: BlockPos, state: BlockState, blockEntity: T) }
class BlockEntityType<T : BlockEntity> {
	fun interface BlockEntitySupplier<T : BlockEntity> { fun create(pos: BlockPos, state: BlockState): T }
	class Builder<T : BlockEntity> {
		fun build(dataType: Any?) = BlockEntityType<T>()
		/**
		 * The factory and valid blocks are dropped, so a type cannot create or check anything.
		 */
		companion object { @JvmStatic fun <T : BlockEntity> of(factory: BlockEntitySupplier<out T>, vararg validBlocks: Block) = Builder<T>() }
	}
}
