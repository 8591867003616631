// Stand-in for ModConfig.
package net.neoforged.fml.config
class ModConfig { enum class Type { SERVER } }
