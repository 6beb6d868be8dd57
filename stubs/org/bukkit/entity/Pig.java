/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Pig extends Animals{

	private boolean saddle;

	public boolean hasSaddle(){ return saddle; }

	public void setSaddle(boolean saddle){ this.saddle = saddle; }

	public String toString(){ return super.toString() + (saddle ? " saddled" : ""); }
}
