/*
 * Keeps one storage container per player UUID in world saved data and converts it to and from NBT.
 * Lookups go through the overworld's data storage, so all dimensions share one instance.
 * Containers are created lazily and mark the data dirty whenever they change, which lets the game
 * call save on its next write, and load rebuilds the containers from the tag that save produced.
 */
package com.core.cloud.common.world;

import com.core.cloud.common.menu.OculosMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudData extends SavedData {

    private static final Logger LOGGER = LoggerFactory.getLogger("CoreCloud");
    private static final String DATA_NAME = "corecloud_storage";

    /**
     * Map values are the live containers handed to menus; each one is built by createContainer so
     * its changes reach setDirty.
     */
    private final Map<UUID, SimpleContainer> playerInventories = new HashMap<>();

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        LOGGER.info("CORECLOUD: Iniciando salvamento...");
        CompoundTag globalTag = new CompoundTag();

        // Only occupied slots are written, each as a compound of its index and item data; for
        // example, stacks in slots 0 and 5 give a two-entry list.
        playerInventories.forEach((uuid, container) -> {
            ListTag listTag = new ListTag();

            int itemCount = 0;
            for (int i = 0; i < container.getContainerSize(); i++) {
                ItemStack stack = container.getItem(i);

                if (!stack.isEmpty()) {
                    CompoundTag slotTag = new CompoundTag();
                    slotTag.putInt("Slot", i);
                    slotTag.put("ItemData", stack.save(registries, new CompoundTag()));
                    listTag.add(slotTag);
                    itemCount++;
                }
            }

            // Players whose containers are fully empty are left out entirely, so they are
            // recreated empty on demand after a reload.
            if (itemCount > 0) {
                globalTag.put(uuid.toString(), listTag);
            }
        });

        tag.put("Inventories", globalTag);
        return tag;
    }

    public static CloudData load(CompoundTag tag, HolderLookup.Provider registries) {
        CloudData data = new CloudData();

        if (tag.contains("Inventories")) {
            CompoundTag globalTag = tag.getCompound("Inventories");

            for (String key : globalTag.getAllKeys()) {

                // A key that is not a valid UUID throws here and is logged and skipped, leaving
                // the other players' data intact.
                try {
                    UUID uuid = UUID.fromString(key);
                    // TAG_COMPOUND selects compound elements. Any other element type yields an
                    // empty list.
                    ListTag listTag = globalTag.getList(key, Tag.TAG_COMPOUND);

                    SimpleContainer container = data.createContainer(uuid);
                    int itemsLoaded = 0;

                    for (int i = 0; i < listTag.size(); i++) {
                        CompoundTag slotTag = listTag.getCompound(i);
                        int slot = slotTag.getInt("Slot");

                        // Slot indexes outside the container size, and entries without item data,
                        // are dropped rather than placed out of range.
                        if (slot >= 0 && slot < OculosMenu.CLOUD_SLOTS && slotTag.contains("ItemData")) {
                            ItemStack stack = ItemStack.parseOptional(registries, slotTag.getCompound("ItemData"));
                            container.setItem(slot, stack);
                            itemsLoaded++;
                        }
                    }

                    data.playerInventories.put(uuid, container);
                    LOGGER.info("CORECLOUD: Sucesso! " + itemsLoaded + " itens recuperados para " + uuid);

                } catch (Exception e) {
                    LOGGER.error("CORECLOUD: Erro ao ler dados: ", e);
                }
            }
        }
        return data;
    }

    public static CloudData get(ServerLevel level) {
        // Resolving through the overworld gives the same instance no matter which dimension the
        // caller is in.
        ServerLevel overworld = level.getServer().overworld();
        return overworld.getDataStorage().computeIfAbsent(
                new Factory<>(CloudData::new, CloudData::load, null),
                DATA_NAME
        );
    }

    public SimpleContainer getInventory(UUID playerUUID) {
        return playerInventories.computeIfAbsent(playerUUID, this::createContainer);
    }

    private SimpleContainer createContainer(UUID ownerUUID) {
        return new SimpleContainer(OculosMenu.CLOUD_SLOTS) {
            // Any edit that reports a change, including menu interaction, marks the whole saved
            // data dirty.
            @Override
            public void setChanged() {
                super.setChanged();
                CloudData.this.setDirty();
            }
        };
    }
}
