/*
 * Stores energy for a storage server block and spends a configured amount each server tick, using
 * the block's ENERGY_LEVEL state as an on/off indicator. The embedded storage accepts up to 1000
 * per insert and allows no extraction, so energy only arrives from outside and only leaves through
 * tick.
 */
package com.core.cloud.common.block.entity;

import com.core.cloud.CoreConfig;
import com.core.cloud.ModRegistry;
import com.core.cloud.common.blocks.StorageServerBlock;
import com.core.cloud.common.energy.CoreEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerBlockEntity extends BlockEntity {

    /**
     * Capacity is read from the server config when the entity is created. onEnergyChanged marks
     * the entity dirty so the new amount gets saved.
     */
    public final CoreEnergyStorage energyStorage = new CoreEnergyStorage(
            CoreConfig.SERVER.serverCapacity.get(),
            1000, // Max Receive alto (recebe de tudo)
            0     // Max Extract 0 (Consumidor puro)
    ) {
        @Override
        public void onEnergyChanged() {
            ServerBlockEntity.this.setChanged();
        }
    };

    public ServerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModRegistry.SERVER_BE.get(), pPos, pBlockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, ServerBlockEntity be) {
        // Energy and the indicator change only on the logical server; clients just see the
        // resulting block state.
        if (level.isClientSide) return;

        // Example: with a cost of 10 and 25 stored, successive ticks leave 15, then 5. On the
        // third tick 5 is below 10, so nothing is taken and ENERGY_LEVEL drops to 0 with 5 left
        // over. A cost of 0 keeps the indicator on.
        int custoBase = CoreConfig.SERVER.serverBaseCost.get();

        // Se tiver energia, consome e ativa visual
        if (be.energyStorage.getEnergyStored() >= custoBase) {
            be.energyStorage.setEnergy(be.energyStorage.getEnergyStored() - custoBase);

            // The block is only rewritten when ENERGY_LEVEL crosses between 0 and 1, not every
            // tick. UPDATE_ALL notifies neighbors and sends the change to clients.
            if (state.getValue(StorageServerBlock.ENERGY_LEVEL) == 0) {
                level.setBlock(pos, state.setValue(StorageServerBlock.ENERGY_LEVEL, 1), Block.UPDATE_ALL);
            }
        } else {
            // Se acabar a energia, desliga visual
            if (state.getValue(StorageServerBlock.ENERGY_LEVEL) > 0) {
                level.setBlock(pos, state.setValue(StorageServerBlock.ENERGY_LEVEL, 0), Block.UPDATE_ALL);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        // The storage's own tag is merged into the entity tag, and loadAdditional hands that same
        // tag to loadNBT.
        pTag.merge(energyStorage.saveNBT());
    }

    @Override
    public void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        energyStorage.loadNBT(pTag);
    }
}
