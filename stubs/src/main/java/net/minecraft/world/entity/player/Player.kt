// Stand-in for Player and Inventory.
package net.minecraft.world.entity.player
import java.util.*
import net.minecraft.client.*
import net.minecraft.client.gui.screens.*
import net.minecraft.network.chat.*
import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*
class Inventory : SimpleContainer(36) {
	// Unlike vanilla, this never merges into matching stacks and only fills the first empty slot.
	fun add(stack: ItemStack) = (0 until 36).firstOrNull { getItem(it).isEmpty() }?.also { setItem(it, stack) } != null
}
open class Player(level: Level) : LivingEntity(level) {
	val inventory = Inventory()
	@JvmField var containerMenu: AbstractContainerMenu? = null
	fun openMenu(provider: SimpleMenuProvider): OptionalInt {
		containerMenu = provider.menuConstructor.createMenu(1, inventory, this).also { MenuScreens.create(it.type, Minecraft.instance, 1, provider.displayName) }
		return OptionalInt.of(1)
	}
	fun displayClientMessage(message: Component, actionBar: Boolean) = println((if (actionBar) "[action bar] " else "[chat] ") + message.getString())
}
