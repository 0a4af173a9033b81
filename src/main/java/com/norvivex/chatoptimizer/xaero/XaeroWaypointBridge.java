/*
 * Wraps waypoint creation for the Xaero minimap: addWaypoint returns false unless the xaerominimap
 * mod is loaded, and any throwable from the implementation is logged as a warning and turned into
 * false.
 */
package com.norvivex.chatoptimizer.xaero;

import net.neoforged.fml.ModList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class XaeroWaypointBridge {

	private static final Logger LOGGER = LoggerFactory.getLogger("chatoptimizer/xaero");

	private XaeroWaypointBridge() {
	}

	public static boolean isMinimapLoaded() {
		return ModList.get().isLoaded("xaerominimap");
	}

	public static boolean addWaypoint(String name, int x, int y, int z) {
		if (!isMinimapLoaded()) return false;
		try {
			return XaeroWaypointBridgeImpl.addWaypoint(name, x, y, z);
		} catch (Throwable t) {
			LOGGER.warn("Failed to add Xaero waypoint", t);
			return false;
		}
	}
}
