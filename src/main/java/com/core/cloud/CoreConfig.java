/*
 * Builds the server config from one shared builder: constructing Server defines five bounded
 * integer values on BUILDER, and SPEC is built only afterwards, so the static fields must keep the
 * order BUILDER, SERVER, SPEC or the values would be missing from the spec.
 */
package com.core.cloud;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CoreConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final Server SERVER = new Server();
    public static final ModConfigSpec SPEC = BUILDER.build();

    public static class Server {
        public final ModConfigSpec.IntValue serverCapacity = BUILDER.defineInRange("serverCapacity", 100000, 1, Integer.MAX_VALUE);
        public final ModConfigSpec.IntValue serverBaseCost = BUILDER.defineInRange("serverBaseCost", 10, 1, Integer.MAX_VALUE);
        public final ModConfigSpec.IntValue solarCapacity = BUILDER.defineInRange("solarCapacity", 10000, 1, Integer.MAX_VALUE);
        /**
         * The only value whose minimum is 0, so generation can be set to nothing.
         */
        public final ModConfigSpec.IntValue solarGeneration = BUILDER.defineInRange("solarGeneration", 20, 0, Integer.MAX_VALUE);
        public final ModConfigSpec.IntValue cableTransferRate = BUILDER.defineInRange("cableTransferRate", 100, 1, Integer.MAX_VALUE);
    }
}
