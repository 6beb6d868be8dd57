/*
 * Runs the MobArmor plug-in end to end through the stub Server, loaded from plugin.yml. Each test
 * calls start, which writes a config.yml into a fresh temporary folder, loads the plug-in and
 * takes the player Steve and his world. The test then dispatches command lines or spawns
 * creatures, and compares equipment, entities and messages. The helpers only, last, worn and set
 * turn that state into values the assertions can compare. Each call to start builds a new Server,
 * which replaces the static Bukkit.server, so a test that restarts sees only the newest world.
 */
package com.renrotra.MobArmor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Console;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Skeleton.SkeletonType;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * The three commands and the spawn listener through the stand-in server, with the plug-in loaded
 * from plugin.yml as the start loads it.
 */
public class MobArmorTest{

	/**
	 * JUnit gives each test its own folder, and the plug-in's data folder is plugins/MobArmor
	 * inside it.
	 */
	@TempDir
	File folder;
	Server server;
	Player player;
	World world;
	Console console = new Console();

	/** Starts the server with these lines in plugins/MobArmor/config.yml. */
	void start(String config) throws Exception{
		// This must be the folder that loadPlugin derives from the name in plugin.yml, or the
		// plug-in would never see this file.
		File file = new File(folder, "plugins/MobArmor/config.yml");
		file.getParentFile().mkdirs();
		// The file is written before the plug-in is enabled so that onEnable reads it. An empty
		// string gives a file with no keys, so every value falls back to the defaults.
		Files.write(file.toPath(), config.getBytes());
		server = new Server(folder);
		server.loadPlugin();
		player = server.getPlayer();
		world = player.getWorld();
	}

	<T extends Entity> T only(Class<T> type){
		// The class must match exactly, so a PigZombie is not counted as a Zombie. The assertion
		// fails, naming the type, unless exactly one entity is found.
		Object[] found = world.getEntities().stream().filter(e -> e.getClass() == type).toArray();
		assertEquals(1, found.length, type.getSimpleName());
		return type.cast(found[0]);
	}

	static String last(CommandSender sender){
		List<String> messages = sender.getMessages();
		// Gives "" rather than throwing when nothing was received, so a wrong reply shows as a
		// failed comparison.
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}

	/**
	 * The order is helmet, chestplate, leggings, boots, hand, which is the reverse of
	 * getArmorContents; an empty slot gives null.
	 */
	static Material[] worn(EntityEquipment ee){
		ItemStack[] items = {ee.getHelmet(), ee.getChestplate(), ee.getLeggings(), ee.getBoots(), ee.getItemInHand()};
		Material[] types = new Material[5];
		for(int i = 0; i < 5; i++){
			types[i] = items[i] == null ? null : items[i].getType();
		}
		return types;
	}

	/**
	 * Uses the same order as worn: set("IRON", "IRON_SWORD") gives IRON_HELMET, IRON_CHESTPLATE,
	 * IRON_LEGGINGS, IRON_BOOTS, IRON_SWORD.
	 */
	static Material[] set(String tier, String item){
		return new Material[]{Material.valueOf(tier + "_HELMET"), Material.valueOf(tier + "_CHESTPLATE"), Material.valueOf(tier + "_LEGGINGS"),
				Material.valueOf(tier + "_BOOTS"), Material.valueOf(item)};
	}

	@Test
	void enableWritesEveryDefaultKey() throws Exception{
		start("");
		try(InputStream defaults = getClass().getResourceAsStream("/config.yml");
				InputStream saved = new FileInputStream(new File(folder, "plugins/MobArmor/config.yml"))){
			Map<String, Object> expected = new Yaml().load(defaults);
			// Compares the two maps by equals, so key order does not matter.
			assertEquals(expected, new Yaml().load(saved));
		}
	}

	@Test
	void spawnedMobsWearTheirConfiguredArmour() throws Exception{
		// The lower-case part of DIAMOND_helmet checks that the item name is matched regardless of
		// case.
		start("Zombie: 100\nSkeleton: 100\nPigZombie: 100\nZHelm: DIAMOND_helmet\n");
		Material[] zombie = set("IRON", "IRON_SWORD");
		// Only the helmet key is overridden, so only slot 0 differs from the iron set.
		zombie[0] = Material.DIAMOND_HELMET;
		assertArrayEquals(zombie, worn(world.spawn(player.getLocation(), Zombie.class).getEquipment()));
		assertArrayEquals(set("CHAINMAIL", "BOW"), worn(world.spawn(player.getLocation(), Skeleton.class).getEquipment()));
		assertArrayEquals(set("GOLD", "GOLD_SWORD"), worn(world.spawn(player.getLocation(), PigZombie.class).getEquipment()));
	}

