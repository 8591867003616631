// Stand-in for BlockPlaceContext.
package net.minecraft.world.item.context
import net.minecraft.core.*
import net.minecraft.world.level.*
class BlockPlaceContext(val level: Level, val clickedPos: BlockPos)
