/*
 * Adds a waypoint to the current Xaero minimap world's default waypoint set and saves that world,
 * returning false when no session, world or set is available.
 */
package com.norvivex.chatoptimizer.xaero;

import java.io.IOException;

import xaero.common.minimap.waypoints.Waypoint;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.minimap.waypoint.WaypointColor;
import xaero.hud.minimap.waypoint.WaypointPurpose;
import xaero.hud.minimap.waypoint.WaypointVisibilityType;
import xaero.hud.minimap.waypoint.set.WaypointSet;
import xaero.hud.minimap.world.MinimapWorld;
import xaero.hud.minimap.world.MinimapWorldManager;

final class XaeroWaypointBridgeImpl {

	private XaeroWaypointBridgeImpl() {
	}

	static boolean addWaypoint(String name, int x, int y, int z) throws IOException {
		MinimapSession session = BuiltInHudModules.MINIMAP.getCurrentSession();
		if (session == null) return false;
		MinimapWorldManager worldManager = session.getWorldManager();
		MinimapWorld world = worldManager.getCurrentWorld();
		if (world == null) return false;
		// If the default set is missing, it is created and then looked up again; if it is still
		// null, the method returns false.
		WaypointSet set = world.getWaypointSet("gui.xaero_default");
		if (set == null) {
			world.addWaypointSet("gui.xaero_default");
			set = world.getWaypointSet("gui.xaero_default");
		}
		if (set == null) return false;

		// Initials are the upper-cased first character, so "home" gives "H"; a blank or empty name
		// falls back to "W".
		String initials = name.isBlank() ? "W" : name.substring(0, 1).toUpperCase();
		Waypoint waypoint = new Waypoint(x, y, z, name, initials, WaypointColor.YELLOW, WaypointPurpose.NORMAL, false, true);
		waypoint.setRotation(true);
		waypoint.setVisibility(WaypointVisibilityType.LOCAL);
		set.add(waypoint);
		// Saving the whole world persists the new waypoint; an IOException here propagates to the
		// caller.
		session.getWorldManagerIO().saveWorld(world);
		return true;
	}
}
