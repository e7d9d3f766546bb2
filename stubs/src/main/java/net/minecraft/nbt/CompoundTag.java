// Stand-in for the game's CompoundTag: putDouble (m_128347_) and getDouble (m_128459_).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	public final Map<String, Double> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.getOrDefault(key, 0.0);
	}
}
