// Stand-in for model parts and layers.
package net.minecraft.client.model.geom
import java.util.function.*
import net.minecraft.client.model.geom.builders.*
import net.minecraft.resources.*
class ModelPart(private val children: Map<String, ModelPart>) {
	@JvmField var xRot = 0f
	@JvmField var yRot = 0f
	fun getChild(name: String) = children.getValue(name)
	// Copies only xRot and yRot; the game's copyFrom also copies zRot and position.
	fun copyFrom(part: ModelPart) { xRot = part.xRot; yRot = part.yRot }
}
data class ModelLayerLocation(val model: ResourceLocation, val layer: String)
class EntityModelSet {
	fun bakeLayer(layer: ModelLayerLocation) = ROOTS.getValue(layer).get().bakeRoot()
	companion object { @JvmField val ROOTS = HashMap<ModelLayerLocation, Supplier<LayerDefinition>>() }
}
