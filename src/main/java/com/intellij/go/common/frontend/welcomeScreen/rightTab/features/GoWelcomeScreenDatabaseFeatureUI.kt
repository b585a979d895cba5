/*
 * Ties one welcome-screen feature entry to a fixed key string and an icon, both set once at
 * construction; the class holds nothing else.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

internal class GoWelcomeScreenDatabaseFeatureUI : WelcomeScreenFeatureUI() {
  override val featureKey: String = "database.toolwindow"
  override val icon: IconKey = GoWelcomeScreenIcons.databaseFallbackIconKey
}
