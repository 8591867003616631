// Stand-in for PayloadRegistrar.
package net.neoforged.neoforge.network.registration
import java.util.concurrent.*
import net.minecraft.client.*
import net.minecraft.network.*
import net.minecraft.network.codec.*
import net.minecraft.network.protocol.common.custom.*
import net.neoforged.neoforge.network.handling.*
class PayloadRegistrar {
	fun <T : CustomPacketPayload> playToServer(type: CustomPacketPayload.Type<T>, reader: StreamCodec<in RegistryFriendlyByteBuf, T>, handler: IPayloadHandler<T>) = apply {
		TO_SERVER[type] = { payload -> RegistryFriendlyByteBuf().let { reader.encode(it, payload as T); handler.handle(reader.decode(it), ServerContext) } }
	}
	companion object { @JvmField val TO_SERVER = HashMap<Any, (CustomPacketPayload) -> Unit>() }
	private object ServerContext : IPayloadContext {
		override fun player() = Minecraft.instance.player!!
		/**
		 * Runs the task at once on the calling thread; NeoForge queues it for the main thread.
		 */
		override fun enqueueWork(task: Runnable): CompletableFuture<Void> = CompletableFuture.runAsync(task, Runnable::run)
	}
}
