// Stand-in for items.
package net.minecraft.world.item
import net.minecraft.core.*
import net.minecraft.core.registries.Registries.ITEM
import net.minecraft.nbt.*
import net.minecraft.resources.*
import net.minecraft.world.entity.*
import net.minecraft.world.level.block.*
open class Item(properties: Properties) {
	open fun getArmorTexture(stack: ItemStack, entity: Entity, slot: EquipmentSlot, layer: ArmorMaterial.Layer, innerModel: Boolean): ResourceLocation? = null
	class Properties
}
class BlockItem(block: Block, properties: Properties) : Item(properties)
open class ArmorItem(material: Holder<ArmorMaterial>, val type: Type, properties: Properties) : Item(properties) {
	fun getEquipmentSlot() = type.slot
	enum class Type(val slot: EquipmentSlot) { HELMET(EquipmentSlot.HEAD) }
}
class ArmorMaterial { class Layer }
object ArmorMaterials { @JvmField val IRON = Holder.direct(ArmorMaterial()) }
class ItemStack(val item: Item?, var count: Int) {
	fun isEmpty() = item == null || count <= 0
	fun shrink(amount: Int) { count -= amount }
	fun split(amount: Int) = ItemStack(item, minOf(amount, count)).also { shrink(it.count) }
	fun copy() = ItemStack(item, count)
	/**
	 * Writes only id and count; vanilla encodes through the stack codec, keeps components, and
	 * throws on an empty stack.
	 */
	fun save(registries: HolderLookup.Provider, outputTag: Tag): Tag = (outputTag as CompoundTag).apply { putString("id", ITEM.idOf(item).toString()); putInt("count", count) }
	override fun toString() = "$count ${ITEM.idOf(item)}"
	companion object {
		@JvmField val EMPTY = ItemStack(null, 0)
		@JvmStatic fun parseOptional(registries: HolderLookup.Provider, tag: CompoundTag) =
			(ITEM.entries[ResourceLocation.parse(tag.getString("id"))] as? Item)?.let { ItemStack(it, tag.getInt("count")) } ?: EMPTY
	}
}
