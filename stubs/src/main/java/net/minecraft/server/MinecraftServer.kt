// Stand-in for MinecraftServer.
package net.minecraft.server
import net.minecraft.server.level.*
import net.minecraft.world.entity.player.*
class MinecraftServer {
	val overworld = ServerLevel(this)
	val nether = ServerLevel(this)
	// Only the overworld and the nether exist here; vanilla also has the End.
	val levels = listOf(overworld, nether)
	val player = Player(overworld)
	fun overworld() = overworld
}
