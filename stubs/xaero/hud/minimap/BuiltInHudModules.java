// Xaero's Minimap stand-in.
package xaero.hud.minimap;

import xaero.hud.minimap.module.MinimapSession;

public final class BuiltInHudModules {
	public static final BuiltInHudModules MINIMAP = new BuiltInHudModules();
	private final MinimapSession session = new MinimapSession();

	public MinimapSession getCurrentSession() { return session; }
}
