// Stand-in for ModConfigSpec and game bus.
package net.neoforged.neoforge.common
import java.util.*
import java.util.function.*
import net.neoforged.bus.api.*
class ModConfigSpec {
	private val values = ArrayList<IntValue>()
	fun load(lines: Properties) = values.forEach { it.value = lines.getProperty(it.path)?.trim()?.toIntOrNull() ?: it.default }
	class Builder {
		private val spec = ModConfigSpec()
		/**
		 * Min and max are ignored here, so out-of-range numbers load as written, unlike NeoForge,
		 * which enforces the range.
		 */
		fun defineInRange(path: String, default: Int, min: Int, max: Int) = IntValue(path, default).also { spec.values += it }
		fun build() = spec
	}
	class IntValue(val path: String, val default: Int) : Supplier<Int> {
		var value = default
		override fun get() = value
	}
}
object NeoForge {
	@JvmField val EVENT_BUS = BusBuilder.builder().build()
}
