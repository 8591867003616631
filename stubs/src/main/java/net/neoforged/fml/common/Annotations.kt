// Stand-in for FML's annotations.
package net.neoforged.fml.common
annotation class Mod(val value: String)
annotation class EventBusSubscriber(val modid: String = "", val bus: Bus = Bus.GAME) {
	enum class Bus { GAME, MOD }
}
