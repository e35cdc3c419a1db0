// Stand-in for Forge 36.
package net.minecraftforge.fml.event.server;

public class FMLServerStartingEvent extends net.minecraftforge.eventbus.api.Event {
}
