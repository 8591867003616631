/*
 * Solar panel block that owns a SolarPanelBlockEntity, renders its model and has that entity
 * ticked through SolarPanelBlockEntity.tick.
 */
package com.core.cloud.common.block;

import com.core.cloud.ModRegistry;
import com.core.cloud.common.block.entity.SolarPanelBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SolarPanelBlock extends BaseEntityBlock {
    /**
     * simpleCodec rebuilds the block from its properties alone, matching the one-argument
     * constructor.
     */
    public static final MapCodec<SolarPanelBlock> CODEC = simpleCodec(SolarPanelBlock::new);

    public SolarPanelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * BaseEntityBlock renders as invisible unless this is overridden, so MODEL is needed for the
     * block model to show.
     */
    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SolarPanelBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns a ticker only when type is SOLAR_PANEL_BE and null otherwise;
        // it is handed out on both sides, so any side check lies in tick.
        return createTickerHelper(type, ModRegistry.SOLAR_PANEL_BE.get(), SolarPanelBlockEntity::tick);
    }
}
