package com.intellij.go.common.frontend.welcomeScreen.rightTab

import com.intellij.ide.util.PropertiesComponent
import com.intellij.openapi.project.Project
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenRightTabBannerProvider
import java.util.Calendar

/**
 * Base class for right tab banner providers.
 *
 * @param shouldShowPropertyKey [PropertiesComponent] key for storing the flag indicating whether the banner should be shown.
 * @param shownAtPropertyKey [PropertiesComponent] key for storing the timestamp of when the banner was first shown.
 * @param displayDurationMillis Duration(> 0) in milliseconds for how long the banner should be displayed after it was first shown.
 */
abstract class GoWelcomeRightTabBannerProviderBase(
  private val shouldShowPropertyKey: String,
  private val shownAtPropertyKey: String,
  private val displayDurationMillis: Long
) : WelcomeScreenRightTabBannerProvider {
  protected var shouldShow: Boolean
    get() {
      val value = PropertiesComponent.getInstance().getValue(shouldShowPropertyKey)
      // A missing key counts as true; any stored text other than "true" (ignoring case) reads as
      // false.
      return value?.toBoolean() ?: true
    }
    set(value) {
      PropertiesComponent.getInstance().setValue(shouldShowPropertyKey, value.toString())
    }
  private var onboardingShownAt: Long
    get() = PropertiesComponent.getInstance().getLong(shownAtPropertyKey, 0L)
    set(value) = PropertiesComponent.getInstance().setValue(shownAtPropertyKey, value.toString())

  override fun isApplicable(project: Project): Boolean {
    // Checked first, so a dismissed banner never records a first-shown time.
    if (!shouldShow) {
      return false
    }

    // Zero means never shown, so the display window starts at the first applicability check.
    if (onboardingShownAt == 0L) {
      onboardingShownAt = Calendar.getInstance().timeInMillis
    }

    val now: Long = Calendar.getInstance().timeInMillis
    // For example, first shown at 1000 with a 500 ms duration expires at 1500, and a check at
    // exactly 1500 returns false.
    val expirationTime: Long = onboardingShownAt + displayDurationMillis

    return now < expirationTime
  }
}
