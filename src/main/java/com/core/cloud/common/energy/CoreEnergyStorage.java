/*
 * NeoForge EnergyStorage that calls the subclass's onEnergyChanged after each real change:
 * non-simulated receive and extract calls that move a positive amount, and setEnergy when the
 * value differs. saveNBT and loadNBT keep the stored amount under the key energy.
 */
package com.core.cloud.common.energy;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.energy.EnergyStorage;

public abstract class CoreEnergyStorage extends EnergyStorage {

    public CoreEnergyStorage(int capacity, int maxReceive, int maxExtract) {
        super(capacity, maxReceive, maxExtract);
    }

    public abstract void onEnergyChanged();

    @Override
    public int receiveEnergy(int toReceive, boolean simulate) {
        return changed(super.receiveEnergy(toReceive, simulate), simulate);
    }

    @Override
    public int extractEnergy(int toExtract, boolean simulate) {
        return changed(super.extractEnergy(toExtract, simulate), simulate);
    }

    private int changed(int amount, boolean simulate) {
        // Simulated calls and calls that move nothing do not notify, so probing a storage never
        // marks its owner changed.
        if (amount > 0 && !simulate) onEnergyChanged();
        return amount;
    }

    public void setEnergy(int energy) {
        // Writing the value it already holds does not notify.
        if (this.energy != energy) {
            this.energy = energy;
            onEnergyChanged();
        }
    }

    public CompoundTag saveNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putInt("energy", energy);
        return tag;
    }

    public void loadNBT(CompoundTag tag) {
        // A missing key gives 0, and loading does not notify.
        energy = tag.getInt("energy");
    }
}
