/*
 * Builds a 1094 by 878 vector image of three overlapping ellipses, each filled with a radial
 * gradient, and exposes it through a top-level property. The getter builds the ImageVector on the
 * first read and stores it in a file-private variable. Later reads return that same instance
 * without running the builder again.
 */
package com.intellij.go.common.frontend

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector. It is null until the getter first runs, and after that it is set and
 * returned on every later read.
 */
private var cachedBackground: ImageVector? = null

val GoWelcomeRightTabLightBackground: ImageVector
        get() {
            // After the first build, this early return skips the builder, so repeated reads share
            // one ImageVector instead of creating new paths each time.
            if (cachedBackground != null) {
                return cachedBackground!!
            }
            // The viewport and the default size match, so one path unit maps to one dp at the
            // default size. All coordinates below are in this 1094 by 878 space.
            cachedBackground = ImageVector.Builder(
                name = "GoWelcomeRightTabLightBackground",
                defaultWidth = 1094.dp,
                defaultHeight = 878.dp,
                viewportWidth = 1094f,
                viewportHeight = 878f
            ).apply {
                // The clip rectangle runs from x 0 to 1094 and from y 0 to 1117. It cuts off any
                // shape part left of, right of or above the viewport. Its extra height below 878
                // lies outside the viewport anyway.
                group(
                    clipPathData = PathData {
                        moveTo(x = 0f, y = 0f)
                        horizontalLineToRelative(dx = 1094f)
                        verticalLineToRelative(dy = 1117f)
                        horizontalLineToRelative(dx = -1094f)
                        close()
                    }
                ) {
                    // Paths paint in order, each over the one before. With stroke null the stroke
                    // settings have no effect, and fillAlpha multiplies the gradient's own alpha.
                    // Colors are ARGB, and 0x00F7F8FA has a zero alpha byte, so each outer stop is
                    // transparent. Because the gradient clamps past its radius, each shape fades
                    // out at that radius.
                    path(
                        fillAlpha = 0.6f,
                        stroke = null,
                        strokeAlpha = 0.6f,
                        strokeLineWidth = 0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType,
                        fill = Brush.radialGradient(
                            0f to Color(0xFF00D886),
                            1f to Color(0x00F7F8FA),
                            center = Offset(396.8f, 1.6f),
                            radius = 348.8f
                        )
                    ) {
                        // Start the ellipse at the bottom end of its long axis. With theta 90 the
                        // 528.7 radius is vertical, and 2 × 528.7 = 1057.4, so each arc spans
                        // exactly half the ellipse. The center is at (287, 573.4 − 528.7) = (287,
                        // 44.7). The 300 horizontal radius spans x from −13 to 587, so the left
                        // edge is clipped.
                        moveTo(x = 287f, y = 573.4f)
                        arcToRelative(
                            a = 528.7f,
                            b = 300f,
                            theta = 90f,
                            isMoreThanHalf = true,
                            isPositiveArc = false,
                            dx1 = 0f,
                            dy1 = -1057.4f
                        )
                        // The second half-arc returns to the start point on the other side, which
                        // closes the full ellipse.
                        arcToRelative(
                            a = 528.7f,
                            b = 300f,
                            theta = 90f,
                            isMoreThanHalf = true,
                            isPositiveArc = false,
                            dx1 = 0f,
                            dy1 = 1057.4f
                        )
                        close()
                    }
                    path(
                        fillAlpha = 0.7f,
                        stroke = null,
                        strokeAlpha = 0.7f,
                        strokeLineWidth = 0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType,
                        fill = Brush.radialGradient(
                            0f to Color(0xFF7256FF),
                            1f to Color(0x00F7F8FA),
                            center = Offset(462.4f, -281.9f),
                            radius = 579.3f
                        )
                    ) {
                        // The four cubics approximate an ellipse centered at (493, −97), with a
                        // horizontal radius of 313 and a vertical radius of 482. Each control
                        // point sits at about 0.552 of the radius from its end point: 172.9 / 313
                        // ≈ 0.552 and 266.2 / 482 ≈ 0.552. That is the usual cubic ellipse factor.
                        // Only the part from y 0 to 385 lies inside the clip.
                        moveTo(x = 493f, y = -579f)
                        curveTo(
                            x1 = 665.9f,
                            y1 = -579f,
                            x2 = 806f,
                            y2 = -363.2f,
                            x3 = 806f,
                            y3 = -97f
                        )
                        curveTo(
                            x1 = 806f,
                            y1 = 169.2f,
                            x2 = 665.9f,
                            y2 = 385f,
                            x3 = 493f,
                            y3 = 385f
                        )
                        curveTo(
                            x1 = 320.1f,
                            y1 = 385f,
                            x2 = 180f,
                            y2 = 169.2f,
                            x3 = 180f,
                            y3 = -97f
                        )
                        curveTo(
                            x1 = 180f,
                            y1 = -363.2f,
                            x2 = 320.1f,
                            y2 = -579f,
                            x3 = 493f,
                            y3 = -579f
                        )
                        close()
                    }
                    path(
                        fillAlpha = 0.6f,
                        stroke = null,
                        strokeAlpha = 0.6f,
                        strokeLineWidth = 0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType,
                        fill = Brush.radialGradient(
                            0f to Color(0xFF7256FF),
                            1f to Color(0x00F7F8FA),
                            center = Offset(727.6f, -157.1f),
                            radius = 501.6f
                        )
                    ) {
                        // As with the first shape, 2 × 413.5 = 827, so the two arcs meet at the
                        // ends of the vertical axis. The center is at (765.5, 1.5), and the 387.5
                        // horizontal radius reaches x 1153, past the 1094 clip edge.
                        moveTo(x = 765.5f, y = 415f)
                        arcToRelative(
                            a = 413.5f,
                            b = 387.5f,
                            theta = 90f,
                            isMoreThanHalf = true,
                            isPositiveArc = false,
                            dx1 = 0f,
                            dy1 = -827f
                        )
                        arcToRelative(
                            a = 413.5f,
                            b = 387.5f,
                            theta = 90f,
                            isMoreThanHalf = true,
                            isPositiveArc = false,
                            dx1 = 0f,
                            dy1 = 827f
                        )
                        close()
                    }
                }
            }.build()

            // The value is non-null here because the assignment above always runs before this line
            // when the cache was empty.
            return cachedBackground!!
        }
