// Stand-in for client events.
package net.neoforged.neoforge.client.event
import java.util.function.*
import net.minecraft.client.*
import net.minecraft.client.gui.screens.*
import net.minecraft.client.gui.screens.inventory.*
import net.minecraft.client.model.geom.*
import net.minecraft.client.model.geom.builders.*
import net.minecraft.world.inventory.*
import net.neoforged.bus.api.*
abstract class ClientTickEvent : Event() { class Post : ClientTickEvent() }
class RegisterKeyMappingsEvent : Event() {
	fun register(key: KeyMapping) { KeyMapping.ALL[key.name] = key }
}
class RegisterMenuScreensEvent : Event() {
	/**
	 * A second factory for a type silently replaces the first; vanilla rejects duplicate screen
	 * registrations.
	 */
	fun <M : AbstractContainerMenu, U : AbstractContainerScreen<M>> register(type: MenuType<out M>, factory: MenuScreens.ScreenConstructor<M, U>) { MenuScreens.SCREENS[type] = factory }
}
abstract class EntityRenderersEvent : Event() {
	class RegisterLayerDefinitions : EntityRenderersEvent() {
		fun registerLayerDefinition(layer: ModelLayerLocation, supplier: Supplier<LayerDefinition>) { EntityModelSet.ROOTS[layer] = supplier }
	}
}
