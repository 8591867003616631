// Stand-in for byte buffers.
package net.minecraft.network
open class FriendlyByteBuf
class RegistryFriendlyByteBuf : FriendlyByteBuf()
