// Stand-in for SavedData.
package net.minecraft.world.level.saveddata
import java.util.function.*
import net.minecraft.core.*
import net.minecraft.nbt.*
abstract class SavedData {
	var isDirty = false
	abstract fun save(tag: CompoundTag, registries: HolderLookup.Provider): CompoundTag
	fun setDirty() { isDirty = true }
	// The type argument is dropped here, while Minecraft's Factory keeps it.
	class Factory<T : SavedData>(val constructor: Supplier<T>, val deserializer: BiFunction<CompoundTag, HolderLookup.Provider, T>, type: Any?)
}
