// Stand-in for the game's FriendlyByteBuf: ints and tags (m_130079_, m_130260_) written, then read back.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private int read;

	public FriendlyByteBuf writeInt(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() {
		read += 4;
		return bytes.getInt(read - 4);
	}

	/**
	 * Stores only doubles: a count, then length, name and value per key, unlike NBT encoding.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.values.size());
		tag.values.forEach((key, value) -> {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			writeInt(name.length).bytes.put(name).putDouble(value);
		});
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int count = readInt(); count > 0; count--) {
			byte[] name = new byte[readInt()];
			bytes.get(read, name);
			read += name.length + 8;
			tag.m_128347_(new String(name, StandardCharsets.UTF_8), bytes.getDouble(read - 8));
		}
		return tag;
	}
}
