// Stand-in for energy storage.
package net.neoforged.neoforge.energy
/**
 * Lacks canExtract, which NeoForge's IEnergyStorage declares.
 */
interface IEnergyStorage {
	fun receiveEnergy(toReceive: Int, simulate: Boolean): Int
	fun extractEnergy(toExtract: Int, simulate: Boolean): Int
	fun getEnergyStored(): Int
	fun getMaxEnergyStored(): Int
	fun canReceive(): Boolean
}
/**
 * Has no NBT save or load, unlike NeoForge's EnergyStorage.
 */
open class EnergyStorage(@JvmField protected var capacity: Int, @JvmField protected var maxReceive: Int, @JvmField protected var maxExtract: Int) : IEnergyStorage {
	@JvmField protected var energy = 0
	override fun receiveEnergy(toReceive: Int, simulate: Boolean) =
		(if (canReceive()) minOf(capacity - energy, maxReceive, toReceive).coerceAtLeast(0) else 0).also { if (!simulate) energy += it }
	override fun extractEnergy(toExtract: Int, simulate: Boolean) = minOf(energy, maxExtract, toExtract).coerceAtLeast(0).also { if (!simulate) energy -= it }
	override fun getEnergyStored() = energy
	override fun getMaxEnergyStored() = capacity
	override fun canReceive() = maxReceive > 0
}
