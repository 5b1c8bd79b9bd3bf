// Stand-in for Minecraft's PersistentStateManager: one Properties file per id.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class class_26 {
	private final Map<String, class_18> states = new HashMap<>();
	private final Path directory;

	public class_26(Path directory) {
		this.directory = directory;
	}

	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		return (T) states.computeIfAbsent(id, key -> {
			class_2487 tag = new class_2487();
			// Reads a text Properties file, not compressed NBT as Minecraft does.
			try (Reader in = Files.newBufferedReader(directory.resolve(id + ".dat"))) {
				tag.load(in);
			} catch (NoSuchFileException e) {
				return type.constructor().get();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return type.deserializer().apply(tag, null);
		});
	}

	public void save() throws IOException {
		Files.createDirectories(directory);
		for (String id : states.keySet()) {
			class_18 state = states.get(id);
			if (state.dirty) {
				try (Writer out = Files.newBufferedWriter(directory.resolve(id + ".dat"))) {
					state.method_75(new class_2487(), null).store(out, null);
				}
				state.dirty = false;
			}
		}
	}
}
