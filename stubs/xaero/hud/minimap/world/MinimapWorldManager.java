// Xaero's Minimap stand-in: one world, saved to xaero/minimap/<world>/waypoints.txt.
package xaero.hud.minimap.world;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.client.Minecraft;

public class MinimapWorldManager {
	private final MinimapWorld currentWorld = new MinimapWorld("world");

	public MinimapWorld getCurrentWorld() { return currentWorld; }

	public void saveWorld(MinimapWorld world) throws IOException {
		Path file = Minecraft.getInstance().gameDirectory.toPath().resolve("xaero/minimap/" + world.node + "/waypoints.txt");
		Files.createDirectories(file.getParent());
		Files.write(file, world.sets.values().stream().flatMap(set -> set.stream().map(w -> "waypoint:" + set.name + ":" + w)).toList());
	}
}
