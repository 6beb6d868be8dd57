/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.inventory;

/**
 * Bukkit declares EntityEquipment as an interface; this is a plain class whose slots and drop
 * chances are bare fields, each chance starting at 0.
 */
public class EntityEquipment{

	private ItemStack helmet, chestplate, leggings, boots, itemInHand;
	private float helmetDropChance, chestplateDropChance, leggingsDropChance, bootsDropChance, itemInHandDropChance;

	public ItemStack getHelmet(){ return helmet; }
	public void setHelmet(ItemStack helmet){ this.helmet = helmet; }
	public ItemStack getChestplate(){ return chestplate; }
	public void setChestplate(ItemStack chestplate){ this.chestplate = chestplate; }
	public ItemStack getLeggings(){ return leggings; }
	public void setLeggings(ItemStack leggings){ this.leggings = leggings; }
	public ItemStack getBoots(){ return boots; }
	public void setBoots(ItemStack boots){ this.boots = boots; }
	public ItemStack getItemInHand(){ return itemInHand; }
	public void setItemInHand(ItemStack itemInHand){ this.itemInHand = itemInHand; }

	/** Boots, leggings, chestplate, helmet. */
	public ItemStack[] getArmorContents(){ return new ItemStack[]{boots, leggings, chestplate, helmet}; }

	public void setArmorContents(ItemStack[] items){
		boots = items[0];
		leggings = items[1];
		chestplate = items[2];
		helmet = items[3];
	}

	public float getHelmetDropChance(){ return helmetDropChance; }
	public void setHelmetDropChance(float chance){ helmetDropChance = chance; }
	public float getChestplateDropChance(){ return chestplateDropChance; }
	public void setChestplateDropChance(float chance){ chestplateDropChance = chance; }
	public float getLeggingsDropChance(){ return leggingsDropChance; }
	public void setLeggingsDropChance(float chance){ leggingsDropChance = chance; }
	public float getBootsDropChance(){ return bootsDropChance; }
	public void setBootsDropChance(float chance){ bootsDropChance = chance; }
	public float getItemInHandDropChance(){ return itemInHandDropChance; }
	public void setItemInHandDropChance(float chance){ itemInHandDropChance = chance; }

	public String toString(){
		return "helmet " + helmet + ", chestplate " + chestplate + ", leggings " + leggings + ", boots " + boots + ", item " + itemInHand
				+ ", drop chances " + itemInHandDropChance + "/" + helmetDropChance + "/" + chestplateDropChance + "/" + leggingsDropChance + "/" + bootsDropChance;
	}
}
