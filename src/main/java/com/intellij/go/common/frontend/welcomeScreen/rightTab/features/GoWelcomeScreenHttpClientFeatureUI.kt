/*
 * Builds a welcome-screen feature entry whose icon comes from the Jewel platform icon keys rather
 * than from the Go icon set.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey
import org.jetbrains.jewel.ui.icons.AllIconsKeys

internal class GoWelcomeScreenHttpClientFeatureUI : WelcomeScreenFeatureUI() {
  override val featureKey: String = "http.client.scratch"
  override val icon: IconKey = AllIconsKeys.Javaee.WebService
}
