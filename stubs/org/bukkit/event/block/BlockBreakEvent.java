// Stand-in for the game server's API (see README).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends BlockEvent implements Cancellable {
	public BlockBreakEvent(Block block) {
		super(block);
	}
}
