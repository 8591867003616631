// Stand-in for Registries.
package net.minecraft.core.registries
import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*
object Registries {
	// Each key here is built with no name, while Minecraft's registry keys each carry their
	// registry's id.
	@JvmField val BLOCK = ResourceKey<Registry<Block>>()
	@JvmField val ITEM = ResourceKey<Registry<Item>>()
	@JvmField val BLOCK_ENTITY_TYPE = ResourceKey<Registry<BlockEntityType<*>>>()
	@JvmField val MENU = ResourceKey<Registry<MenuType<*>>>()
}
