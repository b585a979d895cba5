/*
 * Supplies a welcome-screen feature entry with a constant key and an icon from the shared Go icon
 * set; both are plain overrides.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

internal class GoWelcomeScreenDockerFeatureUI : WelcomeScreenFeatureUI() {
  override val featureKey: String = "docker.toolwindow"
  override val icon: IconKey = GoWelcomeScreenIcons.dockerFallbackIconKey
}
