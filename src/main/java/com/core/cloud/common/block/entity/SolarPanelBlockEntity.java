/*
 * Generates energy for a solar panel while it is day and the sky is visible above it, and pushes
 * stored energy into adjacent blocks that expose the block energy capability. The embedded storage
 * takes nothing in from outside and lets out up to twice the configured cable transfer rate. tick
 * runs generation and then pushEnergy on the server. The update packet and update tag reuse the
 * saved NBT, so clients receive the stored energy.
 */
package com.core.cloud.common.block.entity;

import com.core.cloud.CoreConfig;
import com.core.cloud.ModRegistry;
import com.core.cloud.common.energy.CoreEnergyStorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

import org.jetbrains.annotations.Nullable;

public class SolarPanelBlockEntity extends BlockEntity {

    public final CoreEnergyStorage energyStorage = new CoreEnergyStorage(
            CoreConfig.SERVER.solarCapacity.get(),
            0, // Max Receive 0 (Gerador)
            CoreConfig.SERVER.cableTransferRate.get() * 2
    ) {
        @Override
        public void onEnergyChanged() {
            SolarPanelBlockEntity.this.setChanged();
        }
    };

    public SolarPanelBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModRegistry.SOLAR_PANEL_BE.get(), pPos, pBlockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SolarPanelBlockEntity be) {
        if (level.isClientSide) return;

        // Geração Solar
        if (level.isDay() && level.canSeeSky(pos.above())) {
            int energiaAtual = be.energyStorage.getEnergyStored();
            int geracao = CoreConfig.SERVER.solarGeneration.get();
            // Generation is clamped to capacity, and setEnergy is skipped when the amount would
            // not change, so a full panel does not mark itself dirty. Example: capacity 1000,
            // stored 990 and generation 20 give 1000.
            int novaEnergia = Math.min(be.energyStorage.getMaxEnergyStored(), energiaAtual + geracao);

            if (novaEnergia != energiaAtual) {
                be.energyStorage.setEnergy(novaEnergia);
            }
        }

        // Empurrar energia (Push Logic)
        be.pushEnergy();
    }

    private void pushEnergy() {
        if (energyStorage.getEnergyStored() <= 0) return;

        // Directions are tried in enum order (down, up, north, south, west, east), so when energy
        // is short the earlier faces are served first. The loop stops as soon as the panel is
        // empty.
        for (Direction dir : Direction.values()) {
            if (energyStorage.getEnergyStored() <= 0) break;

            BlockPos neighborPos = worldPosition.relative(dir);

            IEnergyStorage neighborEnergy =
                    level.getCapability(Capabilities.EnergyStorage.BLOCK, neighborPos, dir.getOpposite());

            // Each receiver is offered whatever a simulated extract of the full capacity returns.
            // Only the amount the neighbour actually accepted is then taken out, so nothing is
            // lost when it refuses part of the offer.
            if (neighborEnergy != null && neighborEnergy.canReceive()) {
                // Simula extração
                int maxExtract = energyStorage.extractEnergy(energyStorage.getMaxEnergyStored(), true);

                // Tenta enviar
                int accepted = neighborEnergy.receiveEnergy(maxExtract, false);

                // Deduz o que foi aceito
                energyStorage.extractEnergy(accepted, false);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        pTag.merge(energyStorage.saveNBT());
    }

    @Override
    public void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        energyStorage.loadNBT(pTag);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The update packet and update tag carry the full saved data, including stored energy, to
        // clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        return this.saveWithoutMetadata(pRegistries);
    }
}
