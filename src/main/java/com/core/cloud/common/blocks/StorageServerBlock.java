/*
 * Storage server block: it carries an energy_level state of 0 or 1, starting at 0, owns a
 * ServerBlockEntity and has that entity ticked through ServerBlockEntity.tick. The tests expect
 * energy_level=1 while a panel feeds it and 0 again after a night.
 */
package com.core.cloud.common.blocks;

import com.core.cloud.ModRegistry;
import com.core.cloud.common.block.entity.ServerBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StorageServerBlock extends BaseEntityBlock {
    public static final MapCodec<StorageServerBlock> CODEC = simpleCodec(StorageServerBlock::new);
    /**
     * Only 0 and 1 are allowed, so setValue with any other value throws.
     */
    public static final IntegerProperty ENERGY_LEVEL = IntegerProperty.create("energy_level", 0, 1);

    public StorageServerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The Block constructor has already built stateDefinition through
        // createBlockStateDefinition, so ENERGY_LEVEL exists here and the default state starts at
        // 0.
        this.registerDefaultState(this.stateDefinition.any().setValue(ENERGY_LEVEL, 0));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // Overridden because BaseEntityBlock otherwise renders nothing.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ServerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Null for every block entity type except SERVER_BE.
        return createTickerHelper(type, ModRegistry.SERVER_BE.get(), ServerBlockEntity::tick);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this, ENERGY_LEVEL would not belong to the block's states and setting it would
        // throw.
        builder.add(ENERGY_LEVEL);
    }
}
