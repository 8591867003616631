// Stand-in for LevelEvent.
package net.neoforged.neoforge.event.level
import net.minecraft.world.level.*
import net.neoforged.bus.api.*
open class LevelEvent(val level: LevelAccessor) : Event() {
	class Save(level: LevelAccessor) : LevelEvent(level)
}
