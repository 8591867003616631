// Stand-in for payload handling.
package net.neoforged.neoforge.network.handling
import java.util.concurrent.*
import net.minecraft.world.entity.player.*
fun interface IPayloadHandler<T> { fun handle(payload: T, context: IPayloadContext) }
/**
 * Offers only player and enqueueWork, while NeoForge's context has more members.
 */
interface IPayloadContext {
	fun player(): Player
	fun enqueueWork(task: Runnable): CompletableFuture<Void>
}
