// Stand-in for ResourceLocation and ResourceKey.
package net.minecraft.resources
data class ResourceLocation(val namespace: String, val path: String) {
	override fun toString() = "$namespace:$path"
	companion object {
		@JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
		/**
		 * No character check, unlike the game's parse, which throws on invalid ids.
		 */
		@JvmStatic fun parse(id: String) = if (':' in id) ResourceLocation(id.substringBefore(':'), id.substringAfter(':')) else ResourceLocation("minecraft", id)
	}
}
class ResourceKey<T> {
	val entries = LinkedHashMap<ResourceLocation, Any>()
	fun idOf(value: Any?) = entries.entries.firstOrNull { it.value === value }?.key
}
