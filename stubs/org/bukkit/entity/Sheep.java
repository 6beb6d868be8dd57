/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import org.bukkit.DyeColor;

public class Sheep extends LivingEntity{

	private DyeColor color = DyeColor.WHITE;

	public DyeColor getColor(){ return color; }

	public void setColor(DyeColor color){ this.color = color; }

	public void setBaby(){ baby = true; }

	public String toString(){ return super.toString() + " wool " + color; }
}
