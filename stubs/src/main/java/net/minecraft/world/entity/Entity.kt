// Stand-in for entities.
package net.minecraft.world.entity
import java.util.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*
enum class EquipmentSlot { HEAD }
/**
 * Unlike vanilla, there is no EntityType argument, only a level.
 */
open class Entity(private val level: Level) {
	private val uuid = UUID.randomUUID()
	fun level() = level
	fun getUUID(): UUID = uuid
}
open class LivingEntity(level: Level) : Entity(level) {
	private val equipment = HashMap<EquipmentSlot, ItemStack>()
	fun getItemBySlot(slot: EquipmentSlot) = equipment[slot] ?: ItemStack.EMPTY
	fun setItemSlot(slot: EquipmentSlot, stack: ItemStack) { equipment[slot] = stack }
}
