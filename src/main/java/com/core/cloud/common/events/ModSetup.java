package com.core.cloud.common.events;

import com.core.cloud.ModRegistry;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

/**
 * Registered on the mod bus, so these providers exist before any block entity is queried for
 * energy.
 */
@EventBusSubscriber(modid = "corecloud", bus = EventBusSubscriber.Bus.MOD)
public class ModSetup {

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {

        // Each provider gets its own block entity class, since registration is keyed by that
        // block entity type. The side context is ignored, so every face exposes the same storage.
        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModRegistry.SOLAR_PANEL_BE.get(),
                (blockEntity, context) -> blockEntity.energyStorage
        );

        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModRegistry.CABLE_BE.get(),
                (blockEntity, context) -> blockEntity.energyStorage
        );

        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModRegistry.SERVER_BE.get(),
                (blockEntity, context) -> blockEntity.energyStorage
        );
    }
}
