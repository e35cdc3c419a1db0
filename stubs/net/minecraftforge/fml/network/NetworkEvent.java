// Stand-in for Forge 36.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
	}
}
