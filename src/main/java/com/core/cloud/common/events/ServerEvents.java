/*
 * Listens for level saves on the game bus and, for server levels, prints a console line when the
 * shared cloud data has unsaved changes; it does not write anything itself.
 */
package com.core.cloud.common.events;

import com.core.cloud.common.world.CloudData;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber(modid = "corecloud", bus = EventBusSubscriber.Bus.GAME)
public class ServerEvents {

    @SubscribeEvent
    public static void onLevelSave(LevelEvent.Save event) {
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            CloudData data = CloudData.get(serverLevel);
            if (data.isDirty()) {
                System.out.println("CORECLOUD: Salvando dados da nuvem...");
            }
        }
    }
}
