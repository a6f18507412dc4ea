package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import app.util.DisplayTextUtils;

/**
 * Holds the scale, translation and content bounds of a zoomable view.
 */
public class ImageZoomState {

    /**
     * The current transformation matrix, kept clamped to the allowed scale and translation.
     */
    public final Matrix baseMatrix = new Matrix();

    /**
     * The content bounds inside the view.
     */
    public RectF bounds = new RectF();

    /**
     * The width of the view in pixels
     */
    public float viewWidth = 0;

    /**
     * The height of the view in pixels
     */
    public float viewHeight = 0;

    /**
     * The minimum scale factor for the Y-axis that the image can be set.
     */
    public float minScaleY = 1.0f;

    /**
     * The maximum scale factor for the Y-axis that the image can be set.
     */
    public float maxScaleY = Float.MAX_VALUE;

    /**
     * The minimum scale factor for the X-axis that the image can be set.
     */
    public float minScaleX = 1.0f;

    /**
     * The maximum scale factor for the X-axis that the image can be set.
     */
    public float maxScaleX = Float.MAX_VALUE;

    /**
     * The current scale in XAxis
     */
    public float scaleX = 1.0f;

    /**
     * The current scale in YAxis
     */
    public float scaleY = 1.0f;

    /**
     * The current translate in XAxis
     */
    public float transX = 0.0f;

    /**
     * The current translate in YAxis
     */
    public float transY = 0.0f;

    /**
     * The maximum overflow in pixels allowed beyond the bounds in XAxis
     */
    public float overflowX = 0.0f;
    /**
     * The maximum overflow in pixels allowed beyond the bounds in YAxis
     */
    public float overflowY = 0.0f;

    /**
     * Used internally as a temporal matrix for image manipulation.
     */
    public Matrix tempMatrix = new Matrix();

    /**
     * Contains the current matrix values
     */
    public final float[] matrixValues = new float[9];


    /**
     * The right and bottom arguments are margins from the view's edges, not coordinates. With
     * viewWidth 1080 and right 40, bounds.right becomes 1040.
     */
    public void setBounds( float left, float top, float right, float bottom ) {
        bounds.set( left, top, viewWidth - right, viewHeight - bottom );
    }

    public void setViewSize( float width, float height ) {

        // Margins are read before the size changes so the same insets are reapplied to the new
        // size. Swapping these steps would move the right and bottom edges of the bounds.
        float left = getBoundsLeft();
        float top = getBoundsTop();
        float right = getRightMargin();
        float bottom = getBottomMargin();

        this.viewHeight = height;
        this.viewWidth = width;

        setBounds( left, top, right, bottom );
    }

    public boolean reachesRight( float right ) {
        // The edge is truncated to two decimals and given one pixel of slack, so 540.126 compares
        // as 539.12.
        return bounds.right >= ( (int)( right * 100 ) ) / 100.f - 1;
    }

    public boolean reachesTop( float top ) {
        return bounds.top <= top;
    }

    public float getBottom() {
        return bounds.bottom;
    }

    public float getBoundsHeight() {
        return bounds.height();
    }

    public float getLeft() {
        return bounds.left;
    }

    public float getRight() {
        return bounds.right;
    }

    public float getTop() {
        return bounds.top;
    }

