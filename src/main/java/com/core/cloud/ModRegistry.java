/*
 * Declares the registry entries under the corecloud namespace: three blocks, an item for each
 * block plus the oculos armor item, a block entity type per block and the oculos menu type. A
 * holder's supplier runs only when its registry is filled, so suppliers may call get() on holders
 * of registries filled earlier, as the block entity types do with the blocks. register has to run
 * from the mod constructor, before those registry events fire.
 */
package com.core.cloud;

import com.core.cloud.common.block.*;
import com.core.cloud.common.block.entity.*;
import com.core.cloud.common.blocks.StorageServerBlock;
import com.core.cloud.common.items.StorageOculosItem;
import com.core.cloud.common.menu.OculosMenu;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public class ModRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "corecloud");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "corecloud");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "corecloud");
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "corecloud");

    /**
     * noOcclusion keeps the cable and panel from hiding the faces of neighbouring blocks; the
     * server block keeps full occlusion.
     */
    public static final DeferredHolder<Block, CableBlock> CABLE = BLOCKS.register("cable", () -> new CableBlock(Properties.of().noOcclusion()));
    public static final DeferredHolder<Block, SolarPanelBlock> SOLAR_PANEL = BLOCKS.register("solar_panel", () -> new SolarPanelBlock(Properties.of().noOcclusion()));
    public static final DeferredHolder<Block, StorageServerBlock> STORAGE_SERVER = BLOCKS.register("storage_server", () -> new StorageServerBlock(Properties.of()));

    static {
        // This block has to stay below the three block holders: static initializers run in source
        // order, and List.of throws on a null element, so a holder not yet assigned would break
        // class loading. Each block item takes its block's registry path, so the item ids are
        // cable, solar_panel and storage_server.
        for (DeferredHolder<Block, ? extends Block> block : List.of(CABLE, SOLAR_PANEL, STORAGE_SERVER)) {
            // block.get() is called only inside the supplier, once the block registry has been
            // filled.
            ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
        }
    }

    /**
     * An armor item on the vanilla iron material; ClientEvents later fetches it to register its
     * client extensions.
     */
    public static final DeferredHolder<Item, StorageOculosItem> STORAGE_OCULOS = ITEMS.register("storage_oculos", () -> new StorageOculosItem(ArmorMaterials.IRON, new Item.Properties()));

    /**
     * Each type accepts only its one block; build(null) passes no data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CableBlockEntity>> CABLE_BE =
            BLOCK_ENTITIES.register("cable", () -> BlockEntityType.Builder.of(CableBlockEntity::new, CABLE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SolarPanelBlockEntity>> SOLAR_PANEL_BE =
            BLOCK_ENTITIES.register("solar_panel", () -> BlockEntityType.Builder.of(SolarPanelBlockEntity::new, SOLAR_PANEL.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ServerBlockEntity>> SERVER_BE =
            BLOCK_ENTITIES.register("storage_server", () -> BlockEntityType.Builder.of(ServerBlockEntity::new, STORAGE_SERVER.get()).build(null));

    /**
     * OculosMenu::new matches the two-argument constructor, which backs the menu with a new empty
     * container of CLOUD_SLOTS slots.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<OculosMenu>> OCULOS_MENU = MENUS.register("oculos", () -> new MenuType<>(OculosMenu::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * Called once from the CoreCloud constructor; each call hooks one DeferredRegister onto the
     * mod bus so its entries are added when the game fills that registry.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        MENUS.register(modEventBus);
    }
}
