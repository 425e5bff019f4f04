// Bukkit stand-in.
package org.bukkit;

/**
 * Abstract here, unlike Bukkit, whose Location is a concrete class.
 */
public abstract class Location {

	public abstract double getX();
	public abstract double getY();
	public abstract double getZ();
	public abstract void setX(double x);
	public abstract void setY(double y);
	public abstract void setZ(double z);
	public abstract Chunk getChunk();
	public abstract double distanceSquared(Location o);
	public abstract Location clone();
}
