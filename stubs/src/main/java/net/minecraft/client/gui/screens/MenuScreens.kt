// Stand-in for MenuScreens.
package net.minecraft.client.gui.screens
import net.minecraft.client.*
import net.minecraft.client.gui.screens.inventory.*
import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*
object MenuScreens {
	@JvmField val SCREENS = HashMap<MenuType<*>, ScreenConstructor<*, *>>()
	fun create(type: MenuType<*>, minecraft: Minecraft, containerId: Int, title: Component) {
		val inventory = minecraft.player!!.inventory
		// A type with no registered screen throws here; the game's MenuScreens logs a warning and
		// returns.
		val screen = (SCREENS[type] as ScreenConstructor<AbstractContainerMenu, *>).create(type.create(containerId, inventory), inventory, title)
		minecraft.screen = screen
		println("Opened ${screen.javaClass.simpleName}: ${title.getString()}")
	}
	fun interface ScreenConstructor<T : AbstractContainerMenu, U : AbstractContainerScreen<T>> { fun create(menu: T, inventory: Inventory, title: Component): U }
}
