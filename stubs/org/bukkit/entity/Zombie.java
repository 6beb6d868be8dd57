/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Zombie extends LivingEntity{

	public void setBaby(boolean baby){ this.baby = baby; }
}
