// Xaero's Minimap stand-in.
package xaero.common.minimap.waypoints;

import xaero.hud.minimap.waypoint.*;

public class Waypoint {
	private final String text;

	public Waypoint(int x, int y, int z, String name, String initials, WaypointColor color, WaypointPurpose purpose, boolean temporary, boolean yIncluded) {
		text = String.join(":", name, initials, x + "", y + "", z + "", color + "");
	}

	public void setRotation(boolean rotation) {}
	public void setVisibility(WaypointVisibilityType visibility) {}
	public String toString() { return text; }
}
