/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Tameable extends Animals{

	private AnimalTamer owner;

	public AnimalTamer getOwner(){ return owner; }

	public void setOwner(AnimalTamer owner){ this.owner = owner; }

	public String toString(){ return super.toString() + (owner == null ? "" : " owner " + owner.getName()); }
}
