/*
 * Energy cable entity: it holds a small buffer sized by cableTransferRate, and its tick, on the
 * server only, pushes energy from that buffer into neighbouring energy storages in Direction
 * order, halving the difference it offers other cables so charge evens out between them. The
 * buffer is saved to and loaded from the entity's tag under energy.
 */
package com.core.cloud.common.block.entity;

import com.core.cloud.*;
import com.core.cloud.common.energy.CoreEnergyStorage;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class CableBlockEntity extends BlockEntity {

    /**
     * Capacity, receive limit and extract limit are all read from the config when each entity is
     * created, so a changed value applies only to cables created afterwards; each real change
     * calls setChanged so the chunk gets saved.
     */
    public final CoreEnergyStorage energyStorage = new CoreEnergyStorage(
            CoreConfig.SERVER.cableTransferRate.get(),
            CoreConfig.SERVER.cableTransferRate.get(),
            CoreConfig.SERVER.cableTransferRate.get()
    ) {
        @Override
        public void onEnergyChanged() {
            CableBlockEntity.this.setChanged();
        }
    };

    public CableBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModRegistry.CABLE_BE.get(), pPos, pBlockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, CableBlockEntity be) {
        // Energy moves only on the server.
        if (level.isClientSide) return;

        // Como o painel solar; outro cabo só recebe metade da diferença, para a energia não voltar.
        for (Direction dir : Direction.values()) {
            // Stops once the buffer is empty, so later directions get nothing this tick.
            if (be.energyStorage.getEnergyStored() <= 0) break;

            BlockPos neighborPos = pos.relative(dir);
            // The neighbour is asked for its storage on the face that points back at this cable.
            IEnergyStorage neighborEnergy = level.getCapability(Capabilities.EnergyStorage.BLOCK, neighborPos, dir.getOpposite());

            if (neighborEnergy != null && neighborEnergy.canReceive()) {
                int offer = be.energyStorage.getEnergyStored();
                if (level.getBlockEntity(neighborPos) instanceof CableBlockEntity) {
                    // Example: holding 100 beside a cable with 40, the offer is (100 - 40) / 2 =
                    // 30, which leaves both at 70.
                    offer = (offer - neighborEnergy.getEnergyStored()) / 2;
                }
                // A simulated extract caps the offer at what the buffer can give; only what the
                // neighbour really accepts is then taken out, so nothing is lost when it takes
                // less.
                int maxExtract = be.energyStorage.extractEnergy(offer, true);
                int accepted = neighborEnergy.receiveEnergy(maxExtract, false);
                be.energyStorage.extractEnergy(accepted, false);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        // merge puts the energy key at the top level of the block entity tag, where loadNBT reads
        // it.
        pTag.merge(energyStorage.saveNBT());
    }

    @Override
    public void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // A tag without energy loads as 0, and loading does not call onEnergyChanged.
        energyStorage.loadNBT(pTag);
    }
}
