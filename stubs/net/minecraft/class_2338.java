package net.minecraft;

/** Stand-in for Minecraft's BlockPos: a position, equal by coordinates. */
public class class_2338 {
	protected int x;
	protected int y;
	protected int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}

	public class_2338 method_10093(class_2350 direction) {
		return method_10079(direction, 1);
	}

	public class_2338 method_10079(class_2350 direction, int distance) {
		return method_10069(direction.x * distance, direction.y * distance, direction.z * distance);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z;
	}

	@Override
	public int hashCode() {
		// Mixes the coordinates in another order than Minecraft's Vec3i, so hash values differ
		// from the game's, though equal positions still hash alike.
		return (y * 31 + z) * 31 + x;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}

	/** Stand-in for BlockPos.Mutable. */
	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_10101(class_2338 pos) {
			x = pos.x;
			y = pos.y;
			z = pos.z;
			return this;
		}

		public class_2339 method_10098(class_2350 direction) {
			x += direction.x;
			y += direction.y;
			z += direction.z;
			return this;
		}
	}
}
