// Stand-in for the game client and KeyMapping.
package net.minecraft.client
import net.minecraft.client.gui.screens.inventory.*
import net.minecraft.client.model.geom.*
import net.minecraft.world.entity.player.*
class Minecraft {
	@JvmField var player: Player? = null
	@JvmField var screen: AbstractContainerScreen<*>? = null
	fun getEntityModels() = EntityModelSet()
	companion object { @JvmStatic val instance = Minecraft() }
}
/**
 * Unlike the game's KeyMapping, this constructor ignores keyCode and category and does not add
 * itself to ALL.
 */
class KeyMapping(val name: String, keyCode: Int, category: String) {
	var clicks = 0
	fun consumeClick() = clicks > 0 && clicks-- > 0
	companion object { @JvmField val ALL = HashMap<String, KeyMapping>() }
}
