/*
 * Stops players from walking through each other. On each move, the destination is compared with
 * other players in the destination chunk, and a mover who gets too close while not moving away is
 * sent back to a spot nudged off their previous one. Holders of the ignore permission are skipped
 * on both sides.
 */
package de.sollevan.playernoghosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		// Registering itself as listener is what lets onPlayerMove receive events.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("playersnoghosts.ignore")) {
			return;
		}
		// Cloned because its Y may be overwritten below for the distance checks.
		Location loc = e.getTo().clone();
		Location lastLoc = e.getFrom();
		String pName = p.getName();
		// Only the destination chunk is scanned, so players just across a chunk border are not
		// seen.
		Entity[] entitys = loc.getChunk().getEntities();
		List<Location> othersLoc = new ArrayList<Location>();
		for (Entity ent : entitys) {
			if (ent instanceof Player) {
				Player player = (Player) ent;
				if (!player.getName().equals(pName) && !player.hasPermission("playersnoghosts.ignore")) {
					othersLoc.add(ent.getLocation());
				}
			}
		}
		for (Location otherLoc : othersLoc) {
			// treat small height differences as the same level
			if (Math.abs(loc.getY() - otherLoc.getY()) < 2) {
				loc.setY(otherLoc.getY());
			}
			double distanceNow = otherLoc.distanceSquared(loc);
			double distanceLast = otherLoc.distanceSquared(lastLoc);
			// This threshold is squared, so roughly 0.71 blocks.
			if (distanceNow < 0.5) {
				if (distanceLast < distanceNow) {
					// moves away
					continue;
				} else {
					// Example: other at x=10, previous x=9.8 becomes 9.7.
					if (otherLoc.getX() > lastLoc.getX()) { // go back
						lastLoc.setX(lastLoc.getX() - 0.1);
					} else {
						lastLoc.setX(lastLoc.getX() + 0.1);
					}
					if (otherLoc.getZ() > lastLoc.getZ()) { // go back
						lastLoc.setZ(lastLoc.getZ() - 0.1);
					} else {
						lastLoc.setZ(lastLoc.getZ() + 0.1);
					}
					// Teleports on the first close player found, then stops checking the rest.
					p.teleport(lastLoc);
					return;
				}
			}
		}
	}
}
