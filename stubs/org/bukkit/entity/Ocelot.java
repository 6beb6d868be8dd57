/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Ocelot extends Tameable{

	public enum Type{ WILD_OCELOT, BLACK_CAT, RED_CAT, SIAMESE_CAT }

	private Type catType = Type.WILD_OCELOT;

	public Type getCatType(){ return catType; }

	public void setCatType(Type catType){ this.catType = catType; }

	public String toString(){ return super.toString() + " " + catType; }
}
