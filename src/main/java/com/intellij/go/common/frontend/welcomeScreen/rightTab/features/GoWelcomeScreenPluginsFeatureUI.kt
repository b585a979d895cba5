/*
 * Declares a welcome-screen feature entry whose key and icon are constants; the icon is a plugin
 * node icon from the Jewel keys.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey
import org.jetbrains.jewel.ui.icons.AllIconsKeys

internal class GoWelcomeScreenPluginsFeatureUI : WelcomeScreenFeatureUI() {
  override val featureKey: String = "plugins.settings"
  override val icon: IconKey = AllIconsKeys.Nodes.Plugin
}
