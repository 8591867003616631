// Stand-in for the game's start: boots the mod, then plays one game from the console.
package net.minecraft.server
import java.io.File
import java.nio.file.*
import java.util.Properties
import net.minecraft.client.*
import net.minecraft.client.model.HumanoidModel
import net.minecraft.client.model.geom.ModelPart
import net.minecraft.core.BlockPos
import net.minecraft.core.registries.Registries.BLOCK
import net.minecraft.core.registries.Registries.ITEM
import net.minecraft.resources.*
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.EquipmentSlot.HEAD
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.*
import net.neoforged.bus.api.*
import net.neoforged.fml.ModContainer
import net.neoforged.fml.common.*
import net.neoforged.fml.config.ModConfig
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent
import net.neoforged.neoforge.client.event.*
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent
object Main {
	private var mod: ModContainer? = null
	/**
	 * Unlike the game's server Main, which starts a dedicated server from its command-line
	 * arguments, main here boots the mod and runs each nonblank input line as a command.
	 */
	@JvmStatic fun main(args: Array<String>) {
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info") // mvn -q would hide the mod's log lines
		val server = boot()
		generateSequence(::readLine).filter { it.isNotBlank() }.forEach { run(server, it.trim()) }
	}
	// Boots the mod once, then starts a new game.
	@JvmStatic fun boot(): MinecraftServer {
		if (mod == null) {
			Blocks.AIR
			val root = Path.of(javaClass.getResource("/META-INF/neoforge.mods.toml")!!.toURI()).parent.parent
			val classes = Files.walk(root).toList().filter { it.toString().endsWith(".class") }
				.map { Class.forName(root.relativize(it).toString().removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader) }
			val modBus = BusBuilder.builder().build()
			mod = ModContainer()
			classes.filter { it.isAnnotationPresent(Mod::class.java) }.forEach { it.getConstructor(IEventBus::class.java, ModContainer::class.java).newInstance(modBus, mod) }
			for (c in classes) c.getAnnotation(EventBusSubscriber::class.java)?.let { (if (it.bus == EventBusSubscriber.Bus.MOD) modBus else NeoForge.EVENT_BUS).register(c) }
			listOf(RegisterCapabilitiesEvent(), RegisterPayloadHandlersEvent(), RegisterKeyMappingsEvent(), RegisterMenuScreensEvent(),
				EntityRenderersEvent.RegisterLayerDefinitions(), RegisterClientExtensionsEvent()).forEach { modBus.post(it) }
			loadConfig(Path.of("serverconfig/corecloud-server.toml"))
		}
		return MinecraftServer().also { Minecraft.instance.player = it.player }
	}
	// `key = value` lines; defaults without the file.
	@JvmStatic fun loadConfig(file: Path) =
		mod!!.configs[ModConfig.Type.SERVER]!!.load(Properties().apply { if (Files.exists(file)) Files.newBufferedReader(file).use { load(it) } })
	@JvmStatic fun run(server: MinecraftServer, line: String) {
		val a = line.split(Regex(" +"))
		val player = server.player
		val level = server.overworld
		fun pos() = BlockPos(a[1].toInt(), a[2].toInt(), a[3].toInt())
		fun find(registry: ResourceKey<*>, id: String) = registry.entries[ResourceLocation.parse(id)] ?: fail("Unknown id: $id")
		try {
			// Unlike the game's commands, setblock places the block's placement state rather than
			// its default state, and reload reloads the saved levels instead of data packs.
			println(when (a[0]) {
				"setblock" -> level.setBlock(pos(), (find(BLOCK, a[4]) as Block).getStateForPlacement(BlockPlaceContext(level, pos()))!!, Block.UPDATE_ALL).let { "Placed ${a[4]}" }
				"time" -> server.levels.forEach { it.dayTime = mapOf("day" to 1000L, "night" to 13000L)[a[2]] ?: fail("time set day|night") }.let { "Time: ${a[2]}" }
				"tick" -> repeat(a[1].toInt()) { server.levels.forEach(Level::tick); NeoForge.EVENT_BUS.post(ClientTickEvent.Post()) }.let { "Ticked ${a[1]}" }
				"data" -> level.getBlockState(pos()).let { "${BLOCK.idOf(it.block)} ${it.values} " } + (level.getBlockEntity(pos())?.saveWithoutMetadata(level.registryAccess()) ?: "")
				"give" -> ItemStack(find(ITEM, a[1]) as Item, a.getOrNull(2)?.toInt() ?: 1).also { player.inventory.add(it) }.let { "Gave $it" }
				"equip" -> player.setItemSlot(HEAD, if (a[1].endsWith("air")) ItemStack.EMPTY else ItemStack(find(ITEM, a[1]) as Item, 1)).let { "Head: ${a[1]}" }
				"key" -> (KeyMapping.ALL[a[1]] ?: fail("Keys: ${KeyMapping.ALL.keys}")).clicks++.let { "Pressed ${a[1]}" }
				"click" -> (player.containerMenu ?: fail("No menu is open")).run {
					// Called once per click, whereas the game's shift-click repeats it while it
					// returns the same item still left in the slot.
					quickMoveStack(player, a[1].toInt())
					slots.withIndex().filter { it.value.hasItem() }.joinToString("\n") { "slot ${it.index}: ${it.value.getItem()}" }
				}
				"render" -> {
					val worn = player.getItemBySlot(HEAD)
					val extensions = RegisterClientExtensionsEvent.ITEMS[worn.item] ?: fail("No armor model on the head")
					val original = HumanoidModel<Player>(ModelPart(mapOf("head" to ModelPart(mapOf()))))
					original.setupAnim(player, 0f, 0f, 0f, a[1].toFloat(), a[2].toFloat())
					val model = extensions.getHumanoidArmorModel(player, worn, HEAD, original)
					"${model.javaClass.simpleName} head xRot=${model.head.xRot} yRot=${model.head.yRot} texture=" +
						worn.item!!.getArmorTexture(worn, player, HEAD, ArmorMaterial.Layer(), false)
				}
				"save-all" -> server.levels.forEach(ServerLevel::save).let { "Saved" }
				"reload" -> server.levels.forEach(ServerLevel::reload).also { player.containerMenu = null }.let { "Reloaded" }
				else -> fail("Unknown command: ${a[0]}")
			})
		} catch (e: RuntimeException) {
			println("Error: ${e.message}")
		}
	}
	private fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
