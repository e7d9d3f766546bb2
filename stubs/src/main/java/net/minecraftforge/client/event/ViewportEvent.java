// Stand-in for Forge's fog events, posted by the host for each frame.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's events, these hold no renderer, partial tick or fog shape, only the camera and
 * values.
 */
public abstract class ViewportEvent extends Event {
	private final Camera camera;

	protected ViewportEvent(Camera camera) {
		this.camera = camera;
	}

	public Camera getCamera() {
		return camera;
	}

	public static class RenderFog extends ViewportEvent {
		private final FogRenderer.FogMode mode;
		private float near;
		private float far;

		public RenderFog(Camera camera, FogRenderer.FogMode mode, float near, float far) {
			super(camera);
			this.mode = mode;
			this.near = near;
			this.far = far;
		}

		public FogRenderer.FogMode getMode() {
			return mode;
		}

		public float getNearPlaneDistance() {
			return near;
		}

		public void setNearPlaneDistance(float near) {
			this.near = near;
		}

		public float getFarPlaneDistance() {
			return far;
		}

		public void setFarPlaneDistance(float far) {
			this.far = far;
		}
	}

	public static class ComputeFogColor extends ViewportEvent {
		private float red;
		private float green;
		private float blue;

		public ComputeFogColor(Camera camera, float red, float green, float blue) {
			super(camera);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}

		public float getRed() {
			return red;
		}

		public void setRed(float red) {
			this.red = red;
		}

		public float getGreen() {
			return green;
		}

		public void setGreen(float green) {
			this.green = green;
		}

		public float getBlue() {
			return blue;
		}

		public void setBlue(float blue) {
			this.blue = blue;
		}
	}
}
