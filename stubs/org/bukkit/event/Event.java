// Stand-in for the game server's API (see README).
package org.bukkit.event;

/** Flattened: every event keeps the flag that Cancellable reads and sets. */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
