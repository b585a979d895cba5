package com.intellij.go.common.frontend.welcomeScreen

import org.jetbrains.jewel.ui.icon.IconKey

/**
 * Icons bundled with the plug-in, for features whose own plug-in gives the welcome screen none.
 */
object GoWelcomeScreenIcons {
  val terminalFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/terminal.svg", GoWelcomeScreenIcons::class.java)
  val dockerFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/docker.svg", GoWelcomeScreenIcons::class.java)
  val kubernetesFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/kubernetes.svg", GoWelcomeScreenIcons::class.java)
  val databaseFallbackIconKey: IconKey = IconKey("icons/welcomeScreen/database.svg", GoWelcomeScreenIcons::class.java)
}
