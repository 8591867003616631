// Stand-in for HumanoidModel.
package net.minecraft.client.model
import net.minecraft.client.model.geom.*
import net.minecraft.client.model.geom.builders.*
import net.minecraft.world.entity.*
open class HumanoidModel<T : LivingEntity>(root: ModelPart) {
	@JvmField val head = root.getChild("head")
	fun setupAnim(entity: T, limbSwing: Float, limbSwingAmount: Float, ageInTicks: Float, netHeadYaw: Float, headPitch: Float) {
		head.yRot = Math.toRadians(netHeadYaw.toDouble()).toFloat()
		head.xRot = Math.toRadians(headPitch.toDouble()).toFloat()
	}
	// Copies only the head; the game's version copies every part and the pose flags.
	fun copyPropertiesTo(model: HumanoidModel<T>) = model.head.copyFrom(head)
	companion object { @JvmStatic fun createMesh(deformation: CubeDeformation, yOffset: Float) = MeshDefinition("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg") }
}
