/*
 * Carries an empty client request to open the wearer's cloud storage. The server handler checks
 * the helmet slot and, if it holds the glasses item, opens a menu bound to that player's shared
 * container; otherwise it shows a status message in the action bar.
 */
package com.core.cloud.common.network;

import com.core.cloud.common.items.StorageOculosItem;
import com.core.cloud.common.menu.OculosMenu;
import com.core.cloud.common.world.CloudData;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenCloudPayload() implements CustomPacketPayload {
    public static final Type<OpenCloudPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("corecloud", "open_cloud"));

    /**
     * The unit codec writes no bytes and decodes to a fresh empty instance, since the record has
     * no fields.
     */
    public static final StreamCodec<FriendlyByteBuf, OpenCloudPayload> STREAM_CODEC =
            StreamCodec.unit(new OpenCloudPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(OpenCloudPayload payload, IPayloadContext context) {
        // Work is queued onto the main thread because the network handler may run elsewhere, while
        // opening menus and touching saved data have to happen on the main thread.
        context.enqueueWork(() -> {
            Player player = context.player();
            Level level = player.level();

            if (level instanceof ServerLevel serverLevel) {

                ItemStack capacete = player.getItemBySlot(EquipmentSlot.HEAD);

                if (capacete.getItem() instanceof StorageOculosItem) {
                    CloudData cloudData = CloudData.get(serverLevel);
                    Container myCloud = cloudData.getInventory(player.getUUID());

                    // The menu receives the live container from the saved data rather than a copy,
                    // so edits made in the menu land directly in the stored inventory.
                    player.openMenu(new SimpleMenuProvider(
                            (id, inv, p) -> new OculosMenu(id, inv, myCloud),
                            Component.translatable("menu.corecloud.oculos")
                    ));
                } else {
                    player.displayClientMessage(Component.literal("§cVocê precisa equipar o Óculos Cloud!"), true);
                }
            }
        });
    }

}
