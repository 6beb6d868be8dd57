/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{

	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount){
		if(type == null){
			throw new IllegalArgumentException("Material cannot be null");
		}
		this.type = type;
		this.amount = amount;
	}

	public Material getType(){ return type; }

	public String toString(){ return amount + " " + type; }
}
