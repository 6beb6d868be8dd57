/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Ocelot extends LivingEntity{

	public enum Type{ WILD_OCELOT, BLACK_CAT, RED_CAT, SIAMESE_CAT }

	private Type catType = Type.WILD_OCELOT;
	private AnimalTamer owner;

	public Type getCatType(){ return catType; }

	public void setCatType(Type catType){ this.catType = catType; }

	public AnimalTamer getOwner(){ return owner; }

	public void setOwner(AnimalTamer owner){ this.owner = owner; }

	public void setBaby(){ baby = true; }

	public String toString(){ return super.toString() + " " + catType + (owner == null ? "" : " owner " + owner.getName()); }
}
