// Stand-in for shapes.
package net.minecraft.world.phys.shapes
import net.minecraft.world.phys.*
class VoxelShape(private val boxes: List<AABB>) { fun toAabbs() = boxes }
object Shapes {
	@JvmStatic fun block() = box(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)
	@JvmStatic fun box(minX: Double, minY: Double, minZ: Double, maxX: Double, maxY: Double, maxZ: Double) = VoxelShape(listOf(AABB(minX, minY, minZ, maxX, maxY, maxZ)))
	/**
	 * Boxes are only concatenated; vanilla merges them into one shape.
	 */
	@JvmStatic fun or(first: VoxelShape, vararg others: VoxelShape) = VoxelShape(first.toAabbs() + others.flatMap { it.toAabbs() })
}
interface CollisionContext