	@Test
	void spawnedMobsStayBareWhenOffOutOfChanceOrMisconfigured() throws Exception{
		Material[] bare = new Material[5];
		// Chance 0 and enable false must each leave the zombie bare, and each gets a fresh server.
		for(String config : new String[]{"Zombie: 0", "Zombie: 100\nenable: false"}){
			start(config);
			assertArrayEquals(bare, worn(world.spawn(player.getLocation(), Zombie.class).getEquipment()), config);
		}
		List<String> warnings = new java.util.ArrayList<>();
		// Collects what the plug-in logs to the "Minecraft" logger. The finally block removes the
		// handler so it does not outlive this test.
		Handler handler = new Handler(){
			public void publish(LogRecord record){ warnings.add(record.getMessage()); }
			public void flush(){}
			public void close(){}
		};
		Logger.getLogger("Minecraft").addHandler(handler);
		try{
			// paper_leggings names no Material, so the whole skeleton outfit is dropped and one
			// warning is logged.
			start("Skeleton: 100\nSLegs: paper_leggings");
			assertArrayEquals(bare, worn(world.spawn(player.getLocation(), Skeleton.class).getEquipment()));
		}finally{
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		assertTrue(warnings.contains("[MobArmor] Invalid item for skeleton! Check config!"), warnings.toString());
	}

	@Test
	void armormobCopiesThePlayerAndIsLeftAloneByTheListener() throws Exception{
		start("Zombie: 100");
		// setArmorContents takes boots first and helmet last.
		player.getEquipment().setArmorContents(new ItemStack[]{new ItemStack(Material.DIAMOND_BOOTS, 1), new ItemStack(Material.DIAMOND_LEGGINGS, 1),
				new ItemStack(Material.DIAMOND_CHESTPLATE, 1), new ItemStack(Material.DIAMOND_HELMET, 1)});
		player.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
		server.dispatch(player, "armormob zombie baby");
		Zombie zombie = only(Zombie.class);
		assertEquals(player.getLocation(), zombie.getLocation());
		assertArrayEquals(set("DIAMOND", "DIAMOND_SWORD"), worn(zombie.getEquipment()));
		assertTrue(zombie.isBaby());

		// The tick runs the task the command queued. Afterwards nothing is pending and a new
		// zombie is dressed by the listener again, with its iron helmet.
		server.tick();
		assertTrue(server.getScheduler().getPendingTasks().isEmpty(), "the reset task runs once");
		assertEquals(Material.IRON_HELMET, world.spawn(player.getLocation(), Zombie.class).getEquipment().getHelmet().getType());

		// Steve still wears the diamond set, so the wither skeleton copies his sword.
		server.dispatch(player, "armormob witherskeleton");
		assertEquals(SkeletonType.WITHER, only(Skeleton.class).getSkeletonType());
		assertEquals(Material.DIAMOND_SWORD, only(Skeleton.class).getEquipment().getItemInHand().getType());
	}

	@Test
	void armormobRefusesWhatItCannotSpawn() throws Exception{
		start("");
		server.dispatch(player, "armormob");
		assertEquals("§cPlease specify the mob type", last(player));
		// A mob with no place given only works for a player; the console gets an error instead.
		server.dispatch(console, "armormob zombie");
		assertTrue(console.getMessages().get(0).contains("Those args only work as a player"));
		// An unknown mob makes onCommand return false, so Server.dispatch sends the plugin.yml
		// usage, which has no colour code.
		server.dispatch(player, "armormob cow");
		assertEquals("/armormob <mob> [item] [armor] [world] [x] [y] [z] [baby]", last(player));
		// Three arguments are neither the short form nor a full place, so the plug-in answers with
		// its own red usage.
		server.dispatch(player, "armormob zombie iron_sword iron");
		assertEquals("§c/armormob <mob> [item] [armor] [world] [x] [y] [z]", last(player));
		// Only Steve remains, which proves none of the four commands spawned anything.
		assertEquals(1, world.getEntities().size());
	}

	@Test
	void armormobAtAPlace() throws Exception{
		start("Zombie: 100");
		server.dispatch(console, "armormob skeleton bow diamond world 20 75 -43");
		Skeleton skeleton = only(Skeleton.class);
		assertEquals("world 20.0,75.0,-43.0", skeleton.getLocation().toString());
		assertArrayEquals(set("DIAMOND", "BOW"), worn(skeleton.getEquipment()));

		// An unknown armor tier leaves the armour as spawned: the listener left this one alone.
		server.dispatch(console, "armormob zombie null none world 1 64 1 baby");
		// The item "null" ends up as an AIR stack in the hand, not an empty slot.
		assertArrayEquals(new Material[]{null, null, null, null, Material.AIR}, worn(only(Zombie.class).getEquipment()));
		assertTrue(only(Zombie.class).isBaby());

		// A non-numeric coordinate and an unknown world get the same reply. Clearing the messages
		// first makes get(0) this command's reply.
		for(String bad : new String[]{"world x 75 -43", "nowhere 20 75 -43"}){
			console.getMessages().clear();
			server.dispatch(console, "armormob skeleton bow diamond " + bad);
			assertEquals("§cInvalid args!", console.getMessages().get(0), bad);
		}
	}

	@Test
	void passivemobAtThePlayer() throws Exception{
		start("");
		// Each mob spawns at Steve. The cat and the dog are tamed by the sender, as getOwner shows
		// below.
		server.dispatch(player, "passivemob sheep red baby");
		server.dispatch(player, "passivemob pig saddle");
		server.dispatch(player, "passivemob cat siamese");
		server.dispatch(player, "passivemob dog blue");
		assertEquals(DyeColor.RED, only(Sheep.class).getColor());
		assertTrue(only(Sheep.class).isBaby());
		assertTrue(only(Pig.class).hasSaddle());
		assertEquals(Ocelot.Type.SIAMESE_CAT, only(Ocelot.class).getCatType());
		assertEquals(player, only(Ocelot.class).getOwner());
		assertEquals(DyeColor.BLUE, only(Wolf.class).getCollarColor());
		assertEquals(player, only(Wolf.class).getOwner());
	}

	@Test
	void passivemobAtAPlace() throws Exception{
		start("");
		// Given from the console, the owner is a name. Server.getOfflinePlayer answers any name
		// but Steve's with an object whose getName returns that name.
		server.dispatch(console, "passivemob dog world 5 64 5 blue baby Alex");
		Wolf dog = only(Wolf.class);
		assertEquals("world 5.0,64.0,5.0", dog.getLocation().toString());
		assertEquals(DyeColor.BLUE, dog.getCollarColor());
		assertTrue(dog.isBaby());
		assertEquals("Alex", dog.getOwner().getName());

		server.dispatch(console, "passivemob dog world x 64 5");
		assertEquals("§cInvalid args!", last(console));
		// A missing z coordinate sends the player the usage.
		server.dispatch(player, "passivemob dog world 5 64");
		assertTrue(last(player).startsWith("§cUsage: /passivemob"));
		server.dispatch(console, "passivemob dog world 5 64");
		// The single message is the "Invalid args!" sent earlier, so the short console command got
		// no reply.
		assertEquals(1, console.getMessages().size());
	}

	@Test
	void dropchanceSetsTheChancesOfMobsByTheTargetBlock() throws Exception{
		start("");
		// Steve stands at 0.5,64,0.5 looking straight down, so his eyes are at 65.62. At step 1.7
		// the ray reaches floor(63.92) = 63, the first solid block, so the target is 0,63,0 and
		// the zombie stands just above it.
		Zombie zombie = world.spawn(player.getLocation(), Zombie.class);
		// The arguments are ordered hand, helmet, chestplate, leggings, boots, matching the array
		// compared below.
		server.dispatch(player, "dropchance 1 0.5 0.4 0.3 0.2");
		EntityEquipment ee = zombie.getEquipment();
		assertArrayEquals(new float[]{1, 0.5f, 0.4f, 0.3f, 0.2f}, new float[]{ee.getItemInHandDropChance(), ee.getHelmetDropChance(),
				ee.getChestplateDropChance(), ee.getLeggingsDropChance(), ee.getBootsDropChance()});
		assertEquals("§aSet drop chance for ZOMBIE", last(player));
		assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof Snowball));

		// A non-numeric chance gives the usage and leaves the earlier chance of 1 in place.
		server.dispatch(player, "dropchance 0 x 0 0 0");
		assertTrue(last(player).startsWith("§cUsage: /dropchance"));
		assertEquals(1, ee.getItemInHandDropChance());
		// With four arguments onCommand returns false, so the reply is the plugin.yml usage.
		server.dispatch(player, "dropchance 0 0 0 0");
		assertEquals("/dropchance <itemchance> <helmetchance> <chestplatechance> <leggingschance> <bootschance>", last(player));
	}
}
