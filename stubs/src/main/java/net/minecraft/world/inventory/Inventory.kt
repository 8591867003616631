// Stand-in for menus; a shift-click moves the whole stack.
package net.minecraft.world.inventory
import net.minecraft.world.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.flag.*
import net.minecraft.world.item.*
fun interface MenuConstructor { fun createMenu(containerId: Int, inventory: Inventory, player: Player): AbstractContainerMenu }
class MenuType<T : AbstractContainerMenu>(private val constructor: MenuSupplier<T>, requiredFeatures: FeatureFlagSet) {
	fun create(containerId: Int, inventory: Inventory) = constructor.create(containerId, inventory)
	fun interface MenuSupplier<T : AbstractContainerMenu> { fun create(containerId: Int, inventory: Inventory): T }
}
class Slot(val container: Container, val slot: Int, x: Int, y: Int) {
	fun getItem() = container.getItem(slot)
	fun hasItem() = !getItem().isEmpty()
	fun set(stack: ItemStack) = container.setItem(slot, stack)
	fun setChanged() = container.setChanged()
}
abstract class AbstractContainerMenu(val type: MenuType<*>, containerId: Int) {
	@JvmField val slots = ArrayList<Slot>()
	protected fun addSlot(slot: Slot) = slot.also { slots += it }
	abstract fun quickMoveStack(player: Player, index: Int): ItemStack
	abstract fun stillValid(player: Player): Boolean
	protected fun moveItemStackTo(stack: ItemStack, start: Int, end: Int, reverse: Boolean): Boolean {
		val before = stack.count
		val range = if (reverse) end - 1 downTo start else start until end
		// Vanilla also tops up matching stacks and honours slot limits and mayPlace; here only
		// empty slots in the range take anything.
		for (i in range) if (!stack.isEmpty() && !slots[i].hasItem()) slots[i].set(stack.split(stack.count))
		return stack.count < before
	}
}
