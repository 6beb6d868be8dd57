/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import org.bukkit.DyeColor;

public class Sheep extends Animals{

	private DyeColor color = DyeColor.WHITE;

	public DyeColor getColor(){ return color; }

	public void setColor(DyeColor color){ this.color = color; }

	public String toString(){ return super.toString() + " wool " + color; }
}
