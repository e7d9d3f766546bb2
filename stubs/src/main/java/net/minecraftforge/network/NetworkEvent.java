// Stand-in for Forge's NetworkEvent.Context: where a message's handler does its work.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
