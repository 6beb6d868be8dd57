/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Pig extends LivingEntity{

	private boolean saddle;

	public boolean hasSaddle(){ return saddle; }

	public void setSaddle(boolean saddle){ this.saddle = saddle; }

	public void setBaby(){ baby = true; }

	public String toString(){ return super.toString() + (saddle ? " saddled" : ""); }
}
