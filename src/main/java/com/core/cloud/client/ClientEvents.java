/*
 * Client side of the mod: a key, bound to O by default, asks the server to open the cloud
 * inventory. On the game bus, every client tick drains the key's pending presses and sends one
 * OpenCloudPayload for each; the nested ModBus class, on the mod bus, registers the key, the
 * screen for the oculos menu, the oculos armor layer and the oculos item's client extensions.
 * OculosScreen draws only a flat background large enough for OculosMenu's slot grid.
 */
package com.core.cloud.client;

import com.core.cloud.ModRegistry;
import com.core.cloud.client.model.StorageOculosModel;
import com.core.cloud.common.items.StorageOculosItem;
import com.core.cloud.common.menu.OculosMenu;
import com.core.cloud.common.network.OpenCloudPayload;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "corecloud", bus = EventBusSubscriber.Bus.GAME)
public class ClientEvents {
    /**
     * The name is also what the console stub's key command looks up to press it.
     */
    public static final KeyMapping OPEN_CLOUD = new KeyMapping("key.corecloud.open_cloud", GLFW.GLFW_KEY_O, "key.categories.corecloud");

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // consumeClick returns true once per press counted since the last tick, so two presses
        // between ticks send two payloads.
        while (OPEN_CLOUD.consumeClick()) {
            PacketDistributor.sendToServer(new OpenCloudPayload());
        }
    }

    @EventBusSubscriber(modid = "corecloud", bus = EventBusSubscriber.Bus.MOD)
    public static class ModBus {

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(OPEN_CLOUD);
        }

        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            // Binds the menu type to this screen, so a menu of that type opened for the player
            // shows as an OculosScreen.
            event.register(ModRegistry.OCULOS_MENU.get(), OculosScreen::new);
        }

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(StorageOculosModel.LAYER_LOCATION, StorageOculosModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
            StorageOculosItem oculos = ModRegistry.STORAGE_OCULOS.get();
            // initializeClient passes the item's client extensions to this callback, which
            // registers them for the oculos item alone.
            oculos.initializeClient(extensions -> event.registerItem(extensions, oculos));
        }
    }

    public static class OculosScreen extends AbstractContainerScreen<OculosMenu> {

        public OculosScreen(OculosMenu menu, Inventory inventory, Component title) {
            super(menu, inventory, title);
            // 646 by 350 covers OculosMenu's layout: its last slot column starts at x 620 and the
            // hotbar row at y 324, with 16 pixels per slot.
            this.imageWidth = 646;
            this.imageHeight = 350;
        }

        @Override
        protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
            // Fills the whole panel with opaque grey, as 0xFFC6C6C6 carries full alpha in its top
            // byte; nothing else is drawn here.
            guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        }
    }
}
