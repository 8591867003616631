// Stand-in for ModContainer.
package net.neoforged.fml
import net.neoforged.fml.config.*
import net.neoforged.neoforge.common.*
class ModContainer {
	val configs = HashMap<ModConfig.Type, ModConfigSpec>()
	// Only stores the spec by type, while NeoForge's builds a ModConfig from it.
	fun registerConfig(type: ModConfig.Type, spec: ModConfigSpec) { configs[type] = spec }
}
