// Xaero's Minimap stand-in.
package xaero.hud.minimap.waypoint.set;

import java.util.ArrayList;

import xaero.common.minimap.waypoints.Waypoint;

public class WaypointSet extends ArrayList<Waypoint> {
	public final String name;

	public WaypointSet(String name) { this.name = name; }
}
