/*
 * Armor model for the oculos, drawn as a plain humanoid model from a layer that ClientEvents
 * registers under LAYER_LOCATION.
 */
package com.core.cloud.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class StorageOculosModel extends HumanoidModel<LivingEntity> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("corecloud", "storage_oculos"), "main");

    public StorageOculosModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // A cube deformation of 1.0 grows every cube so the model sits outside the wearer's own
        // skin, mapped on a 64 by 32 texture; a yOffset of 0 leaves the parts at their usual
        // height.
        return LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32);
    }
}
