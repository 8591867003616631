// Stand-in for Packet.
package net.minecraft.network.protocol
interface Packet<T>
