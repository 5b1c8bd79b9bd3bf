// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.Properties;

/**
 * Stores text, unlike Minecraft's typed tags.
 */
public class class_2487 extends Properties {
	public void method_10544(String key, long value) {
		setProperty(key, "" + value);
	}

	public void method_10556(String key, boolean value) {
		setProperty(key, "" + value);
	}

	public long method_10537(String key) {
		return Long.parseLong(getProperty(key, "0"));
	}

	public boolean method_10577(String key) {
		return Boolean.parseBoolean(getProperty(key));
	}
}
