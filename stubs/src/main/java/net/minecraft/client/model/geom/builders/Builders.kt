// Stand-in for model builders.
package net.minecraft.client.model.geom.builders
import net.minecraft.client.model.geom.*
class CubeDeformation(grow: Float)
class MeshDefinition(vararg val parts: String)
class LayerDefinition(private val mesh: MeshDefinition) {
	fun bakeRoot() = ModelPart(mesh.parts.associateWith { ModelPart(mapOf()) })
	// Texture width and height are ignored.
	companion object { @JvmStatic fun create(mesh: MeshDefinition, textureWidth: Int, textureHeight: Int) = LayerDefinition(mesh) }
}
