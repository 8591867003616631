// Stand-in for ServerLevel.
package net.minecraft.server.level
import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.server.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.storage.*
import net.neoforged.neoforge.common.*
import net.neoforged.neoforge.event.level.*
class ServerLevel(val server: MinecraftServer) : Level() {
	val dataStorage = DimensionDataStorage(registryAccess())
	private val saved = HashMap<BlockPos, CompoundTag>()
	fun save() {
		NeoForge.EVENT_BUS.post(LevelEvent.Save(this))
		dataStorage.save()
		blockEntities.forEach { (pos, be) -> saved[pos] = be.saveWithoutMetadata(registryAccess()) }
	}
	// Vanilla ServerLevel has no reload; this rebuilds block entities from the tags that save kept
	// in memory.
	fun reload() {
		dataStorage.cache.clear()
		for (old in blockEntities.values.toList()) {
			add((old.blockState.block as BaseEntityBlock).newBlockEntity(old.getBlockPos(), old.blockState)!!)
				.loadWithComponents(saved[old.getBlockPos()] ?: CompoundTag(), registryAccess())
		}
	}
}
