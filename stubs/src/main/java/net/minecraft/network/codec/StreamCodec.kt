// Stand-in for StreamCodec.
package net.minecraft.network.codec
interface StreamCodec<B, V> {
	fun decode(buffer: B): V
	fun encode(buffer: B, value: V)
	companion object {
		@JvmStatic fun <B, V> unit(instance: V): StreamCodec<B, V> = object : StreamCodec<B, V> {
			override fun decode(buffer: B) = instance
			// Skips the game's check that value equals instance.
			override fun encode(buffer: B, value: V) {}
		}
	}
}
