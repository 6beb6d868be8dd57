/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Animals extends LivingEntity{

	public void setBaby(){ baby = true; }
}
