/*
 * Mod entry point: the constructor attaches every deferred registry in ModRegistry to the mod
 * event bus and registers CoreConfig.SPEC as the server config.
 */
package com.core.cloud;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("corecloud")
public class CoreCloud {

    public CoreCloud(IEventBus modEventBus, ModContainer modContainer) {
        ModRegistry.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.SERVER, CoreConfig.SPEC);
    }
}
