// Stand-in for block capabilities.
package net.neoforged.neoforge.capabilities
import net.minecraft.core.*
import net.minecraft.world.level.block.entity.*
import net.neoforged.bus.api.*
import net.neoforged.neoforge.energy.*
object Capabilities {
	object EnergyStorage { @JvmField val BLOCK = BlockCapability<IEnergyStorage, Direction>() }
}
class BlockCapability<T, C> {
	val providers = HashMap<BlockEntityType<*>, ICapabilityProvider<BlockEntity, C, T>>()
	fun getCapability(be: BlockEntity, context: C) = providers[be.type]?.getCapability(be, context)
}
fun interface ICapabilityProvider<O, C, T> { fun getCapability(obj: O, context: C): T }
class RegisterCapabilitiesEvent : Event() {
	fun <T, C, BE : BlockEntity> registerBlockEntity(capability: BlockCapability<T, C>, type: BlockEntityType<BE>, provider: ICapabilityProvider<in BE, C, T>) {
		// Replaces any earlier provider for the type; NeoForge keeps all of them and uses the
		// first non-null answer.
		capability.providers[type] = provider as ICapabilityProvider<BlockEntity, C, T>
	}
}
