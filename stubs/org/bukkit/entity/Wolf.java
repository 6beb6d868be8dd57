/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import org.bukkit.DyeColor;

public class Wolf extends LivingEntity{

	private DyeColor collarColor = DyeColor.RED;
	private AnimalTamer owner;

	public DyeColor getCollarColor(){ return collarColor; }

	public void setCollarColor(DyeColor collarColor){ this.collarColor = collarColor; }

	public AnimalTamer getOwner(){ return owner; }

	public void setOwner(AnimalTamer owner){ this.owner = owner; }

	public void setBaby(){ baby = true; }

	public String toString(){ return super.toString() + " collar " + collarColor + (owner == null ? "" : " owner " + owner.getName()); }
}
