/*
 * Declares a welcome-screen feature entry: an unchanging key plus an icon key read from the Go
 * icon set when the instance is created.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab.features

import com.intellij.go.common.frontend.welcomeScreen.GoWelcomeScreenIcons
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import org.jetbrains.jewel.ui.icon.IconKey

internal class GoWelcomeScreenKubernetesFeatureUI : WelcomeScreenFeatureUI() {
  override val featureKey: String = "kubernetes.toolwindow"
  override val icon: IconKey = GoWelcomeScreenIcons.kubernetesFallbackIconKey
}
