// Stand-in for client item extensions.
package net.neoforged.neoforge.client.extensions.common
import net.minecraft.client.model.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.neoforged.bus.api.*
interface IClientItemExtensions {
	fun getHumanoidArmorModel(livingEntity: LivingEntity, itemStack: ItemStack, equipmentSlot: EquipmentSlot, original: HumanoidModel<*>): HumanoidModel<*> = original
}
class RegisterClientExtensionsEvent : Event() {
	/**
	 * Duplicates overwrite silently here; NeoForge rejects an item that is registered twice.
	 */
	fun registerItem(extensions: IClientItemExtensions, vararg items: Item) = items.forEach { ITEMS[it] = extensions }
	companion object { @JvmField val ITEMS = HashMap<Item, IClientItemExtensions>() }
}
