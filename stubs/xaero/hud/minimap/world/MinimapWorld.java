// Xaero's Minimap stand-in.
package xaero.hud.minimap.world;

import java.util.*;

import xaero.hud.minimap.waypoint.set.WaypointSet;

public class MinimapWorld {
	final String node;
	final Map<String, WaypointSet> sets = new LinkedHashMap<>();

	MinimapWorld(String node) { this.node = node; }

	public WaypointSet getWaypointSet(String name) { return sets.get(name); }
	public void addWaypointSet(String name) { sets.putIfAbsent(name, new WaypointSet(name)); }
}
