// Stand-in for game packets.
package net.minecraft.network.protocol.game
import net.minecraft.nbt.*
import net.minecraft.network.protocol.*
import net.minecraft.world.level.block.entity.*
interface ClientGamePacketListener
/**
 * Holds only the tag, while Minecraft's packet also carries the block position and block entity
 * type.
 */
class ClientboundBlockEntityDataPacket(val tag: CompoundTag) : Packet<ClientGamePacketListener> {
	companion object { @JvmStatic fun create(be: BlockEntity) = ClientboundBlockEntityDataPacket(be.getUpdateTag(be.getLevel()!!.registryAccess())) }
}
