/*
 * Gives newly spawned zombies, skeletons and pig zombies a configured helmet, chestplate,
 * leggings, boots and held item, by a per-type percentage chance. The spawn handler checks the
 * global switches, then for each of the three mob types rolls a number, reads five material names
 * from the config, builds one-item stacks and puts them in the mob's equipment slots. A bad config
 * entry is caught and logged. The plugin reference is a static field set by the constructor, so
 * the listener must be built before spawn events reach it.
 */
package com.renrotra.MobArmor;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener {

	/**
	 * Static, so every instance shares it and the last constructor call sets it for all.
	 */
	public static MobArmor plugin;

	public EventListener(MobArmor instance) {
		
		plugin = instance;
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onMobSpawn(CreatureSpawnEvent event)
	{

		// Both conditions must hold; otherwise no mob is changed and the spawn goes ahead as
		// normal.
		if(plugin.getConfig().getBoolean("enable") && plugin.cmdOver == false)
			{
			Entity mob = event.getEntity();
			if(mob.getType() == EntityType.ZOMBIE)
				{
				Zombie zomb = (Zombie) mob;
				EntityEquipment ee = zomb.getEquipment();

				Random generator = new Random();
				// nextInt(100) gives 0 to 99 inclusive.
				int chance = generator.nextInt(100);

				// chance <= N - 1 is the same as chance < N, so N is a percentage. With Zombie set
				// to 25, rolls 0 to 24 pass, which is 25 of 100. Zero or less never passes, and
				// 100 or more always does.
				if(chance <= plugin.getConfig().getInt("Zombie") - 1)
					{
					try{
					// The keys are read from the config on every spawn that passes the roll, not
					// cached.
					String Helmet = plugin.getConfig().getString("ZHelm"); 
					String Chestplate = plugin.getConfig().getString("ZChest");
					String Leggings = plugin.getConfig().getString("ZLegs");
					String Boots = plugin.getConfig().getString("ZBoots");
					String Item = plugin.getConfig().getString("ZItem");

					
					// If getString returned null, toUpperCase throws here and control goes to the
					// catch below.
					Material hm = Material.getMaterial(Helmet.toUpperCase());
					Material cm = Material.getMaterial(Chestplate.toUpperCase());
					Material lm = Material.getMaterial(Leggings.toUpperCase());
					Material bm = Material.getMaterial(Boots.toUpperCase());
					Material im = Material.getMaterial(Item.toUpperCase());

					ItemStack h = new ItemStack(hm, 1);
					ItemStack c = new ItemStack(cm, 1);
					ItemStack l = new ItemStack(lm, 1);
					ItemStack b = new ItemStack(bm, 1);
					ItemStack i = new ItemStack(im, 1);

					// The slots are set only after all five stacks are built, so an exception
					// while building leaves the mob's equipment untouched.
					ee.setHelmet(h);
					ee.setChestplate(c);
					ee.setLeggings(l);
					ee.setBoots(b);
					ee.setItemInHand(i);
					}
					catch(Exception e)
					{
	    			    // Catches any exception and logs one warning for each failed spawn; the
	    			    // mob still spawns without the new gear.
	    			    plugin.log.warning("[MobArmor] Invalid item for zombie! Check config!");
					}
				}
				} else if(mob.getType() == EntityType.SKELETON)
				{

					// Same flow as the zombie branch, using the Skeleton percentage and the
					// S-prefixed keys.
					Skeleton skelly = (Skeleton) mob;
					EntityEquipment ee = skelly.getEquipment();

					Random generator = new Random();
					int chance = generator.nextInt(100);

					if(chance <= plugin.getConfig().getInt("Skeleton") - 1)
					{

					try{
					String Helmet = plugin.getConfig().getString("SHelm");
					String Chestplate = plugin.getConfig().getString("SChest");
					String Leggings = plugin.getConfig().getString("SLegs");
					String Boots = plugin.getConfig().getString("SBoots");
					String Item = plugin.getConfig().getString("SItem");
					
					
					
					
					Material hm = Material.getMaterial(Helmet.toUpperCase());
					Material cm = Material.getMaterial(Chestplate.toUpperCase());
					Material lm = Material.getMaterial(Leggings.toUpperCase());
					Material bm = Material.getMaterial(Boots.toUpperCase());
					Material im = Material.getMaterial(Item.toUpperCase());

					ItemStack h = new ItemStack(hm, 1);
					ItemStack c = new ItemStack(cm, 1);
					ItemStack l = new ItemStack(lm, 1);
					ItemStack b = new ItemStack(bm, 1);
					ItemStack i = new ItemStack(im, 1);

					ee.setHelmet(h);
					ee.setChestplate(c);
					ee.setLeggings(l);
					ee.setBoots(b);
					ee.setItemInHand(i);
					}
					catch(Exception e)
					{
	    			    plugin.log.warning("[MobArmor] Invalid item for skeleton! Check config!");
					}
					}	
				}else if(mob.getType() == EntityType.PIG_ZOMBIE)
					{
				
					// Same flow again, using the PigZombie percentage and the PZ-prefixed keys.
					PigZombie pz = (PigZombie) mob;
					EntityEquipment ee = pz.getEquipment();

					Random generator = new Random();
					int chance = generator.nextInt(100);

					if(chance <= plugin.getConfig().getInt("PigZombie") - 1)
						{
						try{
						String Helmet = plugin.getConfig().getString("PZHelm"); 
						String Chestplate = plugin.getConfig().getString("PZChest");
						String Leggings = plugin.getConfig().getString("PZLegs");
						String Boots = plugin.getConfig().getString("PZBoots");
						String Item = plugin.getConfig().getString("PZItem");

						
						Material hm = Material.getMaterial(Helmet.toUpperCase());
						Material cm = Material.getMaterial(Chestplate.toUpperCase());
						Material lm = Material.getMaterial(Leggings.toUpperCase());
						Material bm = Material.getMaterial(Boots.toUpperCase());
						Material im = Material.getMaterial(Item.toUpperCase());

						ItemStack h = new ItemStack(hm, 1);
						ItemStack c = new ItemStack(cm, 1);
						ItemStack l = new ItemStack(lm, 1);
						ItemStack b = new ItemStack(bm, 1);
						ItemStack i = new ItemStack(im, 1);

						ee.setHelmet(h);
						ee.setChestplate(c);
						ee.setLeggings(l);
						ee.setBoots(b);
						ee.setItemInHand(i);
						}
						catch(Exception e)
						{
		    			    plugin.log.warning("[MobArmor] Invalid item for pigzombie! Check config!");
						}
					}	
				}
			}
		}
	
}
