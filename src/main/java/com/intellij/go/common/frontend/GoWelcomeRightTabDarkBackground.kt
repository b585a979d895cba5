/*
 * Builds the dark welcome-tab background on first read: one rectangle in a single dark colour
 * covering the whole 1094 by 878 viewport. The result is kept in a file-level variable, so later
 * reads return that same instance.
 */
package com.intellij.go.common.frontend

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the getter below, as for the light background.
 */
private var cachedBackground: ImageVector? = null

/**
 * A placeholder: one solid dark rectangle over the light background's size and viewport.
 */
val GoWelcomeRightTabDarkBackground: ImageVector
        get() {
            // After the first read, the stored vector is returned, so callers comparing by
            // identity see a single object.
            if (cachedBackground != null) {
                return cachedBackground!!
            }
            // The default size in dp equals the viewport, so one path unit is one dp at default
            // size, and the viewport matches the light background's.
            cachedBackground = ImageVector.Builder(
                name = "GoWelcomeRightTabDarkBackground",
                defaultWidth = 1094.dp,
                defaultHeight = 878.dp,
                viewportWidth = 1094f,
                viewportHeight = 878f
            ).apply {
                // The outline uses relative moves: right 1094 to (1094,0), down 878 to (1094,878),
                // left 1094 to (0,878), then close returns to the origin.
                path(fill = SolidColor(Color(0xFF1E2433))) {
                    moveTo(x = 0f, y = 0f)
                    horizontalLineToRelative(dx = 1094f)
                    verticalLineToRelative(dy = 878f)
                    horizontalLineToRelative(dx = -1094f)
                    close()
                }
            }.build()

            return cachedBackground!!
        }
