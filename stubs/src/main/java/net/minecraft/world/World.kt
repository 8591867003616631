// Stand-in for containers.
package net.minecraft.world
import net.minecraft.network.chat.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
interface Container {
	fun getContainerSize(): Int
	fun getItem(slot: Int): ItemStack
	fun setItem(slot: Int, stack: ItemStack)
	fun setChanged()
}
open class SimpleContainer(size: Int) : Container {
	private val items = Array(size) { ItemStack.EMPTY }
	override fun getContainerSize() = items.size
	/**
	 * An out-of-range slot throws here; vanilla returns an empty stack.
	 */
	override fun getItem(slot: Int) = items[slot]
	override fun setItem(slot: Int, stack: ItemStack) { items[slot] = stack; setChanged() }
	override fun setChanged() {}
}
class SimpleMenuProvider(val menuConstructor: MenuConstructor, val displayName: Component)
