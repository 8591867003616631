// Stand-in for RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event
import net.neoforged.bus.api.*
import net.neoforged.neoforge.network.registration.*
class RegisterPayloadHandlersEvent : Event() {
	// The version is ignored, unlike NeoForge, which negotiates it.
	fun registrar(version: String) = PayloadRegistrar()
}
