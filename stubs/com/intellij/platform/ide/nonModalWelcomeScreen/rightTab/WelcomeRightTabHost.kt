// Stand-in for the host IDE: a short example host that loads the plug-in and shows its welcome
// screen right tab as text.
// Arguments: [project name] [light|dark|high-contrast]. Each line of standard input then clicks
// the button with that text, and "open" opens the tab again.
package com.intellij.platform.ide.nonModalWelcomeScreen.rightTab

import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.project.Project
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenRightTab.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) {
  val project = Project(args.getOrElse(0) { "demo" })
  WelcomeScreenRightTab.theme = when (args.getOrNull(1)) {
    "dark" -> Theme.Dark
    "high-contrast" -> Theme.HighContrast
    else -> Theme.Light
  }
  val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  val provider = PluginDescriptor.load()
    .createExtensions<WelcomeRightTabContentProvider>("welcomeRightTabContentProvider", scope).single()

  var buttons = openTab(provider, project)
  for (line in generateSequence(::readlnOrNull)) {
    val button = buttons.firstOrNull { it.buttonText == line }
    when {
      button != null -> {
        button.onClick(project, scope)
        // Unlike the IDE, which does not wait after a click, this blocks until every coroutine
        // started in scope has finished, so a click's output prints before the next input line is
        // read.
        runBlocking { scope.coroutineContext.job.children.toList().joinAll() }
      }
      line == "open" -> buttons = openTab(provider, project)
      else -> println("No button \"$line\"")
    }
  }
  scope.cancel()
}

private fun openTab(provider: WelcomeRightTabContentProvider, project: Project): List<FeatureButtonModel> {
  val background =
    if (WelcomeScreenRightTab.theme == Theme.Light) provider.backgroundImageVectorLight else provider.backgroundImageVectorDark
  println("Title: ${provider.title.get()}")
  println("Secondary title: ${provider.secondaryTitle.get()}")
  println("File-type icon: ${provider.fileTypeIcon}")
  println("Disable option visible: ${provider.isDisableOptionVisible}")
  println("Background: ${background.name}, ${background.defaultWidth} x ${background.defaultHeight}")
  println("Focused: ${provider.shouldBeFocused(project)}")
  return provider.getFeatureButtonModels(project).onEach { button ->
    val found = button.icon.iconClass.classLoader.getResource(button.icon.path) != null
    val icon = if (found) button.icon.path else "missing (${button.icon.path})"
    val border = if (button.borderColor.isSpecified) "#%08X".format(button.borderColor.toArgb()) else "default"
    println("Button: ${button.buttonText}, icon $icon, border $border")
  }
}
