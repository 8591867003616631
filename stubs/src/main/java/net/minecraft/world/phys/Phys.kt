// Stand-in for AABB.
package net.minecraft.world.phys
/**
 * Unlike vanilla, min and max are not sorted.
 */
data class AABB(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double)
