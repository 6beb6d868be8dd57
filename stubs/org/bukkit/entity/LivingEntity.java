/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity{

	private final EntityEquipment equipment = new EntityEquipment();
	protected boolean baby;

	public EntityEquipment getEquipment(){ return equipment; }

	public boolean isBaby(){ return baby; }

	public String toString(){ return super.toString() + (baby ? " baby" : "") + " " + equipment; }
}
