// Stand-in for DimensionDataStorage.
package net.minecraft.world.level.storage
import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.world.level.saveddata.*
class DimensionDataStorage(private val registries: HolderLookup.Provider) {
	val cache = HashMap<String, SavedData>()
	private val saved = HashMap<String, CompoundTag>()
	fun <T : SavedData> computeIfAbsent(factory: SavedData.Factory<T>, name: String) =
		cache.getOrPut(name) { saved[name]?.let { factory.deserializer.apply(it, registries) } ?: factory.constructor.get() } as T
	// Tags stay in memory; vanilla writes dirty data to files.
	fun save() = cache.forEach { (name, data) ->
		if (data.isDirty) saved[name] = data.save(CompoundTag(), registries)
		data.isDirty = false
	}
}
