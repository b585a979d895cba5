/*
 * Tests GoWelcomeRightTabBannerProviderBase through a small subclass whose two property keys come
 * from a name, against the application-wide properties store. A banner stays applicable from its
 * first check until its display time has passed. The stored show flag decides applicability, and a
 * banner that is not shown records no first-shown time.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab

import com.intellij.ide.util.PropertiesComponent
import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GoWelcomeRightTabBannerProviderBaseTest {
  /**
   * Giving each banner its own name keeps its keys apart in the shared store, so tests do not see
   * each other's values.
   */
  private class Banner(name: String, displayDurationMillis: Long = 60_000) :
    GoWelcomeRightTabBannerProviderBase("$name.show", "$name.shownAt", displayDurationMillis) {
    /**
     * Setting the base class's shouldShow to false is expected to store the string "false" under
     * the show key.
     */
    fun dismiss() {
      shouldShow = false
    }
  }

  private val properties = PropertiesComponent.getInstance()
  private val project = Project("banner")

  @Test
  fun `a banner is applicable from its first check until its duration has passed`() {
    // The duration is 200 ms and the sleep is 300 ms. The first check stores a positive time under
    // window.shownAt, and 300 ms later the elapsed time is past 200, so the check fails.
    val banner = Banner("window", displayDurationMillis = 200)
    assertTrue(banner.isApplicable(project))
    assertTrue(properties.getLong("window.shownAt", 0L) > 0L)
    Thread.sleep(300)
    assertFalse(banner.isApplicable(project))
  }

  @Test
  fun `the stored flag decides, and a dismissed banner records no first-shown time`() {
    // "TRUE" is expected to count as shown, while "yes" is expected to count as not shown.
    properties.setValue("upper.show", "TRUE")
    assertTrue(Banner("upper").isApplicable(project))
    properties.setValue("other.show", "yes")
    assertFalse(Banner("other").isApplicable(project))
    assertNull(properties.getValue("other.shownAt"))

    val dismissed = Banner("dismissed")
    dismissed.dismiss()
    assertEquals("false", properties.getValue("dismissed.show"))
    assertFalse(dismissed.isApplicable(project))
    assertNull(properties.getValue("dismissed.shownAt"))
  }
}
