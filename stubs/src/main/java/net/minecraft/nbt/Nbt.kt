// Stand-in for NBT tags.
package net.minecraft.nbt
interface Tag {
	fun getId(): Byte
	companion object { const val TAG_COMPOUND: Byte = 10 }
}
class CompoundTag : Tag {
	private val tags = LinkedHashMap<String, Any>()
	override fun getId(): Byte = 10
	fun put(key: String, tag: Tag) { tags[key] = tag }
	fun putInt(key: String, value: Int) { tags[key] = value }
	fun putString(key: String, value: String) { tags[key] = value }
	fun getInt(key: String) = tags[key] as? Int ?: 0
	fun getString(key: String) = tags[key] as? String ?: ""
	fun getCompound(key: String) = tags[key] as? CompoundTag ?: CompoundTag()
	fun getList(key: String, type: Int) = (tags[key] as? ListTag)?.takeIf { it.isEmpty() || it[0].getId().toInt() == type } ?: ListTag()
	fun contains(key: String) = key in tags
	fun getAllKeys(): Set<String> = tags.keys
	fun merge(other: CompoundTag) = apply { tags += other.tags }
	/**
	 * Prints map form, as {energy=300}; the game's CompoundTag prints SNBT, as {energy:300}.
	 */
	override fun toString() = tags.toString()
}
class ListTag : ArrayList<Tag>(), Tag {
	override fun getId(): Byte = 9
	fun getCompound(index: Int) = get(index) as? CompoundTag ?: CompoundTag()
}
