/*
 * Defines a helmet-slot armor item whose worn look is a custom baked model with a fixed texture.
 * The texture overrides pin one texture, and the client extension supplies the model, building it
 * lazily on first render and then aligning it to the wearer's head each frame.
 */
package com.core.cloud.common.items;

import com.core.cloud.client.model.StorageOculosModel;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class StorageOculosItem extends ArmorItem {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("corecloud", "textures/models/armor/storage_oculos.png");

    public StorageOculosItem(net.minecraft.core.Holder<ArmorMaterial> material, Properties properties) {
        super(material, Type.HELMET, properties);
    }

    /**
     * Every slot, layer and entity gets the same texture, since all the arguments are ignored.
     */
    @Override
    public @NotNull ResourceLocation getArmorTexture(@NotNull ItemStack stack, @NotNull Entity entity, @NotNull net.minecraft.world.entity.EquipmentSlot slot, @NotNull ArmorMaterial.Layer layer, boolean innerModel) {
        return TEXTURE;
    }

    // Inicializa o Modelo 3D para o Item
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private StorageOculosModel model;

            @NotNull
            @Override
            public net.minecraft.client.model.HumanoidModel<?> getHumanoidArmorModel(net.minecraft.world.entity.LivingEntity livingEntity, ItemStack itemStack, net.minecraft.world.entity.EquipmentSlot equipmentSlot, net.minecraft.client.model.HumanoidModel<?> original) {

                // The baked layer is built once per extension instance and then reused for every
                // wearer on later frames.
                if (model == null) {

                    ModelPart layer = Minecraft.getInstance().getEntityModels().bakeLayer(StorageOculosModel.LAYER_LOCATION);

                    model = new StorageOculosModel(layer);
                }

                    model.setupAnim(livingEntity, 0, 0, 0, 0, 0);

                model.copyPropertiesTo(model);
                    // Copying the original head part's pose makes the glasses follow head yaw and
                    // pitch; the zeroed animation arguments above contribute no pose of their own.
                    model.head.copyFrom(original.head);


                return model;
            }
        });
    }

    public String getArmorTexture(ItemStack stack, Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
        return "corecloud:textures/models/armor/storage_oculos.png";
    }
}
