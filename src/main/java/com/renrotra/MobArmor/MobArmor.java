/*
 * A Bukkit plugin that handles three commands from onCommand. armormob spawns a zombie, skeleton,
 * wither skeleton or zombie pigman. From a player with one or two arguments, the mob gets that
 * player's armor and held item. With seven or eight arguments, it gets a named item and an armor
 * tier at given coordinates. passivemob spawns a sheep, pig, ocelot or wolf with optional color,
 * cat type, saddle, baby flag and owner. dropchance sets the equipment drop chances of hostile
 * mobs beside the block the player is looking at. Each armormob spawn attempt sets the shared
 * public cmdOver flag, and timer() clears it one tick later.
 */
package com.renrotra.MobArmor;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Ocelot.Type;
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
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MobArmor extends JavaPlugin{

	/**
	 * The logger named "Minecraft"; in this class it only writes the enable message.
	 */
	public final Logger log = Logger.getLogger("Minecraft");

	/**
	 * Built when the plugin object is constructed and given this plugin instance, but it receives
	 * no events until onEnable registers it.
	 */
	public final EventListener el = new EventListener(this);

	/**
	 * True from the moment an armormob spawn starts until the task scheduled by timer() runs.
	 */
	public boolean cmdOver = false;

	/**
	 * Registers the listener first, then writes the config: copyDefaults(true) fills in default
	 * values for missing keys, and saveConfig persists the result to disk.
	 */
	public void onEnable(){
		final PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(el, this);
		this.log.info("Enabling MobArmor");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable(){
	}

	/**
	 * Dispatches on the command name, not the alias. Returning true tells Bukkit the command was
	 * handled; reaching the final return false makes Bukkit print the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		//armormob zombie, skeleton, pigzombie
		if(cmd.getName().equalsIgnoreCase("armormob")){
			// With no arguments there is no mob name to read, so the handler stops before anything
			// indexes args[0].
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "Please specify the mob type");
				return true;
			}

			// Player-only form: the mob copies the sender's equipment, and a second argument
			// matters only when it is "baby" for zombie or pigzombie.
			if(args.length == 1 || args.length == 2){
				if(sender instanceof Player){
					Player player = (Player)sender;
					EntityEquipment pe = player.getEquipment();
					// The flag is raised before the spawn call, so code that runs while the mob is
					// being spawned sees it true. It is raised even when args[0] names no
					// supported mob; in that case the handler falls through to the final return
					// false.
					cmdOver = true;
					timer();
					if(args[0].equalsIgnoreCase("zombie")){
						Zombie zomb = player.getWorld().spawn(player.getLocation(), Zombie.class);
						EntityEquipment ee = zomb.getEquipment();
						// Gives the mob the same four armor slots the player is wearing, including
						// empty ones.
						ee.setArmorContents(pe.getArmorContents());
						ee.setItemInHand(pe.getItemInHand());
						if(args.length == 2 && args[1].equalsIgnoreCase("baby")){
							zomb.setBaby(true);
						}
						return true;
					}
					if(args[0].equalsIgnoreCase("skeleton")){
						Skeleton skelly = player.getWorld().spawn(player.getLocation(), Skeleton.class);
						EntityEquipment ee = skelly.getEquipment();
						ee.setArmorContents(pe.getArmorContents());
						ee.setItemInHand(pe.getItemInHand());
						return true;
					}
					if(args[0].equalsIgnoreCase("witherskeleton")){
						Skeleton skelly = player.getWorld().spawn(player.getLocation(), Skeleton.class);
						EntityEquipment ee = skelly.getEquipment();
						ee.setArmorContents(pe.getArmorContents());
						ee.setItemInHand(pe.getItemInHand());
						// The wither skeleton is an ordinary Skeleton whose type is switched after
						// spawning; its equipment was already copied above.
						skelly.setSkeletonType(SkeletonType.WITHER);
						return true;
					}
					if(args[0].equalsIgnoreCase("pigzombie")){
						PigZombie pz = player.getWorld().spawn(player.getLocation(), PigZombie.class);
						EntityEquipment ee = pz.getEquipment();
						ee.setArmorContents(pe.getArmorContents());
						ee.setItemInHand(pe.getItemInHand());
						if(args.length == 2 && args[1].equalsIgnoreCase("baby")){
							pz.setBaby(true);
						}
						return true;
					}
				}else{
					// A console sender has no location or equipment to copy, so it is told to use
					// the eight-argument form instead.
					sender.sendMessage(ChatColor.RED + "Those args only work as a player, please specify the item, armor, and location");
					sender.sendMessage(ChatColor.RED + "Example: /armormob zombie iron_sword iron world 20 75 -43");
					return true;
				}

			}else if(args.length == 7 || args.length == 8 ){

				// Any failure below falls to the catch and prints the usage text. That covers a
				// non-numeric coordinate, a world name that Bukkit.getWorld does not know, which
				// makes loc.getWorld() null, or an unknown item, whose mob is removed first.
				try{
					//Mob , Item, Armor, World, X Y Z
					double x = Double.parseDouble(args[4]);
					// Argument layout: mob, item, armor tier, world, x, y, z, optional baby. For
					// example, "/armormob zombie iron_sword iron world 20 75 -43" gives x = 20.0,
					// y = 75.0, z = -43.0 in the world named "world".
					double y = Double.parseDouble(args[5]);
					double z = Double.parseDouble(args[6]);
					Location loc = new Location(Bukkit.getWorld(args[3]), x, y, z);
					// Same flag handling as the player path, set only after the coordinates parse,
					// so bad numbers leave it untouched.
					cmdOver = true;
					timer();
					if(args[0].equalsIgnoreCase("zombie")){
						Zombie zomb = loc.getWorld().spawn(loc, Zombie.class);
						EntityEquipment ee = zomb.getEquipment();
						// The tier checks are independent ifs, and at most one can match. Each
						// matching tier fills all four armor slots; an unrecognised tier leaves
						// the mob's default armor.
						if(args[2].equalsIgnoreCase("leather")){
							ee.setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("chainmail")){
							ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("gold")){
							ee.setHelmet(new ItemStack(Material.GOLD_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.GOLD_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("iron")){
							ee.setHelmet(new ItemStack(Material.IRON_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.IRON_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("diamond")){
							ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
						}
						Material mat;
						// The word "null" means an empty hand (AIR). Only the zombie branch
						// accepts it.
						if(args[1].equalsIgnoreCase("null")){
							mat = Material.AIR;
						}else{
							// The item name is upper-cased to match the enum constant, so
							// "iron_sword" looks up IRON_SWORD; an unknown name gives null.
							mat = Material.getMaterial(args[1].toUpperCase());
						}
						if(mat == null){
							zomb.remove();
						}
						ItemStack item = new ItemStack(mat, 1);
						ee.setItemInHand(item);
						// The eighth argument is read only as the baby flag; any other word is
						// ignored.
						if(args.length == 8){
							if(args[7].equalsIgnoreCase("baby")){
								zomb.setBaby(true);
							}
						}
						return true;
					}
					// Same steps as the zombie branch, except there is no "null" item keyword and
					// no baby option.
					if(args[0].equalsIgnoreCase("skeleton")){
						Skeleton skelly = loc.getWorld().spawn(loc, Skeleton.class);
						EntityEquipment ee = skelly.getEquipment();
						if(args[2].equalsIgnoreCase("leather")){
							ee.setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("chainmail")){
							ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("gold")){
							ee.setHelmet(new ItemStack(Material.GOLD_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.GOLD_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("iron")){
							ee.setHelmet(new ItemStack(Material.IRON_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.IRON_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("diamond")){
							ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
						}
						Material mat = Material.getMaterial(args[1].toUpperCase());
						if(mat == null){
							skelly.remove();
						}
						ItemStack item = new ItemStack(mat, 1);
						ee.setItemInHand(item);
						return true;
					}
					if(args[0].equalsIgnoreCase("witherskeleton")){
						Skeleton skelly = loc.getWorld().spawn(loc, Skeleton.class);
						EntityEquipment ee = skelly.getEquipment();
						// The type is set before the armor here; setting it first or last gives
						// the same result.
						skelly.setSkeletonType(SkeletonType.WITHER);
						if(args[2].equalsIgnoreCase("leather")){
							ee.setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("chainmail")){
							ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("gold")){
							ee.setHelmet(new ItemStack(Material.GOLD_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.GOLD_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("iron")){
							ee.setHelmet(new ItemStack(Material.IRON_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.IRON_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("diamond")){
							ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
						}
						Material mat = Material.getMaterial(args[1].toUpperCase());
						if(mat == null){
							skelly.remove();
						}
						ItemStack item = new ItemStack(mat, 1);
						ee.setItemInHand(item);
						return true;
					}
					// Mirrors the zombie branch, including the optional baby flag, but without the
					// "null" item keyword.
					if(args[0].equalsIgnoreCase("pigzombie")){
						PigZombie pz = loc.getWorld().spawn(loc, PigZombie.class);
						EntityEquipment ee = pz.getEquipment();
						if(args[2].equalsIgnoreCase("leather")){
							ee.setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("chainmail")){
							ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("gold")){
							ee.setHelmet(new ItemStack(Material.GOLD_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.GOLD_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("iron")){
							ee.setHelmet(new ItemStack(Material.IRON_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.IRON_BOOTS, 1));
						}
						if(args[2].equalsIgnoreCase("diamond")){
							ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
							ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
							ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
							ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
						}
						Material mat = Material.getMaterial(args[1].toUpperCase());
						if(mat == null){
							pz.remove();
						}
						ItemStack item = new ItemStack(mat, 1);
						ee.setItemInHand(item);
						if(args.length == 8){
							if(args[7].equalsIgnoreCase("baby")){
								pz.setBaby(true);
							}
						}
						return true;
					}
				}
				catch(Exception e){
					// Printed for any exception inside the coordinate form, then the command is
					// reported as handled.
					sender.sendMessage(ChatColor.RED + "Invalid args!");
					sender.sendMessage(ChatColor.RED + "Correct args: /armormob <mob> <item> <armor> <world> <x> <y> <z> [baby]");
					sender.sendMessage(ChatColor.RED + "Example: /armormob zombie iron_sword iron world 20 75 -43");
					sender.sendMessage(ChatColor.RED + "Note: Item, armor, location args optional if you are a player");
					return true;
				}

			}
			else{
				// Reached for three to six or nine or more arguments.
				sender.sendMessage(ChatColor.RED + "Invalid args!");
				sender.sendMessage(ChatColor.RED + "/armormob <mob> [item] [armor] [world] [x] [y] [z]");
				return true;
			}
		}

		// Every path in this block ends at the shared return true, so an unknown mob name silently
		// spawns nothing.
		if(cmd.getName().equalsIgnoreCase("passivemob")){
			// One to three arguments use the sender's own location. A console sender with these
			// counts gets no message at all.
			if(args.length == 3 || args.length == 1 || args.length == 2){
				if(sender instanceof Player){
					Player player = (Player)sender;
					if(args[0].equalsIgnoreCase("sheep")){
						Sheep sheep = player.getWorld().spawn(player.getLocation(), Sheep.class);
						if(args.length >= 2){
							// Matches the dye color's enum name case-insensitively, so "red"
							// selects RED. At most one constant matches; if none does, the default
							// color stays.
							for(DyeColor color : DyeColor.values()){
								if(args[1].equalsIgnoreCase(color.toString())){
									sheep.setColor(color);
								}
							}
							// Baby may be the second argument when no color is given, or the
							// third. For example, "sheep baby" has length 2, the color loop finds
							// no match and the sheep becomes a baby; "sheep red baby" hits the
							// length-3 check.
							if(args.length == 2){
								if(args[1].equalsIgnoreCase("baby")){
									sheep.setBaby();
								}
							}else if(args.length == 3){
								if(args[2].equalsIgnoreCase("baby")){
									sheep.setBaby();
								}
							}
						}
					}
					if(args[0].equalsIgnoreCase("pig")){
						Pig pig = player.getWorld().spawn(player.getLocation(), Pig.class);
						if(args.length >= 2){
							// The second argument is either "saddle" or "baby"; both can only be
							// given as "pig saddle baby".
							if(args[1].equalsIgnoreCase("saddle")){
								pig.setSaddle(true);
							}
						}
						if(args.length == 2){
							if(args[1].equalsIgnoreCase("baby")){
								pig.setBaby();
							}
						}else if(args.length == 3){
							if(args[2].equalsIgnoreCase("baby")){
								pig.setBaby();
							}
						}
					}
					if(args[0].equalsIgnoreCase("cat")){
						Ocelot cat = player.getWorld().spawn(player.getLocation(), Ocelot.class);
						if(args.length >= 2){
							// Each cat type has two accepted words; an unmatched word keeps
							// whatever type the ocelot spawned with.
							if(args[1].equalsIgnoreCase("red") || args[1].equalsIgnoreCase("tabby")){
								cat.setCatType(Type.RED_CAT);
							}
							if(args[1].equalsIgnoreCase("black") || args[1].equalsIgnoreCase("b")){
								cat.setCatType(Type.BLACK_CAT);
							}
							if(args[1].equalsIgnoreCase("siamese") || args[1].equalsIgnoreCase("s")){
								cat.setCatType(Type.SIAMESE_CAT);
							}
							if(args[1].equalsIgnoreCase("wild") || args[1].equalsIgnoreCase("w")){
								cat.setCatType(Type.WILD_OCELOT);
							}
						}
						// The sender becomes the owner in every case. Here, unlike for sheep, pig
						// and dog, baby is read only from the third argument.
						cat.setOwner(player);
						if(args.length == 3){
							if(args[2].equalsIgnoreCase("baby")){
								cat.setBaby();
							}
						}
					}
					if(args[0].equalsIgnoreCase("dog")){
						Wolf dog = player.getWorld().spawn(player.getLocation(), Wolf.class);
						if(args.length >= 2){
							for(DyeColor color : DyeColor.values()){
								if(args[1].equalsIgnoreCase(color.toString())){
									dog.setCollarColor(color);
								}
							}
						}
						if(args.length == 2){
							if(args[1].equalsIgnoreCase("baby")){
								dog.setBaby();
							}
						}else if(args.length == 3){
							if(args[2].equalsIgnoreCase("baby")){
								dog.setBaby();
							}
						}
						// The owner is set after the color and baby checks, and always to the
						// sender.
						dog.setOwner(player);
					}
				}
			}
			else if(args.length == 5 || args.length == 6 || args.length == 7 || args.length == 8){
				try{
					//Mob , World, X Y Z, Color, Baby, Owner
					double x = Double.parseDouble(args[2]);
					double y = Double.parseDouble(args[3]);
					double z = Double.parseDouble(args[4]);
					Location loc = new Location(Bukkit.getWorld(args[1]), x, y, z);
					if(args[0].equalsIgnoreCase("sheep")){
						Sheep sheep = loc.getWorld().spawn(loc, Sheep.class);
						// With eight arguments the sheep's seventh argument is never checked for
						// baby, because that check needs a length of exactly 7.
						if(args.length >= 6){
							for(DyeColor color : DyeColor.values()){
								if(args[5].equalsIgnoreCase(color.toString())){
									sheep.setColor(color);
								}
							}
						}
						if(args.length == 7){
							if(args[6].equalsIgnoreCase("baby")){
								sheep.setBaby();
							}
						}
						// Lets "baby" stand in the data slot when no color is wanted.
						if(args.length >= 6 && args[5].equalsIgnoreCase("baby")){
							sheep.setBaby();
						}
					}
					if(args[0].equalsIgnoreCase("pig")){
						Pig pig = loc.getWorld().spawn(loc, Pig.class);
						// "saddle" and "baby" share the data slot, so a saddled baby pig needs
						// "saddle" there and "baby" as the seventh argument.
						if(args.length >= 6 && args[5].equalsIgnoreCase("saddle")){
							pig.setSaddle(true);
						}
						if(args.length >= 6 && args[5].equalsIgnoreCase("baby")){
							pig.setBaby();
						}
						if(args.length == 7){
							if(args[6].equalsIgnoreCase("baby")){
								pig.setBaby();
							}
						}
					}
					if(args[0].equalsIgnoreCase("cat")){
						Ocelot cat = loc.getWorld().spawn(loc, Ocelot.class);
						if(args.length >= 6){
							if(args[5].equalsIgnoreCase("red") || args[5].equalsIgnoreCase("tabby")){
								cat.setCatType(Type.RED_CAT);
							}
							if(args[5].equalsIgnoreCase("black") || args[5].equalsIgnoreCase("b")){
								cat.setCatType(Type.BLACK_CAT);
							}
							if(args[5].equalsIgnoreCase("siamese") || args[5].equalsIgnoreCase("s")){
								cat.setCatType(Type.SIAMESE_CAT);
							}
							if(args[5].equalsIgnoreCase("wild") || args[5].equalsIgnoreCase("w")){
								cat.setCatType(Type.WILD_OCELOT);
							}
						}
						// The seventh argument is either "baby", with the owner then optional as
						// the eighth, or directly an owner name. For example, "cat world 0 64 0
						// black name" has length 7, and "name" is not "baby", so it becomes the
						// owner.
						if(args.length >= 7){
							if(args[6].equalsIgnoreCase("baby")){
								cat.setBaby();
							}
						}
						if(args.length >= 7){
							if(args[6].equalsIgnoreCase("baby")){
								if(args.length >= 8){
									// The player is looked up by name, so the owner can be someone
									// who is not online.
									OfflinePlayer p = Bukkit.getOfflinePlayer(args[7]);
									if(p != null){
										cat.setOwner(p);
									}
								}
							}
							if(!args[6].equalsIgnoreCase("baby")){
								OfflinePlayer p = Bukkit.getOfflinePlayer(args[6]);
								if(p != null){
									cat.setOwner(p);
								}
							}
						}
					}
					if(args[0].equalsIgnoreCase("dog")){
						Wolf dog = loc.getWorld().spawn(loc, Wolf.class);
						if(args.length >= 6){
							for(DyeColor color : DyeColor.values()){
								if(args[5].equalsIgnoreCase(color.toString())){
									dog.setCollarColor(color);
								}
							}
						}
						// Same baby and owner rules as the cat branch, with the collar color in
						// the data slot.
						if(args.length >= 7){
							if(args[6].equalsIgnoreCase("baby")){
								dog.setBaby();
							}
						}
						if(args.length >= 7){
							if(args[6].equalsIgnoreCase("baby")){
								if(args.length >= 8){
									OfflinePlayer p = Bukkit.getOfflinePlayer(args[7]);
									if(p != null){
										dog.setOwner(p);
									}
								}
							}
							if(!args[6].equalsIgnoreCase("baby")){
								OfflinePlayer p = Bukkit.getOfflinePlayer(args[6]);
								if(p != null){
									dog.setOwner(p);
								}
							}
						}
					}
				}catch(Exception e){
					// Unlike armormob, only a short error is sent, with no usage line.
					sender.sendMessage(ChatColor.RED + "Invalid args!");
				}
			}else{
				// Other counts print the usage only to players; the console gets nothing, yet the
				// command still counts as handled.
				if(sender instanceof Player){
					sender.sendMessage(ChatColor.RED + "Usage: /passivemob <mob> [data] [baby] OR /passivemob <mob> [world] [x] [y] [z] [data] [baby]");
				}
			}
			return true;
		}

		if(cmd.getName().equalsIgnoreCase("dropchance")){
			// Exactly five numbers are needed and the sender must be a player; anything else falls
			// through to return false.
			if(args.length == 5){
				if(sender instanceof Player){
					Player player = (Player)sender;
					// Temporary marker entity at the targeted block, used to find mobs next to it
					Snowball dummy = player.getWorld().spawn(player.getTargetBlock(null, 100).getLocation(), Snowball.class);
					// Searches a box one block out in each direction from the snowball. The
					// emptiness check and the loop each make a separate call.
					if(!dummy.getNearbyEntities(1, 1, 1).isEmpty()){
						for(Entity e : dummy.getNearbyEntities(1, 1, 1)){
							if(e.getType() == EntityType.ZOMBIE){
								Zombie z = (Zombie)e;
								EntityEquipment ee = z.getEquipment();
								try{
									// The numbers are parsed again for every matching mob. Bad
									// input prints the usage once per mob found, and not at all
									// when no mob is near.
									float ic = Float.parseFloat(args[0]);
									float hc = Float.parseFloat(args[1]);
									float cc = Float.parseFloat(args[2]);
									float lc = Float.parseFloat(args[3]);
									float bc = Float.parseFloat(args[4]);
									ee.setItemInHandDropChance(ic);
									ee.setHelmetDropChance(hc);
									ee.setChestplateDropChance(cc);
									ee.setLeggingsDropChance(lc);
									ee.setBootsDropChance(bc);
									player.sendMessage(ChatColor.GREEN + "Set drop chance for ZOMBIE");
								}
								catch(Exception ex){
									player.sendMessage(ChatColor.RED + "Usage: /dropchance <itemchance> <helmetchance> <chestplatechance> <leggingschance> <bootschance>");
								}
							}
							// Wither skeletons report this same entity type, because they are
							// Skeletons with a different skeleton type, so they are covered too.
							if(e.getType() == EntityType.SKELETON){
								Skeleton s = (Skeleton)e;
								EntityEquipment ee = s.getEquipment();
								try{
									float ic = Float.parseFloat(args[0]);
									float hc = Float.parseFloat(args[1]);
									float cc = Float.parseFloat(args[2]);
									float lc = Float.parseFloat(args[3]);
									float bc = Float.parseFloat(args[4]);
									ee.setItemInHandDropChance(ic);
									ee.setHelmetDropChance(hc);
									ee.setChestplateDropChance(cc);
									ee.setLeggingsDropChance(lc);
									ee.setBootsDropChance(bc);
									player.sendMessage(ChatColor.GREEN + "Set drop chance for SKELETON");
								}
								catch(Exception ex){
									player.sendMessage(ChatColor.RED + "Usage: /dropchance <itemchance> <helmetchance> <chestplatechance> <leggingschance> <bootschance>");
								}
							}
							if(e.getType() == EntityType.PIG_ZOMBIE){
								PigZombie pz = (PigZombie)e;
								EntityEquipment ee = pz.getEquipment();
								try{
									float ic = Float.parseFloat(args[0]);
									float hc = Float.parseFloat(args[1]);
									float cc = Float.parseFloat(args[2]);
									float lc = Float.parseFloat(args[3]);
									float bc = Float.parseFloat(args[4]);
									ee.setItemInHandDropChance(ic);
									ee.setHelmetDropChance(hc);
									ee.setChestplateDropChance(cc);
									ee.setLeggingsDropChance(lc);
									ee.setBootsDropChance(bc);
									player.sendMessage(ChatColor.GREEN + "Set drop chance for ZOMBIE PIGMAN");
								}
								catch(Exception ex){
									player.sendMessage(ChatColor.RED + "Usage: /dropchance <itemchance> <helmetchance> <chestplatechance> <leggingschance> <bootschance>");
								}
							}
						}
					}
					// The marker is removed whether or not any mob was found, so it does not stay
					// in the world.
					dummy.remove();
					return true;
				}
			}
		}

		// Reached for commands that matched none of the cases above, so Bukkit shows the usage
		// text.
		return false;
	}

	/**
	 * Each call adds a task that runs once, on the next tick, and sets cmdOver back to false.
	 */
	public void timer(){
		// Being a synchronous task, it runs on the server's main thread, the same thread that
		// handles commands. Two spawns in one tick schedule two tasks, and both simply set the
		// flag to false.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			public void run() {
				cmdOver = false;
			}
		}, 0L);

	}

}
