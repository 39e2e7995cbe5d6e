package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObject;

/**
 * Stand-in for AndEngine's RectangularShape (org.anddev.andengine, GLES1), written for this
 * project: an entity with a size, turned and scaled about its middle unless told otherwise. It
 * tests touches and collisions against its rectangle as it stands in the scene; nothing is drawn.
 */
public abstract class RectangularShape extends Entity {

	protected float mBaseHeight;
	protected float mWidth;
	protected float mHeight;
	private final BufferObject mVertexBuffer = new BufferObject();

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mBaseHeight = pHeight;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.setRotationCenter(pWidth / 2, pHeight / 2);
		this.setScaleCenter(pWidth / 2, pHeight / 2);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	public BufferObject getVertexBuffer() {
		return this.mVertexBuffer;
	}

	/** Touch areas override this; returning true ends the touch. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
	}

	/** Separating axis test of the two rectangles' corners in the scene. */
	public boolean collidesWith(final RectangularShape pOtherShape) {
		final float[] corners = this.getSceneCorners();
		final float[] otherCorners = pOtherShape.getSceneCorners();
		return !hasSeparatingAxis(corners, corners, otherCorners) && !hasSeparatingAxis(otherCorners, corners, otherCorners);
	}

	private float[] getSceneCorners() {
		final float[] corners = new float[8];
		final float[][] local = { { 0, 0 }, { this.mWidth, 0 }, { this.mWidth, this.mHeight }, { 0, this.mHeight } };
		for (int i = 0; i < 4; i++) {
			final float[] scene = this.convertLocalToSceneCoordinates(local[i][0], local[i][1]);
			corners[2 * i] = scene[0];
			corners[2 * i + 1] = scene[1];
		}
		return corners;
	}

	/** The normals of two neighbouring edges of pEdgeCorners are the axes to try. */
	private static boolean hasSeparatingAxis(final float[] pEdgeCorners, final float[] pCornersA, final float[] pCornersB) {
		for (int edge = 0; edge < 2; edge++) {
			final float axisX = pEdgeCorners[2 * edge + 1] - pEdgeCorners[2 * edge + 3];
			final float axisY = pEdgeCorners[2 * edge + 2] - pEdgeCorners[2 * edge];
			final float[] rangeA = project(pCornersA, axisX, axisY);
			final float[] rangeB = project(pCornersB, axisX, axisY);
			if (rangeA[1] < rangeB[0] || rangeB[1] < rangeA[0]) {
				return true;
			}
		}
		return false;
	}

	private static float[] project(final float[] pCorners, final float pAxisX, final float pAxisY) {
		float min = Float.MAX_VALUE;
		float max = -Float.MAX_VALUE;
		for (int i = 0; i < 4; i++) {
			final float projection = pCorners[2 * i] * pAxisX + pCorners[2 * i + 1] * pAxisY;
			min = Math.min(min, projection);
			max = Math.max(max, projection);
		}
		return new float[] { min, max };
	}
}
