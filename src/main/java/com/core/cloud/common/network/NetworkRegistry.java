/*
 * Registers, on the mod bus, the single client-to-server payload under the mod's namespace,
 * routing each received open request to the payload's own handler. Registration has to happen
 * during this event for the payload to be sendable.
 */
package com.core.cloud.common.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "corecloud", bus = EventBusSubscriber.Bus.MOD)
public class NetworkRegistry {

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("corecloud");

        registrar.playToServer(
                OpenCloudPayload.TYPE,
                OpenCloudPayload.STREAM_CODEC,
                (payload, context) -> OpenCloudPayload.handle(payload, context)
        );
    }
}
