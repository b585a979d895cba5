/*
 * Checks that the light background getter hands back one cached instance with the expected name
 * and viewport, and three nodes in its first group. It also checks that the dark background uses
 * the same viewport.
 */
package com.intellij.go.common.frontend

import androidx.compose.ui.graphics.vector.VectorGroup
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class GoWelcomeRightTabBackgroundTest {
  @Test
  fun `the light background is built once and the dark one shares its viewport`() {
    val light = GoWelcomeRightTabLightBackground
    assertSame(light, GoWelcomeRightTabLightBackground)
    assertEquals("GoWelcomeRightTabLightBackground", light.name)
    assertEquals(1094f to 878f, light.viewportWidth to light.viewportHeight)
    // The first root node must be a group, or the cast fails before the size is compared.
    assertEquals(3, (light.root[0] as VectorGroup).size)
    val dark = GoWelcomeRightTabDarkBackground
    assertEquals(light.viewportWidth to light.viewportHeight, dark.viewportWidth to dark.viewportHeight)
  }
}
