// Stand-in for Component; a translatable one shows its key.
package net.minecraft.network.chat
fun interface Component {
	fun getString(): String
	companion object {
		@JvmStatic fun literal(text: String) = Component { text }
		@JvmStatic fun translatable(key: String) = Component { key }
	}
}
