/*
 * Defines a welcome-screen feature entry as two constant overrides, a key string and an icon key
 * taken from the Go icon set.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

internal class GoWelcomeScreenTerminalFeatureUI : WelcomeScreenFeatureUI() {
  override val featureKey: String = "terminal.toolwindow"
  override val icon: IconKey = GoWelcomeScreenIcons.terminalFallbackIconKey
}
