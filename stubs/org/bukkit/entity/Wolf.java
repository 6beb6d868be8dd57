/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import org.bukkit.DyeColor;

public class Wolf extends Tameable{

	private DyeColor collarColor = DyeColor.RED;

	public DyeColor getCollarColor(){ return collarColor; }

	public void setCollarColor(DyeColor collarColor){ this.collarColor = collarColor; }

	public String toString(){ return super.toString() + " collar " + collarColor; }
}
