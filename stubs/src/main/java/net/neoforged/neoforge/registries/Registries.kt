// Stand-in for deferred registers.
package net.neoforged.neoforge.registries
import java.util.function.*
import net.minecraft.core.*
import net.minecraft.resources.*
import net.neoforged.bus.api.*
class DeferredRegister<T> private constructor(private val registry: ResourceKey<out Registry<T>>, private val namespace: String) {
	private val holders = ArrayList<DeferredHolder<T, out T>>()
	fun <I : T> register(name: String, supplier: Supplier<out I>) = DeferredHolder<T, I>(ResourceLocation(namespace, name), supplier).also { holders += it }
	// Ignores the bus and creates every entry at once, not during NeoForge's registry event.
	fun register(bus: IEventBus) = holders.forEach { registry.entries[it.id] = it.bind()!! }
	companion object { @JvmStatic fun <T> create(registry: ResourceKey<out Registry<T>>, namespace: String) = DeferredRegister(registry, namespace) }
}
class DeferredHolder<R, T : R>(val id: ResourceLocation, private val supplier: Supplier<out T>) : Supplier<T> {
	private var value: T? = null
	fun bind() = supplier.get().also { value = it }
	override fun get() = value!!
}
