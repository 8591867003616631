/*
 * Menu for the cloud inventory: slots 0 to 454 show the cloud container in 35 columns and 13 rows,
 * slots 455 to 481 the player's main inventory and 482 to 490 the hotbar. Shift-clicking moves a
 * stack between the cloud part and the player part. The three-argument constructor takes the cloud
 * container from the caller; the two-argument one backs the menu with a new empty container of the
 * same size.
 */
package com.core.cloud.common.menu;

import com.core.cloud.ModRegistry;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class OculosMenu extends AbstractContainerMenu {
    public static final int CLOUD_SLOTS = 455;

    public OculosMenu(int id, Inventory inv) {
        this(id, inv, new SimpleContainer(CLOUD_SLOTS));
    }

    public OculosMenu(int id, Inventory inv, Container container) {
        super(ModRegistry.OCULOS_MENU.get(), id);

        for (int i = 0; i < CLOUD_SLOTS; i++) {
            // Example: i = 36 gives column 1, row 1, so x 26 and y 36; the last slot, 454, lands
            // in column 34, row 12, at x 620, y 234.
            addSlot(new Slot(container, i, 8 + (i % 35) * 18, 18 + (i / 35) * 18));
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indexes 9 to 35 are its three main rows, drawn from y 266.
                addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 266 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Inventory indexes 0 to 8 are the hotbar, drawn below at y 324.
            addSlot(new Slot(inv, col, 8 + col * 18, 324));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // A cloud stack goes to the player slots, filled from the last one, so the hotbar is tried
        // first; a player stack goes into the cloud slots from 0 up. In the tests, clicking 482,
        // the first hotbar slot, moves its 5 cables to cloud slot 0.
        boolean moved = index < CLOUD_SLOTS
                ? moveItemStackTo(stack, CLOUD_SLOTS, this.slots.size(), true)
                : moveItemStackTo(stack, 0, CLOUD_SLOTS, false);
        // Returning EMPTY tells the caller that nothing more can move.
        if (!moved) return ItemStack.EMPTY;

        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        // Returns the stack as it was before the move.
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
