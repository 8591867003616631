// Stand-in for BlockPos, Direction, Holder, HolderLookup and Registry.
package net.minecraft.core
data class BlockPos(val x: Int, val y: Int, val z: Int) {
	fun relative(d: Direction) = BlockPos(x + d.x, y + d.y, z + d.z)
	fun above() = relative(Direction.UP)
	fun below() = relative(Direction.DOWN)
}
enum class Direction(val x: Int, val y: Int, val z: Int) {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	fun getOpposite() = entries[ordinal xor 1]
}
fun interface Holder<T> {
	fun value(): T
	companion object { @JvmStatic fun <T> direct(value: T) = Holder { value } }
}
interface HolderLookup { interface Provider }
interface Registry<T>
