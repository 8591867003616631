// Stand-in for PacketDistributor.
package net.neoforged.neoforge.network
import net.minecraft.network.protocol.common.custom.*
import net.neoforged.neoforge.network.registration.*
object PacketDistributor {
	// Runs the registered server handler at once, in the same process.
	@JvmStatic fun sendToServer(payload: CustomPacketPayload, vararg payloads: CustomPacketPayload) =
		(listOf(payload) + payloads).forEach { PayloadRegistrar.TO_SERVER[it.type()]!!(it) }
}
