// Stand-in for Minecraft's ServerPlayerEntity: keeps and prints its action bar.
package net.minecraft;

public class class_3222 {
	private final String name;
	public String actionBar;

	public class_3222(String name) {
		this.name = name;
	}

	public void method_7353(class_2561 text, boolean overlay) {
		if (overlay && !text.getString().equals(actionBar)) {
			actionBar = text.getString();
			System.out.println(name + " action bar: " + actionBar);
		}
	}
}
