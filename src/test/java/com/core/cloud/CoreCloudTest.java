/*
 * JUnit tests that play the game through the stub server's console commands and check what they
 * print. Each test gets a new test instance and so a new game from Main.boot, while the mod and
 * its config are set up only once and shared. check runs each semicolon-separated command and
 * fails unless every expected text appears in the captured output; the world left by one check
 * call carries into the next within a test.
 */
package com.core.cloud;

import static org.junit.jupiter.api.Assertions.*;

import com.core.cloud.common.world.CloudData;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class CoreCloudTest {
    final MinecraftServer server = Main.boot();

    /**
     * System.out is swapped for a buffer while the commands run and put back afterwards; the
     * assertion message is the whole output, shown on failure.
     */
    void check(String lines, String... expected) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        for (String line : lines.split(";")) Main.run(server, line);
        System.setOut(console);
        for (String text : expected) assertTrue(out.toString().contains(text), out.toString());
    }

    @Test
    void solarPanelsCablesAndServers() {
        // Fifteen day ticks at the default 20 per tick give 300; the five night ticks add nothing.
        check("setblock 0 64 0 corecloud:solar_panel;time set day;tick 15;time set night;tick 5;data 0 64 0", "{energy=300}");
        // The panel now has a server below it and one to its north; after one tick the lower
        // server reads 190 and the northern one 90, with energy_level 1.
        check("setblock 0 63 0 corecloud:storage_server;setblock 0 64 -1 corecloud:storage_server;tick 1;data 0 63 0;data 0 64 -1", "=190}\ncorecloud:storage_server {energy_level=1} {energy=90}");
        // With stone right above it, the panel ends nine day ticks empty.
        check("setblock 0 65 0 stone;time set day;tick 9;data 0 64 0", "{energy=0}");
        // Panel, two cables and a server in a row; the values are read after save-all and reload,
        // so they also show the energy survives being saved and loaded.
        check("setblock 10 64 0 corecloud:solar_panel;setblock 11 64 0 corecloud:cable;setblock 12 64 0 corecloud:cable;setblock 13 64 0 corecloud:storage_server;"
                + "time set day;tick 100;save-all;reload;data 11 64 0;data 13 64 0", "{energy=20}\ncorecloud:storage_server {energy_level=1} {energy=980}");
        // After 100 night ticks the server is down to 9 and its energy_level is back to 0.
        check("time set night;tick 100;data 13 64 0", "{energy_level=0} {energy=9}");
    }

    @Test
    void cableShape() {
        // The cable at 0 64 0 has a cable to its south with another cable above that one, which
        // gives south=UP and conn_south false.
        check("setblock 0 65 1 corecloud:cable;setblock 0 64 1 corecloud:cable;setblock 0 64 0 corecloud:cable;data 0 64 0", "south=UP", "conn_south=false");
        // Covering the cable with stone turns its south side into SIDE.
        check("setblock 0 65 0 stone;data 0 64 0", "south=SIDE");
        // Removing the southern cable gives NONE; at 3 64 0 a cable one block lower to the south
        // gives SIDE.
        check("setblock 0 64 1 air;setblock 3 63 1 corecloud:cable;setblock 3 64 0 corecloud:cable;data 0 64 0;data 3 64 0", "south=NONE", "south=SIDE");
        // The cable is placed into water next to a server on its south, so it is waterlogged and
        // connects south.
        check("setblock 6 64 1 corecloud:storage_server;setblock 6 64 0 water;setblock 6 64 0 corecloud:cable;data 6 64 0", "{waterlogged=true, north=NONE, south=SIDE", "conn_south=true");
        BlockPos pos = new BlockPos(6, 64, 0);
        var cable = server.overworld().getBlockState(pos);
        // The third box of the shape is the south arm: a quarter block high, half a block wide,
        // running from z 0.875 to the block's south edge.
        assertEquals(new AABB(.25, 0, .875, .75, .25, 1), cable.getBlock().getShape(cable, server.overworld(), pos, null).toAabbs().get(2));
    }

    @Test
    void oculosRendersAndOpensTheCloud() {
        // Without the oculos on the head, the key only prints the red warning and opens no menu.
        check("key key.corecloud.open_cloud;tick 1", "§cVocê precisa equipar o Óculos Cloud!");
        assertNull(server.getPlayer().containerMenu);
        // render 30 -10 sets head yaw 30 and pitch -10 degrees, which show up as yRot 0.5235988
        // and xRot -0.17453292 radians on the oculos model. The five cables land in hotbar slot 0,
        // menu slot 482, and one click moves them to cloud slot 0.
        check("equip corecloud:storage_oculos;render 30 -10;give corecloud:cable 5;key key.corecloud.open_cloud;tick 1;click 482;save-all;reload",
                "StorageOculosModel head xRot=-0.17453292 yRot=0.5235988 texture=corecloud:textures/models/armor/storage_oculos.png", "OculosScreen: menu.corecloud.oculos", "slot 0: 5 corecloud:cable", "CORECLOUD: Salvando dados da nuvem...");
        // After reload the cloud inventory is read back from the nether's CloudData for this
        // player.
        assertEquals("5 corecloud:cable", CloudData.get(server.getNether()).getInventory(server.getPlayer().getUUID()).getItem(0).toString());
    }

    @Test
    void cloudDataSkipsBadEntries() {
        var registries = server.overworld().registryAccess();
        CloudData data = new CloudData();
        UUID id = UUID.randomUUID();
        // An inventory that is asked for but stays empty.
        data.getInventory(UUID.randomUUID());
        data.getInventory(id).setItem(300, new ItemStack(ModRegistry.STORAGE_OCULOS.get(), 1));
        CompoundTag tag = data.save(new CompoundTag(), registries), far = new CompoundTag();
        ListTag slots = tag.getCompound("Inventories").getList(id.toString(), Tag.TAG_COMPOUND);
        far.putInt("Slot", 455);
        far.put("ItemData", slots.getCompound(0).getCompound("ItemData"));
        // slots is the list stored under id itself, so the Slot 455 entry and the empty entry join
        // id's inventory, and the same list then also goes under nobody, which is not a UUID.
        slots.addAll(List.of(far, new CompoundTag()));
        tag.getCompound("Inventories").put("nobody", slots);
        // Only the slot 300 item under id survives: the empty inventory, slot 455, the entry
        // without data and the non-UUID key are all dropped.
        assertEquals("{" + id + "=[{Slot=300, ItemData={id=corecloud:storage_oculos, count=1}}]}",
                CloudData.load(tag, registries).save(new CompoundTag(), registries).getCompound("Inventories").toString());
    }

    @Test
    void serverConfig() throws IOException {
        // Loads a config file that sets only solarGeneration to 7; the other values keep their
        // defaults.
        Main.loadConfig(Files.writeString(Files.createTempFile(null, null), "solarGeneration = 7"));
        try {
            // Three day ticks at 7 give 21.
            check("setblock 0 64 0 corecloud:solar_panel;time set day;tick 3;data 0 64 0", "{energy=21}");
        } finally {
            // A path with no file restores the defaults for the tests that run after this one.
            Main.loadConfig(Path.of("none"));
        }
    }
}
