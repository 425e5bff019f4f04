// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Abstract, unlike Bukkit's concrete event class.
 */
public abstract class PlayerMoveEvent {

	public abstract Player getPlayer();

	public abstract Location getFrom();

	public abstract Location getTo();
}
