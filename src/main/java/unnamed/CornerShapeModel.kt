package unnamed

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/** A rounded corner. */
typealias CornerStyle = RoundedCornerTreatment

/** A corner size in pixels. */
typealias FixedCornerSize = AbsoluteCornerSize

/**
 * A plain straight edge. kind 0 is the only kind in use.
 */
open class EdgeStyle(val kind: Int) : EdgeTreatment()

/**
 * A shape set up corner by corner and edge by edge, then turned into Material's
 * ShapeAppearanceModel with build(). Unset parts keep Material's defaults: rounded corners of size
 * 0 and straight edges.
 */
class CornerShapeModel(val kind: Int) {
    var topLeftCorner: CornerTreatment = RoundedCornerTreatment()
    var topRightCorner: CornerTreatment = RoundedCornerTreatment()
    var bottomRightCorner: CornerTreatment = RoundedCornerTreatment()
    var bottomLeftCorner: CornerTreatment = RoundedCornerTreatment()
    var topLeftCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var topRightCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var bottomRightCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var bottomLeftCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var topEdge: EdgeTreatment = EdgeTreatment()
    var rightEdge: EdgeTreatment = EdgeTreatment()
    var bottomEdge: EdgeTreatment = EdgeTreatment()
    var leftEdge: EdgeTreatment = EdgeTreatment()

    fun build(): ShapeAppearanceModel =
        ShapeAppearanceModel.builder()
            .setTopLeftCorner(topLeftCorner)
            .setTopRightCorner(topRightCorner)
            .setBottomRightCorner(bottomRightCorner)
            .setBottomLeftCorner(bottomLeftCorner)
            .setTopLeftCornerSize(topLeftCornerSize)
            .setTopRightCornerSize(topRightCornerSize)
            .setBottomRightCornerSize(bottomRightCornerSize)
            .setBottomLeftCornerSize(bottomLeftCornerSize)
            .setTopEdge(topEdge)
            .setRightEdge(rightEdge)
            .setBottomEdge(bottomEdge)
            .setLeftEdge(leftEdge)
            .build()
}