    public float getBoundsWidth() {
        return bounds.width();
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public FloatPoint getCenter() {
        return FloatPoint.obtain( bounds.centerX(), bounds.centerY() );
    }

    public RectF getBounds() {
        return this.bounds;
    }

    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getMinSide() {
        return Math.min( bounds.width(), bounds.height() );
    }

    public boolean hasNoOverflow() {
        return overflowX <= 0 && overflowY <= 0;
    }

    /**
     * True only when both axes sit at a minimum of exactly 1, the lowest minimum the setters
     * allow.
     */
    public boolean isScaleInRange() {
        return isScaleXAtMinimum() && isScaleYAtMinimum();
    }

    public boolean isScaleXAtMinimum() {
        return !( scaleX > minScaleX ) && !( minScaleX > 1f );
    }

    public boolean isScaleYAtMinimum() {
        return !( scaleY > minScaleY ) && !( minScaleY > 1f );
    }

    /**
     * Retrieve the bottom margin.
     *
     * @return Return the distance between the bottom of the bounding rectangle and the bottom of the view.
     */
    public float getBottomMargin() {
        return viewHeight - bounds.bottom;
    }

    /**
     * Retrieve the left boundary position.
     *
     * @return Return the left edge of the bounding rectangle.
     */
    public float getBoundsLeft() {
        return bounds.left;
    }

    /**
     * Retrieve the right margin.
     *
     * @return Return the distance between the right of the bounding rectangle and the right of the view.
     */
    public float getRightMargin() {
        return viewWidth - bounds.right;
    }

    /**
     * Retrieve the top boundary position.
     *
     * @return Return the top edge of the bounding rectangle.
     */
    public float getBoundsTop() {
        return bounds.top;
    }

    /**
     * Scales a copy of the base matrix around the given pivot without clamping. baseMatrix itself
     * is left unchanged.
     */
    public void computeScaledMatrix( float scaleX, float scaleY, float centerX, float centerY, Matrix scaleMatrix ) {
        scaleMatrix.reset();
        scaleMatrix.set( baseMatrix );
        scaleMatrix.postScale( scaleX, scaleY, centerX, centerY );
    }

    public boolean isScaleXAboveMin() {
        return scaleX > minScaleX;
    }

    public boolean isScaleYAboveMin() {
        return scaleY > minScaleY;
    }

    public boolean isInsideHorizontal( float x ) {
        return isLeftWithin( x ) && reachesRight( x );
    }

    public boolean isInsideVertical( float y ) {
        return reachesTop( y ) && reachesBottom( y );
    }

    public void setOverflowX( float x ) {
        // Overflow is given in dp and stored in pixels.
        this.overflowX = DisplayTextUtils.dpToPx( x );
    }

    public void setOverflowY( float y ) {
        this.overflowY = DisplayTextUtils.dpToPx( y );
    }

    public void setMaxScaleX( float maxX ) {
        // Zero means no upper limit. Each limit setter re-clamps the base matrix at once, so the
        // current scale and translation follow the new limit.
        this.maxScaleX = maxX == 0 ? Float.MAX_VALUE : maxX;
        clampMatrix( baseMatrix, bounds );
    }

    public void setMaxScaleY( float maxY ) {
        this.maxScaleY = maxY == 0 ? Float.MAX_VALUE : maxY;
        clampMatrix( baseMatrix, bounds );
    }

    public void setMinScaleX( float minX ) {
        // Minimums below 1 are raised to 1, so through these setters content is not scaled smaller
        // than its bounds.
        this.minScaleX = minX < 1 ? 1 : minX;
        clampMatrix( baseMatrix, bounds );
    }

    public void setMinScaleY( float minY ) {
        this.minScaleY = minY < 1 ? 1 : minY;
        clampMatrix( baseMatrix, bounds );
    }

    /**
     * Translates the content by the offset between the given point and the
     * top-left corner of the bounds.
     *
     * @param to point in view coordinates that is moved to the top-left of the bounds.
     */
    public void translateBy( float[] to, View onView ) {
        tempMatrix.reset();
        tempMatrix.set( baseMatrix );
        // The offset moves the given point onto the top-left corner of the bounds. applyMatrix
        // then clamps, so the move can stop short at the limits.
        tempMatrix.postTranslate(
            -( to[ 0 ] - getBoundsLeft() ),
            -( to[ 1 ] - getBoundsTop() )
        );

        applyMatrix( tempMatrix, onView, true );
    }

    public boolean isLeftWithin( float left ) {
        // One pixel of slack on the left edge.
        return bounds.left <= left + 1;
    }

    /**
     * Truncated to two decimals like reachesRight, but without the one-pixel slack.
     */
    public boolean reachesBottom( float bottom ) {
        return bounds.bottom >= ( (int)( bottom * 100 ) ) / 100.f;
    }

    public boolean isScaleYBelowMax() {
        return scaleY < maxScaleY;
    }

    /**
     * Copies the matrix into the base matrix, clamps it and writes the
     * clamped result back into the given matrix.
     *
     * @param matrix the new matrix to apply
     * @return the given matrix, holding the clamped values
     */
    public Matrix applyMatrix( Matrix matrix, View forView, boolean invalidate ) {
        // The clamped result is copied back into the caller's matrix, so both hold the same values
        // after the call.
        baseMatrix.set( matrix );
        clampMatrix( baseMatrix, bounds );

        if ( invalidate ) {
            forView.invalidate();
        }

        matrix.set( baseMatrix );

        return matrix;
    }

    public boolean isScaleXBelowMax() {
        return scaleX < maxScaleX;
    }

    /**
     * Clamps scale and translation in place and stores them in scaleX, scaleY, transX and transY.
     * Skew and perspective entries pass through untouched, and matrixValues is overwritten on
     * every call.
     */
    public void clampMatrix( Matrix matrix, RectF contentRect ) {

        matrix.getValues( matrixValues );

        // Indexes 0, 2, 4 and 5 are Matrix.MSCALE_X, MTRANS_X, MSCALE_Y and MTRANS_Y.
        float ctx = matrixValues[ 2 ];
        float csx = matrixValues[ 0 ];
        float cty = matrixValues[ 5 ];
        float csy = matrixValues[ 4 ];

        // The maximum is applied last, so it wins when it is set below the minimum.
        scaleX = Math.min( Math.max( minScaleX, csx ), maxScaleX );
        scaleY = Math.min( Math.max( minScaleY, csy ), maxScaleY );


        float cw = 0;
        float ch = 0;

        // With no content rect, translation is held to plus or minus the overflow.
        if ( contentRect != null ) {
            cw = contentRect.width();
            ch = contentRect.height();
        }


        // X translation stays within [-cw * (scaleX - 1) - overflowX, overflowX]. With cw 1000,
        // scaleX 2 and no overflow, that is [-1000, 0]. Y translation stays within [-overflowY, ch
        // * (scaleY - 1) + overflowY]. With ch 500 and scaleY 3, that is [0, 1000].
        transX = Math.min( Math.max( ctx, ( -cw * ( scaleX - 1 ) - overflowX ) ), overflowX );
        transY = Math.max( Math.min( cty, ( ch * ( scaleY - 1 ) + overflowY ) ), -overflowY );

        matrixValues[ 2 ] = transX;
        matrixValues[ 0 ] = scaleX;
        matrixValues[ 5 ] = transY;
        matrixValues[ 4 ] = scaleY;

        matrix.setValues( matrixValues );

    }

    public boolean isInsideBounds( float x, float y ) {
        return isInsideHorizontal( x ) && isInsideVertical( y );
    }
}
